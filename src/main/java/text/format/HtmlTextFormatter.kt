/*
 * Renders a string as styled text. It wraps the string in an html tag, turns newlines into br
 * tags, parses it with HtmlCompat and the supplied tag handler, and trims surrounding whitespace
 * from the result.
 */
package text.format

import android.content.Context
import android.content.res.Resources
import android.text.Html
import androidx.core.text.HtmlCompat
import app.mapping.api.Transform
import app.text.StrongTagHandler
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class HtmlTextFormatter(
        private val tagHandlers: Html.TagHandler
) : Transform<String, CharSequence> {
    /**
     * These helpers resolve Resources and Context through Koin, so Koin must be started before
     * they are called. formatHtml builds a fresh formatter with a StrongTagHandler on every call.
     */
    companion object : KoinComponent {
        fun Int.formatResource(): CharSequence {
            val string: String = get<Resources>().getString(this)
            return string.formatHtml()
        }

        fun String.formatHtml(): CharSequence = HtmlTextFormatter(StrongTagHandler(get<Context>())).apply(this)
    }

    override fun apply(arg: String): CharSequence {
        val spanned = HtmlCompat.fromHtml("<html>" + arg.replace("\n", "<br />") + "</html>", HtmlCompat.FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH, null, tagHandlers)
        return spanned.trim()
    }
}
