/*
 * Keeps remote configuration current by starting a fetch on the given dispatcher when the observed
 * lifecycle is created and again each time it starts. Both events go through one helper that
 * remembers the last launched job.
 */
package com.dornebex.albusair.system.lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.dornebex.albusair.config.remote.AppConfig
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class RefreshingRemoteConfigLifecycleObserver(
    private val remoteConfig: AppConfig,
    private val dispatcher: CoroutineDispatcher
) : LifecycleObserver {

    private var refreshJob: Job? = null

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        refreshRemoteConfig()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onForeground() {
        refreshRemoteConfig()
    }

    private fun refreshRemoteConfig() {
        // The previous fetch job is cancelled before a new one starts; on the first call the job
        // is null and nothing is cancelled.
        refreshJob?.cancel()
        refreshJob = GlobalScope.launch(dispatcher) {
            remoteConfig.fetch()
        }
    }
}
