/*
 * Drives a screen that gathers documents for an audio prescription: each user action replaces
 * documentState with the DocumentsHolder returned by its update call, then re-queries the document
 * list through a use case and pushes it to the view. All asynchronous work runs in coroutines
 * built from the injected dispatcher plus coroutineJob, so stop cancels pending loads, saves and
 * transfers. Call start only after prescriptionId and view are set. On exit, new documents are
 * either transferred before closing or announced with an alert, and with none the screen closes
 * directly.
 */
package prescription.audio.placeholder

import app.cabinet.documents.DocumentsHolder
import app.documents8.DocumentRepository
import app.media.UseCase
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.scenes.home.patient.show.documents.scanner.models.DocumentDescriptor
import com.dornebex.albusair.scenes.prescription.edit.models.DocumentSummary
import com.dornebex.albusair.scenes.prescription.edit.models.PrescriptionHasNewDocumentsData
import com.dornebex.albusair.scenes.prescription.edit.models.PrescriptionHeaderInfo
import com.dornebex.albusair.utils.runIf
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class AudioPrescriptionPlaceholderPresenter(
    private val getAudioPrescriptionHeader: UseCase<CabinetObjIdentifier, PrescriptionHeaderInfo>,
    private val getPrescriptionDocuments: UseCase<DocumentsHolder, List<DocumentSummary>>,
    private val hasNewDocuments: UseCase<Unit, PrescriptionHasNewDocumentsData>,
    private val transferNewDocuments: UseCase<DocumentsHolder, Unit>,
    private val saveAudioPrescriptionDocuments: UseCase<DocumentsHolder, Unit>,
    private val documentDraftRepository: DocumentRepository,
    private val dispatcher: CoroutineDispatcher
) : PlaceholderPresenterContract {

    /**
     * Every mutator reassigns this with the holder its call returns, and the same value is passed
     * to the use cases that list, save or transfer documents.
     */
    private var documentState = DocumentsHolder()
        private set

    override lateinit var prescriptionId: CabinetObjIdentifier

    override lateinit var view: PlaceholderView
    /**
     * Last list loaded by reloadDocuments; requestEditDocument looks entries up here, so it
     * reflects only the most recent finished reload.
     */
    private var documents: List<DocumentSummary> = emptyList()
    /**
     * Parent of every coroutine launched here; start replaces it because a cancelled Job cannot be
     * reused, so work launched after stop does not run until start is called again.
     */
    private var coroutineJob: Job = Job()
    /**
     * Never reset, not even by start, so one presenter instance saves at most once.
     */
    private var isValidating: Boolean = false

    override fun transferAndExit() {
        transferNewDocumentsAndExit()
    }

    override fun willExit() {
        CoroutineScope(dispatcher + coroutineJob).launch {
            val result = UseCase.runSuspend(hasNewDocuments)

            // With new documents and the alert flag set, the user is asked; with new documents and
            // no flag, they are transferred and the screen closes; otherwise it just closes.
            when {
                result.hasNewDocuments && result.showAlertOnExit -> view.showExitAlert()
                result.hasNewDocuments && !result.showAlertOnExit -> transferNewDocumentsAndExit()
                else -> view.closeScreen()
            }
        }
    }

    override fun validate() {
        // Saving is triggered only once, later calls are ignored
        if (!isValidating) {
            isValidating = true
            CoroutineScope(dispatcher + coroutineJob).launch {
                saveAudioPrescriptionDocuments.run(documentState)
                view.showValidationSuccess()
            }
        }
    }

    override fun addDocument(descriptor: DocumentDescriptor) {
        // Reads prescriptionId, so calling this before it is assigned throws; the draft is created
        // in the prescription's cabinet before its id is registered.
        val id = documentDraftRepository.createDocument(
            cabinetId = prescriptionId.cabinetId,
            descriptor = descriptor
        ).cabinetObjId()

        // The id is always recorded as new, and also as generic only when the descriptor is
        // generic.
        documentState = documentState
            .addNewDocument(id)
            .runIf(descriptor.isGeneric) { addGenericDocument(id) }

        view.showLoading()
        reloadDocuments()
    }

    override fun setDocumentCloudSource(documentId: CabinetObjIdentifier, fromCloud: Boolean) {
        // A false fromCloud still records the id as new but adds no cloud mark.
        documentState = documentState.addNewDocument(documentId)
            .runIf(fromCloud) { addCloudDocument(documentId) }

        view.showLoading()
        reloadDocuments()
    }

    override fun start() {
        coroutineJob = Job()

        // Binds the holder to the prescription before the first reload so the list query uses this
        // id.
        documentState = documentState.withPrescriptionId(prescriptionId)

        reloadDocuments()

        CoroutineScope(dispatcher + coroutineJob).launch {
            val header = getAudioPrescriptionHeader.run(prescriptionId)
            view.showHeader(header)
        }
    }

    override fun stop() {
        coroutineJob.cancel()
    }

    override fun removeDocument(documentId: CabinetObjIdentifier) {
        // Only marks the document for transfer; the draft stays in the repository, and no loading
        // state is shown.
        documentState = documentState.addDocumentToTransfert(documentId)
        reloadDocuments()
    }

    override fun deleteDocument(documentId: CabinetObjIdentifier) {
        // The draft is deleted from the repository first, then dropped from the holder.
        documentDraftRepository.deleteDocument(documentId)
        documentState = documentState.removeDocument(documentId)
        view.showLoading()
        reloadDocuments()
    }

    override fun requestEditDocument(documentId: CabinetObjIdentifier) {
        // A document missing from the last loaded list, or whose isEditable is null or false,
        // counts as not editable.
        val isDocumentEditable = documents.find { it.id == documentId }?.isEditable == true
        view.showDocumentOptions(documentId, isDocumentEditable)
    }

    private fun reloadDocuments() {
        // Each call launches its own coroutine, so overlapping reloads may finish in any order and
        // the last to finish sets documents.
        CoroutineScope(dispatcher + coroutineJob).launch {
            documents = getPrescriptionDocuments.run(documentState)
            view.showDocuments(documents)
        }
    }

    private fun transferNewDocumentsAndExit() {
        // closeScreen runs only after the transfer returns; if stop cancels first, the screen
        // stays open.
        CoroutineScope(dispatcher + coroutineJob).launch {
            transferNewDocuments.run(documentState)
            view.closeScreen()
        }
    }
}
