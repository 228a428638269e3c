/*
 * Maps integer codes for the content of an AMC support to constants, each carrying a label
 * resource ID, and converts stored codes back through fromIndex.
 */
package com.dornebex.albusair.models.enums.am

import app.ids.ResourceIds

/**
 * Nature du contenu du support AMC
 */
enum class AmcSupportContentType(
    val rawValue: Int,
    val labelResId: Int
) {
    NONE(0, ResourceIds.defaultLabel),
    NO_AMC(1, ResourceIds.defaultLabel),
    AMC_PRESENT(2, ResourceIds.defaultLabel),
    CMU_OPERATED_BY_AMO(3, ResourceIds.supportContentCmuOperatedByAmo),
    CMU_OPERATED_BY_AMC_IN_SINGLE_MANAGEMENT(4, ResourceIds.defaultLabel),
    CMU_OPERATED_BY_AMC_IN_SEPARATE_MANAGEMENT(5, ResourceIds.defaultLabel),
    CMU_OPERATED_BY_AMC_IN_SEPARATE_MANAGEMENT_IF_ATTESTATION(6, ResourceIds.supportContentCmuSeparateManagementIfAttestation),
    CMU_OUTGOING(7, ResourceIds.supportContentCmuOutgoing),
    ACS_SOCIAL(8, ResourceIds.defaultLabel),
    AME_B(9, ResourceIds.defaultLabel),
    AME_C(10, ResourceIds.defaultLabel),
    ACS_TPI_A(11, ResourceIds.acsTpiA),
    ACS_TPI_B(12, ResourceIds.acsTpiB),
    ACS_TPI_C(13, ResourceIds.acsTpiC);

    companion object {
        fun fromIndex(rawValue: Int): AmcSupportContentType {
            // Codes run without gaps from 0 to 13, so any value outside that range, such as 14,
            // yields NONE, and since code 0 also yields NONE, callers cannot tell a missing code
            // from an explicit zero.
            return values().firstOrNull { it.rawValue == rawValue } ?: NONE
        }
    }
}
