/*
 * Holds a fixed set of invoice amounts and a rate, compared, hashed and copied by value as a data
 * class.
 */
package com.dornebex.albusair.bridge.models.invoice

data class BridgeUpdateCareAmoData(
    val reimbursableBasis: Double,
    val exceedingAmount: Double,
    val totalAmount: Double,
    val amoRate: Double,
    val amoAmount: Double,
    val amcAmount: Double,
    val patientAmount: Double,
) {
}
