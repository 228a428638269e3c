/*
 * Checks whether the date in a (date, period) pair lies inside the period.
 */
package app.predicates

import com.dornebex.albusair.scenes.common.models.Period
import predicate.Predicate
import java.util.Date

class PeriodContainsPredicate : Predicate<Pair<Date, Period>> {

  override fun apply(candidate: Pair<Date, Period>): Boolean {
    val period = candidate.second
    if (period.unlimited) return true
    // A limited period with neither bound set matches no date.
    if (period.from == null && period.to == null) return false

    // Both bounds are exclusive, so a date equal to from or to fails. A missing bound leaves that
    // side open.
    val lowerBoundOk = period.from == null || period.from.before(candidate.first)
    val upperBoundOk = period.to == null || period.to.after(candidate.first)
    return lowerBoundOk && upperBoundOk
  }

}
