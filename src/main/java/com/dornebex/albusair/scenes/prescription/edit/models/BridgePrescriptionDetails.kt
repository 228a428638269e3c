/*
 * Carries prescription details for a bridge exchange, with every field mutable except
 * isolatedCareMode, and prescriber kept as raw Gson JSON.
 */
package com.dornebex.albusair.scenes.prescription.edit.models

import com.google.gson.JsonElement

/**
 * prescriptionDate, prescriberId, isolatedCare, preventionFlag and isolatedCareMode may be null,
 * while the other fields are required.
 */
data class BridgePrescriptionDetails(
    var type: Int,
    var prescriptionDate: String?,
    var prescriberDescription: String,
    var prescriberId: String?,
    var toRenew: Boolean,
    var treatmentRenewed: Boolean,
    var allowHadSsiadPrescriptionPlurality: Boolean,
    var isolatedCare: Boolean?,
    var preventionFlag: Boolean?,
    var commonAmoAmcPreventionQualifier: String,
    var paper: Boolean,
    var prescriber: JsonElement,
    val isolatedCareMode: Boolean?
)
