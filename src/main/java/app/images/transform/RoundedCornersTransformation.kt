/*
 * Gives a bitmap rounded corners for Picasso by drawing a same-size round rectangle, filled from a
 * shader of the source, onto a new bitmap and then recycling the source.
 */
package app.images.transform

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import com.dornebex.albusair.utils.dpToPx
import com.squareup.picasso.Transformation

class RoundedCornersTransformation(
    private val radius: Float = 4f.dpToPx(),
) : Transformation {
    override fun transform(source: Bitmap): Bitmap =
        Bitmap.createBitmap(source.width, source.height, source.config)
            .also { result ->
                val shader = BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
                // The rectangle matches the source exactly, so CLAMP tiling never shows, and the
                // pixels outside the rounded corners are left undrawn.
                Canvas(result).drawRoundRect(
                    RectF(0f, 0f, source.width.toFloat(), source.height.toFloat()),
                    radius,
                    radius,
                    Paint().apply {
                        this.shader = shader
                        isAntiAlias = true
                    },
                )
                source.recycle()
            }

    override fun key(): String = "rounded-corner"
}
