/*
 * Maps particular mutual numbers, held as strings, to constants with label resource IDs, and
 * fromIndex finds the constant for a given number.
 */
package com.dornebex.albusair.models.enums.am

import app.ids.ResourceIds

/**
 * Numéros de mutuelle particuliers
 */
enum class MutNum(
    val rawValue: String,
    val labelResId: Int
) {
    NONE("0", ResourceIds.defaultLabel),
    CMU_OPERATED_BY_AMO("99999997", ResourceIds.mutNumCmuOperatedByAmo),
    CMU_OPERATED_BY_AMC("88888888", ResourceIds.mutNumCmuOperatedByAmc),
    CMU_OUTGOING("55555551", ResourceIds.mutNumCmuOutgoing),
    AME("75500017", ResourceIds.mutNumAme),
    AME_B_FROM_ADRI("75500025", ResourceIds.mutNumAmeBFromAdri),
    ACS_TPI_A("11111119", ResourceIds.acsTpiA),
    ACS_TPI_B("22222228", ResourceIds.acsTpiB),
    ACS_TPI_C("33333337", ResourceIds.acsTpiC);

    companion object {
        fun fromIndex(rawValue: String): MutNum {
            // Matching is exact string equality with no trimming or padding, so " 88888888" with a
            // leading space returns NONE rather than CMU_OPERATED_BY_AMC.
            return values().firstOrNull { it.rawValue == rawValue } ?: NONE
        }
    }
}
