/*
 * Persists a single skip-until date for the mandatory update in SharedPreferences. The date is
 * measured from DateTimeProvider's current time, and callers can read or erase it.
 */
package app.skipupdate

import android.content.SharedPreferences
import com.dornebex.albusair.utils.addField
import app.time.DateTimeProvider
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

class PrefsSkipStore(
    private val preferences: SharedPreferences,
    private val dateTimeProvider: DateTimeProvider
) : SkipStore {

    companion object {
        private const val KEY_SKIP_MANDATORY_UPDATE_UNTIL_DATE =
            "skip-mandatory-update-until-date"
    }

    /**
     * The key is checked with contains first, so an absent key reads as null rather than as the
     * epoch date that the 0 default would give.
     */
    override val skipUntilDate: Date?
        get() = if (preferences.contains(KEY_SKIP_MANDATORY_UPDATE_UNTIL_DATE)) {
            val time = preferences.getLong(KEY_SKIP_MANDATORY_UPDATE_UNTIL_DATE, 0)
            Date(time)
        }
        else {
            null
        }

    override fun skipUpdateFor(duration: Long, unit: TimeUnit) {
        val editor = preferences.edit()
        // Example: with now at 1,000,000 ms, skipUpdateFor(2, HOURS) gives 7,200,000 ms, so
        // skipUntil is 8,200,000. A stored 5,000,000 is not after that, so it stays.
        val skipDuration = unit.toMillis(duration)
        val skipUntil = Date(dateTimeProvider.now().time + skipDuration)

        // An existing skip date is only ever moved earlier, never extended
        if (skipUntilDate == null || skipUntilDate?.after(skipUntil) == true) {
            editor.putLong(KEY_SKIP_MANDATORY_UPDATE_UNTIL_DATE, skipUntil.time)
        }
        editor.apply()
    }

    override fun clear() {
        val editor = preferences.edit()
        // Once the key is removed, skipUntilDate reads null and the next skipUpdateFor may write
        // any date.
        editor.remove(KEY_SKIP_MANDATORY_UPDATE_UNTIL_DATE)
        editor.apply()
    }
}
