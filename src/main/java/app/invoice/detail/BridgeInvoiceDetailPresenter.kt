/*
 * Shows the detail of one invoice and forwards invoice actions to the prescription bridge. The
 * caller stores the view, the invoice and the callback id. Then start turns the invoice into a
 * display row through the use case and passes it to the view. updateAmc, openCareList and
 * generateQuittance each send the callback id, a fixed action string and the invoice number to the
 * bridge. These setters must run before start or any action, because reading an unset lateinit
 * field throws.
 */
package app.invoice.detail

import app.invoice.BridgeInvoiceRow.BridgeInvoiceDetailRow
import app.media.UseCase
import billing.PrescriptionBridge
import com.dornebex.albusair.bridge.models.invoice.BridgeInvoiceDetail
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class BridgeInvoiceDetailPresenter(
        private val bridgeNavigator: PrescriptionBridge,
        private val getInvoiceDetailsFromBridgeInvoice: UseCase<BridgeInvoiceDetail, BridgeInvoiceDetailRow>,
        private val dispatcher: CoroutineDispatcher
) : InvoiceDetailPresenter {

    override lateinit var view: InvoiceDetailView
    private lateinit var data: BridgeInvoiceDetail
    private lateinit var callbackId: String
    /**
     * Every coroutine that start launches belongs to this one job, so a single cancel in stop ends
     * all of them.
     */
    private var job: Job = Job()

    override fun setValue(value: InvoiceDetailView) {
        view = value
    }

    override fun setInvoiceDetail(invoiceDetail: BridgeInvoiceDetail) {
        this.data = invoiceDetail
    }

    override fun updateAmc() {
        bridgeNavigator
                .openInvoice(callbackId, "Invoice_UpdateAMC", data.invoiceNumber)
    }

    override fun setCallbackId(callbackId: String) {
        this.callbackId = callbackId
    }

    override fun openCareList() {
        bridgeNavigator.openInvoice(callbackId, "Invoice_InvoiceCareList", data.invoiceNumber)
    }

    override fun start() {
        CoroutineScope(dispatcher + job).launch {
            // The use case runs inside the coroutine, and the view is called on whatever thread
            // the dispatcher supplies.
            view.showInvoiceDetail(getInvoiceDetailsFromBridgeInvoice.run(data))
        }
    }

    override fun stop() {
            job.cancel()
    }

    override fun generateQuittance() {
            bridgeNavigator
                    .openInvoice(callbackId, "Invoice_GenerateQuittance", data.invoiceNumber)
    }

}
