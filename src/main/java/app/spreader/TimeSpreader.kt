/*
 * Runs a block only when a Scheduler says it may run at the current time. It then reports the
 * block's success back to the scheduler, using the same timestamp as the check. Time comes from
 * the injected DateTimeProvider. The companion factories build a SharedPreferencesScheduler keyed
 * by a string and resolve the provider and preferences through Koin.
 */
package app.spreader

import app.time.DateTimeProvider
import scheduling.Scheduler
import scheduling.SharedPreferencesScheduler
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class TimeSpreader(
    private val dateTimeProvider: DateTimeProvider,
    private val scheduler: Scheduler
) : Spreader {

    override fun cancel() = scheduler.cancel()

    override fun execute(block: () -> Boolean) {
        // Read once so that canRun and finish see the same instant, even if the block runs for a
        // long time.
        val now = dateTimeProvider.now()

        if (scheduler.canRun(now)) {
            val success = block()
            // Not reached when canRun is false; an exception from block also skips finish.
            scheduler.finish(success, now)
        }
    }

    override suspend fun executeAsync(block: suspend () -> Boolean) {
        val now = dateTimeProvider.now()

        if (scheduler.canRun(now)) {
            val success = block()
            scheduler.finish(success, now)
        }
    }

    companion object : KoinComponent {
        fun create(
            key: String,
            durationInMillis: Long
        ): TimeSpreader {
            // Builds the scheduler directly with zero retry time and a constant key lambda, unlike
            // the other factories, which go through SharedPreferencesScheduler.create.
            return TimeSpreader(
                dateTimeProvider = get(),
                scheduler = SharedPreferencesScheduler(
                    prefs = get(),
                    durationInMillis = durationInMillis,
                    retryTimeInMillis = 0L,
                    noBackOffKey = { key }
                )
            )
        }

        fun createWithRetry(
            key: String,
            durationInMillis: Long,
            retryDelayInMillis: Long = 0L
        ): TimeSpreader {
            val scheduler = SharedPreferencesScheduler.create(
                key = key,
                durationInMillis = { durationInMillis },
                retryTimeInMillis = retryDelayInMillis
            )

            return TimeSpreader(
                dateTimeProvider = get(),
                scheduler = scheduler
            )
        }

        /**
         * Takes the duration as a lambda and passes it unchanged to
         * SharedPreferencesScheduler.create.
         */
        fun createWithProvider(
            key: String,
            durationInMillis: () -> Long,
            retryDelayInMillis: Long
        ): TimeSpreader {
            val scheduler = SharedPreferencesScheduler.create(
                key = key,
                durationInMillis = durationInMillis,
                retryTimeInMillis = retryDelayInMillis
            )

            return TimeSpreader(
                dateTimeProvider = get(),
                scheduler = scheduler
            )
        }
    }
}
