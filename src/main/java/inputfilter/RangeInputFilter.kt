package inputfilter

import android.text.InputFilter
import android.text.Spanned

/** Accepts an edit only when the resulting text is empty or a whole number within [range]. */
class RangeInputFilter(private val range: IntRange) : InputFilter {

    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val result = dest.replaceRange(dstart, dend, source.subSequence(start, end)).toString()
        return if (result.isEmpty() || result.toIntOrNull()?.let { it in range } == true) null else ""
    }
}
