/*
 * Maps stored integer codes for the AMC management mode to constants with label resource IDs, and
 * fromIndex performs the reverse lookup.
 */
package com.dornebex.albusair.models.enums.am

import app.ids.ResourceIds

/**
 * Mode de gestion de l'AMC
 */
enum class AmcManagementType(
    val rawValue: Int,
    val labelResId: Int
) {
    UNKNOWN(0, ResourceIds.amcManagementUnknown),
    SINGLE(1, ResourceIds.amcManagementSingle),
    SEPARATE(2, ResourceIds.amcManagementSeparate),
    ATTESTATION_REQUIRED_ELSE_SINGLE(3, ResourceIds.amcManagementAttestationRequiredElseSingle),
    ATTESTATION_REQUIRED(4, ResourceIds.amcManagementAttestationRequired),
    ATTESTATION_REQUIRED_ELSE_NO_AMC(5, ResourceIds.amcManagementUnknown);

    companion object {
        fun fromIndex(rawValue: Int): AmcManagementType {
            // Codes outside 0 to 5, such as 9 or -1, return UNKNOWN, the same constant as code 0.
            return values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN
        }
    }
}
