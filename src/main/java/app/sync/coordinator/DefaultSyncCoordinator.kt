/*
 * Runs one sync action on the given coroutine context after waiting until no other sync is
 * reported in progress. It stores the auto-sync flag and mode on the shared data holder and wraps
 * the action in start and complete callbacks. Any thrown error becomes a fail callback, a logged
 * exception and a result carrying that error. The holder is cleared on every exit path.
 */
package app.sync.coordinator

import app.logging3.ErrorLogger
import app.services.AppServices
import app.sync.listeners.SyncStateListener
import app.sync5.SuspendableAction
import app.sync5.SyncMode
import app.sync5.SyncReporter
import app.sync5.SyncRunner
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield
import org.koin.core.component.KoinComponent
import holders.SyncDataHolder

class DefaultSyncCoordinator(
    private val context: CoroutineContext,
    private val syncAction: SuspendableAction,
    private val listener: SyncReporter,
    private val syncDataHolder: SyncDataHolder,
    private val errorLogger: ErrorLogger,
    private val isAutoSync: Boolean = false,
    private val type: SyncMode = SyncMode.DEFAULT
) : SyncRunner, KoinComponent {

    /**
     * The listener is resolved from Koin on first use, not at construction.
     */
    private val stateHolderLazy = lazy {
        getKoin().get<SyncStateListener>()
    }

    private val stateHolder: SyncStateListener by stateHolderLazy

    override suspend fun run(): SyncRunner.SyncResult {
        return withContext(context) {
            try {
                // Wait until any sync already in progress has finished.
                withContext(AppServices.secondaryService) {
                    // Polls every 500 ms on the secondary service context until the listener
                    // reports no sync in progress.
                    while (stateHolder.isSyncing()) {
                        delay(500L)
                        yield()
                    }
                }

                syncDataHolder.autoSync = isAutoSync
                syncDataHolder.type = type
                listener.start()

                syncAction.execute()

                listener.complete()
                SyncRunner.SyncResult(null)
            } catch (e: Throwable) {
                listener.fail(e)
                errorLogger.recordException(e)
                SyncRunner.SyncResult(e)
            } finally {
                // Runs after both success and failure, so the fields set above do not carry over
                // to the next run.
                syncDataHolder.clear()
            }
        }
    }
}
