/*
 * Maps a nullable integer code to a category; real codes start at 0, so NONE uses -1.
 */
package com.dornebex.albusair.models.enums.prescriptions

enum class CategoryCode(val rawValue: Int) {
    NONE(-1),
    ETABLISSEMENT(0),
    MEDECIN(1),
    PHARMACIE(2),
    LABORATOIRE(3),
    DENTISTE(4),
    SAGE_FEMME(5),
    INFIRMIER(6),
    MASSEUR_KINE(7),
    PEDICURE(8),
    ORTHOPHONISTE_ORTHOPTISTE(9);

    companion object {
        /**
         * Null or unmatched codes give NONE, code -1, while code 0 maps to ETABLISSEMENT rather
         * than to the default.
         */
        fun from(candidate: Int?) = entries.firstOrNull { it.rawValue == candidate } ?: NONE
    }
}
