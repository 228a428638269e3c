/*
 * Receives the prepared invoice detail row that the presenter hands over.
 */
package app.invoice.detail

import app.invoice.BridgeInvoiceRow.BridgeInvoiceDetailRow

interface InvoiceDetailView {
    fun showInvoiceDetail(invoiceDetail: BridgeInvoiceDetailRow)

}
