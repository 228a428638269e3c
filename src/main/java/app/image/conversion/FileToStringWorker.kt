package app.image.conversion

import android.content.Context
import android.graphics.Bitmap
import app.image.BitmapTools
import app.mapping.api.Transform
import app.media.SyncUseCase
import com.dornebex.albusair.scanner.DocumentScanner
import java.io.File
import kotlinx.coroutines.CoroutineDispatcher

class FileToStringWorker(
    private val context: Context,
    private val fileToBitmapMapper: Transform<File, Bitmap?>,
    dispatcher: CoroutineDispatcher,
) : SyncUseCase<File, String?>(dispatcher) {

    /**
     * The image is resized to 60 x 60 before mapping. A null bitmap returns null and is never
     * encoded.
     */
    override fun compute(arg: File): String? = DocumentScanner.resizeImage(context, arg.absolutePath, width = 60, height = 60)
        .let(fileToBitmapMapper::apply)
        ?.let { BitmapTools.encode(it, 5, 5) }

    private companion object
}
