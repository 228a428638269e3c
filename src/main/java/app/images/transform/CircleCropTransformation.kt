/*
 * Turns a bitmap into a circular image for Picasso: it cuts out the centered square, paints it
 * through a circle onto a new bitmap, and recycles each intermediate.
 */
package app.images.transform

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Shader
import com.squareup.picasso.Transformation
import kotlin.math.min

class CircleCropTransformation : Transformation {
    override fun transform(source: Bitmap): Bitmap {
        val size = min(source.width, source.height)
        // The offsets center the square, so a 300x200 source gives size 200, left 50 and top 0.
        val squared = Bitmap.createBitmap(
            source,
            (source.width - size) / 2,
            (source.height - size) / 2,
            size,
            size,
        )
        return squared.apply {
            // The square can be the source itself when nothing is cropped, so the source is
            // recycled only when the two differ.
            if (this != source) {
                source.recycle()
            }
        }.let { sourceSquared ->
            val result = Bitmap.createBitmap(size, size, source.config)
            val shader = BitmapShader(sourceSquared, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)

            Canvas(result).drawCircle(
                size / 2f,
                size / 2f,
                size / 2f,
                Paint().apply {
                    this.shader = shader
                    isAntiAlias = true
                },
            )
            sourceSquared.recycle()
            result
        }
    }

    override fun key(): String = "circle"
}
