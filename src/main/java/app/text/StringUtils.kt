package app.text

import android.text.SpannedString

/**
 * Text helpers for the formatters.
 */
object StringUtils {
    /** An immutable copy of the built text, with its spans. */
    fun toCharSequence(text: CharSequence): CharSequence = SpannedString(text)
}
