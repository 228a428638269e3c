/*
 * Runs a sync before opening invoicing for a patient or starting a prescription. setData and
 * setValue must be called before start or refresh, because sync and isPatient read the lateinit
 * data and view. Each run first checks the network, then shows a syncing subtitle, then calls the
 * use case. A null result sends the data to the bridge and closes the view. Any other result shows
 * a failure subtitle. Every subtitle is picked by whether the data is a patient or a prescription.
 */
package app.invoicing.sync

import app.ids.ResourceIds
import app.media.UseCase
import app.network.NetworkStatus
import billing.PrescriptionBridge
import com.dornebex.albusair.scenes.prescription.models.SyncForInvoicingData
import com.dornebex.albusair.scenes.prescription.models.SyncForInvoicingData.SyncForInvoicingPatient
import com.dornebex.albusair.scenes.prescription.models.SyncForInvoicingData.SyncForInvoicingPrescription
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class SyncPrescriptionForInvoicingPresenter(
    private val networkDecider: NetworkStatus,
    private val bridgeNavigator: PrescriptionBridge,
    private val syncData: UseCase<Void?, Throwable?>,
    private val dispatcher: CoroutineDispatcher
) : SyncPresenter {

    override lateinit var view: SyncView
    /**
     * Reading this before setData throws UninitializedPropertyAccessException, so start and
     * refresh depend on setData having run first.
     */
    private lateinit var data: SyncForInvoicingData
    /**
     * Keeps the latest run so that the next start or refresh can cancel it.
     */
    private var job: Job? = null

    override fun refresh() = sync()

    override fun start() = sync()

    override fun stop() {
        // no-op
    }

    override fun setData(data: SyncForInvoicingData) {
        this.data = data
    }

    override fun closeView() = view.close()

    override fun setValue(value: SyncView) {
        view = value
    }

    private fun sync() {
        // Asks any earlier run to stop before a new one starts, so a quick refresh does not leave
        // two runs reporting to the view.
        job?.cancel()
        job = CoroutineScope(dispatcher).launch {
            if (!networkDecider.isConnected) {
                // With no connection the run ends here, and the use case is never called.
                view.showNoNetwork(if (isPatient) ResourceIds.syncErrorPatient else ResourceIds.syncErrorPrescription)
                return@launch
            }
            view.showSyncing(if (isPatient) ResourceIds.syncingPatient else ResourceIds.syncingPrescription)
            // a null result means the sync succeeded
            when(syncData.defer(null)) {
                null -> onSyncSuccess()
                else -> view.showSyncFailed(if (isPatient) ResourceIds.syncErrorPatient else ResourceIds.syncErrorPrescription)
            }
        }
    }

    private fun onSyncSuccess() {
        // Copying the lateinit property into a local val lets the when branches smart-cast it to
        // each subtype.
        when(val data = data) {
            is SyncForInvoicingPatient -> bridgeNavigator.invoicePatient(data.patientId, data.isResumingSession)
            is SyncForInvoicingPrescription -> bridgeNavigator.startPrescription(data.prescriptionId, data.isNewPrescription)
        }
        view.close()
    }

    /**
     * Any data that is not SyncForInvoicingPatient gets the prescription subtitles.
     */
    private val isPatient: Boolean get() = data is SyncForInvoicingPatient
}
