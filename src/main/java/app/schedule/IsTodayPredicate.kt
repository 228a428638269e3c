package app.schedule

import com.dornebex.albusair.utils.getField
import app.time.DateTimeProvider
import predicate.Predicate
import java.util.Calendar
import java.util.Date

// Compares only the day of month and the month of the candidate
// with those of the current date; the year is not compared
class IsTodayPredicate(
        private val dateTimeProvider: DateTimeProvider
) : Predicate<Date> {

    override fun apply(candidate: Date): Boolean {
        // now() is read once, so day and month come from the same instant.
        return dateTimeProvider.now().let { today ->

            val equalDay = candidate.getField(Calendar.DAY_OF_MONTH) == today.getField(Calendar.DAY_OF_MONTH)
            // MONTH is zero-based on both sides, so equality is unaffected.
            val equalMonth = candidate.getField(Calendar.MONTH) == today.getField(Calendar.MONTH)

            equalDay && equalMonth
        }
    }
}
