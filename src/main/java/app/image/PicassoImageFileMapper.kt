/*
 * Maps an image URL string to a local File. Strings starting with "file" are parsed as URIs and
 * their path is used directly. Any other string is loaded synchronously through Picasso and saved
 * as a quality 100 JPEG into a fresh file from the provider.
 */
package app.image

import android.graphics.Bitmap
import android.net.Uri
import com.squareup.picasso.Picasso
import app.mapping.api.Transform
import app.common.provider.Provider
import java.io.File
import java.io.FileOutputStream

class PicassoImageFileMapper(
        private val imageFileProvider: Provider<File>

) : Transform<String, File> {

    private fun saveBitmapAsJpeg(bitmap: Bitmap): File {
        return imageFileProvider.get().apply {

            FileOutputStream(this).use { out ->
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
            }
        }
    }

    override fun apply(arg: String): File {
        return if (arg.startsWith("file"))
            File(Uri.parse(arg).path ?: "")
        else
            Picasso.get().load(arg).get().let {
                saveBitmapAsJpeg(it)
            }
    }
}
