/*
 * Maps a nullable integer code, 1 through 41, to a civility title, with 0 kept for NONE.
 */
package com.dornebex.albusair.models.enums.prescriptions

enum class CivilityCode(val rawValue: Int) {
    NONE(0),
    ADJUDANT(1),
    AMIRAL(2),
    ASPIRANT(3),
    AUMONIER(4),
    CAPITAINE(5),
    CARDINAL(6),
    CHANOINE(7),
    COLONEL(8),
    COMMANDANT(9),
    COMMISSAIRE(10),
    CONSEILLER(11),
    DIRECTEUR(12),
    DOCTEUR(13),
    DOUANIER(14),
    /**
     * This entry's name is mixed-case, so any code matching entries by name as text must use
     * EPOUX_se exactly.
     */
    EPOUX_se(15),
    EVEQUE(16),
    GENERAL(17),
    GOUVERNEUR(18),
    INGENIEUR(19),
    INSPECTEUR(20),
    LIEUTENANT(21),
    MADAME(22),
    MADEMOISELLE(23),
    MAITRE(24),
    MARECHAL(25),
    MEDECIN(26),
    MESDAMES(27),
    MESDEMOISELLE(28),
    MESSIEURS(29),
    MONSEIGNEUR(30),
    MONSIEUR(31),
    NOTRE_DAME(32),
    PASTEUR(33),
    PREFET(34),
    PRESIDENT(35),
    PROFESSEUR(36),
    RECTEUR(37),
    SERGENT(38),
    SOUS_PREFET(39),
    TECHNICIEN(40),
    VEUVE(41);

    companion object {
        /**
         * Null or unmatched codes, such as 42, return NONE, so missing and unknown titles look the
         * same as code 0.
         */
        fun from(candidate: Int?) = entries.firstOrNull { it.rawValue == candidate } ?: NONE
    }
}
