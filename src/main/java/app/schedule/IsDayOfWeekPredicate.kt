/*
 * Decides whether a Date falls on a given weekday. It sets a Calendar to the date and compares its
 * DAY_OF_WEEK field with the rawValue of the chosen enum constant.
 */
package app.schedule

import predicate.Predicate
import java.util.Calendar
import java.util.Date

class IsDayOfWeekPredicate : Predicate<IsDayOfWeekPredicate.Arg> {

    data class Arg(
            val date: Date,
            val day: DayOfWeek
    ) {
        // These values match
        // the java.util.Calendar day-of-week constants
        enum class DayOfWeek(val rawValue: Int) {
            MONDAY(Calendar.MONDAY),
            TUESDAY(Calendar.TUESDAY),
            WEDNESDAY(Calendar.WEDNESDAY),
            THURSDAY(Calendar.THURSDAY),
            FRIDAY(Calendar.FRIDAY),
            SATURDAY(Calendar.SATURDAY),
            SUNDAY(Calendar.SUNDAY)
        }
    }

    override fun apply(candidate: Arg): Boolean {
        // Calendar.getInstance uses the default time zone, so the weekday is the one in that zone.
        // A date near midnight can fall on different days in different zones.
        return Calendar.getInstance().apply {
            time = candidate.date
        }.let { calendar ->

            calendar.get(Calendar.DAY_OF_WEEK) == candidate.day.rawValue
        }
    }
}
