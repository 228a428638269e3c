/*
 * On sync completion, calls getBooleanAsync on the remote config in a new coroutine scope on the
 * injected dispatcher, so complete returns without waiting and the result is discarded.
 */
package app.sync.listeners

import app.config3.AppConfig
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.sync5.SyncReporter

class RefreshingRemoteConfigSyncListener(
    private val remoteConfig: AppConfig,
    private val dispatcher: CoroutineDispatcher
) : SyncReporter {
    override fun complete() {
        CoroutineScope(dispatcher).launch {
            remoteConfig.getBooleanAsync()
        }
    }
}
