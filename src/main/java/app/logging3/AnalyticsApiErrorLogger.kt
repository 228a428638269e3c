/*
 * Turns selected API failures into analytics events and leaves the other logging calls to
 * NoOpLogger.
 */
package app.logging3

import analytics.Analytics
import android.os.Bundle
import app.logging4.NoOpLogger
import com.dornebex.albusair.sync.errors.AlbusApiException

internal class AnalyticsApiErrorLogger(private val analytics: Analytics) : NoOpLogger() {

    override fun recordException(t: Throwable) {
        // The branches are tried in order, so a known key takes precedence over the unknown-error
        // case. Each event carries an empty Bundle, and any other throwable logs nothing.
        when {
            t is AlbusApiException && t.error.key == "CabinetUrlVersionInvalid" -> {
                analytics.logEvent("api_invalid_versionurl", Bundle())
            }
            t is AlbusApiException && t.error.key == "SQLTimeOutException" -> {
                analytics.logEvent("network_server_timeout_sql", Bundle())
            }
            t is AlbusApiException && t.error.isUnknown() -> {
                analytics.logEvent("api_unknown_error", Bundle())
            }
        }
    }
}
