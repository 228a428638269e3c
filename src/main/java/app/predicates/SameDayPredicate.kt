/*
 * Tells whether two nullable dates fall on the same calendar day, using the default time zone. A
 * null on either side gives false.
 */
package app.predicates

import predicate.Predicate
import java.util.Calendar
import java.util.Date

class SameDayPredicate : Predicate<Pair<Date?, Date?>> {

  override fun apply(candidate: Pair<Date?, Date?>): Boolean {
    if (candidate.first == null || candidate.second == null) return false
    val first = Calendar.getInstance()
    first.time = candidate.first

    val second = Calendar.getInstance()
    second.time = candidate.second

    // Year, month and day of month must all match, because matching day and month alone would pair
    // dates a year apart.
    return first[Calendar.YEAR] == second[Calendar.YEAR] &&
        first[Calendar.MONTH] == second[Calendar.MONTH] &&
        first[Calendar.DAY_OF_MONTH] == second[Calendar.DAY_OF_MONTH]
  }

}
