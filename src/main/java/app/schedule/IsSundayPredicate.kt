/*
 * Reports whether a date is a Sunday by wrapping it with SUNDAY and delegating to the injected
 * day-of-week predicate.
 */
package app.schedule

import predicate.Predicate
import java.util.Date

class IsSundayPredicate(
        private val isDayPredicate: Predicate<IsDayOfWeekPredicate.Arg>

) : Predicate<Date> {

    override fun apply(candidate: Date): Boolean {

        return IsDayOfWeekPredicate.Arg(candidate, IsDayOfWeekPredicate.Arg.DayOfWeek.SUNDAY).let { dayOfWeekArg ->

            isDayPredicate.apply(dayOfWeekArg)
        }
    }
}
