/*
 * Maps integer codes to access levels, and fromIndex returns FULL for any code other than 1.
 */
package com.dornebex.albusair.models.enums

enum class UserAccessEnum(val rawValue: Int) {
    FULL(0), RESTRICTED(1);

    companion object {
        fun fromIndex(rawValue: Int): UserAccessEnum {
            return entries.firstOrNull { it.rawValue == rawValue } ?: FULL
        }
    }
}
