/*
 * Declares the analytics contract; the companion logEvent looks up the Koin-bound Analytics on
 * each call and forwards to it.
 */
package analytics

import android.os.Bundle
import org.koin.core.component.KoinComponent

interface Analytics {

    companion object : KoinComponent {
        fun logEvent(key: String, extras: Bundle? = null) {
            getKoin().get<Analytics>().logEvent(key, extras)
        }
    }

    fun logEvent(key: String, extras: Bundle?)

    fun setUserProperty(name: String, value: Any?)

}
