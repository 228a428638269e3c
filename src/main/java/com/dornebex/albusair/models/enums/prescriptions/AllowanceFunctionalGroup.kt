/*
 * Maps a nullable integer code, 0 through 9, to an allowance functional group.
 */
package com.dornebex.albusair.models.enums.prescriptions

enum class AllowanceFunctionalGroup(val rawValue: Int) {
    NONE(0),
    NOT_APPLICABLE(1),
    SD_SMG(2),
    TRAVEL(3),
    DENTAL(4),
    PERMANENCE(5),
    DRUG(6),
    OPTICAL(7),
    REMOTE_MEDICINE(8),
    EXCEEDING(9);

    companion object {
        /**
         * Null and codes with no entry, such as 10, fall back to NONE, so they cannot be told
         * apart from code 0.
         */
        fun from(candidate: Int?) = entries.firstOrNull { it.rawValue == candidate } ?: NONE
    }
}
