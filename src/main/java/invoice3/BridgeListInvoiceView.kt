/*
 * Callbacks the invoice list presenter drives: invoice rows, title content, one invoice's detail,
 * and closing the screen.
 */
package invoice3

import app.invoice.BridgeInvoiceRow
import app.invoice.TitleContent
import com.dornebex.albusair.bridge.models.invoice.BridgeInvoiceDetail

interface BridgeListInvoiceView {
    fun showInvoices(rows: List<BridgeInvoiceRow.BridgeInvoiceDetailRow>)
    fun showInvoiceDetail(invoiceDetail: BridgeInvoiceDetail)
    fun close()
    fun showTitleContent(rows: List<TitleContent>)
}
