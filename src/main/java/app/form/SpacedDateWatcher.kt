/*
 * Splits up to nine typed characters into visual groups by widening whole character ranges. After
 * each non-empty edit the watcher detaches itself, removes old gap spans, places new ones and
 * attaches itself again. Each gap span covers a range, reports that range's width plus a pixel gap
 * read once from resources, and draws the range's text at its left edge.
 */
package app.form

import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Paint
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.Spannable
import android.text.style.ReplacementSpan
import android.widget.EditText
import app.ids.DimenIds
import org.koin.core.component.KoinComponent

class SpacedDateWatcher(
    private val editText: EditText
) : SimpleTextWatcher() {

    companion object : KoinComponent {

        /**
         * Read on first companion access, so Koin must already provide Resources.
         */
        private val GAP_WIDTH = getKoin().get<Resources>().getDimensionPixelSize(DimenIds.spanGap)

        fun attach(editText: EditText) {
            editText.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
            editText.filters = arrayOf(InputFilter.LengthFilter(9))
            editText.addTextChangedListener(SpacedDateWatcher(editText))
        }

        fun applySpans(s: Editable) {
            val spans = s.getSpans(0, s.length, GapSpan::class.java)
            if (!spans.isNullOrEmpty()) {
                for (span in spans) s.removeSpan(span)
            }

            // Ranges 0..2 and 2..5 give groups of 2, 3 and then the rest, which is 4 at the
            // nine-character limit.
            addSpan(s, 0, 2)
            addSpan(s, 2, 5)
        }

        /**
         * The span is added only when a character follows the range, so 0..2 needs 3 characters,
         * 2..5 needs 6, and the last group never has a trailing gap.
         */
        private fun addSpan(editable: Editable, start: Int, end: Int){
            if (editable.length > end) {
                editable.setSpan(GapSpan(),start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
    }

    override fun afterTextChanged(s: Editable) {
        editText.removeTextChangedListener(this)

        if (s.isNotEmpty()) {
            applySpans(s)
        }
        editText.addTextChangedListener(this)
    }

    private class GapSpan : ReplacementSpan() {

        override fun getSize(
            paint: Paint,
            text: CharSequence?,
            start: Int,
            end: Int,
            fm: Paint.FontMetricsInt?
        ): Int {
            // The gap is added once for the whole range, not for each character.
            return paint.measureText(text, start, end).toInt() + GAP_WIDTH
        }

        override fun draw(
            canvas: Canvas,
            text: CharSequence?,
            start: Int,
            end: Int,
            x: Float,
            top: Int,
            y: Int,
            bottom: Int,
            paint: Paint
        ) {
            canvas.drawText(text ?: "", start, end, x, y.toFloat(), paint)
        }
    }
}
