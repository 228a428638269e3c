/*
 * Maps integer codes to period kinds, and because there is a single entry, fromIndex returns
 * COVID_POSITIVE_TEST for every code.
 */
package com.dornebex.albusair.models.enums

enum class PatientPeriodType(val rawValue: Int) {
    COVID_POSITIVE_TEST(0);

    companion object {
        fun fromIndex(rawValue: Int): PatientPeriodType {
            return entries.firstOrNull { it.rawValue == rawValue } ?: COVID_POSITIVE_TEST
        }
    }
}
