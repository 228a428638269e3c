package app.date

import app.time.DateTimeProvider
import android.content.Context
import app.ids.ResourceIds
import app.mapping.api.Transform
import com.dornebex.albusair.utils.formatDayMonthTime
import com.dornebex.albusair.utils.formatLongDateTime
import com.dornebex.albusair.utils.formatTime
import java.util.Calendar
import java.util.Date

/**
 * A transformer that formats a Date into a relative label: "today" or "yesterday"
 * with the time, a day/month label within the current year, or a full date otherwise.
 *
 * The current date is taken from a [DateTimeProvider].
 *
 * @param context The context used for string resources.
 * @param dateTimeProvider An abstraction to get the current date and time.
 * @param capitalizerMapper A mapper that capitalizes the day/month label.
 */
class DateLabelFormatter(
    private val context: Context,
    private val dateTimeProvider: DateTimeProvider,
    private val capitalizerMapper: Transform<String, String>
) : Transform<Date, String> {

    override fun apply(arg: Date): String {
        val calDate = Calendar.getInstance()
        calDate.time = arg

        val calNow = Calendar.getInstance()
        calNow.time = dateTimeProvider.now()

        val calYesterday = Calendar.getInstance()
        calYesterday.time = calNow.time
        // Calendar.add rolls the month and year as needed, e.g. 1 Jan 2024 becomes 31 Dec 2023, so
        // all three fields are compared below.
        calYesterday.add(Calendar.DAY_OF_MONTH, -1)

        return when {
            // Comparing fields rather than millis matches any time on the same calendar day in the
            // default time zone.
            calDate.get(Calendar.YEAR) == calNow.get(Calendar.YEAR) &&
                    calDate.get(Calendar.MONTH) == calNow.get(Calendar.MONTH) &&
                    calDate.get(Calendar.DAY_OF_MONTH) == calNow.get(Calendar.DAY_OF_MONTH) ->
                "${context.getString(ResourceIds.today)}, ${arg.formatTime()}"
            calDate.get(Calendar.YEAR) == calYesterday.get(Calendar.YEAR) &&
                    calDate.get(Calendar.MONTH) == calYesterday.get(Calendar.MONTH) &&
                    calDate.get(Calendar.DAY_OF_MONTH) == calYesterday.get(Calendar.DAY_OF_MONTH) ->
                "${context.getString(ResourceIds.yesterday)}, ${arg.formatTime()}"
            // This is checked only after today and yesterday, so those labels win within the
            // current year. On 1 Jan, 31 Dec of the previous year still reads as yesterday.
            calDate.get(Calendar.YEAR) == calNow.get(Calendar.YEAR) ->
                capitalizerMapper.apply(arg.formatDayMonthTime())
            else -> arg.formatLongDateTime()
        }
    }
}
