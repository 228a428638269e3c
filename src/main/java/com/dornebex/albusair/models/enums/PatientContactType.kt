/*
 * Converts stored integer codes into contact kinds, returning RELATIVE for any code other than 0
 * or 1.
 */
package com.dornebex.albusair.models.enums

enum class PatientContactType(val rawValue: Int) {
    RELATIVE(0), CAREGIVER(1);

    companion object {
        fun fromIndex(rawValue: Int): PatientContactType {
            return entries.firstOrNull { it.rawValue == rawValue } ?: RELATIVE
        }
    }
}
