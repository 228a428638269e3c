package app.date

import app.mapping.api.Transform
import com.dornebex.albusair.utils.addField
import java.util.Calendar
import java.util.Date

/** A date text moved by a number of days, written by the formatter; null when the text is missing or no date. */
class DateShifter(
    private val parser: Transform<String, Date?>,
    private val formatter: Transform<Date, String>,
    private val days: Int,
) : Transform<String?, String?> {
    override fun apply(arg: String?): String? = arg?.let(parser::apply)?.let { formatter.apply(it.addField(Calendar.DAY_OF_YEAR, days)) }
}
