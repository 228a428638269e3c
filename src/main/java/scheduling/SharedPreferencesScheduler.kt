package scheduling

import android.content.SharedPreferences
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import java.util.Date

/**
 * Keeps the next time a task may run in the shared preferences, under the key that [noBackOffKey] gives: a run that
 * succeeds waits [durationInMillis], one that fails waits [retryTimeInMillis].
 */
class SharedPreferencesScheduler(
    private val prefs: SharedPreferences,
    private val durationInMillis: () -> Long,
    private val retryTimeInMillis: Long,
    private val noBackOffKey: () -> String
) : Scheduler {

    constructor(prefs: SharedPreferences, durationInMillis: Long, retryTimeInMillis: Long, noBackOffKey: () -> String) :
        this(prefs, { durationInMillis }, retryTimeInMillis, noBackOffKey)

    override fun canRun(now: Date): Boolean = now.time >= prefs.getLong(noBackOffKey(), 0L)

    override fun finish(success: Boolean, now: Date) {
        val wait = if (success) durationInMillis() else retryTimeInMillis
        prefs.edit().putLong(noBackOffKey(), now.time + wait).apply()
    }

    override fun cancel() {
        prefs.edit().remove(noBackOffKey()).apply()
    }

    companion object : KoinComponent {
        fun create(key: String, durationInMillis: () -> Long, retryTimeInMillis: Long) =
            SharedPreferencesScheduler(get(), durationInMillis, retryTimeInMillis) { key }
    }
}
