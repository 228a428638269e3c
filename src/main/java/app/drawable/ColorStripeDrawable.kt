package app.drawable

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable

/**
 * Fills its bounds with one vertical stripe of equal width per colour, left to right (the colours
 * of a health professional, for example). No colour draws nothing.
 */
class ColorStripeDrawable(private val colors: List<Int>) : Drawable() {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var stripeAlpha = 255

    override fun draw(canvas: Canvas) {
        if (colors.isEmpty()) return
        val stripeWidth = bounds.width().toFloat() / colors.size
        colors.forEachIndexed { index, color ->
            paint.color = color
            paint.alpha = Color.alpha(color) * stripeAlpha / 255
            val left = bounds.left + index * stripeWidth
            canvas.drawRect(left, bounds.top.toFloat(), left + stripeWidth, bounds.bottom.toFloat(), paint)
        }
    }

    override fun setAlpha(alpha: Int) {
        stripeAlpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
