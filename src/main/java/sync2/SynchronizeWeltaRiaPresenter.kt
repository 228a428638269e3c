/*
 * Runs a synchronization for weltaRiaId and reports progress messages, the result or error
 * messages to the view. Only one coroutine is tracked in syncJob, and every sync or cancel request
 * cancels the previous one first. weltaRiaId is lateinit and must be set before start, refresh or
 * onCancelClick.
 */
package sync2

import app.media.UseCase
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import syncmodels.Messages
import syncmodels.SyncResult

class SynchronizeWeltaRiaPresenter(
    private val getWeltaRiaSyncRunningMessages: UseCase<CabinetObjIdentifier, Messages>,
    private val getWeltaRiaSyncErrorMessages: UseCase<CabinetObjIdentifier, Messages>,
    private val syncWeltaRia: UseCase<CabinetObjIdentifier, SyncResult>,
    private val cancelWeltaRia: UseCase<CabinetObjIdentifier, Unit>,
    private val dispatcher: CoroutineDispatcher
) : SynchronizeWeltaRiaContract {
    override lateinit var view: SynchronizeWeltaRiaView
    private var syncJob: Job? = null
    override lateinit var weltaRiaId: CabinetObjIdentifier

    private fun sync() {
        syncJob?.cancel()
        // Running messages are shown before the sync starts; on failure, error messages come from
        // a separate use case call.
        syncJob = CoroutineScope(dispatcher).launch {
            view.showSyncRunningMessages(getWeltaRiaSyncRunningMessages.run(weltaRiaId))

            val result = syncWeltaRia.run(weltaRiaId)
            when (result) {
                is SyncResult.Success -> {
                    view.showSyncResult(result.data)
                }
                is SyncResult.Failure -> {
                    view.showSyncErrorMessages(getWeltaRiaSyncErrorMessages.run(weltaRiaId))
                }
            }
        }
    }

    override fun refresh() {
        sync()
    }

    override fun start() {
        sync()
    }

    override fun stop() {
        syncJob?.cancel()
    }

    override fun onCancelClick() {
        // Stops any running sync, requests cancellation, and closes the view only after that
        // request returns.
        syncJob?.cancel()
        syncJob = CoroutineScope(dispatcher).launch {
            cancelWeltaRia.run(weltaRiaId)
            view.close()
        }
    }
}
