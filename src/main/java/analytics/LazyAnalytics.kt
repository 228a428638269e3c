/*
 * Defers picking the real Analytics until a call arrives: each method invokes the factory anew and
 * forwards to its result.
 */
package analytics

import android.os.Bundle
import org.koin.core.component.KoinComponent

class LazyAnalytics(private val factory: () -> Analytics = defaultFactory()) : Analytics {

    private companion object LazyAnalyticsDefaults : KoinComponent {

        fun defaultFactory(): () -> Analytics {
            return {
                // The default factory resolves from Koin at call time, not when LazyAnalytics is
                // constructed.
                getKoin().get<Analytics>()
            }
        }
    }

    override fun logEvent(key: String, extras: Bundle?) {
        factory().logEvent(key, extras)
    }

    override fun setUserProperty(name: String, value: Any?) {
        factory().setUserProperty(name, value)
    }
}
