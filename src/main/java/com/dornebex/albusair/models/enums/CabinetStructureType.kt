/*
 * Cabinet structure kinds, each keyed by an integer code; an unrecognized code falls back to
 * LIBERAL.
 */
package com.dornebex.albusair.models.enums

enum class CabinetStructureType(val rawValue: Int) {
    LIBERAL(0),
    CSI(1);

    companion object {
        fun fromIndex(rawValue: Int): CabinetStructureType {
            return values().firstOrNull { it.rawValue == rawValue } ?: LIBERAL
        }
    }
}
