/*
 * Looks up a timeline item's documents and builds a picture summary from them: the first
 * document's downloaded file and blur hash, plus the document total. The work runs on the
 * dispatcher handed to the base use case. Download errors are logged and end as a null image
 * instead of failing the whole call.
 */
package app.timeline4

import app.data2.DocumentRepository
import app.documents3.FileSource
import app.logging3.ErrorLogger
import app.media.SuspendingUseCase
import app.media.UseCase
import app.scan.documents.DocumentRequest
import app.timeline3.TimelineItemPictures
import com.dornebex.albusair.models.core.Document
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.utils.nullIfBlank
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Only the first document is downloaded, but count takes in every document. With none found,
 * image and blurHash are null and the count is 0.
 */
class GetFirstTimelineItemPicture(
    private val documentRepository: DocumentRepository,
    private val errorLogger: ErrorLogger,
    private val downloadDocumentFile: UseCase<DocumentRequest, FileSource>,
    dispatcher: CoroutineDispatcher
) : SuspendingUseCase<CabinetObjIdentifier, TimelineItemPictures>(dispatcher) {


    override suspend fun suspendRun(arg: CabinetObjIdentifier): TimelineItemPictures {
        val timelineItemDocuments =
            documentRepository.findTimelineItemDocuments(
                arg.cabinetId,
                timelineItemId = arg.objectId
            )

        val firstDocument = timelineItemDocuments.firstOrNull()

        // Only the first document is fetched; a result other than DownloadSuccess gives a null
        // image, just as a thrown error does.
        val localFile = firstDocument?.let { it.download() }
        // A blank blur hash counts as absent.
        val firstBlurHash = firstDocument?.blurHash?.nullIfBlank()

        return TimelineItemPictures(
            image = localFile,
            blurHash = firstBlurHash,
            count = timelineItemDocuments.size
        )
    }

    private suspend fun Document.download() =
        try {
            // The document is identified by its cabinetObjId(), and true is passed as the
            // request's second argument.
            val fileSource = downloadDocumentFile.run(DocumentRequest(cabinetObjId(), true))
            (fileSource as? FileSource.DownloadSuccess)?.file
        } catch (throwable: Throwable) {
            // The error is recorded before null is returned, so the summary still carries the
            // count and blur hash.
            errorLogger.recordException(throwable)
            null
        }
}
