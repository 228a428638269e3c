/*
 * Maps integer identification types to named entries.
 */
package com.dornebex.albusair.models.enums.prescriptions

enum class NationalIdentificationType(val rawValue: Int) {
    NONE(-1),
    ADELI(0),
    CABINET_ADELI_AND_EMPLOY_NUMBER(1),
    DRASS(2),
    FINESS_AND_EMPLOY(3),
    SIREN_AND_EMPLOY(4),
    SIRET_AND_EMPLOY(5),
    RPPS_AND_EMPLOY(6),
    RPPS(8),
    STUDENT_NUMBER(9);

    companion object {
        /**
         * Null and unmatched values resolve to NONE, whose rawValue is -1. This includes 7, which
         * no entry uses.
         */
        fun from(candidate: Int?) =
            NationalIdentificationType.values().find { it.rawValue == candidate } ?: NONE
    }
}
