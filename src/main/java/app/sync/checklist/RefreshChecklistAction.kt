package app.sync.checklist

import android.content.Context
import app.network.api.TodoApi
import app.cache.Cache
import com.dornebex.albusair.deciders.feature.FeatureDecider
import com.dornebex.albusair.models.CabinetModel
import com.dornebex.albusair.models.core.Cabinet
import com.dornebex.albusair.models.core.HpExecute
import com.dornebex.albusair.models.enums.ChecklistItemType
import com.dornebex.albusair.models.system.ChecklistItem
import com.dornebex.albusair.models.system.ChecklistMetadata
import com.dornebex.albusair.sync.io.network.models.ApiError
import com.dornebex.albusair.sync.io.network.models.CabinetData
import com.dornebex.albusair.sync.io.network.models.NetworkError
import com.dornebex.albusair.sync.io.network.models.SyncResponse
import com.dornebex.albusair.sync.io.network.models.WebServiceError
import com.dornebex.albusair.sync.io.network.models.throwIfNotNull
import com.dornebex.albusair.utils.ReceiverFactory
import com.dornebex.albusair.utils.applyIf
import com.dornebex.albusair.utils.deleteAllAndCount
import com.dornebex.albusair.utils.nullIf
import com.dornebex.albusair.utils.putWebServiceError
import com.dornebex.albusair.utils.toCabinetIdList
import com.dornebex.albusair.utils.whereStringIn
import app.cabinet.filter.CabinetFilterStore
import io.realm.Realm
import io.realm.RealmModel
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext
import app.mapping.api.Transform
import app.order.SortOrder
import predicate.Predicate
import app.data2.CabinetModelRepository
import app.data2.UserContext
import app.api.request.TodoRequest
import app.api.request.TodoRequestCabinet
import app.appointments.CounterState
import app.cabinet.state.CabinetStateDecider
import holders.RealmHolder
import app.sync5.SuspendableAction
import app.sync5.SyncReporter
import app.time.DateTimeProvider
import app.data.PrescriptionMissingDocumentData
import app.data.PrescriptionToRenewData
import app.data.RdvToValidateData

/**
 * Runs as one sync step: it reports the step through listener and broadcasts one done action per
 * category. The ignoreCache flag makes isCabinetSyncable pass every cabinet, whatever its pending
 * or stale state.
 */
class RefreshChecklistAction(private val context: Context,
                             private val coroutineContext: CoroutineContext,
                             private val featureStateDecider: FeatureDecider,
                             private val cabinetStateDecider: CabinetStateDecider,
                             private val realmHolder: RealmHolder,
                             private val modelResolver: CabinetModelRepository,
                             private val dateTimeProvider: DateTimeProvider,
                             private val apiService: TodoApi,
                             private val listener: SyncReporter,
                             private val checklistSettingsRepository: CounterState,
                             private val userRepository: UserContext,
                             private val hpExecuteFilterRepository: CabinetFilterStore,
                             private val throwableToWebServiceErrorMapper: Transform<Throwable, WebServiceError>,
                             private val hasScorActivated: Predicate<HpExecute>,
                             private val isCabinetSyncablePredicate: Predicate<Cabinet>,
                             private val versionUrlResolver: Transform<Cabinet, String>,
                             private val checklistCache: Cache,
                             private val ignoreCache: Boolean) : SuspendableAction {

    /**
     * Deletes the items of the given cabinets, all those the requests covered, before inserting
     * the fetched ones; must run inside the caller's open transaction.
     */
    private fun replaceChecklistItems(realm: Realm, models: List<RealmModel>, cabinets: List<Cabinet>) {
        realm.where(ChecklistItem::class.java)
                .whereStringIn(ChecklistItem::cabinetId, cabinets.map { it.id })
                .deleteAllAndCount()
        // Inserts go through realmHolder rather than the realm parameter, so both must refer to
        // the same open Realm for the delete and the inserts to land together.
        models.forEach(realmHolder::insertObject)
    }

    /**
     * Resolves each stored object/cabinet id pair to an HpExecute; pairs the repository cannot
     * resolve are dropped, so the result can be shorter than the stored filter.
     */
    private fun loadHpExecutes() =
            hpExecuteFilterRepository.getHpObjIds()
                    .map { modelResolver.findHpExecute(it.objectId, it.cabinetId) }
                    .filterNotNull()

    private fun isCabinetSyncable(cabinet: Cabinet): Boolean {
        // A cabinet is skipped only when it has a pending checklist that is not stale, unless
        // ignoreCache overrides both checks.
        return ignoreCache
                || !cabinetStateDecider.hasPendingChecklist(cabinet.id)
                || cabinetStateDecider.isChecklistStale(cabinet.id)
    }

    /**
     * Writes one metadata row per cabinet that has a count in any of the three maps. A category
     * with no entry for that cabinet gets 0. For example, rdv {A:2} and renew {B:1} give rows
     * A(2,0,0) and B(0,1,0).
     */
    private fun saveMetadata(rdvToValidateCount: Map<String, Int>,
                             toRenewToValidateCount: Map<String, Int>,
                             missingDocumentToValidateCount: Map<String, Int>) {
        realmHolder.openRealm()

        val now = dateTimeProvider.now()

        // Only the keys of the merged map are used, so the value that plus keeps for a duplicate
        // key does not matter here.
        val cabinetIds = rdvToValidateCount
                .plus(toRenewToValidateCount)
                .plus(missingDocumentToValidateCount)
                .keys

        // Deletes every metadata row, not only those of the cabinets being written, so any cabinet
        // missing from the maps loses its row.
        realmHolder.getRealm()?.delete(ChecklistMetadata::class.java)

        cabinetIds.map {
            ChecklistMetadata().apply {
                cabinetId = it
                timeStamp = now
                // Reloads the HP executes for each row, so every row stores the same id list.
                hpExecuteIds = loadHpExecutes().toCabinetIdList()
                this.rdvToValidateCount = rdvToValidateCount[it] ?: 0
                this.toRenewToValidateCount = toRenewToValidateCount[it] ?: 0
                this.missingDocumentToValidateCount = missingDocumentToValidateCount[it] ?: 0
                orderBy = sortOrder
            }
        }.forEach {
            realmHolder.insertObject(it)
        }

        realmHolder.closeRealm()
        // The cache is cleared after the Realm is closed so that later reads rebuild it from the
        // new rows.
        checklistCache.clear()
    }

    private val sortOrder
        get() = when(hpExecuteFilterRepository.getOrderType()) {
            SortOrder.FROM_NEWEST -> "desc"
            SortOrder.FROM_OLDEST -> "asc"
        }

    private suspend fun <E : SyncResponse> call(hpExecutes: List<HpExecute>,
                                                caller: suspend (
                                                    cabinetDomain: String,
                                                    userId: String,
                                                    requestBody: TodoRequest
                                                ) -> CabinetData<E>,
                                                rdvToValidateCount: MutableMap<String, Int>,
                                                toRenewToValidateCount: MutableMap<String, Int>,
                                                missingDocumentToValidateCount: MutableMap<String, Int>,
                                                mapToModels: suspend (data: E) -> Unit) {

        // Any response error raised inside callApi propagates before the data is mapped or
        // metadata is saved.
        val responses = callApi(hpExecutes, caller)

        var apiError: ApiError? = null
        responses
                .flatMap { it.cabinetsData }
                .forEach {
                    // The variable is overwritten for each cabinet's data, so only the error of
                    // the last element is thrown below.
                    apiError = it.error
                    mapToModels(it)
                }

        // Metadata is saved before the error is thrown, so the counts mapped in this call are kept
        // even when a cabinet reports an error. It receives all three maps, so the counts of
        // earlier categories are written again.
        saveMetadata(rdvToValidateCount, toRenewToValidateCount, missingDocumentToValidateCount)

        apiError?.throwIfNotNull()
    }

    // Always broadcasts the action; the error is attached unless the call was canceled.
    private suspend fun callAndBroadcast(action: String, block: suspend () -> Unit) {
        var webServiceError: WebServiceError? = null

        // Every Throwable is caught and mapped. A failing category therefore never aborts execute,
        // and the next category still runs.
        try {
            block.invoke()
        } catch (webServiceException: Throwable) {
            webServiceError = throwableToWebServiceErrorMapper.apply(webServiceException)
        } finally {
            context.sendBroadcast(ReceiverFactory.createPackageIntent(action)
                    .applyIf((webServiceError as? NetworkError)?.key != "canceled") {
                        putWebServiceError(webServiceError)
                    })
        }
    }

    // One request per version URL, holding only the cabinets that have HP executes.
    private suspend fun <E> callApi(hpExecutes: List<HpExecute>,
                                    caller: suspend (
                                        cabinetDomain: String,
                                        userId: String,
                                        requestBody: TodoRequest
                                    ) -> CabinetData<E>): List<CabinetData<E>> {

        // Maps each HP execute to its cabinet/object id pair and groups the pairs by cabinet, so
        // that each request carries only its own cabinet's object ids.
        val hpExecutesByCabinetId = hpExecutes.map { it.cabinetObjId() }.groupBy { it.cabinetId }

        // Groups all of the user's cabinets, not only the syncable ones. For example, A and B at
        // URL U1 and C at URL U2, with HP executes only in A and C, give a request for [A] to U1
        // and a request for [C] to U2. B is dropped by nullIf.
        val cabinetsByVersionUrl = userRepository.cabinets.groupBy { versionUrlResolver.apply(it) }
        return cabinetsByVersionUrl.flatMap { (cabinetVersion, cabinets) ->
            val cabinetRequests = cabinets.mapNotNull {
                TodoRequestCabinet(
                        cabinetId = it.id,
                        hpExecuteIds = hpExecutesByCabinetId[it.id]?.map { it.objectId } ?: listOf(),
                        maxDataToFetch = checklistSettingsRepository.count,
                        orderBy = sortOrder
                ).nullIf { it.hpExecuteIds.isEmpty() }
            }

            // A URL group left with no cabinets sends no request and contributes nothing.
            TodoRequest(cabinetRequests)
                    .nullIf { it.cabinets.isEmpty() }
                    ?.let { caller.invoke(cabinetVersion, userRepository.user?.id ?: "", it) }
                    ?.also { it.error?.throwIfNotNull() }
                    ?.run(::listOf)
                    ?: listOf()
        }
    }

    /**
     * Builds one MISSING_DOCUMENT item per listed document. The count paired with the items is the
     * server's toValidateCount, not the size of the list.
     */
    private fun buildMissingDocumentItems(data: PrescriptionMissingDocumentData): Pair<List<RealmModel>, Int> {
        return data.cabinetId.let { cabinetId ->
            data.prescriptionInfoMissingDocument
                    .map { missingDocument ->
                        ChecklistItem().apply {
                            this.cabinetId = cabinetId
                            objectId = missingDocument.id
                            type = ChecklistItemType.MISSING_DOCUMENT.rawValue
                        }
                    }
                    .let { it to data.toValidateCount }
        }
    }

    private fun buildRdvItems(data: RdvToValidateData): Pair<List<RealmModel>, Int> {
        return mutableListOf<RealmModel>()
                .apply {
                    // setCabinetIdOnAll changes the elements in place, which is why the
                    // RDV_TO_VALIDATE items built below can read it.cabinetId and get
                    // data.cabinetId. This line must run before them.
                    addAll(data.rdvsToValidate.setCabinetIdOnAll(data.cabinetId))
                    addAll(data.rdvTreatmentCareToValidate.setCabinetIdOnAll(data.cabinetId))
                    addAll(data.planningForRdvsToValidate.setCabinetIdOnAll(data.cabinetId))
                    // Adds one RDV_TO_VALIDATE checklist item per rdv, alongside the rdv models
                    // themselves. A null list adds nothing.
                    addAll(data.rdvsToValidate
                            ?.map {
                                ChecklistItem().apply {
                                    cabinetId = it.cabinetId
                                    objectId = it.id
                                    type = ChecklistItemType.RDV_TO_VALIDATE.rawValue
                                }
                            }
                            .orEmpty())
                }
                .toList()
                .let { it to data.toValidateCount }
    }


    /**
     * Same shape as buildMissingDocumentItems, but for prescriptions to renew, with type TO_RENEW.
     */
    private fun buildRenewItems(data: PrescriptionToRenewData): Pair<List<RealmModel>, Int> {
        return data.cabinetId.let { cabinetId ->
            data.prescriptionInfoToRenew
                    .map { missingDocument ->
                        ChecklistItem().apply {
                            this.cabinetId = cabinetId
                            objectId = missingDocument.id
                            type = ChecklistItemType.TO_RENEW.rawValue
                        }
                    }
                    .let { it to data.toValidateCount }
        }
    }

    override suspend fun execute() {
        withContext(coroutineContext) {
            // The step is reported finished here and added again before each return.
            listener.stepFinished(SyncReporter.SyncStep.STEP_REFRESH_CHECKLIST)

            // syncableCabinets only decides the early exit. The requests and the item replacement
            // below use all of the user's cabinets.
            val syncableCabinets = userRepository.cabinets.filter(isCabinetSyncablePredicate::apply)
                    .toList()
                    .filter(::isCabinetSyncable)
                    .toList()

            if (!featureStateDecider.isEnabled(FeatureDecider.Feature.TODO)
                    || syncableCabinets.isEmpty()) {
                // These broadcasts carry no error, so listeners finish the same way as after a
                // successful sync that found nothing.
                listOf(
                        "com.dornebex.albusair.ACTION_GET_RDVS_TO_VALIDATE_SYNC_DONE",
                        "com.dornebex.albusair.ACTION_GET_PRESCRIPTIONS_TO_RENEW_SYNC_DONE",
                        "com.dornebex.albusair.ACTION_GET_PRESCRIPTIONS_MISSING_DOCUMENT_SYNC_DONE"
                ).forEach {
                    context.sendBroadcast(ReceiverFactory.createPackageIntent(it))
                }

                listener.stepAdded(SyncReporter.SyncStep.STEP_REFRESH_CHECKLIST)
                return@withContext
            }

            // These maps are shared by the three categories. Each += puts or overwrites one
            // cabinet's count, and each category's saveMetadata sees the counts of the categories
            // before it.
            val rdvToValidateCount = mutableMapOf<String, Int>()
            val toRenewToValidateCount = mutableMapOf<String, Int>()
            val missingDocumentToValidateCount = mutableMapOf<String, Int>()

            // Loaded once and reused by every category, so all requests use the same HP execute
            // set.
            val hpExecutes = loadHpExecutes()

            val allItems = mutableListOf<RealmModel>()

            if (featureStateDecider.isEnabled(FeatureDecider.Feature.TODO_TO_VALIDATE)) {

                callAndBroadcast("com.dornebex.albusair.ACTION_GET_RDVS_TO_VALIDATE_SYNC_DONE") {
                    call(hpExecutes, apiService::sendRdvsToValidate, rdvToValidateCount, toRenewToValidateCount, missingDocumentToValidateCount) {
                        val (items, count) = buildRdvItems(it)
                        allItems += items
                        rdvToValidateCount += it.cabinetId to count
                    }
                }
            }

            if (featureStateDecider.isEnabled(FeatureDecider.Feature.TODO_TO_RENEW)) {
                callAndBroadcast("com.dornebex.albusair.ACTION_GET_PRESCRIPTIONS_TO_RENEW_SYNC_DONE") {
                    call(hpExecutes, apiService::sendPrescriptionStoreNew, rdvToValidateCount, toRenewToValidateCount, missingDocumentToValidateCount) {
                        val (items, count) = buildRenewItems(it)
                        allItems += items
                        toRenewToValidateCount += it.cabinetId to count
                    }
                }
            }

            if (featureStateDecider.isEnabled(FeatureDecider.Feature.TODO_TO_SCAN)) {
                callAndBroadcast("com.dornebex.albusair.ACTION_GET_PRESCRIPTIONS_MISSING_DOCUMENT_SYNC_DONE") {
                    hpExecutes
                            .filter { hasScorActivated.apply(it) }
                            .let {
                                call(it, apiService::sendPrescriptionMissingDocument, rdvToValidateCount, toRenewToValidateCount, missingDocumentToValidateCount) {
                                    val (items, count) = buildMissingDocumentItems(it)
                                    allItems += items
                                    missingDocumentToValidateCount += it.cabinetId to count
                                }
                            }
                }
            }

            // Runs even if some categories failed, so the stored items become exactly those
            // gathered by the categories that succeeded.
            realmHolder.apply {
                openRealm()
                // When no Realm is available the replacement is skipped, but the Realm is still
                // closed and the cache still cleared.
                getRealm()?.let {
                    replaceChecklistItems(it, allItems, userRepository.cabinets)
                }
                closeRealm()
                checklistCache.clear()
            }

            listener.stepAdded(SyncReporter.SyncStep.STEP_REFRESH_CHECKLIST)
        }
    }

    /**
     * Treats a null list as empty, stamps the cabinet id on each element in place, and returns a
     * new list of the same elements.
     */
    private fun <E : CabinetModel> List<E>?.setCabinetIdOnAll(cabinetId: String): List<E> =
            this.orEmpty().onEach {
                it.cabinetId = cabinetId
            }.toList()
}
