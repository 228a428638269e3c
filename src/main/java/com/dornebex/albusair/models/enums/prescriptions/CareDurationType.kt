/*
 * Maps a nullable integer code to a care duration unit together with the Android resources used to
 * show it.
 */
package com.dornebex.albusair.models.enums.prescriptions

import androidx.annotation.PluralsRes
import androidx.annotation.StringRes
import app.ids.ResourceIds
import app.ids.StyleResources

/**
 * Each entry pairs its code with a string resource for a plain label and a plurals resource, so a
 * duration can be shown alone or with a count.
 */
enum class CareDurationType(
    val rawValue: Int,
    @StringRes val labelResId: Int,
    @PluralsRes val pluralResId: Int,
) {
    /**
     * Labels come from ResourceIds and plurals from StyleResources, and each entry uses the same
     * key name in both tables.
     */
    NONE(0, ResourceIds.care_duration_none, StyleResources.care_duration_none),
    ACTS(1, ResourceIds.care_duration_acts, StyleResources.care_duration_acts),
    DAYS(2, ResourceIds.care_duration_days, StyleResources.care_duration_days),
    WEEKS(3, ResourceIds.care_duration_weeks, StyleResources.care_duration_weeks),
    MONTHS(4, ResourceIds.care_duration_months, StyleResources.care_duration_months),
    UNSPECIFIED(5, ResourceIds.care_duration_unspecified, StyleResources.care_duration_unspecified),
    RDVS(6, ResourceIds.care_duration_rdvs, StyleResources.care_duration_rdvs);

    companion object {
        /**
         * Null or unknown codes give NONE, so callers still get NONE's label and plural resources
         * instead of null.
         */
        fun from(candidate: Int?) = entries.firstOrNull { it.rawValue == candidate } ?: NONE
    }
}
