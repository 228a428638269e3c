package app.mapping.period

import app.mapping.api.Transform
import com.dornebex.albusair.scenes.common.models.Period
import java.util.Date

class PeriodLabelMapper(private val dateBeautifier: Transform<Date, String>) : Transform<Period, String> {
    override fun apply(arg: Period): String {
        // Both bounds use the same beautifier and are joined with an arrow, e.g. "A ➞ B"; a missing
        // bound is left out.
        val fromString = arg.from?.run(dateBeautifier::apply)
        val toString = arg.to?.run(dateBeautifier::apply)
        return listOfNotNull(fromString, toString).joinToString(" ➞ ")
    }
}
