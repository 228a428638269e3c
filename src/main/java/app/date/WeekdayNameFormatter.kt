package app.date

import java.text.DateFormatSymbols
import java.util.Locale

/** Names a week day numbered as TreatmentInterval.passingDayOfWeek is: 0 = Sunday, 1 = Monday … 6 = Saturday. */
class WeekdayNameFormatter(private val locale: Locale = Locale.getDefault()) {

    fun formatWeekday(dayOfWeek: Int): String = DateFormatSymbols.getInstance(locale).weekdays[dayOfWeek % 7 + 1]
}
