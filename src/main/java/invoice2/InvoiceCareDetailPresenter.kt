/*
 * Contract for the care detail presenter. Callers set data, callbackId and the view it holds
 * through ValueHolder, then call start and later stop.
 */
package invoice2

import app.cardreader2.ValueHolder
import com.dornebex.albusair.bridge.models.invoice.BridgeInvoiceCareDetail

interface InvoiceCareDetailPresenter: ValueHolder<InvoiceCareDetailView> {
    var data: BridgeInvoiceCareDetail
    var callbackId: String
    fun updateCareAmountAmo()
    fun updateCareIkAbatmentRate()
    fun updateCareAmountAmc()
    fun otherCareAmcActions()
    fun start()
    fun stop()
}
