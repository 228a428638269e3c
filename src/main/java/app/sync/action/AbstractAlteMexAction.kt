/*
 * Provides the shared batch-processing steps for one sync entity, and leaves the network call and
 * a post-save hook to subclasses. fetchCabinets enqueues the cabinet IDs, then puts the batch id
 * and the pending count into the request that requestSyncData sends. saveData stores each
 * response's time-stamp window and sync date, then calls onSyncDataSaved. Every repository read
 * and write is keyed by cabinet id plus createApiContract(), so a stored value is found again only
 * while that method returns the same entity.
 */
package app.sync.action

import app.api.request.CabinetToSync
import app.api.request.CabinetsRequest
import holders.SyncDataHolder
import app.sync.store.SyncTimeStampRepository
import app.sync.store.SyncTimeStampRepository.SyncDateWindow
import app.sync5.SyncReporter
import app.sync5.SyncQueue
import com.dornebex.albusair.sync.io.network.models.CabinetData
import com.dornebex.albusair.sync.io.network.models.SyncResponse
import com.dornebex.albusair.utils.nullIfBlank
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

abstract class AbstractAlteMexAction<E : SyncResponse>(
    private val syncDataHolder: SyncDataHolder,
    private val syncDatesRepository: SyncTimeStampRepository,
    private val syncConfig: SyncQueue,
) : BatchSyncAction.BatchProcessor<E> {
  /**
   * Locale.ROOT and UTC give the same output on every device; the Z is a quoted literal, not a
   * zone offset.
   */
  private val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.ROOT).apply {
    timeZone = TimeZone.getTimeZone("UTC")
  }

  abstract override fun createApiContract(): SyncReporter.SyncEntity

  abstract suspend fun requestSyncData(
    versionUrl: String,
    userId: String,
    request: CabinetsRequest
  ): CabinetData<E>

  abstract fun onSyncDataSaved(data: E)

  override fun getCabinetPreviousContract(cabinetId: String) =
    syncDatesRepository.getTimeStampDatas(cabinetId, createApiContract())

  override suspend fun fetchCabinets(
    versionUrl: String,
    userId: String,
    cabinets: List<CabinetToSync>
  ): CabinetData<E> {
    val apiContract = createApiContract()
    val cabinetIds = cabinets.map { it.cabinetId }
    // pendingCount is read after this batch has been enqueued.
    val batchId = syncConfig.enqueue(apiContract, cabinetIds)
    val pending = syncConfig.pendingCount()
    return requestSyncData(versionUrl, userId, CabinetsRequest(cabinets, batchId, pending))

  }

  override fun getAlteMexDate(cabinetId: String): String? {
    // Returns null when no sync date is stored for this cabinet and entity.
    return syncDatesRepository.getSyncDate(cabinetId, createApiContract())?.let { dateFormat.format(it) }
  }

  override fun getCabinetIds(): Set<String> = syncDataHolder.getCabinetIdsToSync()

  override fun saveData(data: E) {
    syncDatesRepository.saveTimeStampData(
      data.cabinetId,
      createApiContract(),
      SyncDateWindow(
        timeStampDatas = data.syncTimeStampDatas?.nullIfBlank(),
        previousApiContract = data.syncTimeStampDatasPreviousApiContract?.nullIfBlank(),
      ),
      data.syncDate,
    )
    // Runs only after the save returns; if saving throws, this hook is skipped.
    onSyncDataSaved(data)
  }
}
