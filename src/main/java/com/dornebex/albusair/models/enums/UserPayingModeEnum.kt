/*
 * Maps integer codes to paying modes, and any code other than 1 resolves to FREE.
 */
package com.dornebex.albusair.models.enums

enum class UserPayingModeEnum(val rawValue: Int) {
    FREE(0), PAID(1);

    companion object {
        fun fromIndex(rawValue: Int): UserPayingModeEnum {
            return entries.firstOrNull { it.rawValue == rawValue } ?: FREE
        }
    }
}
