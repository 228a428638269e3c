/*
 * Shows a percent sign after a number of at most three digits, drawn but never stored in the text.
 * After each non-empty edit the watcher detaches itself, replaces any percent span with one
 * covering the whole text and attaches itself again. The span's width includes the sign so layout
 * leaves room for it. It draws the digits and then the sign at the end of their measured width.
 */
package app.form

import android.graphics.Canvas
import android.graphics.Paint
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.Spannable
import android.text.style.ReplacementSpan
import android.widget.EditText
import org.koin.core.component.KoinComponent

class PercentWatcher(
    private val editText: EditText
) : SimpleTextWatcher() {

    companion object : KoinComponent {

        fun attach(editText: EditText) {
            // Without the decimal flag used by the other watchers, only whole numbers are entered.
            editText.inputType = InputType.TYPE_CLASS_NUMBER
            editText.filters = arrayOf(InputFilter.LengthFilter(3))
            editText.addTextChangedListener(PercentWatcher(editText))
        }

        fun applySpans(s: Editable) {
            val spans = s.getSpans(0, s.length, PercentSpan::class.java)
            if (!spans.isNullOrEmpty()) {
                for (span in spans) s.removeSpan(span)
            }

            // The span is exclusive at both ends, so characters added at either edge are outside
            // it until the next change re-applies it.
            s.setSpan(PercentSpan(), 0, s.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    override fun afterTextChanged(s: Editable) {
        editText.removeTextChangedListener(this)

        if (s.isNotEmpty()) {
            applySpans(s)
        }
        editText.addTextChangedListener(this)
    }

    private class PercentSpan() : ReplacementSpan() {

        override fun getSize(
            paint: Paint,
            text: CharSequence?,
            start: Int,
            end: Int,
            fm: Paint.FontMetricsInt?
        ): Int {
            // Both widths are added as floats and then truncated, so the result can be up to one
            // pixel short.
            return (paint.measureText(text, start, end) + paint.measureText("%")).toInt()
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
            val symbolX = x + paint.measureText(text ?: "", start, end)
            canvas.drawText(text ?: "", start, end, x, y.toFloat(), paint)
            canvas.drawText("%", symbolX, y.toFloat(), paint)
        }

        companion object
    }
}
