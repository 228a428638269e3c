/*
 * Shows an invoice's care list. start() puts the header from data on the view at once, then loads
 * the rows on the dispatcher and passes them to the view. openInvoiceCareDetail hands one chosen
 * item back together with callbackId. view, data and callbackId are lateinit, so they must be set
 * before either call.
 */
package app.invoice4

import app.invoice.BridgeInvoiceRow
import app.media.UseCase
import com.dornebex.albusair.bridge.models.invoice.BridgeInvoiceCareListData
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class BridgeInvoiceCareListPresenter constructor(
    private val getDetailInvoiceRows: UseCase<BridgeInvoiceCareListData, List<BridgeInvoiceRow.BridgeInvoiceCareDetailRow>>,
    private val dispatcher: CoroutineDispatcher
) : BridgeInvoiceCareListContract {

    override lateinit var view: BridgeInvoiceCareListView
    override lateinit var data: BridgeInvoiceCareListData
    override lateinit var callbackId: String
    /**
     * This job is replaced by start() once stop() has cancelled it.
     */
    private var job: Job = Job()

    override fun openInvoiceCareDetail(invoiceCareNumber: Int) {
        val bridgeInvoiceCareDetail = data.invoiceItems[invoiceCareNumber]
        view.returnInvoiceCareDetail(callbackId, bridgeInvoiceCareDetail)
    }

    override fun setValue(view: BridgeInvoiceCareListView) {
        this.view = view
    }

    override fun start() {
        view.showInvoiceHeader(data.invoiceNumber, data.invoiceDate)
        // A cancelled Job rejects new children, so launching under it would start nothing.
        if (job.isCancelled) job = Job()
        // Making job the parent is what lets stop() cancel a row load still in flight.
        CoroutineScope(dispatcher + job).launch {
            view.showInvoiceRows(getDetailInvoiceRows.run(data))
        }
    }

    override fun stop() {
        job.cancel()
    }
}
