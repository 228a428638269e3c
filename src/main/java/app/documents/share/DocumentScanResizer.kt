/*
 * Fetches a raw scan as a local file, asks DocumentScanner for its contrast variants, and returns
 * their files in the scanner's order. For each variant the scanner marks as resized, it logs an
 * analytics event.
 */
package app.documents.share

import android.content.Context
import android.os.Bundle
import analytics.Analytics
import app.mapping.api.Transform
import app.media.SyncUseCase
import app.scan.documents.RawImage
import com.dornebex.albusair.scanner.DocumentScanner
import java.io.File
import kotlinx.coroutines.CoroutineDispatcher

class DocumentScanResizer(
    private val context: Context,
    private val analytics: Analytics,
    private val imageDownloader: Transform<RawImage, File>,
    dispatcher: CoroutineDispatcher
) : SyncUseCase<RawImage, List<File>>(dispatcher) {

    override fun compute(arg: RawImage): List<File> {
        val img = imageDownloader.apply(arg)

        val save = DocumentScanner.createContrastVariants(context, img.absolutePath)

        save.forEach {
            if (it.wasResized) {
                // The event records the length of the variant file on disk, read before the files
                // are returned.
                analytics.logEvent("document_auto_resized", Bundle().apply { putLong("resized_file_length", it.file.length()) })
            }
        }

        return save.map(DocumentScanner.ContrastedFile::file)
    }
}
