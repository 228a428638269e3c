/*
 * Maps integer codes to document natures, in a block from 0x0000, a block from 0x0100 and a lone
 * 0x4000 entry.
 */
package com.dornebex.albusair.models.enums.documents

enum class DocumentNature(val rawValue: Int) {
    X_AD(0x0000),
    ORDN(0x0001),
    FSNC(0x0002),
    DSIP(0x0003),
    AUTP(0x0004),
    X_NC(0x0005),

    ATTESTATION_AMO(0x0100),
    ATTESTATION_AMC(0x0101),
    DEP(0x0102),
    DSI_SUMMARY(0x0103),
    PHOTO(0x0104),
    OTHER(0x0105),
    PATIENT_TMP(0x0106),
    ISOLATED_CARE(0x0107),
    IS_NOT_SCOR(0x4000);

    companion object {
        /**
         * Searches entries in order; an unmatched code such as 0x0200 falls back to X_AD, the same
         * result as code 0x0000.
         */
        fun fromIndex(rawValue: Int) = values().find { it.rawValue == rawValue } ?: X_AD
    }
}
