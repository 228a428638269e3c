/*
 * Shows a list of bridge invoices taken from BridgeListInvoiceData. start first shows the mapped
 * title content, then runs the invoice use case in a coroutine on the injected dispatcher and
 * hands the resulting rows to the view. view, data and callbackId are lateinit, so they must be
 * set before start, openInvoice or goBack. goBack answers the bridge callback with an empty JSON
 * object before closing the view.
 */
package invoice3

import app.invoice.BridgeInvoiceRow
import app.invoice.TitleContent
import app.media.UseCase
import app.mapping.api.Transform
import billing.PrescriptionBridge
import com.dornebex.albusair.bridge.models.invoice.BridgeInvoiceDetail
import com.dornebex.albusair.bridge.models.invoice.BridgeListInvoiceData
import com.dornebex.albusair.bridge.models.invoice.BridgeTitleContent
import com.google.gson.JsonObject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class BridgeListInvoicePresenter(
    private val bridgeNavigator: PrescriptionBridge,
    private val getBridgeInvoices: UseCase<List<BridgeInvoiceDetail>, List<BridgeInvoiceRow.BridgeInvoiceDetailRow>>,
    private val bridgeTitleContentToTitleContentMapper: Transform<List<BridgeTitleContent>, List<TitleContent>>,
    private val dispatcher: CoroutineDispatcher
) : BridgeListInvoiceContract {

    override fun setValue(value: BridgeListInvoiceView) = this::view.set(value)
    override lateinit var view: BridgeListInvoiceView
    override lateinit var data: BridgeListInvoiceData

    override lateinit var callbackId: String

    override fun goBack() {
        bridgeNavigator.respond(callbackId, JsonObject())
        view.close()
    }

    override fun openInvoice(invoiceNumber: String) {
        // The lookup uses the raw data rather than the mapped rows; an unknown number does
        // nothing, and with duplicate numbers the first match wins.
        data.invoices.firstOrNull { it.invoiceNumber == invoiceNumber }
            ?.let<BridgeInvoiceDetail, Unit>(view::showInvoiceDetail)
    }

    override fun start() {
        view.showTitleContent(bridgeTitleContentToTitleContentMapper.apply(data.uiInfos))
        // stop cancels job, and a cancelled Job cannot start new children, so a start after a stop
        // needs a fresh Job.
        if (job.isCancelled) job = Job()
        CoroutineScope(dispatcher + job).launch {
            view.showInvoices(getBridgeInvoices.run(data.invoices))
        }
    }

    override fun stop() {
        job.cancel()
    }

    private var job: Job = Job()
}
