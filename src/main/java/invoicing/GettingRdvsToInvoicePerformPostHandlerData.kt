/*
 * Carries two lists of string IDs, an optional invoicing limit date and a treatment kind as one
 * value.
 */
package invoicing

import billing.TreatmentKind
import java.util.Date

/**
 * Data-class equality compares all four fields, including the nullable date.
 */
data class GettingRdvsToInvoicePerformPostHandlerData(
    val prescriptionIds: List<String>,
    val targetedHpExecuteIds: List<String>,
    val invoicingLimitDate: Date?,
    val invoicingMode: TreatmentKind
)
