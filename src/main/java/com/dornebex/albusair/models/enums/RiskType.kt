/*
 * Maps stored integer codes 0 to 5 to risk kinds, with fromIndex returning NONE for anything else.
 */
package com.dornebex.albusair.models.enums

enum class RiskType(val rawValue: Int) {
    NONE(0), DISEASE(1), MATERNITY(2),  WORK_ACCIDENT(3), PREVENTION(4), FREE_CARE(5);

    companion object {
        fun fromIndex(rawValue: Int): RiskType {
            return entries.firstOrNull { it.rawValue == rawValue } ?: NONE
        }
    }
}
