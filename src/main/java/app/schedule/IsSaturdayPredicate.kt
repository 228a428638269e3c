/*
 * Reports whether a date is a Saturday by wrapping it with SATURDAY and delegating to the injected
 * day-of-week predicate.
 */
package app.schedule

import predicate.Predicate
import java.util.Date

class IsSaturdayPredicate(
        private val isDayPredicate: Predicate<IsDayOfWeekPredicate.Arg>
) : Predicate<Date> {

    override fun apply(candidate: Date): Boolean {
        return IsDayOfWeekPredicate.Arg(candidate, IsDayOfWeekPredicate.Arg.DayOfWeek.SATURDAY).let { dayOfWeekArg ->

            isDayPredicate.apply(dayOfWeekArg)
        }
    }
}
