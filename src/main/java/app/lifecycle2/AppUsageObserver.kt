/*
 * Counts app use: each time the observed lifecycle owner reaches onStart, the injected counter is
 * incremented once.
 */
package app.lifecycle2

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.usage.AppUsageCounter
import org.koin.core.component.KoinComponent

class AppUsageObserver(
    private val appUsageCounter: AppUsageCounter,
) : DefaultLifecycleObserver, KoinComponent {

    override fun onStart(owner: LifecycleOwner) {
        appUsageCounter.increment()
    }
}
