/*
 * Maps stored integer codes to ALD related-acts entries, each with a label resource id.
 */
package com.dornebex.albusair.scenes.prescription.edit.models

import resources.Strings

enum class AldRelatedActs(val rawValue: Int, val labelResId: Int) {
    NONE(0, Strings.aldRelatedActsNone),
    ALL_ALD_CARE(1, Strings.aldRelatedActsAllAldCare),
    ANY_ALD_CARE(2, Strings.aldRelatedActsAnyAldCare),
    NO_ALD_CARE(3, Strings.aldRelatedActsNoAldCare);

    companion object {
        /**
         * Unmatched codes, such as 7, yield NONE rather than throwing.
         */
        fun fromIndex(rawValue: Int): AldRelatedActs = entries.find { it.rawValue == rawValue } ?: NONE
    }
}
