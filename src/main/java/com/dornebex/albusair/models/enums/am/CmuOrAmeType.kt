/*
 * Pairs each integer code with a full and a short string resource for display, and turns stored
 * codes back into entries through fromIndex. Several entries reuse the full label as their short
 * label.
 */
package com.dornebex.albusair.models.enums.am

import com.dornebex.albusair.R

enum class CmuOrAmeType(
    val rawValue: Int,
    val labelResId: Int,
    val shortLabelResId: Int
) {
    UNKNOWN(0, R.string.amc_cmuorametype_unknown, R.string.amc_cmuorametype_unknown),
    NONE(1, R.string.amc_cmuorametype_none, R.string.amc_cmuorametype_none),
    CMU_OUTGOING(2, R.string.amc_cmuorametype_cmuoutgoing, R.string.amc_cmuorametype_cmuoutgoing_shortstring),
    CMU_C(3, R.string.amc_cmuorametype_cmuc, R.string.amc_cmuorametype_cmuc_shortstring),
    AME_B(4, R.string.amc_cmuorametype_ameb, R.string.amc_cmuorametype_ameb),
    AME_C(5, R.string.amc_cmuorametype_amec, R.string.amc_cmuorametype_amec),
    ACS_TPI_A(6, R.string.amc_cmuorametype_acstipa, R.string.amc_cmuorametype_acstipa),
    ACS_TPI_B(7, R.string.amc_cmuorametype_acstpib, R.string.amc_cmuorametype_acstpib),
    /**
     * Codes skip 8, so fromIndex(8) finds no entry and returns NONE.
     */
    ACS_TPI_C(9, R.string.amc_cmuorametype_acstpic, R.string.amc_cmuorametype_acstpic);

    companion object {
        fun fromIndex(rawValue: Int): CmuOrAmeType {
            // Unmatched codes become NONE; UNKNOWN is returned only for code 0.
            return values().find { it.rawValue == rawValue } ?: NONE
        }
    }
}
