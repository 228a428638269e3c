package app.bitmap

import android.graphics.Bitmap
import app.common.provider.Provider
import app.mapping.api.Transform
import java.io.File

/** Writes a bitmap as PNG into a new file from the provider (PNG keeps the transparency of signatures). */
class BitmapToFileEncoder(private val fileProvider: Provider<File>) : Transform<Bitmap, File> {
    override fun apply(arg: Bitmap): File = fileProvider.get().also { file ->
        file.outputStream().use { out -> arg.compress(Bitmap.CompressFormat.PNG, 100, out) }
    }
}
