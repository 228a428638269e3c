/*
 * Decodes stored integer states, with the CHARGED variants in the 50s range, and falls back to
 * CREATED for unknown values.
 */
package com.dornebex.albusair.models.enums.rdvs

enum class RdvTreatmentCareState(val rawValue: Int) {
    CREATED(0),
    CHARGED(50),
    CHARGED_BUT_EXCLUDED_BY_NGAP_ENGINE(52),
    CHARGED_FOR_FICTIONAL_HP(55),
    CHARGED_FOR_ARCHIVED(56),
    CHARGED_NOT_DONE(57);

    companion object {
        fun fromIndex(rawValue: Int): RdvTreatmentCareState {
            values().forEach {
                // For example, 51 or 53 return CREATED, not a CHARGED variant.
                if (it.rawValue == rawValue) {
                    return it
                }
            }
            return CREATED
        }
    }
}
