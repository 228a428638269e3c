package com.dornebex.albusair.bridge.models.post.invoice

import billing.TreatmentKind

import Km.c_2

data class InvoicingSummaryInfoContainer(
        val invoicingMode: Int? = null,
        @c_2("_invoicingSummaryInfo") val invoicingSummaryInfo: InvoicingSummaryInfo?) {

    /**
     * Converts the stored raw mode into a TreatmentKind; a null invoicingMode is passed to
     * fromRawValue as is.
     */
    fun invoicingMode(): TreatmentKind {
        return TreatmentKind.fromRawValue(invoicingMode)
    }

    data class InvoicingSummaryInfo(@c_2("PatientId") val patientId: String?,
                                    @c_2("PrescriptionIds") val prescriptionIds: List<String>?)
}
