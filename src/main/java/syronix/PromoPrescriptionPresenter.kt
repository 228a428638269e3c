/*
 * Wraps another PromoPrescriptionView and forwards most calls to it unchanged. It adds its own
 * behaviour for validation, form setup, lead sending, promo cabinet selection and stopping. The
 * draft and the view both live in the inner presenter, so getDraft and view always read its state.
 * Lead sending runs in a coroutine whose Job is kept, so the next send or stop can cancel it.
 */
package syronix

import android.content.res.Resources
import app.ids.ResourceIds
import app.permission.CabinetFeatureDecider
import app.salesforce.lead.LeadResult
import app.salesforce.lead.LeadTransmitter
import app.validation.PrescriptionError
import app.validation.Validator
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.scenes.home.patient.show.documents.scanner.models.DocumentDescriptor
import com.dornebex.albusair.scenes.precision.models.Record
import com.dornebex.albusair.scenes.prescription.atl.models.SyroNixDraft
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import records.CabinetRecord
import records.ViewMode

class PromoPrescriptionPresenter(
    private val resources: Resources,
    private val leadTransmitter: LeadTransmitter,
    private val userStateDecider: CabinetFeatureDecider,
    private val validator: Validator<SyroNixDraft, PrescriptionError>,
    private val innerPresenter: PromoPrescriptionView,
    private val dispatcher: CoroutineDispatcher,
) : PromoPrescriptionView {

    override fun applyPrecision(precision: CabinetRecord.PendingFileRecord) = innerPresenter.applyPrecision(precision)

    override fun isTypeAllowed(type: ViewMode): Boolean = innerPresenter.isTypeAllowed(type)

    override fun clearState() = innerPresenter.clearState()

    override fun getDraft(): SyroNixDraft = innerPresenter.getDraft()

    override fun validateDraft() {
        val errors = validator.validate(getDraft())
        // The missing-precision error takes priority. For example, errors
        // {ATL_PRESCRIPTION_PRECISION_MISSING, any other} call showMissingPrecisionError only, not
        // showValidationErrors, and an empty set calls onValidationPassed.
        when {
            errors.contains(PrescriptionError.ATL_PRESCRIPTION_PRECISION_MISSING) -> view.showMissingPrecisionError()
            errors.isNotEmpty() -> view.showValidationErrors()
            else -> view.onValidationPassed()
        }
    }

    override fun onResume() = innerPresenter.onResume()

    override fun clearPrecision() = innerPresenter.clearPrecision()

    override fun addPrecisionRecord(record: Record) = innerPresenter.addPrecisionRecord(record)

    override fun refreshView() = innerPresenter.refreshView()

    override fun removeDocument(documentId: CabinetObjIdentifier) = innerPresenter.removeDocument(documentId)

    override fun setTransferEnabled(shouldTransfer: Boolean) = innerPresenter.setTransferEnabled(shouldTransfer)

    /**
     * Reads and writes pass straight to the inner presenter, so setting the view here also sets it
     * for every forwarded call.
     */
    override var view: PromoPrescriptionListView
        get() = innerPresenter.view
        set(value) {
            innerPresenter.view = value
        }

    override fun initializeForm() {
        // The draft type is forced to CLASSIC first, so any type passed to setPrescriptionType
        // below is always CLASSIC.
        getDraft().type = ViewMode.CLASSIC
        view.setTitle(resources.getString(ResourceIds.prescriptionTitle))
        // Admin users skip setPrescriptionType, and the four sections that follow are shown for
        // every role.
        if (!userStateDecider.isAdmin()) {
            view.setPrescriptionType(getDraft().type)
        }
        view.showPrescriptionFields()
        view.showDraftSection()
        view.showPromoSection()
        view.showSaveButton()
    }

    override fun createPromoSalesForceLead() {
        view.hideLeadProgress()
        // Cancelling the previous job first keeps this presenter to at most one pending send.
        promoJob?.cancel()
        // Each call creates a new scope, and the view methods in the result branches are called
        // from a coroutine on the given dispatcher.
        promoJob = CoroutineScope(dispatcher).launch {
            // Success and Failure each notify the view, and any other result type leaves the view
            // untouched.
            when (val result = leadTransmitter.send()) {
                is LeadResult.Success -> view.onLeadCreated()
                is LeadResult.Failure -> view.showError(result.error)
                else -> Unit
            }
        }
    }

    override fun selectPromoCabinet() {
        // Passes a fixed cabinet identifier instead of one taken from the draft.
        view.showCabinetSelection("atl-promo-cabinet-id")
    }

    override fun addScannedDocument(descriptor: DocumentDescriptor) = innerPresenter.addScannedDocument(descriptor)

    override fun openDocument(documentId: CabinetObjIdentifier, fromCloud: Boolean) = innerPresenter.openDocument(documentId, fromCloud)

    override fun setDraft(draft: SyroNixDraft) = innerPresenter.setDraft(draft)

    override fun exportRecord(precision: CabinetRecord) = innerPresenter.exportRecord(precision)

    override fun start() = innerPresenter.start()

    /**
     * The pending lead send is cancelled before the inner presenter is stopped.
     */
    override fun stop() {
        promoJob?.cancel()
        innerPresenter.stop()
    }

    override fun attachDocument(documentId: CabinetObjIdentifier) = innerPresenter.attachDocument(documentId)

    override fun detachDocument(documentId: CabinetObjIdentifier) = innerPresenter.detachDocument(documentId)

    /**
     * Holds the most recent lead-sending job and is null until the first send.
     */
    private var promoJob: Job? = null
}
