/*
 * Read-only agreement summary row; only id is required, and the other fields may be null.
 */
package com.dornebex.albusair.scenes.prescription.edit.models

data class BridgeAgreementSummaryData(
    val id: String,
    val title: String?,
    val sentDate: String?,
    val response: String?,
)
