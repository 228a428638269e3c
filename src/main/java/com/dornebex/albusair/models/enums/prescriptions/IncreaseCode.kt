/*
 * Pairs single-letter increase codes with label resources.
 */
package com.dornebex.albusair.models.enums.prescriptions

import app.ids.ResourceIds

enum class IncreaseCode(val rawValue: String, val labelResId: Int) {
    NONE("", ResourceIds.increase_code_none),
    NIGHT("N", ResourceIds.increase_code_night);

    companion object {
        /**
         * Matching is exact, so the empty string, a lowercase "n" and any unknown code all resolve
         * to NONE.
         */
        fun fromIndex(rawValue: String) =
            IncreaseCode.values().find { it.rawValue == rawValue } ?: IncreaseCode.NONE
    }
}
