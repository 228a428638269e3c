/*
 * When enabled, logs when each pipeline step starts and ends, and how long it took.
 * onResourceReady records a start time keyed by the pipeline instance. onFailure removes that
 * entry to compute the elapsed time, so the two calls must be paired per instance for a duration
 * to be reported.
 */
package app.trace

import app.cardreader2.Pipeline
import logging.Logger
import com.dornebex.albusair.utils.formatTwoDecimals

// This class is used to log the execution time of pipeline steps
class TimingLogger(private val enabled: Boolean) : Pipeline.Listener {
    /**
     * A second start for the same instance before its end overwrites the earlier time.
     */
    private val startTimes = LinkedHashMap<Pipeline<*, *>, Long>()

    /**
     * 850 gives " (duration: 850ms)". 1500 is divided to 1.5 seconds and passed through
     * formatTwoDecimals with an "s" suffix. Null gives an empty string.
     */
    private fun formatDuration(duration: Long?): String {
        val day = if (duration != null) {
            if (duration < 1000) {
                "${duration}ms"
            } else {
                val seconds = duration / 1000.0
                "${seconds.formatTwoDecimals()}s"
            }
        } else {
            null
        }

        return if (day != null) {
            " (duration: $day)"
        } else {
            ""
        }
    }

    override fun onResourceReady(source: Pipeline<*, *>, arg: Any?) {
        if (enabled) {
            Logger.debug("Start of ${source::class.java.simpleName} : $arg")
            startTimes[source] = System.currentTimeMillis()
        }
    }

    override fun onFailure(source: Pipeline<*, *>, throwable: Throwable?, result: Any?) {
        if (enabled) {
            // Null when no start was recorded for this instance, which drops the duration from the
            // message.
            val duration: Long? = startTimes.remove(source)?.let {
                System.currentTimeMillis() - it
            }

            // A null throwable is treated as normal completion and reports the duration and
            // result. A failure is logged at both debug and error level, without the duration.
            if (throwable == null) {
                Logger.debug("Completion of ${source::class.java.simpleName}${formatDuration(duration)}. Got $result")
            } else {
                Logger.debug("Interruption of ${source::class.java.simpleName} : \"${throwable.message}\"")
                Logger.error(throwable, "Interruption of ${source::class.java.simpleName} : \"${throwable.message}\"")
            }
        }
    }
}
