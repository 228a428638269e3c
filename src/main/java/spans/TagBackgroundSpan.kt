/*
 * Replaces a run of text with its glyphs drawn over a filled rounded rectangle; getSize reserves
 * the text width plus a pad on each side, and draw fills exactly that width.
 */
package spans

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.text.style.ReplacementSpan
import androidx.core.content.ContextCompat
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/** Draws its text as a tag: on a rounded background of the colour resource [colorRes]. */
class TagBackgroundSpan(private val colorRes: Int) : ReplacementSpan(), KoinComponent {

    private fun padding(paint: Paint) = paint.textSize / 3

    /**
     * With textSize 30 and text 60 wide, the pad is 10 and the span takes 80.
     */
    override fun getSize(paint: Paint, text: CharSequence, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int =
        (paint.measureText(text, start, end) + 2 * padding(paint)).toInt()

    override fun draw(canvas: Canvas, text: CharSequence, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {
        val pad = padding(paint)
        // The paint is shared with the surrounding text, so its colour is saved here and put back
        // after the box is filled.
        val textColor = paint.color
        paint.color = ContextCompat.getColor(get<Context>(), colorRes)
        canvas.drawRoundRect(RectF(x, top.toFloat(), x + paint.measureText(text, start, end) + 2 * pad, bottom.toFloat()), pad, pad, paint)
        paint.color = textColor
        canvas.drawText(text, start, end, x + pad, y.toFloat(), paint)
    }
}
