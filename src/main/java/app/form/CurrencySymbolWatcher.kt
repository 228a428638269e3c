/*
 * Shows a currency symbol after a numeric field's value without putting the symbol into the text.
 * After each non-empty edit the watcher detaches itself, swaps any earlier symbol span for one
 * over the whole text and attaches itself again. The span's reported width includes the symbol so
 * layout leaves room for it. It draws the digits and then the symbol right after them.
 */
package app.form

import android.graphics.Canvas
import android.graphics.Paint
import android.text.Editable
import android.text.InputType
import android.text.Spannable
import android.text.style.ReplacementSpan
import android.widget.EditText
import org.koin.core.component.KoinComponent

class CurrencySymbolWatcher(
    private val symbol: String,
    private val editText: EditText
) : SimpleTextWatcher() {

    companion object : KoinComponent {

        /**
         * Only the input type is set here; unlike the other watchers, no length filter is
         * installed.
         */
        fun attach(editText: EditText, symbol: String = "€") {
            editText.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
            editText.addTextChangedListener(CurrencySymbolWatcher(symbol, editText))
        }

        fun applySymbol(s: Editable, symbol: String) {
            val spans = s.getSpans(0, s.length, SymbolSpan::class.java)
            if (!spans.isNullOrEmpty()) {
                for (span in spans) s.removeSpan(span)
            }

            // The span is exclusive at both ends, so text typed at either edge falls outside it
            // until this call runs again on the next change.
            s.setSpan(SymbolSpan(symbol), 0, s.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    override fun afterTextChanged(s: Editable) {
        editText.removeTextChangedListener(this)

        if (s.isNotEmpty()) {
            applySymbol(s, symbol)
        }
        editText.addTextChangedListener(this)
    }

    private class SymbolSpan(private val symbol: String) : ReplacementSpan() {

        override fun getSize(
            paint: Paint,
            text: CharSequence?,
            start: Int,
            end: Int,
            fm: Paint.FontMetricsInt?
        ): Int {
            // Widths are summed before truncating, e.g. 30.6 + 9.7 = 40.3 gives 40.
            return (paint.measureText(text, start, end) + paint.measureText(symbol)).toInt()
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
            // The symbol starts where the measured digits end, so it sits right after the last
            // drawn character.
            val symbolX = x + paint.measureText(text ?: "", start, end)
            canvas.drawText(text ?: "", start, end, x, y.toFloat(), paint)
            canvas.drawText(symbol, symbolX, y.toFloat(), paint)
        }
    }
}
