/*
 * Carries a selection count, a formatted amount, an optional due amount and a due-highlight flag.
 */
package app.invoice

data class InvoiceSelectionDetails(
    val count: Int,
    val amount: String,
    val due: String?,
    val highlightDue: Boolean,
)
