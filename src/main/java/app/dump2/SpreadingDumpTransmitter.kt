/*
 * Rate-limits another DumpTransmitter per user and identifier. The time of the last successful
 * send is kept in SharedPreferences, and the wrapped send runs only when more than the configured
 * delay has passed since then. Calls inside the delay are not forwarded and return Success.
 */
package app.dump2

import android.content.SharedPreferences
import app.config3.AppConfig
import dump.DumpLevel
import dump.DumpTransmitter
import org.koin.core.component.KoinComponent
import app.session.SessionRepository
import app.time.DateTimeProvider
import java.util.concurrent.TimeUnit

class SpreadingDumpTransmitter(private val sessionRepository: SessionRepository,
                               private val dateTimeProvider: DateTimeProvider,
                               private val preferences: SharedPreferences,
                               private val identifier: String,
                               private val transmitter: DumpTransmitter) : DumpTransmitter {
	override suspend fun send(): DumpLevel {
		val userId = sessionRepository.getSession()?.userId ?: "anonymous"
		val key = "dump-last-sent-${userId}-$identifier"
		val currentTime = dateTimeProvider.now().time
		// Only send once the retry delay has passed since the last successful send
		if (currentTime - preferences.getLong(key, 0) > retryDelayMillis) {
			val sendResult = transmitter.send()
			if (sendResult == DumpLevel.Success) {
				// Failed sends store nothing, so the next call tries again at once.
				preferences.edit().putLong(key, currentTime).apply()
			}
			return sendResult
		}
		return DumpLevel.Success
	}

	companion object : KoinComponent {

		/**
		 * Read once when the companion is initialized; a config value of 30 minutes becomes
		 * 1,800,000 ms.
		 */
		private val retryDelayMillis = getKoin().get<AppConfig>()
				.getLong("autoDump_retryDelayInMinutes").let { TimeUnit.MINUTES.toMillis(it) }

		fun create(transmitter: DumpTransmitter, tag: String): DumpTransmitter {
			return SpreadingDumpTransmitter(getKoin().get(), getKoin().get(), getKoin().get(),
                    tag, transmitter)
		}

	}

}
