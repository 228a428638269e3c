/*
 * Carries one result as a mutable record: an optional patient id, limit date and patient info,
 * then ten InvoicableRdvPeriodInfo values in invoicable/invoiced pairs.
 */
package com.dornebex.albusair.bridge.models.post.invoice

import java.util.Date

/**
 * The ten period fields are non-null and have no defaults, so every constructor call must supply
 * all of them.
 */
data class GetInvoicablePrescriptionSummaryInfosData(
    var patientId: String?,
    var invoicingLimitDate: Date?,
    var invoicablePatientInfo: InvoicablePatientInfo?,
    var invoicableRdvPeriodInfo: InvoicableRdvPeriodInfo,
    var invoicedRdvPeriodInfo: InvoicableRdvPeriodInfo,
    var invoicableNotDoneRdvPeriodInfo: InvoicableRdvPeriodInfo,
    var invoicedNotDoneRdvPeriodInfo: InvoicableRdvPeriodInfo,
    var invoicableFictionalRdvPeriodInfo: InvoicableRdvPeriodInfo,
    var invoicedFictionalRdvPeriodInfo: InvoicableRdvPeriodInfo,
    var invoicableArchivedRdvPeriodInfo: InvoicableRdvPeriodInfo,
    var invoicedArchivedRdvPeriodInfo: InvoicableRdvPeriodInfo,
    var invoicablePastDeathDateRdvPeriodInfo: InvoicableRdvPeriodInfo,
    var invoicedPastDeathDateRdvPeriodInfo: InvoicableRdvPeriodInfo,
)
