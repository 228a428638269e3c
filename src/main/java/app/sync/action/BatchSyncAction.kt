/*
 * Pages cabinet data from a server in rounds and hands each returned record to a BatchProcessor to
 * save. The processor supplies cabinet ids. Those found in Realm that pass the predicate get a
 * CabinetToSync request and are grouped by the version URL the resolver gives. Each round sends
 * one fetch per URL group that still has pending cabinets. A cabinet the server rejects for its
 * URL is moved to the URL the server reports and retried in the next round. Other records are
 * saved, and their request is rebuilt from the response. Rounds repeat while a cabinet was
 * regrouped or any response reports more data, and then group keys are stored. When a step is
 * given, the listener is notified at fixed points throughout.
 */
package app.sync.action

import app.api.request.CabinetToSync
import app.mapping.api.Transform
import app.realm.migration.RealmExecutor
import holders.SyncDataHolder
import app.sync.store.SyncGroupStore
import app.sync.store.SyncTimeStampRepository
import app.sync5.SuspendableAction
import app.sync5.SyncReporter
import com.dornebex.albusair.models.core.Cabinet
import com.dornebex.albusair.sync.io.network.models.CabinetData
import com.dornebex.albusair.sync.io.network.models.SyncResponse
import com.dornebex.albusair.sync.io.network.models.throwIfNotNull
import com.dornebex.albusair.utils.addUniqueToMapList
import com.dornebex.albusair.utils.nullIfBlank
import com.dornebex.albusair.utils.removeMapListValue
import com.dornebex.albusair.utils.whereStringEqualToCased
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext
import predicate.Predicate

class BatchSyncAction<E: SyncResponse>(
    private val context: CoroutineContext,
    private val syncDataHolder: SyncDataHolder,
    private val listener: SyncReporter,
    private val previousApiContractRepository: SyncGroupStore,
    private val step: SyncReporter.SyncStep?,
    private val realmExecutor: RealmExecutor,
    private val processor: BatchProcessor<E>,
    private val versionUrlResolver: Transform<Cabinet, String>,
    private val isCabinetSyncablePredicate: Predicate<Cabinet>
) : SuspendableAction {

    override suspend fun execute() {
        withContext(context) {
            if (step != null) {
                listener.stepFinished(step)
            }

            val userId = syncDataHolder.getUserId()
            // Keyed by cabinet id and filled only when createApiContract returns non-null; its key
            // set later decides which cabinets get setCabinetGroup.
            val previousApiContractDates = mutableMapOf<String, String?>()
            // Pending requests; a cabinet stays here until a response reports no more data, so
            // only unfinished cabinets are fetched again.
            val cabinetsToSync = mutableMapOf<String, CabinetToSync>()

            val cabinetIdsMappedToVersionUrl = mutableMapOf<String, MutableList<String>>()

            val cabinetIds = processor.getCabinetIds()

            // Ids with no Cabinet in Realm are dropped by mapNotNull; copyFromRealm yields
            // detached objects that remain usable outside the executor block.
            val cabinets = cabinetIds.mapNotNull { cabinetId ->
                realmExecutor.execute { realm ->
                    realm.where(Cabinet::class.java)
                        .whereStringEqualToCased(Cabinet::id, cabinetId)
                        .findFirst()
                        ?.let(realm::copyFromRealm)
                }
            }.filter(isCabinetSyncablePredicate::apply)
            
            cabinets.forEach { cabinet: Cabinet ->
                val entity = processor.createApiContract()
                // With no contract entity, no group key is read and the request carries an empty
                // previousApiContract.
                if (entity != null) {
                    previousApiContractDates[cabinet.id] = previousApiContractRepository.getCabinetGroupKey(
                        cabinet.id,
                        entity
                    )
                }

                // A null window leaves both timestamp fields of the request null.
                val dateWindow = processor.getCabinetPreviousContract(cabinet.id)
                cabinetsToSync[cabinet.id] = CabinetToSync(
                    cabinetId = cabinet.id,
                    previousApiContract = previousApiContractDates[cabinet.id] ?: "",
                    syncTimeStampDatas = dateWindow?.timeStampDatas,
                    syncTimeStampDatasPreviousApiContract = dateWindow?.previousApiContract,
                    syncDate = processor.getAlteMexDate(cabinet.id)
                )

                val cabinetCorrectVersionUrl = versionUrlResolver.apply(cabinet)
                cabinetIdsMappedToVersionUrl.addUniqueToMapList(cabinetCorrectVersionUrl, cabinet.id)
            }

            // An empty request map skips the loop entirely and goes straight to the group-key
            // write and final notification.
            var loadMore = cabinetsToSync.isNotEmpty()
            while (loadMore) {
                if (step != null) {
                    listener.stepSkipped(step)
                }
                // Cleared at the start of each round; only a regroup or a response with more data
                // sets it again.
                loadMore = false

                val responses = mutableListOf<E>()

                // A snapshot of the map is iterated so that adding or removing URL keys while
                // regrouping does not disturb the iteration.
                cabinetIdsMappedToVersionUrl.toMap().forEach { (versionUrl, cabinetIds) ->
                    val cabinetsToSyncWithThoseIds = cabinetsToSync.filterKeys(cabinetIds::contains).values.toList()

                    // A group whose cabinets have all finished or moved away gets no request.
                    if (cabinetsToSyncWithThoseIds.isNotEmpty()) {

                        val cabinetResponse = processor.fetchCabinets(versionUrl, userId, cabinetsToSyncWithThoseIds)

                        cabinetResponse.cabinetsData.forEach { cabinetData ->
                            if (cabinetData.error?.key == "CabinetUrlVersionInvalid") {
                                // Regroup the cabinet under the version URL reported by the server and retry
                                loadMore = true
                                // Example: cabinet c1 sent under URL A comes back invalid and
                                // names URL B; c1 is added under B and removed from A, while its
                                // request stays unchanged, so the next round sends it to B. A
                                // missing URL groups it under an empty key.
                                val cabinetId = cabinetData.cabinetId
                                val correctUrl = cabinetData.error?.versionUrl ?: ""
                                cabinetIdsMappedToVersionUrl.addUniqueToMapList(correctUrl, cabinetId)
                                cabinetIdsMappedToVersionUrl.removeMapListValue(versionUrl, cabinetId)
                            } else {
                                responses.add(cabinetData)
                            }
                        }

                        // Checked only after this response's records were sorted, so regrouping
                        // has already happened but nothing from this round is saved yet.
                        cabinetResponse.error?.throwIfNotNull()
                    }
                }

                if (step != null) {
                    listener.stepRetried(step)
                }

                // Records are saved only after every group of the round was fetched.
                for (response in responses) {
                    response.error?.throwIfNotNull()

                    if (step != null) {
                        listener.stepStarted(step)
                    }

                    processor.saveData(response)

                    if (step != null) {
                        listener.stepCompleted(step)
                    }

                    val cabinetId = response.cabinetId

                    // The request is replaced with the server's returned timestamps so the next
                    // page continues from there; a blank syncDate becomes null.
                    cabinetsToSync[cabinetId] = CabinetToSync(
                        cabinetId = cabinetId,
                        previousApiContract = previousApiContractDates[cabinetId] ?: "",
                        syncTimeStampDatas = response.syncTimeStampDatas,
                        syncTimeStampDatasPreviousApiContract = response.syncTimeStampDatasPreviousApiContract,
                        syncDate = response.syncDate.nullIfBlank()
                    )

                    // A null count counts as 0. Example: 3 keeps the cabinet pending and forces
                    // another round, while 0 removes it.
                    if ((response.moreDataToFetch ?: 0) > 0) {
                        loadMore = true
                    } else {
                        cabinetsToSync.remove(cabinetId)
                    }
                }
            }

            // createApiContract is called again here, and the group is stored for each cabinet
            // that received a key before the loop.
            val entity = processor.createApiContract()
            if (entity != null) {
                previousApiContractDates.keys.forEach { cabinetId ->
                    previousApiContractRepository.setCabinetGroup(cabinetId, entity)
                }
            }

            if (step != null) {
                listener.stepAdded(step)
            }
        }
    }

    /**
     * Supplies the ids, request inputs, network fetch and persistence that execute drives.
     */
    interface BatchProcessor<E> {
        /**
         * The default null disables reading and writing group keys.
         */
        fun createApiContract(): SyncReporter.SyncEntity? = null

        suspend fun fetchCabinets(
            versionUrl: String,
            userId: String,
            cabinets: List<CabinetToSync>
        ): CabinetData<E>

        fun saveData(data: E)

        fun getCabinetIds(): Set<String>
        fun getCabinetPreviousContract(cabinetId: String): SyncTimeStampRepository.SyncDateWindow?
        fun getAlteMexDate(cabinetId: String): String?
    }
}
