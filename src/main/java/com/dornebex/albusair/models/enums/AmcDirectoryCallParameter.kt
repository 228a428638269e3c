package com.dornebex.albusair.models.enums

/**
 * Définit si l'appel à l'annuaire des complémentaires est actif ou pas.
 */
enum class AmcDirectoryCallParameter (val rawValue: Int){
    DISABLED(0),
    ENABLED(1);

    companion object {
        fun fromIndex(rawValue: Int): AmcDirectoryCallParameter {
            // An unmatched value falls back to DISABLED, so the call is on only for 1.
            return values().firstOrNull { it.rawValue == rawValue } ?: DISABLED
        }
    }
}
