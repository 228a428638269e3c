/*
 * Pairs each practice mode's stored integer code with a label resource id, and fromIndex turns
 * stored codes back into modes.
 */
package com.dornebex.albusair.models.enums

import app.ids.ResourceIds

// Type de contrat

enum class PracticeMode(val rawValue: Int, val labelResId: Int) {
    NONE(99, ResourceIds.practiceModeNone), LIBERAL(0, ResourceIds.practiceModeLiberal), SALARIED(1, ResourceIds.practiceModeSalaried),
    SUBSTITUTE(4, ResourceIds.practiceModeSubstitute), VOLUNTEER(7, ResourceIds.practiceModeVolunteer), UNDEFINED(-1, ResourceIds.practiceModeNone);

    companion object {
        /**
         * Unmatched codes such as 2 or 5 yield NONE (99), not UNDEFINED (-1), and both of these
         * share the none label.
         */
        fun fromIndex(rawValue: Int): PracticeMode {
            return entries.firstOrNull { it.rawValue == rawValue } ?: NONE
        }
    }
}
