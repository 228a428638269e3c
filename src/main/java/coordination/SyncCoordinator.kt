package coordination

import analytics.Analytics
import app.setting.usecases.HasUnsyncedData
import app.sync5.SyncObserver
import kotlinx.coroutines.CoroutineDispatcher

/**
 * The sync coordinator that app.di7's AuthDefinition registers. Nothing asks it for work yet, so it only holds what the
 * registration hands it.
 */
class SyncCoordinator(
    private val syncObserver: SyncObserver,
    private val analytics: Analytics,
    private val hasUnsyncedData: HasUnsyncedData,
    private val dispatcher: CoroutineDispatcher,
)
