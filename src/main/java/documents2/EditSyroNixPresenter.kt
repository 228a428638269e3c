/*
 * Runs the edit screen for a SyroNixDraft: view callbacks change the draft's collections, then
 * launch coroutines that run use cases and push the results back to DocumentsView. start() creates
 * the Job that parents every coroutine launched here, fires all loaders at once and starts a
 * SharePresenterImpl; stop() cancels that Job and stops the share presenter. view and draft must
 * be set before start(), because each loader reads them. Fields such as documentNature, renewable
 * and validating are written inside coroutines and read by later callbacks.
 */
package documents2

import android.os.Bundle
import analytics.Analytics
import app.atl.treatment.AtlTreatment
import app.atl.treatment.TreatmentResult
import app.documents8.DocumentRepository
import app.media.UseCase
import app.prescription.share.SharePresenterImpl
import billing.PrescriptionBridge
import com.dornebex.albusair.models.enums.documents.DocumentNature
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.scenes.home.patient.show.documents.scanner.models.DocumentDescriptor
import com.dornebex.albusair.scenes.precision.models.Record
import com.dornebex.albusair.scenes.prescription.atl.edit.SyroNixEditView
import com.dornebex.albusair.scenes.prescription.atl.models.SyroNixDraft
import com.dornebex.albusair.scenes.prescription.edit.models.PrescriptionDocuments
import com.dornebex.albusair.scenes.prescription.edit.models.PrescriptionHasNewDocumentsData
import com.dornebex.albusair.utils.withString
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import postit.PostItRow
import postit.PrescriptionPostItsQuery
import records.CabinetRecord
import records.CabinetRecord.FileCabinetRecord
import records.CabinetRecord.LinkCabinetRecord
import records.CabinetRecord.PendingFileRecord
import records.PrecisionShare
import records.ViewMode

/**
 * Presenter for editing an ATL prescription together with its treatments, documents and precisions.
 */
class EditSyroNixPresenter(
    private val getPatientName: UseCase<CabinetObjIdentifier, @JvmSuppressWildcards String?>,
    private val getPrescriptionInterval: UseCase<SyroNixDraft, @JvmSuppressWildcards String>,
    private val hasOptionButton: UseCase<SyroNixDraft, @JvmSuppressWildcards Boolean>,
    private val isPrescriptionRenewable: UseCase<SyroNixDraft, @JvmSuppressWildcards Boolean>,
    private val getPrescriptionTreatments: UseCase<SyroNixDraft, @JvmSuppressWildcards List<AtlTreatment>>,
    private val hasNewDocuments: UseCase<Unit, @JvmSuppressWildcards PrescriptionHasNewDocumentsData>,
    private val getDocumentSummary: UseCase<SyroNixDraft, @JvmSuppressWildcards PrescriptionDocuments>,
    private val transferNewDocuments: UseCase<SyroNixDraft, @JvmSuppressWildcards Unit>,
    private val computePrecisionsFromRecords: UseCase<SyroNixDraft, @JvmSuppressWildcards List<CabinetRecord>>,
    private val saveSyroNix: UseCase<SyroNixDraft, @JvmSuppressWildcards TreatmentResult>,
    private val getPrescriptionPostIts: UseCase<PrescriptionPostItsQuery, @JvmSuppressWildcards List<PostItRow>>,
    private val isPrescriptionSynced: UseCase<CabinetObjIdentifier, @JvmSuppressWildcards Boolean>,
    private val prepareSharedPrecision: UseCase<Pair<CabinetRecord, @JvmSuppressWildcards SyroNixDraft>, PrecisionShare>,
    private val documentDraftRepository: DocumentRepository,
    private val bridgeNavigator: PrescriptionBridge,
    private val dispatcher: CoroutineDispatcher,
) : SyroNixEditView {

    // Mutated in place by the document and precision callbacks; loaders read whatever state it
    // holds when they run.
    override lateinit var draft: SyroNixDraft

    override lateinit var view: DocumentsView
    // Parent of every coroutine launched here. Being lateinit, any launch before start() throws;
    // after stop() it stays cancelled until start() replaces it.
    private lateinit var job: Job

    // Guards onValidateClick so that only one save runs at a time.
    private var validating = false
    // Set by loadRenewableState; stop() reads it to decide whether to hide progress.
    private var renewable = false
    // Keeps the latest stop check so that a new click can cancel the previous one.
    private var stopJob: Job? = null
    // Keeps the latest add-document check; a second click cancels the first, so only the newest
    // result reaches the view.
    private var addDocumentJob: Job? = null

    // Holds ORDN until a refreshDocuments run stores the summary's nature; shareDocument passes on
    // whichever value is current.
    private var documentNature = DocumentNature.ORDN

    // Captures view and draft on first access, which start() triggers. So setValue() and setting
    // draft must come before start(). A later draft does not reach this presenter.
    private val precisionPresenterLazy = lazy { SharePresenterImpl(view, draft, prepareSharedPrecision, dispatcher) }

    private fun loadPostIts() {
        CoroutineScope(dispatcher + job).launch {
            val items = getPrescriptionPostIts.run(PrescriptionPostItsQuery(draft.patientId, draft.prescriptionId))

            // Shows the rows when the query returns some, and the details pane otherwise.
            withListOrElse(
                items,
                onList = { view.showItems(it) },
                onEmpty = { view.showDetails() }
            )
        }
    }

    // precision is only used to pick which rebuilt pending record gets highlighted after the list
    // reloads.
    private fun loadPrecisions(precision: Record? = null) {
        CoroutineScope(dispatcher + job).launch {
            // In TLA mode no precisions are computed; only the documents loading state is shown.
            if (draft.type == ViewMode.TLA) {
                view.showLoadingDocuments()
            } else {
                // Rebuilds the whole list from the draft, so added and removed precisions show up
                // without patching the view.
                val mappedPrecisions = computePrecisionsFromRecords.run(draft)

                withListOrElse(
                    mappedPrecisions,
                    onList = { view.showRecords(it) },
                    onEmpty = { view.clearSelection() }
                )

                // Highlight the precision built from the given record, if any
                mappedPrecisions
                    .filterIsInstance<PendingFileRecord>()
                    .firstOrNull { it.record == precision?.file }
                    ?.let { view.showPrecision(it) }
            }
        }
    }

    private fun loadRenewableState() {
        CoroutineScope(dispatcher + job).launch {
            // The option-button check and the renewable check run one after the other in the same
            // coroutine, and each triggers its own view call independently.
            if (hasOptionButton.run(draft)) {
                view.showNoDocuments()
            }

            // Stored before showing anything so that stop() sees the result even if the view call
            // fails.
            renewable = isPrescriptionRenewable.run(draft)

            if (renewable) {
                view.showSuccess()
            }
        }
    }

    private fun loadTreatment() {
        CoroutineScope(dispatcher + job).launch {
            // For example, with a renewingDate set and three treatments, the empty list still
            // shows; with no renewingDate and zero treatments, loading is hidden.
            val treatments = getPrescriptionTreatments.run(draft)

            // A renewing date takes precedence, even when treatments exist.
            if (draft.renewingDate != null) {
                view.showEmptyList()
            } else if (treatments.isNotEmpty()) {
                view.showTreatments(treatments)
            } else {
                view.hideDocumentsLoading()
            }
        }
    }

    private fun refreshDocuments() {
        CoroutineScope(dispatcher + job).launch {
            val summary = getDocumentSummary.run(draft)

            // Stored first so that a later shareDocument uses the nature of the latest summary.
            documentNature = summary.nature

            if (summary.documents.isEmpty()) {
                view.showSelectionMode()
            } else {
                view.showDocuments(summary.documents, summary.nature)
            }

            // Runs after either branch above, so the mode-specific hide always follows the list
            // update.
            when (draft.type) {
                ViewMode.TLA -> {
                    view.hideEmptyList()
                }
                else -> {
                    view.hideDeleteConfirmation()
                }
            }
        }
    }

    // Launches its own coroutine, so willExit and clearDraft do not wait for it; cancelling job
    // can stop it before finishView is reached.
    private fun doTransferNewDocumentsAndExit() {
        CoroutineScope(dispatcher + job).launch {
            // finishView runs only after the transfer returns; if the transfer throws, the view
            // stays open.
            transferNewDocuments.run(draft)
            view.finishView()
        }
    }

    private fun getPrecisionPresenter(): SharePresenterImpl {
        // The first call builds the share presenter from the current view and draft.
        return precisionPresenterLazy.value
    }

    private fun loadInterval() {
        CoroutineScope(dispatcher + job).launch {
            val interval = getPrescriptionInterval.run(draft)
            view.setInterval(interval)
        }
    }

    private fun loadPatientName() {
        CoroutineScope(dispatcher + job).launch {
            val title = getPatientName.run(draft.patientId)
            // A null name becomes an empty title.
            view.setTitle4(title ?: "")
        }
    }

    override fun onDiscardDraft() {
        // Logged on every call, even when nothing is launched because prescriptionId is null.
        Analytics.logEvent(
            "invoicing_isolated_launch",
            Bundle().withString("origin", "prescription")
        )
        // Without a prescription id nothing is started.
        draft.prescriptionId?.also {
            bridgeNavigator.startPrescription(it, false)
        }
    }

    override fun clearDraft() {
        doTransferNewDocumentsAndExit()
    }

    override fun onAddDocumentClick(force: Boolean) {
        addDocumentJob?.cancel()
        // All cases report through the view; force skips the summary lookup entirely.
        addDocumentJob = CoroutineScope(dispatcher + job).launch {
            if (force) {
                view.hideNoDocuments()
                return@launch
            }

            val summary = getDocumentSummary.run(draft)

            // Re-reads the summary instead of trusting the draft, so the decision reflects the
            // documents the use case returns.
            if (summary.documents.isNotEmpty()) {
                view.refreshList()
            } else {
                view.hideNoDocuments()
            }
        }
    }

    override fun setValue(view: DocumentsView) {
        this.view = view
    }

    override fun willExit() {
        CoroutineScope(dispatcher + job).launch {
            // Three outcomes: new documents with the alert flag open the picker; new documents
            // without it are transferred and the screen closes; no new documents close it at once.
            val status = UseCase.runSuspend(hasNewDocuments)

            if (status.hasNewDocuments && status.showAlertOnExit) {
                view.showDocumentPicker()
            } else if (status.hasNewDocuments && !status.showAlertOnExit) {
                doTransferNewDocumentsAndExit()
            } else {
                view.finishView()
            }
        }
    }

    override fun onSaveDraft() {
        loadPostIts()
    }

    override fun attachRecord(record: Record) {
        // The record is added to the draft first, because computePrecisionsFromRecords builds the
        // list from the draft.
        draft.precisions.add(record)
        view.showProgress()
        loadPrecisions(record)
    }

    override fun onStopClick() {
        stopJob?.cancel()
        stopJob = CoroutineScope(dispatcher + job).launch {
            // Without an id the check is skipped and the view gets no callback.
            val id = draft.prescriptionId ?: return@launch

            if (isPrescriptionSynced.run(id)) {
                view.openPrescription(id)
            } else {
                view.showError()
            }
        }
    }

    override fun onValidateClick() {
        // Blocks a second save while one is running. The flag is cleared once the save completes,
        // fails or is cancelled.
        if (validating.not()) {
            validating = true

            CoroutineScope(dispatcher + job).launch {
                // Any other result value leaves the view unchanged.
                when (saveSyroNix.run(draft)) {
                    TreatmentResult.FAILURE_PRECISION_MISSING -> {
                        view.showAddDocumentAction()
                    }
                    TreatmentResult.FAILURE_UNKNOWN -> {
                        view.hideDocumentActions()
                    }
                    TreatmentResult.SUCCESS -> {
                        // After a successful save, renewing drafts ask for delete confirmation and
                        // others hide the records.
                        if (draft.renewing) {
                            view.showDeleteConfirmation()
                        } else {
                            view.hideRecords()
                        }
                    }
                }
            }.invokeOnCompletion { validating = false }
        }
    }

    override fun addDocument(descriptor: DocumentDescriptor) {
        // Creates the document in the patient's cabinet and tracks its id in the draft; generic
        // documents are also listed separately.
        val documentDb = documentDraftRepository.createDocument(draft.patientId.cabinetId, descriptor)
        draft.documents += documentDb.cabinetObjId()

        if (descriptor.isGeneric) {
            draft.genericDocuments += documentDb.cabinetObjId()
        }

        view.showProgress()

        refreshDocuments()
    }

    override fun openDocument(documentId: CabinetObjIdentifier, fromCloud: Boolean) {
        // Adds an existing document by id; cloud-sourced ones are also tracked in cloudDocuments.
        draft.documents += documentId

        if (fromCloud) {
            draft.cloudDocuments += documentId
        }

        view.showProgress()

        refreshDocuments()
    }

    override fun exportRecord(precision: CabinetRecord) {
        getPrecisionPresenter().exportRecord(precision)
    }

    override fun start() {
        // Must come first, since every loader below launches under this Job.
        job = Job()

        if (draft.renewing) {
            view.showProgress()
        }

        // These loaders run concurrently, so their view calls may arrive in any order.
        loadPostIts()
        loadPatientName()
        loadInterval()
        loadTreatment()
        refreshDocuments()
        loadPrecisions()
        loadRenewableState()

        getPrecisionPresenter().start()
    }

    override fun stop() {
        // Cancels every coroutine still running, including the pending stop, add-document and save
        // jobs.
        job.cancel()
        if (renewable) {
            view.hideProgress()
        }
        getPrecisionPresenter().stop()
    }

    override fun deleteDocument(documentId: CabinetObjIdentifier) {
        // Only queues the id in documentsToTransfer; the id stays in draft.documents and the
        // repository.
        draft.documentsToTransfer += documentId
        refreshDocuments()
    }

    override fun previewDocument(documentId: CabinetObjIdentifier) {
        // Deletes the document from the repository and removes its id from all three draft
        // collections, so no list keeps a stale id.
        documentDraftRepository.deleteDocument(documentId)

        draft.documents -= documentId
        draft.genericDocuments -= documentId
        draft.cloudDocuments -= documentId

        view.showProgress()
        refreshDocuments()
    }

    override fun onPrecisionSelected(precision: CabinetRecord) {
        // Pending records are removed from draft.precisions by matching file; saved file and link
        // records are instead queued by id in deletedPrecisions. Other record types change
        // nothing, yet the list still reloads.
        if (precision is PendingFileRecord) {
            draft.precisions.removeAll { it.file == precision.record }
        } else if (precision is FileCabinetRecord) {
            draft.deletedPrecisions += precision.id
        } else if (precision is LinkCabinetRecord) {
            draft.deletedPrecisions += precision.id
        }

        view.showProgress()

        loadPrecisions()
    }

    override fun shareDocument(documentId: CabinetObjIdentifier) {
        // The last flag tells the view whether this id is currently in the draft's documents.
        view.showDocumentActions(documentId, documentNature, draft.documents.contains(documentId))
    }

}
