package menu

import analytics.Analytics
import android.view.MenuItem
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * Log an analytics event on action expand.
 */
class AnalyticsExpandListener(
    private val analytics: Analytics,
    private val event: String
) : DefaultExpandListener() {

    override fun onMenuItemActionExpand(item: MenuItem): Boolean {
        // Logged on every expand; collapse keeps the inherited false.
        analytics.logEvent(event, null)
        return true
    }


    /**
     * get() resolves Analytics from Koin on each create call.
     */
    companion object : KoinComponent {

        /**
         * Build a listener with analytics injected from the koin context.
         */
        fun create(event: String): AnalyticsExpandListener = AnalyticsExpandListener(get(), event)
    }
}
