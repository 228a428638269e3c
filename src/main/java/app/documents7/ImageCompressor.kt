/*
 * On Android Q and later, re-encodes an image file as JPEG at quality 100 into a new file taken
 * from the injected provider. Older versions get the input file back untouched.
 */
package app.documents7

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import app.common.provider.Provider
import app.logging3.ErrorLogger
import app.mapping.api.Transform
import java.io.File
import java.io.FileOutputStream

class ImageCompressor(
        private val imageFileProvider: Provider<File>,
        private val errorLogger: ErrorLogger
) : Transform<File, File> {
    override fun apply(arg: File): File {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            return arg
        }
        // Re-encodes the image as JPEG into a new file; the original is kept on failure.
        runCatching {
                    val bitmap = BitmapFactory.decodeFile(arg.absolutePath)
                    val newFile = imageFileProvider.get()
                    FileOutputStream(newFile).use { out ->
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
                        // This return leaves apply itself after use has closed the stream, so the
                        // caller gets the new file.
                        return newFile
                    }
                }
                .onFailure {
                    // Any failure is logged and the unchanged input is returned. A file that can't
                    // be decoded gives a null bitmap, and that makes compress throw, so it ends up
                    // here too.
                    errorLogger.recordException(it)
                    return arg
                }
        // Not reached, because the success path and the failure path each return before this line.
        error("checked in try")
    }
}
