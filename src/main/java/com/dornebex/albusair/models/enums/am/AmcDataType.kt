/*
 * Maps stored integer codes to AMC data kinds and their label resource IDs, with fromIndex turning
 * a raw code back into a constant.
 */
package com.dornebex.albusair.models.enums.am

import app.ids.ResourceIds

/**
 * Type de données AMC
 */
enum class AmcDataType(
    val rawValue: Int,
    val labelResId: Int
) {
    NONE(0, ResourceIds.amcDataTypeNone),
    MUTUAL(1, ResourceIds.amcDataTypeMutual),
    AMC(2, ResourceIds.amcDataTypeAmc),
    BENEFICIARY_AMO_SERVICE(4, ResourceIds.amcDataTypeBeneficiaryAmoService),
    BENEFICIARY_AMO_SERVICE_AND_MUTUAL(5, ResourceIds.amcDataTypeBeneficiaryAmoServiceAndMutual),
    BENEFICIARY_AMO_SERVICE_AND_AMC(6, ResourceIds.amcDataTypeBeneficiaryAmoServiceAndAmc);

    companion object {
        fun fromIndex(rawValue: Int): AmcDataType {
            // Unmatched codes such as 3 fall back to NONE, indistinguishable from code 0.
            return values().firstOrNull { it.rawValue == rawValue } ?: NONE
        }
    }
}
