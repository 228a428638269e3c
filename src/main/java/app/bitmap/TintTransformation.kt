package app.bitmap

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import app.mapping.api.Transform

/** Paints every visible pixel of a bitmap with one colour, keeping its alpha (e.g. a signature drawn in black). */
class TintTransformation private constructor(private val color: Int) : Transform<Bitmap, Bitmap> {

    override fun apply(arg: Bitmap): Bitmap {
        val result = Bitmap.createBitmap(arg.width, arg.height, Bitmap.Config.ARGB_8888)
        val paint = Paint().apply { colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN) }
        Canvas(result).drawBitmap(arg, 0f, 0f, paint)
        return result
    }

    companion object FACTORY {
        fun create(color: Int) = TintTransformation(color)

        fun withColor(color: Int) = create(color)
    }
}
