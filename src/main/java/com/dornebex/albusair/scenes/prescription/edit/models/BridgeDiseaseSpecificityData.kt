/*
 * Pairs a mutable integer key with its label; both are required and non-null.
 */
package com.dornebex.albusair.scenes.prescription.edit.models

data class BridgeDiseaseSpecificityData(
        var key: Int,
        var label: String
)
