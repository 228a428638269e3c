/*
 * Receives the care list presenter's output: the header strings, the loaded rows, and the chosen
 * detail tagged with callbackId.
 */
package app.invoice4

import app.invoice.BridgeInvoiceRow
import com.dornebex.albusair.bridge.models.invoice.BridgeInvoiceCareDetail

interface BridgeInvoiceCareListView {
    fun showInvoiceHeader(invoiceNumber: String, invoiceDate: String)
    fun showInvoiceRows(invoiceDetails: List<BridgeInvoiceRow>)
    fun returnInvoiceCareDetail(callbackId: String, invoiceCareDetails: BridgeInvoiceCareDetail)
}
