/*
 * Contract for the bridge invoice list presenter: back navigation, opening one invoice, start and
 * stop calls, and the input data and callback id it needs.
 */
package invoice3

import app.cardreader2.ValueHolder
import com.dornebex.albusair.bridge.models.invoice.BridgeListInvoiceData

interface BridgeListInvoiceContract : ValueHolder<BridgeListInvoiceView> {
    fun goBack()

    fun openInvoice(invoiceNumber: String)
    fun start()
    fun stop()
    var data: BridgeListInvoiceData
    var callbackId: String
}
