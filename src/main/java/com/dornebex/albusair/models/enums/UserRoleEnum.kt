package com.dornebex.albusair.models.enums

/**
 * This enum provide available roles for users
 * @param rawValue Int Value for role
 */
enum class UserRoleEnum(val rawValue: Int) {
    HOLDER(0), SUBSTITUTE(1), MANAGER(2);

    companion object {
        fun fromIndex(rawValue: Int): UserRoleEnum {
            // Values outside 0..2 fall back to HOLDER, same as code 0.
            return entries.firstOrNull { it.rawValue == rawValue } ?: HOLDER
        }
    }
}
