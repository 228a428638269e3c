/*
 * Converts custom "aa-strong" tags met during Html.fromHtml parsing into AlbusStrongSpan styling.
 * An opening tag drops a zero-length marker span at the current end of the text. The matching
 * closing tag replaces that marker with a real span covering the text added since.
 */
package app.text

import android.content.Context
import android.text.Editable
import android.text.Html
import android.text.ParcelableSpan
import android.text.Spanned
import com.dornebex.albusair.system.strings.AlbusStrongSpan
import org.xml.sax.XMLReader
import kotlin.reflect.KClass

class StrongTagHandler(private val context: Context) : Html.TagHandler {
    private fun findStrongSpan(editable: Editable, kclass: KClass<out ParcelableSpan>): ParcelableSpan? {
        // Markers are recognised by the SPAN_MARK_MARK flag, which only the opening branch sets.
        // Finished spans use SPAN_EXCLUSIVE_EXCLUSIVE and are therefore not picked up here.
        return editable.getSpans(0, editable.length, kclass.java).lastOrNull { span ->
            editable.getSpanFlags(span) == Spanned.SPAN_MARK_MARK
        }
    }

    private fun applyStrongSpan(editable: Editable, opening: Boolean) {
        if (opening) {
            editable.setSpan(AlbusStrongSpan(context), editable.length, editable.length, Spanned.SPAN_MARK_MARK)
        } else {
            val lastStrongSpan = findStrongSpan(editable, AlbusStrongSpan::class)
            val start = editable.getSpanStart(lastStrongSpan)
            editable.removeSpan(lastStrongSpan)
            // An empty element such as an opening tag immediately closed adds no span at all,
            // because the start equals the current length.
            if (start != editable.length) {
                editable.setSpan(AlbusStrongSpan(context),start, editable.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
    }

    override fun handleTag(opening: Boolean, tag: String, output: Editable, xmlReader: XMLReader) {
        // Lower-casing makes the match case-insensitive. Every other tag is left to the default
        // handling.
        when (tag.lowercase()) {
            "aa-strong" -> applyStrongSpan(output, opening)
        }
    }
}
