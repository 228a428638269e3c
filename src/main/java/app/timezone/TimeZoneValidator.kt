package app.timezone

import app.data2.KeyValueStore
import app.time.DateTimeProvider
import predicate.Predicate
import java.util.TimeZone

// Accepts when no time zone is stored, or when the stored one currently has the same offset as the provider's.
class TimeZoneValidator(
    private val systemPropertyRepository: KeyValueStore,
    private val dateTimeProvider: DateTimeProvider
) : Predicate<Void?> {

    override fun apply(candidate: Void?): Boolean {
        val timeZoneValue = systemPropertyRepository.get("TimeZone")
                ?: return true

        val ts = dateTimeProvider.now().time
        // Offsets are compared at the same instant, so a stored zone with a different ID still
        // passes if its offset at that instant, daylight saving included, matches the provider's
        // zone.
        return TimeZone.getTimeZone(timeZoneValue).getOffset(ts) == dateTimeProvider.timeZone().getOffset(ts)
    }
}
