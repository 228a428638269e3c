/*
 * An empty TextPaint subclass that adds no fields or behaviour.
 */
package app.text.span

import android.text.TextPaint

class TextPaintCompat : TextPaint()
