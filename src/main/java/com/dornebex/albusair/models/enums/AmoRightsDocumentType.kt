package com.dornebex.albusair.models.enums

/**
 * Définit le type de document associé aux droits AMO de l'assuré
 */
enum class AmoRightsDocumentType(val rawValue: Int){
    /**
     * NONE is -1, distinct from NO_PIECE at 0.
     */
    NONE(-1),
    NO_PIECE(0),
    RIGHTS_ATTESTATION(1),
    SOCIAL_INSURANCE_CARD(2),
    RALLENO_CARD(4),
    RALLENO_ADRI(5);
}
