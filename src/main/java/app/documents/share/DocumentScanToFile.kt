/*
 * Fetches a raw scan as a local file through imageDownloader. It returns whatever file
 * DocumentScanner.optimizeImage produces from that file's absolute path.
 */
package app.documents.share

import android.content.Context
import app.mapping.api.Transform
import app.media.SyncUseCase
import app.scan.documents.RawImage
import com.dornebex.albusair.scanner.DocumentScanner
import java.io.File
import kotlinx.coroutines.CoroutineDispatcher

class DocumentScanToFile(
    private val context: Context,
    private val imageDownloader: Transform<RawImage, File>,
    dispatcher: CoroutineDispatcher
) : SyncUseCase<RawImage, File>(dispatcher) {

    override fun compute(arg: RawImage): File {
        val img = imageDownloader.apply(arg)

        return DocumentScanner.optimizeImage(context, img.absolutePath)
    }
}
