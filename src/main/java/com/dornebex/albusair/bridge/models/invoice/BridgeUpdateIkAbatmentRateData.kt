/*
 * Holds a rate, a date string, default percentages and a total as one immutable value.
 */
package com.dornebex.albusair.bridge.models.invoice

data class BridgeUpdateIkAbatmentRateData(
    val abatmentRate: Int,
    val rdvDate: String,
    val pourcentageDefaultValues: List<Int>,
    val totalIkAmount: Float
) {
}
