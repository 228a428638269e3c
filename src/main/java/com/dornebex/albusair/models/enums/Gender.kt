/*
 * Pairs each gender with a stored integer code and a label resource id, and fromIndex sends codes
 * with no match, such as 3, to NONE.
 */
package com.dornebex.albusair.models.enums

import app.ids.ResourceIds

enum class Gender(val rawValue: Int, val labelResId: Int) {
    NONE(0, ResourceIds.genderNone),
    MALE(1, ResourceIds.genderMale),
    FEMALE(2, ResourceIds.genderFemale);

    companion object {
        fun fromIndex(rawValue: Int): Gender {
            return values().firstOrNull { it.rawValue == rawValue } ?: NONE
        }
    }
}
