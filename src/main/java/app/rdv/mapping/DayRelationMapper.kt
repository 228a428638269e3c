/*
 * Classifies a day against the current time as TODAY, PAST or FUTURE.
 */
package app.rdv.mapping

import app.time.DateTimeProvider
import app.mapping.api.Transform
import app.soltelor.RdvTimeframe
import predicate.Predicate
import java.util.Date

internal class DayRelationMapper(
    private val dateTimeProvider: DateTimeProvider,
    private val areSameDays: Predicate<Pair<Date, Date>>,
) : Transform<Date, RdvTimeframe> {

    override fun apply(day: Date): RdvTimeframe {
        val now = dateTimeProvider.now()
        return when {
            // Checked first, so an earlier hour of today is TODAY rather than PAST; only other
            // days reach the ordering test.
            areSameDays.apply(Pair(day, now)) -> RdvTimeframe.TODAY
            now > day -> RdvTimeframe.PAST
            else -> RdvTimeframe.FUTURE
        }
    }
}
