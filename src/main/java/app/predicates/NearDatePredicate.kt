/*
 * Accepts a date whose calendar year lies within threshold years of the provider's current year.
 * Months and days are ignored.
 */
package app.predicates

import com.dornebex.albusair.utils.getCalendarYear
import app.time.DateTimeProvider
import predicate.Predicate
import java.util.Date
import kotlin.math.abs

class NearDatePredicate(
  private val dateTimeProvider: DateTimeProvider,
  private val threshold: Int,
) : Predicate<Date> {

  override fun apply(candidate: Date): Boolean {
    val yearCandidate = candidate.getCalendarYear()
    val yearNow = dateTimeProvider.now().getCalendarYear()
    // With threshold 1, a year just before or after the current one passes; two years off fails.
    return abs(yearNow - yearCandidate) <= threshold
  }

}
