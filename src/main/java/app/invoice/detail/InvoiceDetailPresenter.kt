/*
 * Sets out what an invoice detail presenter must do: take its view through ValueHolder, take the
 * invoice and callback id, run invoice actions, and start and stop.
 */
package app.invoice.detail

import app.cardreader2.ValueHolder
import com.dornebex.albusair.bridge.models.invoice.BridgeInvoiceDetail

interface InvoiceDetailPresenter : ValueHolder<InvoiceDetailView> {

    fun setInvoiceDetail(invoiceDetail: BridgeInvoiceDetail)

    //actions
    fun updateAmc()
    fun setCallbackId(callbackId: String)
    fun openCareList()

    //lifecycle
    fun start()
    fun stop()
    fun generateQuittance()
}
