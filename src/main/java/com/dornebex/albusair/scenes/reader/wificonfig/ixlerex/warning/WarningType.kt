/*
 * Warning variants a reader Wi-Fi screen can show; fromOrdinal maps unknown ordinals to
 * PHONE_NOT_CONNECTED.
 */
package com.dornebex.albusair.scenes.reader.wificonfig.ixlerex.warning

enum class WarningType {
    PHONE_NOT_CONNECTED,
    PHONE_CONNECTED_TO_5GHZ,
    READER_CONNECTED_WITHOUT_INTERNET,
    READER_NOT_CONNECTED_TO_WIFI;

    companion object {
        fun fromOrdinal(ordinal: Int): WarningType =
            values().firstOrNull { it.ordinal == ordinal } ?: PHONE_NOT_CONNECTED
    }
}
