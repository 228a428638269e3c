package app.bitmap

import android.graphics.Bitmap
import app.mapping.api.Transform

/** Scales a bitmap down to fit within maxWidth x maxHeight, keeping its proportions; smaller bitmaps are kept. */
class FitTransformation private constructor(private val maxWidth: Int, private val maxHeight: Int) : Transform<Bitmap, Bitmap> {

    override fun apply(arg: Bitmap): Bitmap {
        val scale = minOf(maxWidth.toFloat() / arg.width, maxHeight.toFloat() / arg.height)
        if (scale >= 1f) return arg
        return Bitmap.createScaledBitmap(arg, maxOf(1, (arg.width * scale).toInt()), maxOf(1, (arg.height * scale).toInt()), true)
    }

    companion object FACTORY {
        fun create(maxWidth: Int, maxHeight: Int) = FitTransformation(maxWidth, maxHeight)
    }
}
