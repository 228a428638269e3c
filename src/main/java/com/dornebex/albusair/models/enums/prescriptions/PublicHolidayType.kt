/*
 * Maps integer holiday codes to named entries and groups some of them in the VARIANT set.
 */
package com.dornebex.albusair.models.enums.prescriptions

enum class PublicHolidayType(val rawValue: Int) {
    NONE(0),
    NOUVEL_AN(1),
    FETE_TRAVAIL(2),
    ARMISTICE1945(3),
    FETE_NATIONALE(4),
    ASSOMPTION(5),
    TOUSSAINT(6),
    ARMISTICE1918(7),
    NOEL(8),
    ST_ETIENNE(9),
    VENDREDI_ST(10),
    LUNDI_PAQUES(11),
    JEUDI_ASCENSION(12),
    LUNDI_PENTECOTE(13),
    USER_DATE(14),
    ABOLITION_ESCLAVAGE_ILE_REUNION(15);

    companion object {
        fun fromIndex(rawValue: Int) =
            PublicHolidayType.values().find { it.rawValue == rawValue } ?: NONE

        /**
         * Holds the four entries whose date moves with Easter from year to year. The set is fixed
         * when the companion is initialised.
         */
        val VARIANT =
            setOf(LUNDI_PAQUES, VENDREDI_ST, JEUDI_ASCENSION, LUNDI_PENTECOTE)
    }
}
