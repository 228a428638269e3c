/*
 * Syncs every cabinet one at a time and reports progress to a SyncView. startSync cancels any
 * running job, loads the cabinet list on the given dispatcher and stores it with its original
 * count. syncNext then works on the head of that list, removing a cabinet only on Success and
 * calling itself until the list is empty. A rejection or failure ends the chain with the cabinet
 * still at the head. The view must be set before start, and restart also needs the cabinet list to
 * have been loaded.
 */
package app.sync.ui

import android.util.Log
import app.logging.core.Logger
import app.mapping.api.Transform
import app.media.SuspendingUseCase
import app.media.UseCase
import app.permission.CabinetFeatureDecider.CabinetTarget
import com.dornebex.albusair.models.core.Cabinet
import app.sync.model.SyncResult
import app.sync.model.SyncResult.Failed
import app.sync.model.SyncResult.Rejected
import app.sync.model.SyncResult.Success
import app.timeline.TimelineDisplayDecider.TimelineDisplayMode
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import predicate.Predicate

class SyncProgressPresenter(
    private val logger: Logger,
    private val cabinetIdToTimelineAccessTypeMapper: Transform<CabinetTarget, TimelineDisplayMode>,
    private val shouldSyncTimelinePredicate: Predicate<String>,
    private val retrieveCabinetsList: UseCase<Nothing?, List<Cabinet>>,
    private val synchroniseCabinetSingle: SuspendingUseCase<String, SyncResult>,
    private val dispatcher: CoroutineDispatcher,
) : SyncPresenter {

    override lateinit var view: SyncView
    /**
     * Cabinets still to sync; the head is the one in progress or the one that last failed.
     */
    private lateinit var cabinets: MutableList<Cabinet>
    /**
     * Size of the list when it was loaded, kept so the counter in syncNext can show the position.
     */
    private var cabinetTotal = 0
    private var syncJob: Job? = null

    private fun getTimelineAccessType(cabinetId: String): TimelineDisplayMode {
        val cabinetAccess = CabinetTarget.NoTarget.forCabinet(cabinetId)
        return cabinetIdToTimelineAccessTypeMapper.apply(cabinetAccess)
    }

    private fun startSync() {
        // Cancelling first stops two coroutines from sharing and changing the same cabinets list.
        syncJob?.cancel()

        syncJob = CoroutineScope(dispatcher).launch {
            // A null list becomes empty, so syncNext reports completion at once.
            cabinets = retrieveCabinetsList.defer(null).orEmpty().toMutableList()
            cabinetTotal = cabinets.size
            syncNext()
        }
    }

    private suspend fun syncNext() {
        if (cabinets.isEmpty()) {
            view.showSyncComplete()
            return
        }
        val cabinet = cabinets[0]
        view.showAsNote(getTimelineAccessType(cabinet.id) == TimelineDisplayMode.TIMELINE_NOTES)
        view.showTimelineSection(shouldSyncTimelinePredicate.apply(cabinet.id))
        // A single cabinet is shown without a counter.
        if (cabinetTotal == 1) {
            view.showCabinetProgress(cabinet.name, null)
        } else {
            // With 5 cabinets and 3 left, (5 - 3) + 1 gives "(3/5)".
            val cabinetNumber = "(${(cabinetTotal - cabinets.size) + 1}/${cabinetTotal})"
            view.showCabinetProgress(cabinet.name, cabinetNumber)
        }
        logger.log("First Sync start - Cabinet ${cabinet.name} (v${cabinet.versionUrl})")
        // A null result is handled the same way as Failed.
        when (val result = synchroniseCabinetSingle.defer(cabinet.id)) {
            is Rejected -> {
                // Reasons other than these two show nothing and still end the chain.
                when (result.reason) {
                    Rejected.Reason.SERVER_OVERLOADED -> view.showServerOverloaded()
                    Rejected.Reason.NETWORK -> view.showNetworkError()
                    else -> {}
                }
            }

            is Failed, null -> {
                logger.log("First Sync failure - Cabinet ${cabinet.name} (v${cabinet.versionUrl})")
                // For a null result, result?.exception is null.
                logger.log(Log.getStackTraceString(result?.exception))
                view.showSyncFailure()
            }

            is Success -> {
                with(cabinets) {
                    remove(cabinet)
                }
                logger.log("First Sync end - Cabinet ${cabinet.name} (v${cabinet.versionUrl})")
                // Each successful cabinet adds one nested call before completion is shown.
                syncNext()
            }
        }
    }

    override fun restart() {
        view.showLoading()
        // Shows the timeline section for the cabinet at the head, the one that last stopped the
        // chain. This throws if start has not yet loaded the list.
        with(cabinets) {
            firstOrNull()?.id?.let { cabinetId ->
                view.showTimelineSection(shouldSyncTimelinePredicate.apply(cabinetId))
            }
        }
        startSync()
    }

    override fun start() {
        startSync()
    }

    override fun stop() {
        syncJob?.cancel()
    }
}
