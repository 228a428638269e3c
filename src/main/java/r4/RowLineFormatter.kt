/*
 * Formats a row as an indented "label : text, // length" line, pads it with dots to 70 characters,
 * then appends the description in parentheses.
 */
package r4

import com.dornebex.albusair.scenes.home.setting.logs.models.LogEntry.RowLogEntry
import com.dornebex.albusair.utils.nullIfBlank
import app.mapping.api.Transform

class RowLineFormatter : Transform<RowLogEntry, String> {

    override fun apply(arg: RowLogEntry): String {
        val offset = "    "
        return (offset +
                "${arg.label} : ${arg.text}, " +
                "// ${displayLength(arg.text)} ")
                    .padEnd(70, '.') +
                " ${
                    arg.description.nullIfBlank()
                        .let { if (it == null) "" else "($it)" }
                }"
    }

    // Quoted values are counted without their quotes
    private fun displayLength(text: String): Int {
        return when {
            Regex("^\".*\"$").matches(text) -> text.length - 2
            else -> text.length
        }
    }
}
