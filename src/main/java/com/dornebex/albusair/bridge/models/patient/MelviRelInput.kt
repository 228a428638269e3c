/*
 * Bundles a regime code, two boolean flags and an optional current value defaulting to null.
 */
package com.dornebex.albusair.bridge.models.patient

data class MelviRelInput(
    val regimeCode: String,
    val aldBeneficiary: Boolean,
    val localPlan: Boolean,
    val currentMelviRelValue: String? = null
)
