/*
 * Pairs one hour string with the list of care strings proposed for that hour.
 */
package com.dornebex.albusair.scenes.prescription.edit.models

data class BridgeProposedHourData(
    val hour: String,
    val cares: List<String>
)
