/*
 * Renders HTML-formatted text through a platform TextView hosted in Compose. The factory applies
 * size, white color, font and alignment once, when the view is created. The update block sets the
 * formatted text on each recomposition. A semantics modifier carries the unformatted string for
 * accessibility.
 */
package app.compose.defaults

import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.annotation.DimenRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.text
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import app.ids.DimenIds
import app.ids.TypefaceIds
import text.format.HtmlTextFormatter.Companion.formatHtml

@Composable
fun DefaultText(
    text: String,
    modifier: Modifier = Modifier,
    gravity: TextAlign = TextAlign.Start,
    @DimenRes textSize: Int = DimenIds.defaultTextSize
) {
    // Exposes the raw text to accessibility since the wrapped TextView is not part of the semantics tree
    val semanticsModifier = modifier.semantics(mergeDescendants = false) {
        this.text = AnnotatedString(text)
    }

    AndroidView(
        factory = { context -> TextView(context).apply {
            // getDimension already returns pixels, so setting the size in pixel units keeps it
            // from being scaled a second time.
            setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(textSize))
            setTextColor(ContextCompat.getColor(context, android.R.color.white))
            typeface = ResourcesCompat.getFont(context, TypefaceIds.defaultFont)
            // Only Center and End get their own alignment, and any other TextAlign falls back to
            // start.
            textAlignment = when (gravity) {
                TextAlign.Center -> View.TEXT_ALIGNMENT_CENTER
                TextAlign.End -> View.TEXT_ALIGNMENT_TEXT_END
                else -> View.TEXT_ALIGNMENT_TEXT_START
            }

        }
        },
        modifier = semanticsModifier,
        update = { view -> view.text = text.formatHtml() })
}
