/*
 * Wraps a Typeface in a TypefaceSpan, a constructor that needs API 28 or later.
 */
package app.text.span

import android.graphics.Typeface
import android.text.style.TypefaceSpan

internal object TypefaceSpanFactory {
    fun create(typeface: Typeface): TypefaceSpan {
        return TypefaceSpan(typeface)
    }
}
