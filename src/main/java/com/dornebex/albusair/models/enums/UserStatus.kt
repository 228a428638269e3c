/*
 * Converts stored integer codes into UserStatus values; an unmatched code falls back to HOLDER
 * rather than failing.
 */
package com.dornebex.albusair.models.enums

enum class UserStatus(val rawValue: Int) {
    HOLDER(0),
    SUBSTITUTE_WITH_CPS(1),
    SUBSTITUTE_WITHOUT_CPS(2);


    companion object {
        fun fromIndex(rawValue: Int): UserStatus {
            return UserStatus.values().firstOrNull { it.rawValue == rawValue } ?: HOLDER
        }
    }
}
