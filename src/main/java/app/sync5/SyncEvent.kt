/*
 * Closed set of sync events, each carrying a rawValue string. Each object has a fixed value.
 */
package app.sync5

sealed class SyncEvent(val rawValue: String) {
    /**
     * rawValue is the form name itself, so a LaunchForm can carry the same string as one of the
     * fixed events below.
     */
    data class LaunchForm(val name: String) : SyncEvent(name)
    data object StartPrescription : SyncEvent("startPrescription")
    data object EditPrescription : SyncEvent("editPrescription")
    data object EditPrescriptionToInvoice : SyncEvent("editPrescriptionToInvoice")
    data object AssociateNewPrescription : SyncEvent("associateNewPrescription")
    data object ValidatePrescriptionInfos : SyncEvent("validatePrescriptionInfos")
    data object RenewPrescription : SyncEvent("renewPrescription")
    data object InvoicePrescription : SyncEvent("invoicePrescription")
    data object InvoicePatient : SyncEvent("invoicePatient")
    data object InconsistentTimezone : SyncEvent("inconsistentTimezone")
}
