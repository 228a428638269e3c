/*
 * Drives the saved-prescription screen by pushing pending data, checking whether this prescription
 * is synced, and reporting the outcome to the view. start and retrySync both go through
 * syncPrescription, which runs in a new coroutine on the injected dispatcher and replaces any sync
 * already running. performInvoicing reads sessionMode to choose a bridge call, then closes the
 * view. The view, prescriptionId and sessionMode are lateinit, so the caller must assign all three
 * before calling any of these methods.
 */
package app.prescription.saved

import app.logging3.ErrorLogger
import app.media.UseCase
import billing.PrescriptionBridge
import com.dornebex.albusair.bridge.session.BridgeSessionMode
import com.dornebex.albusair.bridge.session.BridgeSessionMode.InvoiceScope
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.sync.errors.AlbusApiException
import com.dornebex.albusair.system.dump.DumpingError
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class PrescriptionSavedPresenterImpl(
    private val pushData: UseCase<Nothing?, Throwable?>,
    private val isPrescriptionSynced: UseCase<CabinetObjIdentifier, Boolean>,
    private val errorLogger: ErrorLogger,
    private val bridgeNavigator: PrescriptionBridge,
    private val dispatcher: CoroutineDispatcher
) : PrescriptionSavedPresenter {

    override lateinit var view: PrescriptionSavedView
    override lateinit var prescriptionId: CabinetObjIdentifier
    override lateinit var sessionMode: BridgeSessionMode

    /**
     * The latest sync coroutine; keeping it lets a retry cancel the previous run instead of
     * letting two runs overlap.
     */
    private var syncJob: Job? = null

    private fun syncPrescription() {
        syncJob?.cancel()
        syncJob = CoroutineScope(dispatcher).launch {
            // Compares exact classes, so a subclass of either invoicing mode would yield false
            // here.
            view.setInvoicing(
                sessionMode::class in listOf(
                    BridgeSessionMode.NewPrescriptionToInvoice::class,
                    BridgeSessionMode.EditPrescriptionToInvoice::class
                )
            )
            // The push runs before the status check so that the status reflects this push; a null
            // result means the push reported no error.
            val syncError = pushData.run(null)
            val syncStatus = isPrescriptionSynced.run(prescriptionId)

            // Only an AlbusApiException whose error key is "SQLTimeOutException" counts as a
            // timeout; any other error or a null error yields false.
            val isTimeoutError = (syncError as? AlbusApiException)?.error?.key == "SQLTimeOutException"
            val syncErrorIsNotFromAlbus = syncError != null && syncError !is AlbusApiException

            // The synced status alone decides success, so a push error is ignored when the
            // prescription still reads as synced.
            when (syncStatus) {
                true -> view.showSyncSuccess()
                else -> {
                    // Logging happens when the error is null or an AlbusApiException; other
                    // exception types reach the view without being logged.
                    if (!syncErrorIsNotFromAlbus)
                        errorLogger.recordException(DumpingError.AlbusPrescriptionPushError())
                    when {
                        isTimeoutError -> view.showTimeoutError()
                        else -> view.showSyncError()
                    }
                }
            }
        }
    }

    override fun performInvoicing() {
        // Copying the mutable property into a local val lets the when branches smart-cast it to
        // read scope.
        when (val sessionMode = sessionMode) {
            is BridgeSessionMode.NewPrescriptionToInvoice -> {
                bridgeNavigator.startPrescription(prescriptionId, true)
            }
            is BridgeSessionMode.EditPrescriptionToInvoice -> {
                when (val scope = sessionMode.scope) {
                    is InvoiceScope.PrescriptionInvoiceScope -> {
                        bridgeNavigator.startPrescription(scope.prescriptionId, false)
                    }
                    is InvoiceScope.PatientInvoiceScope -> {
                        bridgeNavigator.invoicePatient(scope.patientId, true)
                    }
                }
            }
            else -> {}
        }
        // Runs for every mode, including modes that trigger no bridge call.
        view.close()
    }

    override fun retrySync() = syncPrescription()

    override fun start() = syncPrescription()
}
