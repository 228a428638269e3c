package app.bitmap

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import app.mapping.api.Transform
import java.io.File

/** Decodes an image file into a bitmap; null when the file is not a readable image. */
class FileBitmapDecoder : Transform<File, Bitmap?> {
    override fun apply(arg: File): Bitmap? = BitmapFactory.decodeFile(arg.path)
}
