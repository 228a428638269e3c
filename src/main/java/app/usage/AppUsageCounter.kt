/*
 * Keeps a launch count that each increment raises by one, and the first launch time in
 * milliseconds, which is written only once. daysSinceFirstLaunch measures from that time to the
 * provider's now.
 */
package app.usage

import android.content.SharedPreferences
import app.time.DateTimeProvider
import java.util.concurrent.TimeUnit

/** Counts the app's launches and remembers the day of the first one, in the shared preferences. */
class AppUsageCounter(
    private val preferences: SharedPreferences,
    private val dateTimeProvider: DateTimeProvider
) {

    fun increment() {
        val editor = preferences.edit().putInt(LAUNCH_COUNT, launchCount() + 1)
        // Only the first increment stores the time; later ones leave it alone.
        if (!preferences.contains(FIRST_LAUNCH)) editor.putLong(FIRST_LAUNCH, dateTimeProvider.now().time)
        editor.apply()
    }

    fun launchCount(): Int = preferences.getInt(LAUNCH_COUNT, 0)

    fun daysSinceFirstLaunch(): Int {
        // Before any launch, the default is now, which gives 0. Because toDays truncates, 36 hours
        // after the first launch gives 1.
        val first = preferences.getLong(FIRST_LAUNCH, dateTimeProvider.now().time)
        return TimeUnit.MILLISECONDS.toDays(dateTimeProvider.now().time - first).toInt()
    }

    private companion object {
        const val LAUNCH_COUNT = "app-usage-launch-count"
        const val FIRST_LAUNCH = "app-usage-first-launch-date"
    }
}
