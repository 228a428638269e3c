package app.bitmap

import android.graphics.Bitmap
import app.mapping.api.Transform

/** Scales a bitmap down to fit within maxWidth x maxHeight, keeping its proportions; smaller bitmaps are kept. */
class FitTransformation private constructor(private val maxWidth: Int, private val maxHeight: Int) : Transform<Bitmap, Bitmap> {

    override fun apply(i: Bitmap): Bitmap {
        val scale = minOf(maxWidth.toFloat() / i.width, maxHeight.toFloat() / i.height)
        if (scale >= 1f) return i
        return Bitmap.createScaledBitmap(i, maxOf(1, (i.width * scale).toInt()), maxOf(1, (i.height * scale).toInt()), true)
    }

    companion object FACTORY {
        fun create(maxWidth: Int, maxHeight: Int) = FitTransformation(maxWidth, maxHeight)
    }
}
