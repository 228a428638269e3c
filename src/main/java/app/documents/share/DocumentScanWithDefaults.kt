/*
 * Fetches a raw scan as a local file through imageDownloader. It returns the file
 * DocumentScanner.resizeImage produces from its absolute path, with no other processing.
 */
package app.documents.share

import android.content.Context
import app.mapping.api.Transform
import app.media.SyncUseCase
import app.scan.documents.RawImage
import com.dornebex.albusair.scanner.DocumentScanner
import java.io.File
import kotlinx.coroutines.CoroutineDispatcher

class DocumentScanWithDefaults(
    private val context: Context,
    private val imageDownloader: Transform<RawImage, File>,
    dispatcher: CoroutineDispatcher
) : SyncUseCase<RawImage, File>(dispatcher) {

    override fun compute(arg: RawImage): File {
        val img = imageDownloader.apply(arg)

        return DocumentScanner.resizeImage(context, img.absolutePath)
    }
}
