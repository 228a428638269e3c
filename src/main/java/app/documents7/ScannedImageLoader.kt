/*
 * Downloads a raw image's URI to a local file through the injected downloader. When the image's
 * ratio isn't exactly 1, it crops that file with DocumentScanner and returns the cropped file
 * instead.
 */
package app.documents7

import android.content.Context
import app.mapping.api.Transform
import app.scan.documents.RawImage
import com.dornebex.albusair.scanner.DocumentScanner
import java.io.File

class ScannedImageLoader(
      private val context: Context,
      private val imageDownloader: Transform<String, File>
) : Transform<RawImage, File> {

    override fun apply(arg: RawImage): File {
        val sourceFile = imageDownloader.apply(arg.uri)
        // The check is an exact float comparison, so only a ratio of exactly 1 skips cropping;
        // 0.9999 still crops.
        if (arg.ratio != 1f) {
            return DocumentScanner.cropImage(
                  context,
                  sourceFile.absolutePath,
                  arg.ratio
            )
        }
        return sourceFile
    }
}
