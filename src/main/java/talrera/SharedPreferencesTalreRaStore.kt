/*
 * Counts success, timeout and failure outcomes as Long values in SharedPreferences, using one key
 * per outcome. Each record call reads its counter, increments it and writes it back. getStats
 * reads all three counters and treats absent keys as zero.
 */
package talrera

import android.content.SharedPreferences
import com.dornebex.albusair.utils.replaceIf

class SharedPreferencesTalreRaStore(
    private val preferences: SharedPreferences,
) : TalreRaStore {

    private fun incrementCounter(key: String) {
        // A stored 4 becomes 4 here and is written as 5. A stored Long.MAX_VALUE becomes 0 here
        // and is written as 1.
        val cookies = preferences.getLong(key, 0L).saturatingIncrement()
        // apply() updates the in-memory preferences at once and writes to disk in the background.
        preferences.edit().putLong(key, cookies + 1).apply()
    }

    // Restarts from zero once the counter has reached Long.MAX_VALUE
    private fun Long.saturatingIncrement(): Long =
        replaceIf(value = this, predicate = this == Long.MAX_VALUE) { 0L }

    override fun getStats(): TalreRaStore.TalreRa =
        TalreRaStore.TalreRa(
            successCount = preferences.getLong(KEY_SUCCESS_COUNT, 0L),
            timeoutCount = preferences.getLong(KEY_TIMEOUT_COUNT, 0L),
            failureCount = preferences.getLong(KEY_FAILURE_COUNT, 0L)
        )

    override fun recordSuccess() = incrementCounter(key = KEY_SUCCESS_COUNT)
    override fun recordTimeout() = incrementCounter(key = KEY_TIMEOUT_COUNT)
    override fun recordFailure() = incrementCounter(key = KEY_FAILURE_COUNT)

    private companion object {
        const val KEY_FAILURE_COUNT = "amcDirectory.stats.KEY_FAILURE_COUNT"
        const val KEY_SUCCESS_COUNT = "amcDirectory.stats.KEY_SUCCESS_COUNT"
        const val KEY_TIMEOUT_COUNT = "amcDirectory.stats.KEY_TIMEOUT_COUNT"
    }
}
