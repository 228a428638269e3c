/*
 * Pairs a list of text/value options with a selected option that may be null.
 */
package com.dornebex.albusair.bridge.models.patient

data class MelviRelOutput(
    val supportedAmoCoverages: List<BridgeMelviRel>,
    val selectedMelviRel: BridgeMelviRel?
) {
    data class BridgeMelviRel(
        val text: String,
        val value: String
    )
}
