/*
 * Turns a treatment's interval entries into one localized sentence. Each entry is sorted by its
 * type into week days, calendar dates or a day interval, and then a single branch is chosen by
 * precedence.
 */
package app.prescription.mapping

import android.content.res.Resources
import app.ids.ResourceIds
import app.mapping.api.Transform
import com.dornebex.albusair.models.enums.prescriptions.CareIntervalType
import com.dornebex.albusair.models.prescriptions.TreatmentInterval
import java.util.Date

class TreatmentIntervalFormatter(
    private val resource: Resources,
    private val dateFormatter: Transform<Date, String>,
    private val dayOfWeekFormatter: Transform<Int, String>
) :
    Transform<List<TreatmentInterval>, String> {


    override fun apply(arg: List<TreatmentInterval>): String {
        val weekDayIntervals = mutableListOf<Int>()
        val dates = mutableListOf<Date?>()
        var intervalInDays = 0
        arg.forEach {
            when (CareIntervalType.from(it.intervalType)) {
                CareIntervalType.WEEK_DAYS -> weekDayIntervals.add(it.passingDayOfWeek)
                // Each INTERVAL_IN_DAYS entry overwrites the previous one, so the last one wins.
                CareIntervalType.INTERVAL_IN_DAYS -> intervalInDays = it.intervalInDays
                CareIntervalType.CALENDAR_DATES -> dates.add(it.passingDate)
                else -> {
                }
            }
        }
        // Week days win over calendar dates, and calendar dates win over an interval above 1. An
        // interval of 0 or 1, or entries of unknown type only, gives the daily text; an empty list
        // gives "".
        return when {
            // Day numbers are sorted, each formatted name gets a trailing "s", and the names are
            // joined with the default ", ".
            weekDayIntervals.isNotEmpty() -> resource.getString(
                ResourceIds.treatmentIntervalWeekDays,
                weekDayIntervals.sorted().joinToString(transform = {
                    "${dayOfWeekFormatter.apply(it)}s"
                })
            )
            dates.isNotEmpty() -> resource.getString(
                ResourceIds.treatmentIntervalCalendarDates,
                dates.filterNotNull().sorted().map { dateFormatter.apply(it) }.joinToString()
            )
            intervalInDays > 1 -> resource.getString(ResourceIds.treatmentIntervalEveryNDays, intervalInDays)
            arg.isNotEmpty() -> resource.getString(ResourceIds.treatmentIntervalDaily)
            else -> ""
        }
    }
}
