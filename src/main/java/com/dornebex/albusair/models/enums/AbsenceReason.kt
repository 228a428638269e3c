/*
 * Maps stored absence-cause codes to constants, each carrying a label string resource.
 */
package com.dornebex.albusair.models.enums

import androidx.annotation.StringRes
import app.ids.ResourceIds

/**
 * Types de causes d'absence.
 */
enum class AbsenceReason(val rawValue: Int, @param:StringRes val labelResId: Int) {
    UNKNOWN(0, ResourceIds.absenceReasonUnknown),
    HOSPITAL(1, ResourceIds.absenceReasonHospital),
    HOLIDAY(2, ResourceIds.absenceReasonHoliday),
    OTHER(3, ResourceIds.absenceReasonOther);

    companion object {
        fun fromIndex(rawValue: Int): AbsenceReason {
            // Any unmatched code, such as 7, falls back to UNKNOWN instead of throwing.
            return values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN
        }
    }
}
