/*
 * Keeps drop-request state in shared preferences as a timestamp key and an ignored flag.
 */
package app.realm

import android.content.SharedPreferences
import java.util.Date
import app.time.DateTimeProvider

class RealmDropRequestStore(
    private val preferences: SharedPreferences,
    private val dateTimeProvider: DateTimeProvider
) : RealmDropRequestRepository {

    override fun recordDropRequest() {
        val editor = preferences.edit()
        // A new request clears any earlier ignore but keeps the first recorded time if one exists.
        editor.remove("realm-drop-request-ignored")
        if (!preferences.contains("realm-drop-request")) {
            editor.putLong("realm-drop-request", dateTimeProvider.now().time)
        }
        editor.apply()
    }

    override fun ignoreDropRequest() {
        preferences
            .edit()
            .putBoolean("realm-drop-request-ignored", true)
            .apply()
    }

    override fun hasPendingDropRequest(): Boolean {
        val isIngored = preferences.getBoolean("realm-drop-request-ignored", false)
        // Pending means a time is recorded and not ignored. clear removes only the time and leaves
        // the ignored flag.
        return preferences.contains("realm-drop-request") && !isIngored
    }

    override fun clear() {
        preferences
            .edit()
            .remove("realm-drop-request")
            .apply()
    }

    /**
     * Returns the epoch (0 ms) when no request was recorded.
     */
    override fun getDropRequestTime(): Date =
        Date(preferences.getLong("realm-drop-request", 0))

    companion object
}
