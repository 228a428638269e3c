package app.date

import java.text.SimpleDateFormat
import java.util.Locale

/**
 * A thread-local, lazily initialized SimpleDateFormat wrapper that holds
 * both the pattern and the configuration logic (like setting timezone).
 *
 * @param pattern The date format pattern.
 * @param configure A lambda block for any additional setup on the SimpleDateFormat instance.
 */
class ThreadLocalDateFormat(
    private val pattern: String,
    private val configure: SimpleDateFormat.() -> Unit
) : ThreadLocal<SimpleDateFormat>() {

    /**
     * This runs once per thread on its first get(), so no SimpleDateFormat instance is shared
     * across threads. Locale.ROOT keeps parsing independent of the device locale.
     */
    override fun initialValue(): SimpleDateFormat {
        // 1. Create the format object with the specified pattern.
        return SimpleDateFormat(pattern, Locale.ROOT).apply {
            // 2. Apply any additional configuration provided in the lambda.
            configure()
        }
    }
}
