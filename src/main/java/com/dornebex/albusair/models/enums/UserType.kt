/*
 * Converts stored integer codes into UserType values, with any unmatched code treated as CLIENT
 * rather than rejected.
 */
package com.dornebex.albusair.models.enums

enum class UserType (
    val rawValue: Int
) {
    CLIENT(0),
    ALBUS_TEMPS_LIBRE(1),
    INTERNAL(2),
    ALBUS_TEMPS_LIBRE_FACTURANT(3);

    companion object {
        fun fromIndex(rawValue: Int): UserType {
            return UserType.values().firstOrNull { it.rawValue == rawValue } ?: CLIENT
        }
    }
}
