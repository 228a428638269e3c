/*
 * Pairs integer speciality codes with label resources and builds display text from them. The
 * rawValues are unique but not contiguous: 25, 52, 55 to 59, 81 to 85 and 87 to 98 have no entry.
 * fromIndex maps those, like any unmatched integer, to NONE. label() reads the string through the
 * given Context and appends the code in parentheses for every entry except NONE. Changing an
 * entry's rawValue changes which entry fromIndex returns for that integer, and each number must
 * stay unique for the lookup to be unambiguous.
 */
package com.dornebex.albusair.models.enums.prescriptions

import android.content.Context
import app.ids.ResourceIds

enum class SpecialityCode(val rawValue: Int, val labelResId: Int) {
    /**
     * NONE is both a real entry with rawValue 0 and the fallback of fromIndex, so a stored 0 and
     * an unknown code look the same to callers.
     */
    NONE(0, ResourceIds.speciality_code_none),
    MEDECIN(1, ResourceIds.speciality_code_medecin),
    ANESTHESIE_REANIMATION(2, ResourceIds.speciality_code_anesthesie_reanimation),
    CARDIOLOGIE(3, ResourceIds.speciality_code_cardiologie),
    CHIRURGIE_GENERALE(4, ResourceIds.speciality_code_chirurgie_generale),
    DERMATO(5, ResourceIds.speciality_code_dermato),
    RADIOLOGIE(6, ResourceIds.speciality_code_radiologie),
    GYNECOLOGIE_OBSTETRIQUE(7, ResourceIds.speciality_code_gynecologie_obstetrique),
    GASTRO_ENTERO_HEPATOLOGIE(8, ResourceIds.speciality_code_gastro_entero_hepatologie),
    MEDECINE_INTERNE(9, ResourceIds.speciality_code_medecine_interne),
    NEURO_CHIRURGIE(10, ResourceIds.speciality_code_neuro_chirurgie),
    OTO_RHINO_LARYNGOLOGIE(11, ResourceIds.speciality_code_oto_rhino_laryngologie),
    PEDIATRIE(12, ResourceIds.speciality_code_pediatrie),
    PNEUMOLOGIE(13, ResourceIds.speciality_code_pneumologie),
    RHUMATOLOGIE(14, ResourceIds.speciality_code_rhumatologie),
    OPHTALMOLOGIE(15, ResourceIds.speciality_code_ophtalmologie),
    UROLOGIE(16, ResourceIds.speciality_code_urologie),
    NEURO_PSYCHIATRIE(17, ResourceIds.speciality_code_neuro_psychiatrie),
    STOMATOLOGIE(18, ResourceIds.speciality_code_stomatologie),
    CHIRURGIE_DENTAIRE(19, ResourceIds.speciality_code_chirurgie_dentaire),
    REANIMATION_MEDICALE(20, ResourceIds.speciality_code_reanimation_medicale),
    SAGE_FEMME(21, ResourceIds.speciality_code_sage_femme),
    SPECIALISTE_MEDECINE_GENERALE_AVEC_DIPLOME(22, ResourceIds.speciality_code_specialiste_medecine_generale_avec_diplome),
    SPECIALISTE_MEDECINE_GENERALE_RECONNU_PAR_LORDRE(23, ResourceIds.speciality_code_specialiste_medecine_generale_reconnu_par_lordre),
    INFIRMIER(24, ResourceIds.speciality_code_infirmier),
    /**
     * No entry uses 25, so fromIndex(25) returns NONE.
     */
    MASSEUR_KINE(26, ResourceIds.speciality_code_masseur_kine),
    PEDICURE(27, ResourceIds.speciality_code_pedicure),
    ORTHOPHONISTE(28, ResourceIds.speciality_code_orthophoniste),
    ORTHOPTISTE(29, ResourceIds.speciality_code_orthoptiste),
    LABO(30, ResourceIds.speciality_code_labo),
    REEDUCATION_READAPTATION_FONCTIONNELLE(31, ResourceIds.speciality_code_reeducation_readaptation_fonctionnelle),
    NEUROLOGIE(32, ResourceIds.speciality_code_neurologie),
    PSYCHIATRIE(33, ResourceIds.speciality_code_psychiatrie),
    GERIATRIE(34, ResourceIds.speciality_code_geriatrie),
    NEPHROLOGIE(35, ResourceIds.speciality_code_nephrologie),
    CHIRURGIE_DENTAIRE_ODF(36, ResourceIds.speciality_code_chirurgie_dentaire_odf),
    ANATOMO_CYTO_PATHOLOGIE(37, ResourceIds.speciality_code_anatomo_cyto_pathologie),
    DIRECTEUR_LABORATOIRE_MEDECIN(38, ResourceIds.speciality_code_directeur_laboratoire_medecin),
    LABORATOIRE_POLYVALENT(39, ResourceIds.speciality_code_laboratoire_polyvalent),
    LABORATOIRE_ANALYSES_BIOLOGIE_CYTOLOGIE_PATHOLOGIQUE(40, ResourceIds.speciality_code_laboratoire_analyses_biologie_cytologie_pathologique),
    CHIRURGIE_ORTHOPEDIQUE(41, ResourceIds.speciality_code_chirurgie_orthopedique),
    ENDOCRINOLOGIE_METABOLIQUE(42, ResourceIds.speciality_code_endocrinologie_metabolique),
    CHIRURGIE_INFANTILE(43, ResourceIds.speciality_code_chirurgie_infantile),
    CHIRURGIE_MAXILLO(44, ResourceIds.speciality_code_chirurgie_maxillo),
    CHIRURGIE_STOMATOLOGIE(45, ResourceIds.speciality_code_chirurgie_stomatologie),
    CHIRURGIE_PLASTIQUE_ESTHETIQUE(46, ResourceIds.speciality_code_chirurgie_plastique_esthetique),
    CHIRURGIE_THORACIQUE_CARDIOLOGIE(47, ResourceIds.speciality_code_chirurgie_thoracique_cardiologie),
    CHIRURGIE_VASCULAIRE(48, ResourceIds.speciality_code_chirurgie_vasculaire),
    CHIRURGIE_VISCERALE_DIGESTIVE(49, ResourceIds.speciality_code_chirurgie_viscerale_digestive),
    PHARMACIEN(50, ResourceIds.speciality_code_pharmacien),
    PHARMACIEN_MUTUALISTE(51, ResourceIds.speciality_code_pharmacien_mutualiste),
    /**
     * 52 is unused, so the sequence jumps from 51 to 53.
     */
    CHIRURGIE_DENTAIRE_CO(53, ResourceIds.speciality_code_chirurgie_dentaire_co),
    CHIRURGIE_DENTAIRE_MBD(54, ResourceIds.speciality_code_chirurgie_dentaire_mbd),
    /**
     * 55 to 59 are unused, and codes resume at 60.
     */
    FOURNISSEURS_SOCIETE(60, ResourceIds.speciality_code_fournisseurs_societe),
    FOURNISSEURS_ARTISAN(61, ResourceIds.speciality_code_fournisseurs_artisan),
    FOURNISSEURS_ASSOCIATION(62, ResourceIds.speciality_code_fournisseurs_association),
    FOURNISSEURS_ORTHESES(63, ResourceIds.speciality_code_fournisseurs_ortheses),
    FOURNISSEURS_OPTIQUE_MEDICALE(64, ResourceIds.speciality_code_fournisseurs_optique_medicale),
    FOURNISSEURS_AUDIO_PROTHESES(65, ResourceIds.speciality_code_fournisseurs_audio_protheses),
    FOURNISSEURS_PROTHESES_OCULAIRES_FACIALES(66, ResourceIds.speciality_code_fournisseurs_protheses_oculaires_faciales),
    FOURNISSEURS_PODO_ORTHESES(67, ResourceIds.speciality_code_fournisseurs_podo_ortheses),
    FOURNISSEURS_ORTHO_PROTHESES(68, ResourceIds.speciality_code_fournisseurs_ortho_protheses),
    CHIRURGIE_ORALE(69, ResourceIds.speciality_code_chirurgie_orale),
    GYNECOLOGIE_MEDICALE(70, ResourceIds.speciality_code_gynecologie_medicale),
    HEMATOLOGIE(71, ResourceIds.speciality_code_hematologie),
    MEDECINE_NUCLEAIRE(72, ResourceIds.speciality_code_medecine_nucleaire),
    ONCOLOGIE_MEDICALE(73, ResourceIds.speciality_code_oncologie_medicale),
    ONCOLOGIE_RADIOTHERAPIE(74, ResourceIds.speciality_code_oncologie_radiotherapie),
    PSYCHIATRIE_INFANTILE(75, ResourceIds.speciality_code_psychiatrie_infantile),
    RADIOTHERAPIE(76, ResourceIds.speciality_code_radiotherapie),
    OBSTETRIQUE(77, ResourceIds.speciality_code_obstetrique),
    GENETIQUE_MEDICALE(78, ResourceIds.speciality_code_genetique_medicale),
    GYNECOLOGIE_OBSTETRIQUE_GYNECOLOGIE_MEDICALE(79, ResourceIds.speciality_code_gynecologie_obstetrique_gynecologie_medicale),
    SANTE_PUBLIQUE_MEDECINE_SOCIALE(80, ResourceIds.speciality_code_sante_publique_medecine_sociale),

    /**
     * 81 to 85 are unused, so this entry sits apart from the block that ends at 80.
     */
    INFIRMIER_PRATIQUE_AVANCEE(86, ResourceIds.speciality_code_infirmier_pratique_avancee),

    /**
     * 99 is the highest rawValue, and 87 to 98 have no entry.
     */
    CS_EMPLOYEE(99, ResourceIds.speciality_code_cs_employee);

    /**
     * Needs a Context to resolve labelResId. For CARDIOLOGIE it yields the resource text followed
     * by " (3)", and for NONE it yields the text alone.
     */
    fun label(context: Context) =
        if(this == NONE) context.getString(labelResId)
        else context.getString(labelResId)+" ($rawValue)"

    companion object {
        /**
         * Scans entries in declaration order and returns the first match, and because rawValues
         * are unique at most one entry can match. Unlike the sibling lookups, the parameter is a
         * non-null Int, so callers holding a nullable value must resolve null first.
         */
        fun fromIndex(rawValue: Int): SpecialityCode =
            SpecialityCode.entries.firstOrNull { it.rawValue == rawValue } ?: SpecialityCode.NONE
    }
}
