/*
 * Holds a risk type's integer key, its label and the disease specificity integers it allows.
 */
package com.dornebex.albusair.scenes.prescription.edit.models

data class BridgeRiskTypeData(
    var key: Int,
    var label: String,
    var availableDiseaseSpecificities: List<Int>
)
