/*
 * Cabinet categories, each keyed by an integer code; an unrecognized code, such as 5, becomes
 * UNKNOWN.
 */
package com.dornebex.albusair.models.enums

enum class CabinetType(val rawValue: Int) {
    UNKNOWN(0),
    CUSTOMERS(1),
    INTERNAL(2);

    companion object {
        fun fromIndex(rawValue: Int): CabinetType {
            return values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN
        }
    }
}
