/*
 * Loads a 20 x 20 thumbnail from the path string and hands it to the injected bitmap-to-file
 * transform; a null thumbnail returns null without calling the transform.
 */
package app.image.conversion

import android.graphics.Bitmap
import app.image.BitmapTools
import app.mapping.api.Transform
import app.media.SyncUseCase
import java.io.File
import kotlinx.coroutines.CoroutineDispatcher

class PathToFileWorker(
    private val bitmapToFileMapper: Transform<Bitmap, out File?>,
    dispatcher: CoroutineDispatcher,
) : SyncUseCase<String, File?>(dispatcher) {

    override fun compute(arg: String): File? = BitmapTools.loadThumbnail(arg, 20, 20)?.let(bitmapToFileMapper::apply)

    private companion object
}
