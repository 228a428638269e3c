/*
 * Names numeric area codes, and from() returns null for null or unmatched input rather than a
 * default entry.
 */
package com.dornebex.albusair.models.enums.prescriptions

enum class CountryCodes(val code: Int) {
    MOSELLE(57),
    BAS_RHIN(67),
    HAUT_RHIN(68),
    DOM_CODE(97),
    ILE_REUNION(974);

    companion object {
        fun from(candidate: Int?) =
            CountryCodes.values().find { it.code == candidate }
    }
}
