/*
 * Formats an rdv's start and end hours as a "start-end" string using the injected hour formatter.
 */
package app.rdv.mapping

import app.mapping.api.Transform
import com.dornebex.albusair.models.rdv.Rdv
import java.util.Calendar
import java.util.Date

internal class RdvTimeRangeFormatter(
    private val hourFormatter: Transform<Date, String>,
) : Transform<Rdv, String> {

    override fun apply(rdv: Rdv): String {
        val startTime = rdv.rdvDateTime
        // End is start plus rdvDuration minutes via Calendar, so a 23:45 start with 30 minutes
        // ends at 00:15 on the next day.
        val endTime = startTime.addMinutes(rdv.rdvDuration)
        return "${hourFormatter.apply(startTime)}-${hourFormatter.apply(endTime)}"
    }

    private fun Date.addMinutes(minutes: Int): Date {
        val calendar = Calendar.getInstance()
        calendar.time = this
        calendar.add(Calendar.MINUTE, minutes)
        return calendar.time
    }
}
