/*
 * Maps integer risk codes to named risk kinds for prescription editing.
 */
package com.dornebex.albusair.scenes.prescription.edit.models

enum class EditingRiskType(val rawValue:Int) {

    NONE(0),
    DISEASE(1),
    PREVENTION(2),
    WORK_ACCIDENT(3),
    MATERNITY(4),
    FREE_CARE(5);

    companion object {
        fun fromIndex(rawValue: Int): EditingRiskType {
            // Any code with no matching entry, such as 9, yields NONE.
            return values().firstOrNull { it.rawValue == rawValue } ?: EditingRiskType.NONE
        }
    }

}
