package com.dornebex.albusair.scenes.prescription.edit.models

/**
 * One visit of a treatment summary: its hour, the acts done (NGAP code and cotation) and the
 * MAU, MCI and night increases that apply.
 */
data class BridgeTreatmentCareSummaryData(
    val hour: String?,
    val cares: List<Care>,
    val mau: Boolean,
    val mci: Boolean,
    val nightIncrease: Boolean,
) {
    data class Care(
        val ngap: String,
        val cotation: String,
    )
}
