/*
 * Decorates another Analytics: events are forwarded first, then echoed as a line to the analytics
 * logger, while user properties are only forwarded.
 */
package analytics

import android.os.Bundle
import app.di.LoggerProvider

class BreadcrumbAnalytics(
    private val analytics: Analytics,
) : Analytics {

    companion object BreadcrumbAnalyticsFactory {

        fun Analytics.wrap(): Analytics = BreadcrumbAnalytics(this)
    }

    override fun logEvent(key: String, extras: Bundle?) {
        analytics.logEvent(key, extras)
        // Extras render as "(a=1, b=2)"; with null extras the line ends after the key and a space.
        LoggerProvider.createAnalyticsLogger().log("📌 $key " + extras?.let { bundle ->
            bundle.keySet().joinToString(", ", "(", ")") { "$it=${bundle.get(it)}" }
        }.orEmpty())
    }

    override fun setUserProperty(name: String, value: Any?) {
        analytics.setUserProperty(name, value)
    }
}
