/*
 * Lists a patient's documents as UnusedDocument items. Documents found by the request's patient
 * ids are kept by nature, paper documents are dropped, and each remaining one becomes an item with
 * its cabinet object id and formatted creation date.
 */
package app.documents5

import app.cabinet.document.UnusedDocument
import app.data2.DocumentRepository
import app.documents.DocumentRequest
import app.mapping.api.Transform
import app.media.SyncUseCase
import com.dornebex.albusair.models.core.Document
import com.dornebex.albusair.models.enums.documents.DocumentNature
import java.util.Date
import predicate.Predicate
import kotlinx.coroutines.CoroutineDispatcher

class DocumentListUseCase(
    private val documentRepository: DocumentRepository,
    private val dateFormatter: Transform<Date, String>,
    private val natureResolver: Transform<Document, DocumentNature>,
    private val isPaperDocument: Predicate<Document>,
    dispatcher: CoroutineDispatcher
) : SyncUseCase<DocumentRequest, List<UnusedDocument>>(dispatcher) {

    override fun compute(arg: DocumentRequest): List<UnusedDocument> =
        documentRepository.findDocumentsByPatient(arg.patientId.objectId, arg.patientId.cabinetId)
            .filter {
                // A document passes if its resolved nature is the requested one or PHOTO, OTHER or
                // PATIENT_TMP, so those three always show whatever nature is asked for.
                natureResolver.apply(it) in listOf(
                    arg.nature,
                    DocumentNature.PHOTO,
                    DocumentNature.OTHER,
                    DocumentNature.PATIENT_TMP
                )
            }
            .filterNot(isPaperDocument::apply)
            .map(this::toItem)

    /**
     * A missing creation date gives an empty date text; the document is still listed.
     */
    private fun toItem(document: Document): UnusedDocument = UnusedDocument(
        document.cabinetObjId(),
        document.creationDate?.let { dateFormatter.apply(it) } ?: ""
    )
}
