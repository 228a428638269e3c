/*
 * Builds a date Transform that prints the localized "today" or "yesterday" label and hands any
 * other date, such as two days ago, to the given formatter.
 */
package app.date

import android.content.res.Resources
import app.ids.ResourceIds
import app.mapping.api.Transform
import app.time.DateTimeProvider
import com.dornebex.albusair.utils.addField
import com.dornebex.albusair.utils.isSameDay
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import java.util.Calendar
import java.util.Date

/**
 * Date formatters that name today and yesterday and use the given formatter for other days.
 */
object RelativeFormatterFactory : KoinComponent {

    /**
     * The current time, Resources and labels are fetched from Koin on each apply, not when create
     * runs, so one returned Transform keeps following the clock.
     */
    fun create(formatter: Transform<Date, String>): Transform<Date, String> = Transform { date ->
        val now = get<DateTimeProvider>().now()
        when {
            date.isSameDay(now) -> get<Resources>().getString(ResourceIds.today)
            date.isSameDay(now.addField(Calendar.DAY_OF_MONTH, -1)) -> get<Resources>().getString(ResourceIds.yesterday)
            else -> formatter.apply(date)
        }
    }
}
