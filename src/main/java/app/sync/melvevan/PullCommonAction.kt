/*
 * Runs one paged pull for a PullSource inside the given coroutine context and reports progress to
 * the listener. The stored timestamp window, the last common update date and the previous contract
 * group are read once before any fetch. Pages are then fetched, checked for an error and saved,
 * and each page's timestamp window is stored, until the server reports no more data. Afterwards
 * the contract group is cleared and the last sync date is recorded, which is what later lets
 * isPullRequired return false.
 */
package app.sync.melvevan

import com.dornebex.albusair.sync.io.network.models.SyncResponse
import com.dornebex.albusair.sync.io.network.models.throwIfNotNull
import com.dornebex.albusair.utils.nullIfBlank
import holders.SyncDataHolder
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext
import app.common.provider.Provider
import app.api.request.CommonRequest
import app.sync.store.SpecialityUpdateStore
import app.sync.store.SyncGroupStore
import app.sync.store.SyncTimeStampRepository
import app.sync.store.SyncTimeStampRepository.SyncDateWindow
import app.sync5.SuspendableAction
import app.sync5.SyncReporter
import app.sync5.SyncQueue

class PullCommonAction<E: SyncResponse>(
    private val context: CoroutineContext,
    private val step: SyncReporter.SyncStep,
    private val processor: PullSource<E>,
    private val syncDataHolder: SyncDataHolder,
    private val syncDatesRepository: SyncTimeStampRepository,
    private val commonUpdateRepository: SpecialityUpdateStore,
    private val previousApiContractRepository: SyncGroupStore,
    private val devApiVersionProvider: Provider<String>,
    private val listener: SyncReporter,
    private val syncConfig: SyncQueue
): SuspendableAction {

    override suspend fun execute() = withContext(context) {

        listener.stepFinished(step)

        val userId = syncDataHolder.getUserId()
        val syncDate = syncDatesRepository.getTimeStampData(processor.getStep(), syncDataHolder.speciality)
        // Read before pulling, so the date recorded at the end is the one that triggered this
        // pull, even if the stored value changes meanwhile.
        val commonUpdateDate = commonUpdateRepository.getLastCommonUpdate(syncDataHolder.speciality)
        val previousApiGroup = previousApiContractRepository.getGroupId(processor.getStep())

        if (processor.isPullRequired()) {

            listener.stepSkipped(step)
            var response = processor.fetchData(devApiVersionProvider.get(), userId, CommonRequest(
                syncDate.timeStampDatas?.nullIfBlank(), syncDate.previousApiContract?.nullIfBlank(),
                previousApiGroup ?: "", syncConfig.failedCount()))

            // Save each page and keep fetching while the server reports more data
            do {
                // An error page throws before it is saved or its window is stored, and the throw
                // also skips the final bookkeeping below.
                response.error?.throwIfNotNull()

                listener.stepRetried(step)
                listener.stepStarted(step)
                processor.saveData(response)
                listener.stepCompleted(step)

                val syncDates = SyncDateWindow(response.syncTimeStampDatas,
                    response.syncTimeStampDatasPreviousApiContract)

                // Stored after each page, so a failure on a later page resumes from the last saved
                // window.
                syncDatesRepository.storeTimeStampData(processor.getStep(), syncDates, response.syncDate,
                    syncDataHolder.speciality)

                // A null or non-positive count ends the loop; for example, 3 fetches again and 0
                // stops.
                if ((response.moreDataToFetch ?: 0) <= 0)
                    break

                listener.stepSkipped(step)

                response = processor.fetchData(devApiVersionProvider.get(), userId,
                    CommonRequest(syncDates.timeStampDatas?.nullIfBlank(),
                        syncDates.previousApiContract?.nullIfBlank(),
                        previousApiGroup ?: "", syncConfig.failedCount()))

            } while (true)
        }
        // Runs even when no pull was needed.
        previousApiContractRepository.clearGroup(processor.getStep())
        // With no known update date, the stored last sync date is left unchanged.
        commonUpdateDate?.let { syncDatesRepository.setLastSyncDate(it, syncDataHolder.speciality) }
        listener.stepAdded(step)
    }


    interface PullSource<E: SyncResponse> {

        fun getStep(): SyncReporter.SyncScope

        fun isPullRequired(): Boolean

        suspend fun fetchData(versionUrl: String, userId: String, request: CommonRequest): E
        fun saveData(data: E)
    }
}
