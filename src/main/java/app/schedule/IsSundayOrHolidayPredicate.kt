/*
 * Accepts a cabinet and date pair when the date is a Sunday or a public holiday.
 */
package app.schedule

import predicate.Predicate
import java.util.Date

class IsSundayOrHolidayPredicate(
        private val isSundayPredicate: Predicate<Date>,
        private val isDatePublicHolidayPredicate: Predicate<IsPublicHolidayPredicate.Arg>
) : Predicate<IsPublicHolidayPredicate.Arg> {

    override fun apply(candidate: IsPublicHolidayPredicate.Arg): Boolean {
        // The holiday predicate is evaluated only when the date is not a Sunday, since ||
        // short-circuits.
        return isSundayPredicate.apply(candidate.date) ||
                isDatePublicHolidayPredicate.apply(candidate)
    }
}
