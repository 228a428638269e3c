/*
 * Pairs each prescription kind's integer code with a label resource id, and fromIndex rebuilds the
 * kind from a nullable code.
 */
package com.dornebex.albusair.models.enums

import app.ids.ResourceIds

enum class PrescriptionType(val rawValue: Int, val labelResId: Int) {
    STANDARD(0, ResourceIds.prescriptionTypeStandard), REMOTE_MEDICINE(1, ResourceIds.prescriptionTypeRemoteMedicine),
    IPA(2, ResourceIds.prescriptionTypeIpa), HAD_SSIAD(3, ResourceIds.prescriptionTypeHadSsiad), HORS_NOMENCLATURE(4, ResourceIds.prescriptionTypeHorsNomenclature);

    companion object {
        /**
         * A null code, or one outside 0 to 4 such as 7, falls back to STANDARD.
         */
        fun fromIndex(rawValue: Int?): PrescriptionType {
            return entries.firstOrNull { rawValue != null && it.rawValue == rawValue } ?: STANDARD
        }
    }
}
