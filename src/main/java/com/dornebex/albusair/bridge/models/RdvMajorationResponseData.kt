/*
 * Holds, for each rdv given by rdvId, three flags: hasMau, hasMci and hasNight.
 */
package com.dornebex.albusair.bridge.models

data class RdvMajorationResponseData(
    val data: List<RdvMajorationResponse>
) {

    data class RdvMajorationResponse(
        val rdvId: String,
        val hasMau: Boolean,
        val hasMci: Boolean,
        val hasNight: Boolean
    )

}
