/*
 * Maps integer codes 0 through 7 to care locations, each with a string resource for its label.
 */
package com.dornebex.albusair.models.enums.prescriptions

import androidx.annotation.StringRes
import app.ids.ResourceIds

enum class CareLocationType(
    val rawValue: Int,
    @StringRes val labelResId: Int,
) {
    NONE(0, ResourceIds.care_location_none),
    CABINET(1, ResourceIds.care_location_cabinet),
    DOMICILE(2, ResourceIds.care_location_domicile),
    GRATUIT(3, ResourceIds.care_location_gratuit),
    IF_SANS_IK(4, ResourceIds.care_location_if_sans_ik),
    IK_SANS_IF(5, ResourceIds.care_location_ik_sans_if),
    IFI_MULTI_PATIENT_SANS_IK(6, ResourceIds.care_location_ifi_multi_patient_sans_ik),
    IFI_MULTI_PATIENT_AVEC_IK(7, ResourceIds.care_location_ifi_multi_patient_avec_ik);

    companion object {
        /**
         * Takes a non-null Int, so callers holding a nullable value must resolve it first;
         * unmatched codes such as 8 or -1 give NONE, as does code 0.
         */
        fun fromIndex(rawValue: Int) = entries.find { it.rawValue == rawValue } ?: NONE
    }
}
