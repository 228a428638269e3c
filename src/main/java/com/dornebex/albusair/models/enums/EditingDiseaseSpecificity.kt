/*
 * Maps integer codes 0 to 9 to disease specificity kinds.
 */
package com.dornebex.albusair.models.enums

enum class EditingDiseaseSpecificity(val rawValue: Int) {
    NONE(0),
    OTHER(1),
    ALL_ALD(2),
    ANY_ALD(3),
    PARTICULAR(4),
    PREVENTION(5),
    CMU_C(6),
    AME_B(7),
    AME_C(8),
    TERRORIST_ATTACK_VICTIM(9);

    companion object {
        /**
         * Codes outside 0 to 9, such as 10 or -1, resolve to NONE.
         */
        fun fromIndex(rawValue: Int): EditingDiseaseSpecificity {
            return EditingDiseaseSpecificity.values().firstOrNull { it.rawValue == rawValue } ?: NONE
        }
    }
}
