/*
 * Immutable treatment summary holding a session flag and optional session count, optional begin
 * and end date strings, its cares, and intervals kept as raw Gson JSON elements.
 */
package com.dornebex.albusair.scenes.prescription.edit.models

import com.google.gson.JsonElement

data class BridgeTreatmentSummaryData(
    val id: String,
    val isSessionTreatment: Boolean,
    val sessionNumber: Int?,
    val beginDate: String?,
    val endDate: String?,
    val cares: List<BridgeTreatmentCareSummaryData>,
    val careOnPublicHoliday: Boolean,
    val increaseOnPublicHolidayDisabled: Boolean,
    val careLocationType: Int,
    val hpExecuteId: String?,
    val intervals: List<JsonElement>
)
