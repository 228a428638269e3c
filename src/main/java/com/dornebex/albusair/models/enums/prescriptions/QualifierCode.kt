/*
 * Pairs one-letter qualifier codes with label resources, with NONE using the empty string. The
 * letters do not follow declaration order. For example, B and C pair the names of A with D and of
 * M with E.
 */
package com.dornebex.albusair.models.enums.prescriptions

import app.ids.ResourceIds

enum class QualifierCode(val rawValue: String, val labelResId: Int) {
    NONE("", ResourceIds.qualifier_code_none),
    ENTENTE_DIRECTE("D", ResourceIds.qualifier_code_entente_directe),
    EXIGENCE_MALADE("E", ResourceIds.qualifier_code_exigence_malade),
    DEPLACEMENT_NON_PRESCRIT("F", ResourceIds.qualifier_code_deplacement_non_prescrit),
    ACTE_GRATUIT("G", ResourceIds.qualifier_code_acte_gratuit),
    NON_REMBOURSABLE_AMO("N", ResourceIds.qualifier_code_non_remboursable_amo),
    DEPASSEMENT_AUTORISE("A", ResourceIds.qualifier_code_depassement_autorise),
    DEPASSEMENT_MAITRISE("M", ResourceIds.qualifier_code_depassement_maitrise),
    DEPASSEMENT_AUTORISE_ET_ENTENTE_DIRECTE("B", ResourceIds.qualifier_code_depassement_autorise_et_entente_directe),
    DEPASSEMENT_MAITRISE_ET_EXIGENCE_MALADE("C", ResourceIds.qualifier_code_depassement_maitrise_et_exigence_malade),
    ACCORD_SMG("L", ResourceIds.qualifier_code_accord_smg);

    companion object {
        /**
         * Matching is exact and case-sensitive, so "d" or " D" resolve to NONE. So does any letter
         * that no entry uses, such as "Z".
         */
        fun fromIndex(rawValue: String) =
            QualifierCode.values().find { it.rawValue == rawValue } ?: QualifierCode.NONE
    }
}
