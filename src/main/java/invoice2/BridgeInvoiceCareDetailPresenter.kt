/*
 * Shows one care line of an invoice and routes its edit actions to the bridge. Each action method
 * passes callbackId, a route name and the line number of data to the navigator. start turns data
 * into a row on the dispatcher and hands it to the view. data, view and callbackId are lateinit,
 * so they must be set before any method runs, or reading them throws.
 */
package invoice2

import app.invoice.BridgeInvoiceRow.BridgeInvoiceCareDetailRow
import app.media.UseCase
import billing.PrescriptionBridge
import com.dornebex.albusair.bridge.models.invoice.BridgeInvoiceCareDetail
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class BridgeInvoiceCareDetailPresenter(
    private val bridgeNavigator: PrescriptionBridge,
    private val getInvoiceCareDetailRow: UseCase<BridgeInvoiceCareDetail, BridgeInvoiceCareDetailRow>,
    private val dispatcher: CoroutineDispatcher
): InvoiceCareDetailPresenter {
    override lateinit var data: BridgeInvoiceCareDetail
    override lateinit var view: InvoiceCareDetailView
    override lateinit var callbackId: String

    override fun updateCareAmountAmo() {
        bridgeNavigator.navigateToView(callbackId, "Invoice_UpdateCareAmountAMO", data.lineNumber)
    }

    override fun updateCareIkAbatmentRate() {
        bridgeNavigator.navigateToView(callbackId, "Invoice_UpdateCareIKAbatmentRate", data.lineNumber)
    }

    override fun updateCareAmountAmc() {
        bridgeNavigator.navigateToView(callbackId, "Invoice_UpdateCareAmountAMC", data.lineNumber)
    }

    override fun otherCareAmcActions() {
        bridgeNavigator.navigateToView(callbackId, "Invoice_OtherCareAmcActions", data.lineNumber)
    }

    /**
     * Starts as an unused Job, so calling stop before start has nothing to cancel.
     */
    private var job: Job = Job()

    override fun start() {
        job = Job()
        // The scope is built on each call, so calling start twice without stop leaves the earlier
        // job unreferenced, and stop then cancels only the latest one.
        CoroutineScope(dispatcher + job).launch {
            view.showInvoiceCareDetail(
                getInvoiceCareDetailRow.run(data)
            )
        }
    }

    override fun stop() {
        // A cancelled job stays cancelled, so each start launches on a fresh job and shows
        // the detail again.
        job.cancel()
    }
}
