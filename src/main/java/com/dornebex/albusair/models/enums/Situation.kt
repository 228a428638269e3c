/*
 * Pairs patient situations with integer codes and label resource ids, and fromIndex accepts a
 * nullable code.
 */
package com.dornebex.albusair.models.enums

import app.ids.ResourceIds

enum class Situation(val rawValue: Int, val labelResId: Int) {
    ACTIVE(0, ResourceIds.situationActive), INACTIVE(1, ResourceIds.situationInactive), DEAD(2, ResourceIds.situationDead);

    companion object {
        /**
         * A null code or an unknown code such as 3 resolves to ACTIVE.
         */
        fun fromIndex(rawValue: Int?): Situation {
            return entries.firstOrNull { rawValue != null && it.rawValue == rawValue } ?: ACTIVE
        }
    }
}
