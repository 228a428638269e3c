/*
 * Maps stored integer codes to HpType values; any code without a matching entry resolves to
 * UNKNOWN.
 */
package com.dornebex.albusair.models.enums

enum class HpType(val rawValue: Int) {
    UNKNOWN(0),
    NURSES(1),
    CS(2);

    companion object {
        fun fromIndex(rawValue: Int): HpType {
            return values().find { it.rawValue == rawValue } ?: UNKNOWN
        }
    }
}
