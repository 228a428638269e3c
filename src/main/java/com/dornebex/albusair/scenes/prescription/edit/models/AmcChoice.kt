/*
 * Maps integer codes to AMC choice entries; unlike AgreementResponse and AldRelatedActs, no label
 * resource is attached.
 */
package com.dornebex.albusair.scenes.prescription.edit.models

enum class AmcChoice(val rawValue: Int) {
    NONE(0),
    SELECT_RALLENO_CARD_AMC(1),
    SELECT_PATIENT_FILE_AMC(2),
    EDIT_PRESCRIPTION_AMC_SUPPORT(3),
    IGNORE_AMC_SUPPORT(4),
    SELECT_ATTESTATION_AMO(5),
    SELECT_RALLENO_ADRI_AMC(6);

    companion object {
        /**
         * Codes outside 0 to 6 return NONE.
         */
        fun fromIndex(rawValue: Int): AmcChoice =
            entries.find { it.rawValue == rawValue } ?: NONE
    }
}
