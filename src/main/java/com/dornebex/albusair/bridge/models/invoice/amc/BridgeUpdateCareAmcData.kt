/*
 * Groups a total with amo, amc and patient amounts as doubles.
 */
package com.dornebex.albusair.bridge.models.invoice.amc

data class BridgeUpdateCareAmcData(
    val totalAmount: Double,
    val amoAmount: Double,
    val amcAmount: Double,
    val patientAmount: Double
)
