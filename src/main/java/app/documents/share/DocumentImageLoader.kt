/*
 * Finds a document and picks one image source from its local files or remote URL. It downloads
 * that source and wraps the file in a FileSource according to its detected type. A missing
 * document yields null, while a missing source or a failed download throws.
 */
package app.documents.share

import app.data2.DocumentRepository
import app.documents3.FileSource
import app.media.SyncUseCase
import app.mapping.api.Transform
import app.scan.documents.DocumentRequest
import com.dornebex.albusair.models.core.Document
import com.dornebex.albusair.models.enums.documents.DocumentType
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.utils.toInt
import com.dornebex.albusair.utils.isValidUrl
import com.dornebex.albusair.utils.resolveUrl
import app.download.FileDownloader
import java.io.File
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.runBlocking

class DocumentImageLoader(
    private val documentRepository: DocumentRepository,
    private val documentDraftRepository: app.documents8.DocumentRepository,
    private val fileDownloader: FileDownloader,
    private val typeResolver: Transform<File, DocumentType>,
    dispatcher: CoroutineDispatcher,
) : SyncUseCase<DocumentRequest, FileSource?>(dispatcher) {
    /**
     * The draft repository wins; the main repository is queried by cabinet and object ids only
     * when the draft lookup returns null.
     */
    private fun findDocument(draftId: CabinetObjIdentifier): Document? = documentDraftRepository.findDocument(draftId) ?: documentRepository.findDocument(draftId.cabinetId, draftId.objectId)

    override fun compute(arg: DocumentRequest): FileSource? {
        val document = findDocument(arg.documentId)

        return document?.let { doc ->
            var imageUrl: String? = null
            // Branches are tried in order, and the first match wins. For example, with both local
            // files set and hdVersion false, the local original is skipped and localImage is used.
            when {
                doc.localOriginalImage.isNotEmpty() && arg.hdVersion -> imageUrl = "file://${doc.localOriginalImage}"
                doc.localImage.isNotEmpty() -> imageUrl = "file://${doc.localImage}"
                doc.documentUrl.isNotEmpty() -> imageUrl = doc.documentUrl
                // The original document is found through the same draft-then-main lookup; if it is
                // absent, imageUrl stays null and the check below throws.
                doc.originalDocumentId.isNotEmpty() -> {
                    val originalDoc =
                        findDocument(CabinetObjIdentifier(doc.originalDocumentId, doc.cabinetId))
                    imageUrl = originalDoc?.documentUrl
                }
            }

            if (imageUrl == null) {
                throw IllegalStateException("Unable to compute imageUrl for ${arg.documentId}")
            }

            // The lambda appends an hd query parameter built from hdVersion, so both HD and normal
            // requests can share one URL.
            val url = resolveUrl(imageUrl, imageUrl.isValidUrl()) { "$imageUrl?hd=${arg.hdVersion.toInt()}" }

            // compute already runs on the use case's dispatcher, so blocking on the download is fine here.
            val file = checkNotNull(runBlocking { fileDownloader.run(url) }) { "Unable to download $url" }
            val type = typeResolver.apply(file)
            // A PDF is reported as DownloadFailure even though the file was fetched; any other
            // type is a success carrying the document's hasHd flag.
            if (type is DocumentType.Pdf) FileSource.DownloadFailure(file) else FileSource.DownloadSuccess(file, doc.hasHd)
        }
    }

}
