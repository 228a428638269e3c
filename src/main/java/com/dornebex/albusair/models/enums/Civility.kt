/*
 * Pairs each civility with a stored integer code and a label resource id.
 */
package com.dornebex.albusair.models.enums

import app.ids.ResourceIds

enum class Civility(val rawValue: Int, val labelResId: Int) {

    MR(1, ResourceIds.civilityMr),
    MRS(2, ResourceIds.civilityMrs),
    MISS(3, ResourceIds.civilityMiss),
    CHILD(4, ResourceIds.civilityChild),
    NONE(0, ResourceIds.civilityNone);

    companion object {
        /**
         * Codes with no match, such as 5, fall back to NONE, whose code is 0.
         */
        fun fromIndex(rawValue: Int): Civility {
            return values().firstOrNull { it.rawValue == rawValue } ?: NONE
        }
    }
}
