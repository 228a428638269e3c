/*
 * Maps integer codes for the kinds of support that open rights to constants, and every code after
 * NONE is a distinct power of two.
 */
package com.dornebex.albusair.models.enums.am

/**
 * Type de support d'ouverture de droits
 */
enum class RightsSupportType(val rawValue: Int) {
    NONE(0),
    ORGANIZATION_CERTIFICATE(1),
    SOCIAL_SECURITY_CARD(2),
    RALLENO_CARD(4),
    PATIENT_FILE(8),
    AMC_SUPPORTED_REFERENCE(16),
    ADRI(32);

    companion object {
        fun fromIndex(rawValue: Int): RightsSupportType {
            // A combined value such as 6 (2 plus 4) matches no constant and returns NONE.
            return values().firstOrNull { it.rawValue == rawValue } ?: NONE
        }
    }
}
