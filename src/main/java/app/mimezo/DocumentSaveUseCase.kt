/*
 * Loads the draft document and copies the descriptor's source reference and comment onto it. It
 * then stamps the current time, sets a send state derived from the draft's cabinet id and saves
 * the document back through the same repository.
 */
package app.mimezo

import app.data.repository.CabinetRepository
import app.mapping.api.Transform
import app.media.SyncUseCase
import com.dornebex.albusair.models.core.Document
import com.dornebex.albusair.models.enums.documents.SendState
import com.dornebex.albusair.scenes.home.patient.show.documents.scanner.models.DocumentSource
import app.time.DateTimeProvider
import patient.documents.PatientDocumentDescriptor
import kotlinx.coroutines.CoroutineDispatcher

class DocumentSaveUseCase(
    private val repository: CabinetRepository,
    private val dateTimeProvider: DateTimeProvider,
    private val cabinetIdToNewDocumentStateMapper: Transform<String, SendState>,
    dispatcher: CoroutineDispatcher
) : SyncUseCase<PatientDocumentDescriptor, Unit>(dispatcher) {

    override fun compute(arg: PatientDocumentDescriptor) {
        val fetchedDocument: Document = repository.loadDocument(arg.draftId)
        // An image source sets both image paths, an existing-document source sets only
        // originalDocumentId, and a null source leaves all three fields as they were.
        when(arg.documentDescriptor.source) {
            is DocumentSource.ImageFile -> {
                fetchedDocument.localImage = arg.documentDescriptor.source.file.path

                // When there is no original image, the field is stored as an empty string.
                fetchedDocument.localOriginalImage = arg.documentDescriptor.source.originalImage?.path ?: ""
            }
            is DocumentSource.ExistingDocument -> {
                fetchedDocument.originalDocumentId = arg.documentDescriptor.source.documentId.objectId
            }
            null -> {}
        }
        fetchedDocument.comment = arg.documentDescriptor.comment
        // The creation date is overwritten on every call, so saving the same draft twice keeps
        // only the latest time.
        fetchedDocument.creationDate = dateTimeProvider.now()
        // The mapper turns the cabinet id into a SendState, and the document stores that state's
        // rawValue.
        fetchedDocument.sendState = cabinetIdToNewDocumentStateMapper.apply(arg.draftId.cabinetId).rawValue
        repository.saveDocument(fetchedDocument)
    }
}
