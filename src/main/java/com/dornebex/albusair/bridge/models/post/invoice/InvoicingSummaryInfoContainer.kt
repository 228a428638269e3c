/*
 * Holds a Gson-deserialized invoicing summary: the "_invoicingSummaryInfo" key maps to a nested
 * patient id and prescription id list, and the raw integer mode is turned into a TreatmentKind on
 * each call.
 */
package com.dornebex.albusair.bridge.models.post.invoice

import billing.TreatmentKind

import com.google.gson.annotations.SerializedName

data class InvoicingSummaryInfoContainer(
        val invoicingMode: Int? = null,
        @SerializedName("_invoicingSummaryInfo") val invoicingSummaryInfo: InvoicingSummaryInfo?) {

    fun invoicingMode(): TreatmentKind {
        return TreatmentKind.fromRawValue(invoicingMode)
    }

    data class InvoicingSummaryInfo(@SerializedName("PatientId") val patientId: String?,
                                    @SerializedName("PrescriptionIds") val prescriptionIds: List<String>?)
}
