/*
 * Prefixes each message with the current time, formatted by a date mapper, then forwards it to the
 * wrapped logger.
 */
package app.logging.core

import app.time.DateTimeProvider
import app.di.DateFormats
import app.mapping.api.Transform
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import java.util.Date

class TimestampLogger(
    private val innerLogger: Logger,
    private val dateTimeProvider: DateTimeProvider,
    private val dateToStringMapper: Transform<Date, String>
) : Logger {
    companion object : KoinComponent {
        /**
         * DateTimeProvider comes from Koin; the default pattern gives local time to the second,
         * with no zone or milliseconds.
         */
        fun Logger.create(format: String = "yyyy-MM-dd'T'HH:mm:ss") =
            TimestampLogger(this, get(), DateFormats.formatterFor(format))
    }

    override fun log(arg: String) {
        // The time is read when log is called, before any inner logger that defers its work.
        val timestamp = dateToStringMapper.apply(dateTimeProvider.now())
        innerLogger.log("$timestamp: $arg")
    }
}
