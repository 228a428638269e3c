package spans

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.widget.TextView

/**
 * Marks a run of text that may be cut as a whole: when a line is ellipsized, the text is cut at the
 * start of the first marked run before the ellipsis.
 */
class EllipsisSpan {
    companion object {
        /** Shows the texts joined with no separator, each under its own span. */
        fun applyTo(view: TextView, texts: List<String>) {
            view.text = texts.joinTo(SpannableStringBuilder(), "") {
                SpannableStringBuilder(it).apply { setSpan(EllipsisSpan(), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE) }
            }
        }
    }
}
