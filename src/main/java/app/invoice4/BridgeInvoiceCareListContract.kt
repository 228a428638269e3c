/*
 * Declares what a caller sets on the invoice care list presenter (view, data, callback id) and the
 * calls that drive it.
 */
package app.invoice4

import app.cardreader2.ValueHolder
import com.dornebex.albusair.bridge.models.invoice.BridgeInvoiceCareListData

interface BridgeInvoiceCareListContract : ValueHolder<BridgeInvoiceCareListView> {
    fun start()
    fun stop()
    fun openInvoiceCareDetail(invoiceCareNumber: Int)
    var callbackId: String
    var data: BridgeInvoiceCareListData
}
