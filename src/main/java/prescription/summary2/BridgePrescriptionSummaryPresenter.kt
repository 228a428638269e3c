/*
 * Drives a prescription summary screen that runs inside a bridge session: it loads a header,
 * post-its, documents, treatments, agreements, a details text and a payment summary, and pushes
 * each one into the view. User actions are either handed to the bridge navigator with the current
 * callbackId, or go through the session holder and use cases before the screen refreshes. Every
 * coroutine here is launched on the dispatcher as a child of one shared job. That job is created
 * by start() and cancelled by stop(). The lateinit properties patientId, data, callbackId and view
 * must be assigned before start(). Any coroutine-launching method called before start() throws,
 * because job is still uninitialised.
 */
package prescription.summary2

import android.content.Intent
import android.os.Bundle

import app.documents8.DocumentRepository
import app.media.UseCase
import app.mapping.api.Transform
import app.payment.summary.PaymentSummary
import app.validation.IsolatedCareError
import app.validation.Validator

import analytics.Analytics
import analytics.Breadcrumbs

import billing.PrescriptionBridge

import com.dornebex.albusair.bridge.session.BridgeSession
import com.dornebex.albusair.bridge.session.BridgeSession.SessionOrigin
import com.dornebex.albusair.bridge.session.BridgeSessionMode
import com.dornebex.albusair.models.CabinetObjDefinition
import com.dornebex.albusair.models.enums.PrescriptionType
import com.dornebex.albusair.models.enums.documents.DocumentNature
import com.dornebex.albusair.models.enums.prescriptions.PrescriptionState
import com.dornebex.albusair.models.prescriptions.Prescription
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.scenes.home.patient.show.documents.scanner.models.DocumentDescriptor
import com.dornebex.albusair.scenes.prescription.edit.models.ExitReason
import com.dornebex.albusair.scenes.prescription.edit.models.PrescriptionDocuments
import com.dornebex.albusair.scenes.prescription.edit.models.PrescriptionHasNewDocumentsData
import com.dornebex.albusair.scenes.prescription.edit.models.PrescriptionHeaderInfo
import com.dornebex.albusair.scenes.prescription.edit.models.PrescriptionSummaryData
import com.dornebex.albusair.utils.withString

import permissions.Permission
import permissions.RightsDecider

import postit.PostItRow
import postit.PrescriptionPostItsQuery

import predicate.Predicate

import app.transactioner.Transactioner

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class BridgePrescriptionSummaryPresenter(
        private val getPrescriptionHeader: UseCase<CabinetObjIdentifier, PrescriptionHeaderInfo>,
        private val isPrescriptionSynced: UseCase<CabinetObjIdentifier, Boolean>,
        private val hasOptionButton: UseCase<CabinetObjIdentifier, Boolean>,
        private val getDocumentSummary: UseCase<Nothing?, PrescriptionDocuments>,
        private val savePrescriptionDocuments: UseCase<CabinetObjIdentifier, Intent>,
        private val hasNewDocuments: UseCase<Nothing?, PrescriptionHasNewDocumentsData>,
        private val transferNewDocuments: UseCase<CabinetObjIdentifier, Unit>,
        private val getPrescriptionPostIts: UseCase<PrescriptionPostItsQuery, List<PostItRow>>,
        private val documentDraftRepository: DocumentRepository,
        private val bridgeSessionHolder: BridgeSession,
        private val bridgeNavigator: PrescriptionBridge,
        private val rightsDecider: RightsDecider,
        private val analytics: Analytics,
        private val originTracker: Breadcrumbs,
        private val transactioner: Transactioner,
        private val summaryToDetailsMapper: Transform<PrescriptionSummaryData, CharSequence>,
        private val prescriptionSummaryDataToPaymentSummaryMapper: Transform<PrescriptionSummaryData, PaymentSummary>,
        private val hasPatientAnyActOnCurrentDay: Predicate<CabinetObjIdentifier>,
        private val shouldBlockAddTreatmentPredicate: Predicate<CabinetObjIdentifier?>,
        private val prescriptionToInvoiceValidator: Validator<Void?, IsolatedCareError>,
        private val dispatcher: CoroutineDispatcher
) : PrescriptionSummaryPresenter {

    // Compared against data.prescriptionType as raw values. Types in this list get the delete
    // confirmation instead of agreements, and hideDeleteConfirmation instead of a payment summary.
    private val EXCLUDED_TYPES = listOf(
            PrescriptionType.HAD_SSIAD.rawValue,
            PrescriptionType.HORS_NOMENCLATURE.rawValue
    )

    override lateinit var patientId: CabinetObjIdentifier

    override lateinit var data: PrescriptionSummaryData
    override lateinit var callbackId: String
    override lateinit var view: PrescriptionSummaryView
    // Parent of every launched coroutine, so one cancel in stop() stops them all. Because it is
    // lateinit, touching it before start() throws UninitializedPropertyAccessException.
    private lateinit var job: Job
    // Kept separately so that a repeated stop click cancels the previous permission and sync check
    // before starting a new one.
    private var stopJob: Job? = null

    // Stays ORDN until refreshDocuments loads a summary. After that it holds the nature from the
    // latest load, which downloadDocument passes to the viewer.
    private var documentNature: DocumentNature = DocumentNature.ORDN

    private fun isReadOnlyPrescription(): Boolean {
        return bridgeSessionHolder.mode is BridgeSessionMode.ReadOnlyPrescription
    }

    // In read-only mode, saves the documents for the session's patientId in a coroutine and hands
    // the returned Intent to the view; if that id is null, nothing happens. In every other mode,
    // the current data is sent back through the navigator under callbackId.
    private fun validate() {
        if (isReadOnlyPrescription()) {
            bridgeSessionHolder.patientId?.let { patientId ->
                CoroutineScope(dispatcher + job).launch {
                    val callbackIntent = savePrescriptionDocuments.run(patientId)
                    view.handleScanResult(callbackIntent)
                }
            }
        } else {
            bridgeNavigator.respond(callbackId, data)
        }
    }

    // The synced transaction data is deleted and the session is reset before the dialog is shown,
    // so the dialog never appears while the session still holds state.
    private fun finishPresenter(reason: ExitReason) {
        transactioner.deleteSynced()
        bridgeSessionHolder.reset()
        view.showReasonDialog(reason)
    }

    private fun doTransferNewDocumentsAndExit(reason: ExitReason) {
        // Both calls run in sequence in one coroutine, so the presenter finishes only after the
        // transfer returns. If the transfer throws, the finish step is never reached.
        CoroutineScope(dispatcher + job).launch {
            transferNewDocuments.run(patientId)
            finishPresenter(reason)
        }
    }

    override fun onStopClick() {
        stopJob?.cancel()
        // The check runs against the session's patientId and the cabinetId it carries. A denied
        // STOP permission shows the save error; otherwise a synced prescription is opened, and an
        // unsynced one just shows the content.
        stopJob = CoroutineScope(dispatcher + job).launch {
            val prescriptionId = bridgeSessionHolder.patientId ?: return@launch
            if (rightsDecider.isDenied(Permission.ActionPermission(prescriptionId.cabinetId, Permission.ActionPermission.Kind.STOP))) {
                view.showSaveError()
                return@launch
            }
            if (isPrescriptionSynced.run(prescriptionId)) {
                view.openPrescription(prescriptionId)
            } else {
                view.showContent()
            }
        }
    }

    override fun willExit(reason: ExitReason) {
        CoroutineScope(dispatcher + job).launch {
            // Three outcomes: new documents with the alert flag show the exit dialog; new
            // documents without it are transferred and then the presenter finishes; no new
            // documents finish directly, whatever the alert flag says.
            val newDocumentStatus = UseCase.runSuspend(hasNewDocuments)
            if ( newDocumentStatus.hasNewDocuments && newDocumentStatus.showAlertOnExit) {
                view.showExitDialog(reason)
            } else if (newDocumentStatus.hasNewDocuments && ! newDocumentStatus.showAlertOnExit){
                doTransferNewDocumentsAndExit(reason)
            } else {
                finishPresenter(reason)
            }
        }
    }

    override fun finishEditing(reason: ExitReason) {
        finishPresenter(reason)
    }

    override fun finishWithReason(reason: ExitReason) {
        doTransferNewDocumentsAndExit(reason)
    }

    private fun showAgreements() {
        when {
            // Agreements that are null or empty fall back to the delete confirmation, the same as
            // the excluded types.
            data.prescriptionType in EXCLUDED_TYPES ||
                    data.agreements.isNullOrEmpty() -> view.showDeleteConfirmation()
            else -> view.showAgreements(data.agreements)
        }
    }

    private fun showDetailsText() {
        // A null result from the mapper means there is no details text to show.
        val details = summaryToDetailsMapper.apply(data)
        if (details != null) {
            view.showInfos(details)
        } else {
            view.hideNoDocuments()
        }
    }

    private fun refreshDocuments() {
        // Hors-nomenclature prescriptions hide the documents section without loading the summary
        // at all.
        if(data.prescriptionType == PrescriptionType.HORS_NOMENCLATURE.rawValue){
            view.hideDocuments()
        }else {
            CoroutineScope(dispatcher + job).launch {
                val docs = getDocumentSummary.run(null)
                // Cached before the view is updated, so a later downloadDocument uses the nature
                // of this load.
                documentNature = docs.nature
                if (docs.documents.isEmpty()) {
                    view.clearDocuments()
                } else {
                    view.showDocuments(docs.documents, docs.nature)
                }
                (bridgeSessionHolder.mode as? BridgeSessionMode.ReadOnlyPrescription)?.reason?.let { reason ->
                    if (listOf(BridgeSessionMode.PrescriptionReadOnlyReason.TREATMENT_IN_SESSION).contains(reason)) {
                        // Only the TREATMENT_IN_SESSION read-only reason shows the no-document
                        // state; other reasons, and modes that are not read-only, skip it.
                        view.showNoDocumentState(docs.documents.isEmpty())
                    }
                }
            }
        }
    }

    private fun showPaymentSummary() {
        when {
            data.prescriptionType in EXCLUDED_TYPES -> view.hideDeleteConfirmation()
            else -> view.showPaymentSummary(prescriptionSummaryDataToPaymentSummaryMapper.apply(data))
        }
    }

    private fun showTreatments() {
        // A partial prescription coming from mobile shows the empty-documents state instead of its
        // treatments.
        if (data.prescriptionState == PrescriptionState.PRESCRIPTION_FROM_MOBILE_PARTIAL.rawValue) {
            view.showEmptyDocuments()
        } else {
            view.showTreatments(data.treatments)
        }
    }

    override fun openTreatments() {
        reload()
    }

    override fun openAgreements() {
        // Blocks only when both hold: the predicate matches the session's patientId (which may be
        // null) and the data already has treatments. Otherwise the session is finished through the
        // navigator.
        if(shouldBlockAddTreatmentPredicate.apply(bridgeSessionHolder.patientId) && data.treatments.isNotEmpty()){
            view.showDiscardDialog()
        } else {
            bridgeNavigator.finishSession(callbackId)
        }
    }

    override fun goBack() {
        // A missing isolated-care document stops the flow here, before any analytics event is
        // logged.
        if(prescriptionToInvoiceValidator.validate(null).contains(IsolatedCareError.ISOLATED_CARE_DOCUMENT_REQUIRED)){
            view.showDeleteError()
        } else {
            if (data.isolatedCare == true){
                // Maps the last matching breadcrumb to an origin label. For example, "agenda"
                // becomes "rdv", and no match (or any other value) becomes "prescription".
                val origin = when(originTracker.findLast("patient","agenda","cardreader")){
                    "patient" -> "patient"
                    "agenda" -> "rdv"
                    "cardreader" -> "cardreader"
                    else -> "prescription"
                }
                Analytics.logEvent("invoicing_isolated_launch", Bundle().withString("origin",origin))
            }

            Analytics.logEvent("cardreader_secure", Bundle().withString("origin",if(data.isolatedCare == true) "invoicing_isolated" else "invoicing_prescription"))

            val mode = bridgeSessionHolder.mode
            // The two to-invoice modes go through validate(). Any other mode captures patientId in
            // the let before the reset, so the id is still available to startPrescription after
            // the session is cleared.
            if (mode == BridgeSessionMode.NewPrescriptionToInvoice || mode is BridgeSessionMode.EditPrescriptionToInvoice) {
                validate()
            } else {
                bridgeSessionHolder.patientId?.let { patientId ->
                    bridgeSessionHolder.reset()
                    bridgeNavigator.startPrescription(patientId, mode == BridgeSessionMode.NewPrescriptionToInvoice)
                }
            }
        }
    }

    override fun start() {
        // A new Job is created on each start, so a presenter that was stopped can be started again
        // with fresh coroutines.
        job = Job()
        CoroutineScope(dispatcher + job).launch {
            val header = getPrescriptionHeader.run(patientId)
            view.showHeader(header)
            reload()
            val id = bridgeSessionHolder.patientId ?: return@launch
            // Runs only after the header and reload() have been issued, and only when the session
            // has a patientId.
            if(hasOptionButton.run(id)){
                view.showNoDocuments()
            }
        }

        // This synchronous check does not wait for the coroutine above; its view call may come
        // before the header is shown.
        if(bridgeSessionHolder.mode is BridgeSessionMode.NewPrescriptionToInvoice){
            if(hasPatientAnyActOnCurrentDay.apply(patientId)){
                view.showEmptyState()
            }
        }
    }

    override fun openPrescriberScreen() {
        validate()
    }

    override fun openAddDocument() {
        analytics.logEvent("prescription_pec", null)
        bridgeNavigator.cancelPrescription(callbackId)
    }

    override fun showDocumentPicker() {
        analytics.logEvent("prescription_parameters", null)
        bridgeNavigator.dismissDialog(callbackId)
    }

    override fun reload() {
        CoroutineScope(dispatcher + job).launch {
            // The post-its query combines the presenter's patientId with the session's patientId.
            // A list goes to showItems, and otherwise hideDialog is called.
            val postIts = getPrescriptionPostIts.run(PrescriptionPostItsQuery(patientId, bridgeSessionHolder.patientId))
            withListOrElse(postIts, view::showItems, view::hideDialog)
        }

        // New, new-to-invoice and renew modes always show the error. Other modes show it only when
        // the edited prescription is in the transactioner, the medical files differ from the
        // invoices, or data is flagged as editing.
        if(bridgeSessionHolder.mode !in listOf(BridgeSessionMode.NewPrescription, BridgeSessionMode.NewPrescriptionToInvoice, BridgeSessionMode.RenewPrescription)) {
            val id = bridgeSessionHolder.patientId
            val mode = bridgeSessionHolder.mode as? BridgeSessionMode.EditPrescriptionToInvoice
            // Built only in the edit-to-invoice mode with a non-null session id; otherwise the
            // transactioner lookup is skipped.
            val prescriptionId = if(mode != null && id != null) CabinetObjDefinition(Prescription::class, id) else null
            if(prescriptionId != null && transactioner.containsObject(prescriptionId)){
                view.showError()
            }else if(bridgeSessionHolder.getMedicalFiles()!=bridgeSessionHolder.getInvoices() || data.isEditing == true){
                view.showError()
            }
        } else {
            view.showError()
        }

        if (isReadOnlyPrescription()) {
            view.hideLoading()
        }
        // These run in order on the calling thread, except refreshDocuments, which loads the
        // documents in its own coroutine.
        showDetailsText()
        showPaymentSummary()
        refreshDocuments()
        showTreatments()
        showAgreements()
    }

    override fun stop() {
        // Cancelling the parent also cancels stopJob and every load still running.
        job.cancel()
    }

    override fun openDocumentById(id: String) {
        analytics.logEvent("prescription_agreement", null)
        bridgeNavigator.selectAgreement(callbackId,id)
    }

    override fun removeDocumentById(id: String) {
        analytics.logEvent("prescription_treatment", null)
        bridgeNavigator.selectTreatment(callbackId,id)
    }

    override fun openDocumentPreview(descriptor: DocumentDescriptor) {
        // The draft is created under the patient's cabinet; a generic descriptor opens it with the
        // GENERIC session origin.
        val draft = documentDraftRepository.createDocument(patientId.cabinetId, descriptor)
        bridgeSessionHolder.openDocument(draft.cabinetObjId(), if(descriptor.isGeneric) SessionOrigin.GENERIC else SessionOrigin.UNSPECIFIED)
        reload()
    }

    override fun openDocumentEditor(documentId: CabinetObjIdentifier, isFromCloud: Boolean) {
        bridgeSessionHolder.openDocument(documentId, if(isFromCloud) SessionOrigin.CLOUD else SessionOrigin.UNSPECIFIED)
        reload()
    }

    override fun showLoading() {
        // Nothing happens when the session has no patientId. With the RENEW permission granted,
        // the editor opens; otherwise the loading state is shown.
        bridgeSessionHolder.patientId?.let { patientId ->
            when {
                rightsDecider.isGranted(Permission.ActionPermission(patientId.cabinetId, Permission.ActionPermission.Kind.RENEW)) ->{
                    view.openPrescriptionEditor(patientId)
                }
                else -> view.showLoading()
            }
        }
    }

    override fun deleteDocument(documentId: CabinetObjIdentifier) {
        // reload() follows so the document list and error state reflect the deletion.
        documentDraftRepository.deleteDocument(documentId)
        reload()
    }

    override fun downloadDocument(documentId: CabinetObjIdentifier) {
        view.openDocumentViewer(documentId, documentNature)
    }

}
