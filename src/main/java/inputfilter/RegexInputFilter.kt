package inputfilter

import android.text.InputFilter
import android.text.Spanned

/** Keeps an edit only when [accept] allows the inserted text; a refused insertion is dropped, deletions pass. */
class RegexInputFilter(private val accept: (CharSequence) -> Boolean) : InputFilter {
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? =
        if (start == end || accept(source.subSequence(start, end))) null else ""
}
