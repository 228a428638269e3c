/*
 * Receives the care detail row that the presenter computes in start.
 */
package invoice2

import app.invoice.BridgeInvoiceRow.BridgeInvoiceCareDetailRow

interface InvoiceCareDetailView {
    fun showInvoiceCareDetail(invoiceCareDetail: BridgeInvoiceCareDetailRow)
}
