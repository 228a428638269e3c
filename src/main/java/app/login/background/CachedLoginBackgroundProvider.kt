/*
 * Wraps another string provider with a one-hour cache kept in SharedPreferences. get reads the
 * stored value and its timestamp, and calls the inner provider only when nothing is stored or the
 * stored entry is at least an hour old; it then saves the new value with the current time.
 */
package app.login.background

import android.content.SharedPreferences
import app.common.provider.Provider
import app.time.DateTimeProvider
import java.util.concurrent.TimeUnit

class CachedLoginBackgroundProvider(private val innerProvider: Provider<String>,
                                    private val preferences: SharedPreferences,
                                    private val dateTimeProvider: DateTimeProvider) : Provider<String> {

    override fun get(): String {
        var lastCachedImage = preferences.getString(CACHE_URL_KEY, null)
        val now = dateTimeProvider.now().time
        // A missing timestamp reads as 0, so the age equals the current epoch time and any stored
        // value counts as expired.
        val age = now - preferences.getLong(CACHE_TIMESTAMP_KEY, 0)

        if (lastCachedImage == null || age >= CACHE_DURATION_MS) {
            lastCachedImage = innerProvider.get()
            // apply() updates preferences in memory at once and writes to disk in the background,
            // so the fresh value is returned without waiting.
            preferences.edit()
                    .putString(CACHE_URL_KEY, lastCachedImage)
                    .putLong(CACHE_TIMESTAMP_KEY, now)
                    .apply()
        }

        return lastCachedImage
    }

    companion object {
        private const val CACHE_URL_KEY = "system-login-background_url"
        private const val CACHE_TIMESTAMP_KEY = "system-login-background_timestamp"
        private val CACHE_DURATION_MS = TimeUnit.HOURS.toMillis(1)
    }
}
