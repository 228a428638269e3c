/*
 * Commits a prescription's document drafts. It looks up the prescription's patient and reassigns
 * the documents marked for transfer to that patient. It then attaches every listed document to the
 * prescription. Last, it touches and saves each resulting document and clears the draft store,
 * after every save.
 */
package app.prescription.documents

import app.cabinet.documents.DocumentsHolder
import app.cabinet.repository.CabinetRepository
import app.document.link.DocumentAttachmentService
import app.documents8.DocumentRepository as DocumentDraftRepository
import app.media.SuspendingUseCase
import com.dornebex.albusair.models.SyncModel
import com.dornebex.albusair.models.core.Document
import com.dornebex.albusair.models.prescriptions.Prescription
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import kotlinx.coroutines.CoroutineDispatcher

class CommitDocumentDrafts(
        private val documentDraftRepository: DocumentDraftRepository,
        private val objectRepository: CabinetRepository,
        private val documentUpdater: DocumentAttachmentService,
        dispatcher: CoroutineDispatcher
) : SuspendingUseCase<DocumentsHolder, Unit>(dispatcher) {
    override suspend fun suspendRun(arg: DocumentsHolder): Unit {

        // get prescription to update patientId of documents to transfer
        val prescription = objectRepository.findById(Prescription::class, arg.getPrescriptionId())
        val patientId = prescription?.let { CabinetObjIdentifier.CREATOR.fromSameCabinet(prescription) { this.patientId } }

        // If the prescription or its patient id is missing, no document is reassigned, but the
        // attach step below still runs.
        val matchingDocument = if (prescription == null || patientId == null) {
            listOf<Document>()
        } else {
            // Ids for which assignToPatient returns null are dropped.
            arg.getDocumentToTransfertIds().mapNotNull { documentUpdater.assignToPatient(it, patientId) }
        }

        // update documents
        val items = (arg.getAllDocumentIds()).mapNotNull { documentId -> documentUpdater.attachToPrescription(documentId, arg.getPrescriptionId()) } + matchingDocument

        // Every item is touched before any item is saved.
        items.forEach { SyncModel.touch(it) }
        items.forEach { objectRepository.insertOrUpdate(it) }
        documentDraftRepository.clear()
    }
}
