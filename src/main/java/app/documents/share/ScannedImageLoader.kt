/*
 * Gets a raw scanned image as a local file through the injected transform, passes its absolute
 * path to DocumentScanner.grayifyImage, and returns the File that call produces.
 */
package app.documents.share

import android.content.Context
import app.media.SyncUseCase
import app.mapping.api.Transform
import app.scan.documents.RawImage
import com.dornebex.albusair.scanner.DocumentScanner
import java.io.File
import kotlinx.coroutines.CoroutineDispatcher

class ScannedImageLoader(private val context: Context, private val imageDownloader: Transform<RawImage, File>, dispatcher: CoroutineDispatcher) :
    SyncUseCase<RawImage, File>(dispatcher) {
    override fun compute(arg: RawImage): File =
        DocumentScanner.grayifyImage(context, imageDownloader.apply(arg).absolutePath)


}
