/*
 * Joins entries into one text: one line per row from the given formatter, and each section label
 * in brackets after a blank line.
 */
package r4

import com.dornebex.albusair.scenes.home.setting.logs.models.LogEntry
import com.dornebex.albusair.scenes.home.setting.logs.models.LogEntry.RowLogEntry
import com.dornebex.albusair.scenes.home.setting.logs.models.LogEntry.SectionLogEntry
import app.mapping.api.Transform

class LogTextFormatter(
    private val rowLogEntryFormatter: Transform<RowLogEntry, String>
) : Transform<List<LogEntry>, String> {

    override fun apply(arg: List<LogEntry>): String {
        val trimmed = arg
            .joinToString(separator = "\n") { entry ->
                when (entry) {
                    is SectionLogEntry -> "\n[${entry.label}]"
                    is RowLogEntry -> rowLogEntryFormatter.apply(entry)
                }
            }
            .trim()

        // Trimming drops the first section's leading blank line and any trailing whitespace; one
        // newline is then put back in front, while blank output stays as trimmed.
        return trimmed
            .takeIf(String::isNotBlank)
            ?.let { "\n$it" }
            ?: trimmed
    }
}
