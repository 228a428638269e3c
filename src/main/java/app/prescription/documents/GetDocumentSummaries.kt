/*
 * Lists the documents of a prescription for display, oldest first. Each summary marks whether that
 * document is selected in the holder, so documents already linked and newly chosen ones appear
 * together.
 */
package app.prescription.documents

import app.cabinet.documents.DocumentsHolder
import app.data2.DocumentRepository
import app.data2.PrescriptionDao
import app.documents8.DocumentRepository as DocumentDraftRepository
import app.mapping.api.Transform
import app.media.SyncUseCase
import com.dornebex.albusair.scenes.prescription.edit.models.DocumentSummary
import java.util.Date
import kotlinx.coroutines.CoroutineDispatcher

class GetDocumentSummaries(
        private val prescriptionRepository: PrescriptionDao,
        private val documentDraftRepository: DocumentDraftRepository,
        private val documentRepository: DocumentRepository,
        private val dateFormatter: Transform<Date, String>,
        dispatcher: CoroutineDispatcher
) : SyncUseCase<DocumentsHolder, List<DocumentSummary>>(dispatcher) {
    override fun compute(arg: DocumentsHolder): List<DocumentSummary> {
        val existingDocs = prescriptionRepository.getPrescriptionDocuments(arg.getPrescriptionId().objectId, arg.getPrescriptionId().cabinetId)

        // Each selected id is looked up first in the draft store, then in the saved document
        // store. Ids found in neither store are dropped.
        val existingIds = arg.getAllDocumentIds().toList()
        val newDocs = existingIds.mapNotNull {
            documentDraftRepository.findDocument(it) ?: documentRepository.findDocument(it.cabinetId, it.objectId)
        }

        // A document that is both linked and selected can appear twice, once from each list.
        // compareBy puts documents with a null creationDate first.
        val sortedDocuments = (newDocs + existingDocs).sortedWith(compareBy { it.creationDate })

        // A null date is shown as an empty string. The flag is true only when the document's id is
        // in the holder's list.
        return sortedDocuments.map { document ->
            DocumentSummary(document.cabinetObjId(), document.creationDate?.let { dateFormatter.apply(it) } ?: "", arg.getAllDocumentIds().contains(document.cabinetObjId()))
        }
    }

}
