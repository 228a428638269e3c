/*
 * Counts how often the app comes to the foreground by incrementing the usage counter on each
 * ON_START of the observed lifecycle.
 */
package com.dornebex.albusair.system.lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import app.usage.AppUsageCounter
import org.koin.core.component.KoinComponent

class TracingAppUsageLifecycleObserver(
    private val appUsageCounter: AppUsageCounter
) : LifecycleObserver, KoinComponent {

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onForeground() {
        appUsageCounter.increment()
    }
}
