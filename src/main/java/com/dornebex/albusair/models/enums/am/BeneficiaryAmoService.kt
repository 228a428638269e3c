/*
 * Maps integer codes for the beneficiary's AMO service to constants with label resource IDs, and
 * resolves stored codes back via fromIndex.
 */
package com.dornebex.albusair.models.enums.am

import app.ids.ResourceIds

/**
 * Service AMO du bénéficiaire
 */
enum class BeneficiaryAmoService(
    val rawValue: Int,
    val labelResId: Int
) {
    NONE(0, ResourceIds.amoServiceNone),
    CMU_OPERATED_BY_AMO(1, ResourceIds.amoServiceCmuOperatedByAmo),
    CMU_DELEGATED_BY_AMO_TO_AMC(2, ResourceIds.amoServiceCmuDelegatedByAmoToAmc),
    CMU_OPERATED_BY_AMC(3, ResourceIds.amoServiceCmuOperatedByAmc),
    /**
     * Codes jump from 3 to 10 here, so raw values 4 through 9 match no constant.
     */
    CMU_OUTGOING(10, ResourceIds.amoServiceCmuOutgoing),
    ACS_SOCIAL_AMO(11, ResourceIds.amoServiceAcsSocialAmo),
    ACS_TPI_A(12, ResourceIds.amoServiceAcsTpiA),
    ACS_TPI_B(13, ResourceIds.amoServiceAcsTpiB),
    ACS_TPI_C(14, ResourceIds.amoServiceAcsTpiC);

    companion object {
        fun fromIndex(rawValue: Int): BeneficiaryAmoService {
            // Any unmatched code, for example 5, resolves to NONE.
            return values().firstOrNull { it.rawValue == rawValue } ?: NONE
        }
    }
}
