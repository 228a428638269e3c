/*
 * Mutable holder for a chosen risk type and disease specificity, their allowed values, and two
 * optional dates.
 */
package com.dornebex.albusair.scenes.prescription.edit.models

data class BridgeCareData(
    var editingRiskType: Int,
    var availableEditingRiskTypes: List<Int>,
    var editingDiseaseSpecificity: Int,
    var availableEditingDiseaseSpecificities: List<Int>,
    var privacyAccidentDate: String?,
    var pregnancyPresumedDate: String?
)
