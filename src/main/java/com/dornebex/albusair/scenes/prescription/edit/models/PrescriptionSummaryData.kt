/*
 * Bundles the values a prescription summary displays: editing and renewal flags, type and state
 * codes, prescriber, agreements, isolated care, supported care, coverage tags and treatments.
 */
package com.dornebex.albusair.scenes.prescription.edit.models

import com.dornebex.albusair.scenes.prescription.edit.summary.models.UITag

/**
 * Each nullable Boolean can be true, false or absent, while prescription type and state remain raw
 * integers rather than enums.
 */
data class PrescriptionSummaryData(
    val isEditing: Boolean?,
    val toRenew: Boolean?,
    val prescriptionDate: String?,
    val prescriptionType: Int,
    val prescriptionState: Int,
    val prescriberDescription: String?,
    val agreements: List<BridgeAgreementSummaryData>,
    val isolatedCare: Boolean?,
    val isolatedCareMode: Boolean?,

    val supportedCareDescription: String,
    val supportedCareTags: List<UITag>,
    val amoPayingThird: Boolean,
    val amcPayingThird: Boolean,
    val melviRel: String,
    val amoTags: List<UITag>,
    val amcCoverage: String,
    val amcTags: List<UITag>,
    val treatments: List<BridgeTreatmentSummaryData>,
    val treatmentRenewed: Boolean?
)
