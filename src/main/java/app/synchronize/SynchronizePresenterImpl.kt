/*
 * On start, shows the cabinet's last invoice sync date and runs a data synchronization, both in
 * coroutines under one Job that stop cancels. An offline or failed run reports the last sync date
 * to the view, while a successful run or skip hands the patient to the invoicing bridge and closes
 * the view. view and patientId must be set before start.
 */
package app.synchronize

import app.media.UseCase
import app.network.NetworkStatus
import billing.PrescriptionBridge
import com.dornebex.albusair.bridge.session.BridgeSession
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class SynchronizePresenterImpl(
        private val synchronizeData: UseCase<Void?, Throwable?>,
        private val computeCabinetLastInvoiceSyncDate: UseCase<String, String>,
        private val networkDecider: NetworkStatus,
        private val bridgeNavigator: PrescriptionBridge,
        private val bridgeSessionHolder: BridgeSession,
        private val dispatcher: CoroutineDispatcher
) : SynchronizePresenter {

    override lateinit var view: SynchronizeView
    override lateinit var patientId: CabinetObjIdentifier
    /**
     * Set only in start, so calling synchronize before start throws because this lateinit is still
     * unassigned.
     */
    private lateinit var job: Job

    private fun displayMessage(): Job {
        return CoroutineScope(dispatcher + job).launch {
            view.showSyncedDate(fetchLastSyncDate())
        }
    }

    private fun navigateAway() {
        bridgeNavigator.invoicePatient(patientId)
        view.close()
    }

    private suspend fun fetchLastSyncDate(): String {
        return computeCabinetLastInvoiceSyncDate.run(
                patientId.cabinetId
        )
    }

    private fun runSynchronization() {
        CoroutineScope(dispatcher + job).launch {
            if (!networkDecider.isConnected) {
                view.showLastSyncDate(fetchLastSyncDate())
                return@launch
            }

            // A non-null Throwable means the sync failed; the error itself is not shown, only the
            // last sync date.
            val error = synchronizeData.defer(null)
            if (error != null) {
                view.showSyncError(fetchLastSyncDate())
                return@launch
            }
            navigateAway()
        }
    }

    override fun synchronize() {
        runSynchronization()
    }

    override fun cancel() {
        // Cancel clears the bridge session instead of invoicing the patient.
        bridgeSessionHolder.reset()
        view.close()
    }

    override fun skip() {
        navigateAway()
    }

    override fun start() {
        job = Job()
        displayMessage()
        runSynchronization()
    }

    override fun stop() {
        job.cancel()
    }
}
