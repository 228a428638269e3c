package app.date

import app.mapping.api.Transform
import java.util.Date

/** Reads a date text with [parseDate] and writes it again with [formatDate]; text that doesn't parse gives "". */
class DateParseFormatMapper(
    private val parseDate: Transform<String, Date?>,
    private val formatDate: Transform<Date, String>
) : Transform<String, String> {
    override fun apply(arg: String): String = parseDate.apply(arg)?.let(formatDate::apply) ?: ""
}
