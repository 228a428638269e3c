/*
 * Builds the ordered picture list for a timeline item form from the item's stored documents plus
 * all drafts, minus any marked removed in the session. The list is sorted by creation date, and
 * each document is paired with its downloaded file. Downloads run one after another inside
 * suspendRun. Any document whose download does not succeed is left out instead of failing the
 * whole list.
 */
package app.timeline4

import app.data2.DocumentRepository
import app.documents3.FileSource
import app.documents8.DocumentRepository as DocumentDraftRepository
import app.logging3.ErrorLogger
import app.media.SuspendingUseCase
import app.media.UseCase
import app.scan.documents.DocumentRequest
import app.timeline.form.TimelineItemFormData
import app.timeline.removed.RemovedDocumentStorage
import com.dornebex.albusair.models.core.Document
import java.io.File
import kotlinx.coroutines.CoroutineDispatcher

class GetAllTimelineItemPictures(
    private val errorLogger: ErrorLogger,
    private val documentRepository: DocumentRepository,
    private val documentDraftRepository: DocumentDraftRepository,
    private val documentsSessionHolder: RemovedDocumentStorage,
    private val downloadDocumentFile: UseCase<DocumentRequest, FileSource>,
    dispatcher: CoroutineDispatcher
) : SuspendingUseCase<TimelineItemFormData, List<GetAllTimelineItemPictures.DocumentWithFile>>(
    dispatcher
) {

    data class DocumentWithFile(val document: Document, val file: File)

    override suspend fun suspendRun(arg: TimelineItemFormData): List<DocumentWithFile> {
        /**
         * The removed-id set is fetched again for every document. Because sortedBy is stable,
         * documents with equal dates keep stored documents ahead of drafts.
         */
        return (documentRepository.findTimelineItemDocuments(arg.cabinetId, arg.itemId ?: "")
                + documentDraftRepository.getAll())
            .filter { !documentsSessionHolder.getRemovedDocumentIds().contains(it.id) }
            .sortedBy { it.creationDate }
            .mapNotNull { document ->
                download(document)?.let { file -> DocumentWithFile(document, file) }
            }
    }

    // Download failures are logged and the document is skipped
    private suspend fun download(document: Document): File? {
        // Results other than DownloadSuccess also give null, but without logging.
        return try {
            val fileSource = downloadDocumentFile.run(DocumentRequest(document.cabinetObjId(), true))
            (fileSource as? FileSource.DownloadSuccess)?.file
        } catch (ex: Throwable) {
            errorLogger.recordException(ex)
            null
        }
    }
}
