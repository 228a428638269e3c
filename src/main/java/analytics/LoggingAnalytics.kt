/*
 * Decorates another Analytics so every event and user property is forwarded first and then written
 * under the "Analytics" log tag.
 */
package analytics

import android.os.Bundle
import com.dornebex.albusair.utils.letIf
import logging.Logger

class LoggingAnalytics(
    private val analytics: Analytics,
) : Analytics {

    companion object LoggingAnalyticsFactory {

        fun Analytics.wrap(enabled: Boolean): Analytics {
            // The enabled flag goes to letIf together with a block that wraps this receiver in
            // LoggingAnalytics.
            return letIf(enabled) { LoggingAnalytics(this) }
        }
    }

    override fun logEvent(key: String, extras: Bundle?) {
        analytics.logEvent(key, extras)
        Logger.tag("Analytics").log("log '$key`. Extras=$extras'")
    }

    override fun setUserProperty(name: String, value: Any?) {
        analytics.setUserProperty(name, value)
        Logger.tag("Analytics").log("set user property '$name=$value'")
    }
}
