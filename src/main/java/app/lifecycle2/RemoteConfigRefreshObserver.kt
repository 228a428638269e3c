/*
 * Starts an asynchronous remote config fetch on the given dispatcher whenever the observed owner
 * is created or started, discarding the result.
 */
package app.lifecycle2

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.config3.AppConfig
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class RemoteConfigRefreshObserver(
    private val remoteConfig: AppConfig,
    private val dispatcher: CoroutineDispatcher,
) : DefaultLifecycleObserver {

    private var refreshJob: Job? = null

    private fun refreshRemoteConfig() {
        // Cancelling the previous job keeps at most one fetch running when onCreate and onStart
        // fire close together.
        refreshJob?.cancel()
        refreshJob = CoroutineScope(dispatcher).launch {
            remoteConfig.getBooleanAsync()
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        refreshRemoteConfig()
    }

    override fun onStart(owner: LifecycleOwner) {
        refreshRemoteConfig()
    }
}
