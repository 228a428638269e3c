/*
 * Lists where a reader upgrade was started from, and maps a stored ordinal back to a value.
 */
package com.dornebex.albusair.scenes.reader.upgrade.ixlerex

enum class UpgradeOrigin {

    SETTINGS,
    PAIRING,
    VERSION_CONTROL;

    companion object {
        fun fromOrdinal(ordinal: Int): UpgradeOrigin {
            // For example, 2 gives VERSION_CONTROL, while -1 or 3 falls back to SETTINGS.
            return values().find { it.ordinal == ordinal } ?: SETTINGS
        }
    }
}
