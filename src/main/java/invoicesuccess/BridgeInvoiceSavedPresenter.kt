/*
 * Presenter for the invoice-saved screen. When started, it pushes data through a use case, but
 * only in patient invoice sessions. When the user confirms, it looks up the patient's pending
 * invoices to choose the next screen. The view, patient id and session mode must be set before
 * start. start creates the Job that parents every coroutine launched here, and stop cancels it,
 * which ends any push or lookup still running. Both coroutines run on the injected dispatcher and
 * report only through the view.
 */
package invoicesuccess

import app.media.UseCase
import com.dornebex.albusair.bridge.session.BridgeSessionMode
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.scenes.reader.process.models.PendingInvoices
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class BridgeInvoiceSavedPresenter(
    private val retrievePatientPendingInvoices: UseCase<CabinetObjIdentifier, PendingInvoices>,
    private val pushData: UseCase<Void?, Unit>,
    private val dispatcher: CoroutineDispatcher
) : InvoiceSavedPresenter {

    /**
     * Replaced on each start, so pushData, retry or onConfirmClick called before the first start
     * throws UninitializedPropertyAccessException; after stop, new launches under the cancelled
     * job are cancelled before their body runs.
     */
    private lateinit var job: Job
    override lateinit var view: InvoiceSavedView
    private lateinit var patientId: CabinetObjIdentifier
    private lateinit var sessionMode: BridgeSessionMode

    /**
     * True only for an Invoice mode whose scope is PatientInvoiceScope; any other mode or scope
     * gives false.
     */
    private val isPatientInvoice: Boolean
        get() = (sessionMode as? BridgeSessionMode.Invoice)
            ?.let { it.scope is BridgeSessionMode.InvoiceScope.PatientInvoiceScope }
            ?: false

    private fun pushData() {
        CoroutineScope(dispatcher + job).launch {
            view.showLoading()
            // the returned error is null when the push succeeded
            val error = runCatching { this@BridgeInvoiceSavedPresenter.pushData.run(null) }.exceptionOrNull()
            // runCatching would otherwise swallow the cancellation caused by stop and show an
            // error for it, so it is rethrown to let the coroutine end quietly.
            if (error is CancellationException) throw error
            if (error == null) {
                view.showSyncResult(true)
            } else {
                view.showError()
            }
        }
    }

    override fun setPatientId(patientId: CabinetObjIdentifier) {
        this.patientId = patientId
    }

    override fun retry() {
        pushData()
    }

    override fun setValue(view: InvoiceSavedView) {
        this.view = view
    }

    override fun setSessionMode(sessionMode: BridgeSessionMode) {
        this.sessionMode = sessionMode
    }

    override fun start() {
        this.job = Job()
        // Non-patient sessions never push and report an unsynced result straight away.
        if (isPatientInvoice) {
            pushData()
        } else {
            view.showSyncResult(false)
        }
    }

    override fun stop() {
        job.cancel()
    }

    /**
     * Exceptions from the pending-invoices lookup are not caught here.
     */
    override fun onConfirmClick() {
        CoroutineScope(dispatcher + job).launch {
            val pendingInvoices = retrievePatientPendingInvoices.run(patientId)
            when {
                // Invoices to sync take precedence: with two invoiceIds and one
                // desynchroInvoiceId, only showInvoicesToSync is called; close happens only when
                // both lists are empty.
                pendingInvoices.invoiceIds.isNotEmpty() ->
                    view.showInvoicesToSync(pendingInvoices)
                pendingInvoices.desynchroInvoiceIds.isNotEmpty() ->
                    view.showInvoicesToReview(pendingInvoices)
                else -> view.close()
            }
        }
    }

}
