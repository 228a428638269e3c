/*
 * Maps a nullable integer code to an allowance type; null or any code other than 1 or 2 gives
 * NONE.
 */
package com.dornebex.albusair.models.enums.prescriptions

enum class AllowanceType(val rawValue: Int) {
    NONE(0),
    SUPPORT(1),
    SECONDARY(2);

    companion object {
        fun from(candidate: Int?) = entries.firstOrNull { it.rawValue == candidate } ?: NONE
    }
}
