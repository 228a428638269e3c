package app.date

import app.mapping.api.Transform
import java.util.Date

/** A period as its first and last day, e.g. "02/03/2026 - 09/03/2026". */
class DateRangeFormatter(private val dateFormatter: Transform<Date, String>) : Transform<Pair<Date, Date>, String> {

    override fun apply(arg: Pair<Date, Date>): String = "${dateFormatter.apply(arg.first)} - ${dateFormatter.apply(arg.second)}"
}
