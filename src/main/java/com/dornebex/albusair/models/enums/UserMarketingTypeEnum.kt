/*
 * Maps integer codes to marketing categories, with fromIndex falling back to CUSTOMER when no code
 * matches.
 */
package com.dornebex.albusair.models.enums

enum class UserMarketingTypeEnum(val rawValue: Int) {
    CUSTOMER(0), INTERNAL(1), PARTNER(2);

    companion object {
        fun fromIndex(rawValue: Int): UserMarketingTypeEnum {
            return entries.firstOrNull { it.rawValue == rawValue } ?: CUSTOMER
        }
    }
}
