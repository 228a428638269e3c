/*
 * Maps integer prescription states to named entries.
 */
package com.dornebex.albusair.models.enums.prescriptions

enum class PrescriptionState(val rawValue: Int) {
    EDITED_FROM_ALBUSAIR(0),
    NEW_FROM_ATL_APPLICATION(1),
    PRESCRIPTION_RENEWED(2),
    PRESCRIPTION_FROM_MOBILE_WITH_RDV(3),
    DRAFT(4),
    PRESCRIPTION_FROM_MOBILE_PARTIAL(5),
    PRESCRIPTION_FROM_MOBILE_WITH_AI(6);

    companion object {
        /**
         * Null or unknown values fall back to EDITED_FROM_ALBUSAIR (0), so an out-of-range state
         * such as 7 reads as state 0.
         */
        fun from(candidate: Int?) =
            PrescriptionState.values().find { it.rawValue == candidate } ?: EDITED_FROM_ALBUSAIR
    }
}
