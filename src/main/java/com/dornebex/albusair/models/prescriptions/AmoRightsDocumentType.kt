package com.dornebex.albusair.models.prescriptions

import androidx.annotation.StringRes
import app.ids.ResourceIds

/**
 * Kind of AMO rights document, each with its raw value and label.
 * [fromIndex] falls back to [NONE] for an unknown raw value.
 */
enum class AmoRightsDocumentType(val rawValue: Int, @StringRes val labelResId: Int = ResourceIds.defaultLabel) {
    /**
     * NONE and RALLENO_ADRI keep ResourceIds.defaultLabel.
     */
    NONE(-1),
    NO_PIECE(0, ResourceIds.noPieceLabel),
    RIGHTS_ATTESTATION(1, ResourceIds.rightsAttestationLabel),
    SOCIAL_INSURANCE_CARD(2, ResourceIds.socialInsuranceCardLabel),
    RALLENO_CARD(4, ResourceIds.rallenoCardLabel),
    RALLENO_ADRI(5);

    companion object {
        /**
         * No entry has raw value 3, so 3, like any other unlisted value, maps to NONE.
         */
        fun fromIndex(rawValue: Int): AmoRightsDocumentType =
            values().firstOrNull { it.rawValue == rawValue } ?: NONE
    }
}
