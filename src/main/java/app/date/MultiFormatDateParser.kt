package app.date

import app.mapping.api.Transform
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

/**
 * A date parser that handles multiple common formats.
 *
 * Parsing is synchronized, and the SimpleDateFormat instances for each format are
 * isolated per thread by the ThreadLocalDateFormat class.
 */
class MultiFormatDateParser : Transform<String, Date?> {

    // A helper function to make each format definition clean and declarative.
    private fun buildFormat(
        pattern: String,
        configure: SimpleDateFormat.() -> Unit = {}
    ) = ThreadLocalDateFormat(pattern, configure)

    // Each lazy property delegates to the buildFormat helper.
    private val hourMinuteFormat by lazy { buildFormat("HH:mm") }
    private val hourMinuteSecondFormat by lazy { buildFormat("HH:mm:ss") }

    private val isoDateFormat by lazy { buildFormat("yyyy-MM-dd") }
    private val slashDateFormat by lazy { buildFormat("dd/MM/yyyy") }

    private val isoDateTimeFormat by lazy { buildFormat("yyyy-MM-dd'T'HH:mm:ss") }

    /**
     * Special case for a UTC (Zulu time) format.
     * Here we add the specific configuration for setting the timezone to UTC.
     */
    private val isoUtcDateTimeFormat by lazy {
        // 'Z' is matched as literal text, so UTC has to be set explicitly or the time would be
        // read in the default zone.
        buildFormat("yyyy-MM-dd'T'HH:mm:ss'Z'") {
            timeZone = TimeZone.getTimeZone("UTC")
        }
    }

    @Synchronized
    override fun apply(arg: String): Date? {
        return try {
            when {
                // The format is picked by length and separator: "09:30" has 5 characters,
                // "09:30:15" has 8, and "2024-03-15" and "15/03/2024" have 10.
                arg.length == 5 -> hourMinuteFormat.get()?.parse(arg)
                arg.length == 8 -> hourMinuteSecondFormat.get()?.parse(arg)
                arg.length == 10 && arg[4] == '-' -> isoDateFormat.get()?.parse(arg)
                arg.length == 10 && arg[2] == '/' -> slashDateFormat.get()?.parse(arg)
                // Any other string containing 'Z' is read as UTC, and the rest as local date-time.
                arg.contains('Z') -> isoUtcDateTimeFormat.get()?.parse(arg)
                else -> isoDateTimeFormat.get()?.parse(arg)
            }
        } catch (_: Exception) {
            // Any parse failure returns null instead of throwing, so callers only need to handle
            // null.
            null
        }
    }
}
