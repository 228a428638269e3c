package app.date

import app.mapping.api.Transform
import java.util.Calendar
import java.util.Date

/** Rounds a time to the nearest five minutes, with seconds and milliseconds cleared. */
class RoundToFiveMinutes : Transform<Date, Date> {
    override fun apply(arg: Date): Date = Calendar.getInstance().run {
        time = arg
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
        add(Calendar.MINUTE, (get(Calendar.MINUTE) + 2) / 5 * 5 - get(Calendar.MINUTE))
        time
    }
}
