/*
 * Reports whether a document can be used without downloading it. The document must exist in the
 * repository, and either its URL must map to a file in the file cache or its local image path must
 * point to an existing file. The cache key is cacheKeyFactory applied to the document URL.
 */
package app.documents.share

import app.cache.Cache
import app.data2.DocumentRepository
import app.mapping.api.Transform
import app.media.SyncUseCase
import com.dornebex.albusair.io.cache.FileCache
import com.dornebex.albusair.models.core.Document
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import java.io.File
import kotlinx.coroutines.CoroutineDispatcher

class DocumentAvailabilityCheck(
    private val documentRepository: DocumentRepository,
    private val cacheKeyFactory: Transform<String, String>,
    private val cache: Cache,
    dispatcher: CoroutineDispatcher
) : SyncUseCase<CabinetObjIdentifier, Boolean>(dispatcher) {

    override fun compute(arg: CabinetObjIdentifier): Boolean {
        val document = documentRepository.findDocument(arg.cabinetId, arg.objectId)

        // A missing document gives false. The local image is checked only when the cache has no
        // file for the key.
        return document != null && (document.isCachedInFile() || document.hasLocalImage())
    }

    private fun Document.hasLocalImage() = localImage.isNotEmpty() && File(localImage).exists()

    private fun Document.isCachedInFile(): Boolean {
        val cacheKey = cacheKeyFactory.apply(documentUrl)

        return with(FileCache) { cache.readFile(cacheKey) } != null
    }
}
