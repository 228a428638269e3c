package syronix

import android.os.Bundle
import app.documents8.DocumentRepository
import app.media.UseCase
import app.mapping.api.Transform
import app.permission.CabinetFeatureDecider
import app.prescription.share.SharePresenterImpl
import analytics.Analytics
import app.validation3.ValidationResult
import com.dornebex.albusair.models.enums.documents.DocumentNature
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.scenes.home.patient.show.documents.scanner.models.DocumentDescriptor
import com.dornebex.albusair.scenes.precision.models.Record
import com.dornebex.albusair.scenes.prescription.atl.models.SyroNixDraft
import com.dornebex.albusair.scenes.prescription.edit.models.PrescriptionDocuments
import com.dornebex.albusair.scenes.prescription.edit.models.PrescriptionHasNewDocumentsData
import postit.PostItRow
import postit.PrescriptionPostItsQuery
import records.CabinetRecord
import records.PrecisionShare
import records.ViewMode
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class AddSyroNixPresenter(
    private val documentDraftRepository: DocumentRepository,
    private val userStateDecider: CabinetFeatureDecider,
    private val analytics: Analytics,
    private val dateFormatter: Transform<Date, String>,
    private val getPatientName: UseCase<CabinetObjIdentifier, String>,
    private val hasNewDocuments: UseCase<Unit, PrescriptionHasNewDocumentsData>,
    private val getDocumentSummary: UseCase<SyroNixDraft, PrescriptionDocuments>,
    private val transferNewDocuments: UseCase<SyroNixDraft, Unit>,
    private val computePrecisionsFromRecords: UseCase<SyroNixDraft, List<CabinetRecord>>,
    private val saveSyroNixDraft: UseCase<SyroNixDraft, ValidationResult>,
    private val getPrescriptionPostIts: UseCase<PrescriptionPostItsQuery, List<PostItRow>>,
    prepareSharedPrecision: UseCase<Pair<CabinetRecord, SyroNixDraft>, PrecisionShare>,
    private val dispatcher: CoroutineDispatcher
) : PromoPrescriptionView {

    override lateinit var view: PromoPrescriptionListView
    private lateinit var draft: SyroNixDraft

    /**
     * Every coroutine here runs on dispatcher + job, so start() must assign a fresh Job before any
     * other call, and stop() cancels all pending work at once.
     */
    private lateinit var job: Job
    /**
     * Built on first access, which is start(), so view and draft must already be set then; it
     * keeps the instances it was given.
     */
    private val precisionPresenter by lazy {
        SharePresenterImpl(view, draft, prepareSharedPrecision, dispatcher)
    }

    /**
     * Set before the save starts and reset only after the save result has been shown.
     */
    private var isCreating = false
    /**
     * Defaults to ORDN until the first document summary returns, then holds the last loaded nature
     * for detachDocument.
     */
    private var nature = DocumentNature.ORDN

    /**
     * Applies a prescription type change and refreshes documents, date and precisions.
     *
     * @param viewMode What is the new type of prescription
     */
    private fun applyPrescriptionType(viewMode: ViewMode) {
        draft.type = viewMode

        refreshDocuments()
        refreshDateDisplay()
        refreshPrecisions()
    }

    private fun displayDateOrPlaceholder(
        date: Date?,
        displayer: (String) -> Unit,
        placeholderDisplayer: () -> Unit,
        formatter: (Date) -> String = dateFormatter::apply
    ) {
        // A null date shows the placeholder without calling the formatter.
        val dateString = date?.let { formatter(it) }
        if (dateString != null) {
            displayer(dateString)
        } else {
            placeholderDisplayer()
        }
    }


    private fun doTransferNewDocumentsAndExit() {
        CoroutineScope(dispatcher + job).launch {
            transferNewDocuments.run(draft)
            // Closes only after the transfer has returned.
            view.hideDocumentsList()
        }
    }

    private suspend fun loadPostIts() {
        withListOrElse(
            getPrescriptionPostIts.run(PrescriptionPostItsQuery(draft.patientId, draft.prescriptionId)),
            view::showPostItRows,
            view::hideRecordsSection
        )
    }

    /**
     * Update the view just for the date of the prescription.
     *
     * Only TLA prescriptions display this info, other types hide it
     */
    private fun refreshDateDisplay() {
        if (draft.type == ViewMode.TLA) {
            displayDateOrPlaceholder(
                draft.prescriptionDate,
                view::showDate,
                view::showDraftSection
            )
        } else {
            view.hidePrecisionSection()
        }
    }

    /**
     * Ask the view to refresh the documents the user has manually added to the draft.
     */
    private fun refreshDocuments() {
        CoroutineScope(dispatcher + job).launch {
            val documents = getDocumentSummary.run(draft)
            // Kept so detachDocument can open a document with the current nature without reloading
            // the summary.
            nature = documents.nature

            if (documents.documents.isEmpty()) {
                // We show the placeholder
                view.showPrescriptionFields()
            } else {
                val prescriptionReason = documents.nature
                view.showDocuments(documents.documents, prescriptionReason)
            }

            when (draft.type) {
                ViewMode.TLA -> {
                    view.showRecordsSection()
                }
                else -> {
                    view.showSaveButton()
                }
            }
        }
    }

    /**
     * Ask the view to refresh the selected prescription precisions
     *
     * @param scrollToRecord Optional record to scroll to after the refresh
     */
    private fun refreshPrecisions(scrollToRecord: Record? = null) {
        if (draft.type == ViewMode.TLA) {
            view.showLoading()
        } else {
            CoroutineScope(dispatcher + job).launch {
                val recordMap = computePrecisionsFromRecords.run(draft)

                withListOrElse(
                    recordMap,
                    view::showPrecisionRecords,
                    view::showPromoSection
                )

                // The record to scroll to is the pending file record sharing its file
                recordMap.filterIsInstance<CabinetRecord.PendingFileRecord>()
                    .find { pendingFileRecord -> pendingFileRecord.record == scrollToRecord?.file
                    }?.let {
                        // This lambda parameter shadows the function parameter, so
                        // scrollToPrecision gets the matching PendingFileRecord, not the Record
                        // passed in. Nothing scrolls when no pending record shares its file.
                        scrollToRecord -> view.showPrecision(scrollToRecord)
                    }
            }
        }
    }

    override fun addScannedDocument(descriptor: DocumentDescriptor) {
        val document = documentDraftRepository.createDocument(
            draft.patientId.cabinetId,
            descriptor
        )
        draft.documents.add(document.cabinetObjId())

        // Generic documents stay in documentIds as well.
        if (descriptor.isGeneric) draft.genericDocuments.add(document.cabinetObjId())
        refreshDocuments()
    }

    override fun applyPrecision(precision: CabinetRecord.PendingFileRecord) {
        // Removes every precision whose file is the pending record's file, so duplicates go too.
        draft.precisions.removeAll { it.file == precision.record }
        refreshPrecisions()
    }

    /**
     * Handles a prescription type change.
     * - Switching to TLA with several documents asks the view for a confirmation first
     * - Otherwise the new type is applied right away
     *
     * @param type The newly selected prescription type
     * @return true if the new type was applied, false if a confirmation is pending
     */
    override fun isTypeAllowed(type: ViewMode): Boolean = when {
        // With zero or one document, TLA is applied at once. Otherwise it returns false and the
        // type is applied later by setTransferEnabled.
        type == ViewMode.TLA && draft.documents.size > 1 -> {
            CoroutineScope(dispatcher + job).launch {
                view.showDraftDocumentsWarning(
                    hasNewDocuments.run(Unit).hasNewDocuments
                )
            }
            false
        }
        else -> {
            applyPrescriptionType(type)
            true
        }
    }

    override fun clearState() {
        doTransferNewDocumentsAndExit()
    }

    override fun openDocument(documentId: CabinetObjIdentifier, fromCloud: Boolean) {
        draft.documents.add(documentId)

        // Documents coming from the cloud are also tracked separately
        if (fromCloud) draft.cloudDocuments.add(documentId)
        refreshDocuments()
    }

    override fun exportRecord(precision: CabinetRecord) {
        precisionPresenter.exportRecord(precision)
    }

    /**
     * Saves the draft and displays the result.
     * Ignored while a previous save is still running.
     */
    override fun validateDraft() {
        if (!isCreating) {
            isCreating = true

            CoroutineScope(dispatcher + job).launch {
                // Each validation result maps to exactly one view call.
                try {
                when (saveSyroNixDraft.run(draft)) {
                    ValidationResult.FAILURE_DOCUMENT_MISSING -> view.hideSaveButton()
                    ValidationResult.FAILURE_DATE_MISSING -> view.showLeadProgress()
                    ValidationResult.FAILURE_PRECISION_MISSING -> view.showMissingPrecisionError()
                    ValidationResult.FAILURE_DATE_AND_DOCUMENT_MISSING -> view.hideValidationErrors()
                    ValidationResult.FAILURE_UNKNOWN -> view.showSaveProgress()
                    ValidationResult.SUCCESS -> view.hideLoading()
                }
                } finally {
                isCreating = false
                }
            }
        }
    }

    override fun createPromoSalesForceLead() {
    }

    override fun selectPromoCabinet() {
        view.showCabinetSelection(draft.patientId.cabinetId)
    }

    override fun attachDocument(documentId: CabinetObjIdentifier) {
        // The document is deleted from the repository and dropped from all three lists; removing
        // an absent id changes nothing.
        documentDraftRepository.deleteDocument(documentId)

        // Remove the document from every list of the draft
        draft.documents.remove(documentId)
        draft.genericDocuments.remove(documentId)
        draft.cloudDocuments.remove(documentId)


        refreshDocuments()
    }

    override fun detachDocument(documentId: CabinetObjIdentifier) {
        view.openDocumentsList(documentId, nature)
    }

    /**
     * Before exiting, alerts the user or transfers the new documents when there are some.
     */
    override fun onResume() {
        CoroutineScope(dispatcher + job).launch {
            with(hasNewDocuments.run(Unit)) {
                when {
                    // An alert is shown only when there are new documents and the data asks for
                    // it; otherwise new documents are transferred without asking.
                    hasNewDocuments && showAlertOnExit -> view.hideDraftDocumentsWarning()
                    hasNewDocuments && !showAlertOnExit -> {
                        // The view closes only after the transfer has finished.
                        doTransferNewDocumentsAndExit()
                    }
                    else -> view.hideDocumentsList()
                }
            }
        }
    }

    override fun clearPrecision() {
        CoroutineScope(dispatcher + job).launch {
            loadPostIts()
        }
    }

    /**
     * Adds a new precision record to the current draft and scrolls to it.
     *
     * @param record Record to add
     */
    override fun addPrecisionRecord(record: Record) {
        draft.precisions.add(record)
        refreshPrecisions(scrollToRecord = record)
    }

    override fun refreshView() {
        // With no draft date, the picker opens on the current date.
        Calendar.getInstance().let { calendar ->
            draft.prescriptionDate?.let { calendar.time = it }

            // Calendar.MONTH is zero-based, so January is passed as 0.
            view.pickDate(
                calendar.get(Calendar.DAY_OF_MONTH),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.YEAR),
                this::onPrescriptionDatePicked
            )
        }
    }

    override fun removeDocument(documentId: CabinetObjIdentifier) {
        // Only marks the document as removed; documentIds still holds it.
        draft.documentsToTransfer.add(documentId)
        refreshDocuments()
    }

    override fun setTransferEnabled(shouldTransfer: Boolean) {
        CoroutineScope(dispatcher + job).launch {
            // The transfer runs while the draft still holds its document ids; clearing them first
            // would hand it an empty draft.
            if (shouldTransfer) transferNewDocuments.run(draft)

            view.setPrescriptionType(ViewMode.TLA)

            // Only these three lists are emptied; removedDocumentIds is kept.
            draft.documents.clear()
            draft.genericDocuments.clear()
            draft.cloudDocuments.clear()

            applyPrescriptionType(ViewMode.TLA)
        }
    }

    override fun initializeForm() {
        // Documents and precisions load in separate coroutines, so either may finish first; the
        // date display is updated right away.
        refreshDocuments()
        refreshDateDisplay()
        refreshPrecisions()

        CoroutineScope(dispatcher + job).launch {
            // A null name is shown as an empty string.
            getPatientName.run(draft.patientId)?.let {
                view.setTitle(it)
            } ?: view.setTitle("")

            loadPostIts()

            // Admins keep the type already shown in the view; for others the draft's type is
            // selected.
            if (!userStateDecider.isAdmin()) {
                view.setPrescriptionType(draft.type)
            }
        }
    }

    override fun getDraft(): SyroNixDraft = draft

    override fun setDraft(draft: SyroNixDraft) {
        this.draft = draft
    }

    override fun start() {
        job = Job()
        precisionPresenter.start()
    }

    override fun stop() {
        job.cancel()
        precisionPresenter.stop()
    }

    /**
     * Called with the date picked by the user: stores it in the draft,
     * refreshes the date display and logs the event.
     *
     * @param date New date selected by the user
     */
    fun onPrescriptionDatePicked(date: Date) {
        draft.prescriptionDate = date
        refreshDateDisplay()

        analytics.logEvent(
            "prescription_atl_created_date",
            Bundle()
        )
    }
}
