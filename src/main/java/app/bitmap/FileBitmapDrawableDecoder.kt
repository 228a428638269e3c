package app.bitmap

import android.content.res.Resources
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import java.io.File

/** Decodes an image file into a drawable, such as the blur placeholder of a picture. */
class FileBitmapDrawableDecoder(private val resources: Resources) {
    fun decode(file: File): Drawable = BitmapDrawable(resources, BitmapFactory.decodeFile(file.path))
}
