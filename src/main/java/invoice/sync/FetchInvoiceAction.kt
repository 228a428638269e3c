/*
 * Fetches the invoices still to secure for syncable cabinets and mirrors them into the local Realm
 * store, following server redirects to other version URLs. Cabinet ids are grouped by version URL,
 * and each pass sends one request per URL. A cabinet the server reports under another URL is moved
 * to that URL's group, and the pass repeats until nothing moves. The collected responses are then
 * applied cabinet by cabinet, and finally each grouped cabinet's timestamp is reset.
 */
package invoice.sync

import app.api.request.InvoiceToSecureRequest
import app.api.request.InvoiceToSecureRequestCabinet
import app.data.InvoiceToSecureData
import app.data2.CabinetModelRepository
import app.mapping.api.Transform
import app.network.api.InvoiceApi
import app.sync.store.SyncTimeStampRepository
import app.sync5.SuspendableAction
import app.sync5.SyncReporter
import com.dornebex.albusair.deciders.feature.FeatureDecider
import com.dornebex.albusair.models.core.Cabinet
import com.dornebex.albusair.models.invoices.FseDreDesynchroToSecure
import com.dornebex.albusair.models.invoices.InvoiceToSecure
import com.dornebex.albusair.models.invoices.SecuredFseDre
import com.dornebex.albusair.sync.io.network.models.CabinetData
import com.dornebex.albusair.sync.io.network.models.throwIfNotNull
import com.dornebex.albusair.utils.addAllNonNull
import com.dornebex.albusair.utils.addUniqueToMapList
import com.dornebex.albusair.utils.deleteAllAndCount
import com.dornebex.albusair.utils.mapToList
import com.dornebex.albusair.utils.removeMapListValue
import com.dornebex.albusair.utils.whereStringIn
import com.dornebex.albusair.utils.whereStringEqualToCased
import com.dornebex.albusair.utils.whereTimeStampIsNotNull
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext
import predicate.Predicate
import holders.RealmHolder
import holders.SyncDataHolder

class FetchInvoiceAction(
    private val context: CoroutineContext,
    private val syncDataHolder: SyncDataHolder,
    private val syncDateRepository: SyncTimeStampRepository,
    private val realmHolder: RealmHolder,
    private val modelResolver: CabinetModelRepository,
    private val featureStateDecider: FeatureDecider,
    private val listener: SyncReporter,
    private val apiService: InvoiceApi,
    private val versionUrlResolver: Transform<Cabinet, String>,
    private val isCabinetSyncablePredicate: Predicate<Cabinet?>
) : SuspendableAction {
    override suspend fun execute(): Unit = withContext(context) {
        listener.stepFinished(SyncReporter.SyncStep.STEP_FETCH_INVOICES)
        val contract = syncDataHolder.getUserId()
        // Generating map cabinetVersionUrl -> cabinetIds
        val userCabinetIdsMap: MutableMap<String, MutableList<String>> = mutableMapOf()
        // Ids with no stored cabinet are dropped by mapNotNull before the predicate runs; cabinets
        // A and B resolving to URL u give u -> [A, B].
        syncDataHolder.getCabinetIdsToSync()
            .mapNotNull {
                modelResolver.findCabinet(it)
            }.filter { cabinet ->
                isCabinetSyncablePredicate.apply(cabinet)
            }.forEach { cabinet ->
                userCabinetIdsMap.addUniqueToMapList(versionUrlResolver.apply(cabinet), cabinet.id)
            }
        // Without a grouped cabinet or the READER_SECURE feature no request is made, but the
        // timestamp reset below still runs for the grouped cabinets.
        var somethingWrong = userCabinetIdsMap.isNotEmpty() && featureStateDecider.isEnabled(FeatureDecider.Feature.READER_SECURE)
        while (somethingWrong) {
            listener.stepSkipped(SyncReporter.SyncStep.STEP_FETCH_INVOICES)
            // Set again only when a cabinet moves, so the loop ends after the first pass with no
            // move; each pass re-requests every group and rebuilds the response list.
            somethingWrong = false
            val allSecureInvoiceObjects = mutableListOf<InvoiceToSecureData>()
            // Iterates a copy, so new URL keys can be added to userCabinetIdsMap during the pass;
            // groups emptied by earlier moves are skipped.
            userCabinetIdsMap.toMap().forEach { (versionUrl, cabinetIds) ->
                if (cabinetIds.isNotEmpty()) {
                    val request = InvoiceToSecureRequest(cabinetIds.map {
                        InvoiceToSecureRequestCabinet(it)
                    })
                    val result: CabinetData<InvoiceToSecureData> = apiService.fetchInvoiceToSecure(versionUrl, contract, request)
                    // On CabinetUrlVersionInvalid the cabinet leaves this pass's results and moves
                    // to the error's URL: A under u answered with v gives u -> [] and v -> [A].
                    result.cabinetsData.forEach { cabinetInvoiceToSecure ->
                        if (cabinetInvoiceToSecure.error?.key == "CabinetUrlVersionInvalid") {
                            somethingWrong = true
                            userCabinetIdsMap.addUniqueToMapList(cabinetInvoiceToSecure.error.versionUrl, cabinetInvoiceToSecure.cabinetId)
                            userCabinetIdsMap.removeMapListValue(versionUrl, cabinetInvoiceToSecure.cabinetId)
                        } else {
                            allSecureInvoiceObjects.add(cabinetInvoiceToSecure)
                        }
                    }
                    // The response-level error is checked after its cabinet entries, and throwing
                    // ends execute before any data of the pass is applied.
                    result.error?.throwIfNotNull()
                }
            }
            listener.stepRetried(SyncReporter.SyncStep.STEP_FETCH_INVOICES)
            // A cabinet's own error stops the action there, after earlier cabinets were already
            // written.
            allSecureInvoiceObjects.forEach { cabinetData ->
                cabinetData.error?.throwIfNotNull()
                realmHolder.openRealm()
                listener.stepStarted(SyncReporter.SyncStep.STEP_FETCH_INVOICES)
                var hasChange = false
                // With no Realm the deletions are skipped and hasChange stays false, yet the
                // writes below still run; invoiceIdsList holds every invoice id still reported,
                // and a null securedFseDres adds none.
                realmHolder.getRealm()?.also { realm ->
                    val invoiceIdsList = ArrayList<String>().let { ids ->
                        ids.addAll(cabinetData.invoiceToSecures.mapToList { invoiceToSecure -> invoiceToSecure.id })
                        ids.addAll(cabinetData.fseDreDesynchroToSecures.mapToList { desynchro -> desynchro.invoiceId })
                        ids.addAllNonNull(cabinetData.securedFseDres?.mapToList { secured -> secured.invoiceId })
                        ids.toList()
                    }
                    // The + is evaluated before >, so two deleted rows plus zero give 2 > 0, true.
                    // The next query removes the cabinet's timestamped SecuredFseDre rows whose
                    // invoice id is no longer reported.
                    hasChange = realm.where(InvoiceToSecure::class.java)
                        .whereStringEqualToCased(InvoiceToSecure::cabinetId, cabinetData.cabinetId)
                        .deleteAllAndCount() + realm.where(FseDreDesynchroToSecure::class.java)
                        .whereStringEqualToCased(FseDreDesynchroToSecure::cabinetId, cabinetData.cabinetId)
                        .deleteAllAndCount() > 0
                    // Removed secured entries are not counted as a change
                    realm.where(SecuredFseDre::class.java)
                        .whereStringEqualToCased(SecuredFseDre::cabinetId, cabinetData.cabinetId)
                        .not()
                        .whereStringIn(SecuredFseDre::invoiceId, invoiceIdsList)
                        .whereTimeStampIsNotNull()
                        .deleteAllAndCount()
                }
                // Writes follow the deletions, so fresh rows are not removed by them.
                cabinetData.invoiceToSecures.forEach {
                    RealmHolder.RealmWriter.write(realmHolder, it, cabinetData.cabinetId)
                }
                cabinetData.fseDreDesynchroToSecures.forEach {
                    RealmHolder.RealmWriter.write(realmHolder, it, cabinetData.cabinetId)
                }
                cabinetData.securedFseDres?.forEach {
                    RealmHolder.RealmWriter.write(realmHolder, it, cabinetData.cabinetId)
                }
                // Nothing left to secure for this cabinet: clear this cabinet's rows from the secure tables
                if (hasChange && cabinetData.invoiceToSecures.isEmpty() && cabinetData.fseDreDesynchroToSecures.isEmpty() && cabinetData.securedFseDres.isNullOrEmpty()) {
                    // Unlike the earlier query, this also removes SecuredFseDre rows without a
                    // timestamp.
                    realmHolder.getRealm()?.also { realm ->
                        realm.where(InvoiceToSecure::class.java)
                            .whereStringEqualToCased(InvoiceToSecure::cabinetId, cabinetData.cabinetId)
                            .deleteAllAndCount()
                        realm.where(FseDreDesynchroToSecure::class.java)
                            .whereStringEqualToCased(FseDreDesynchroToSecure::cabinetId, cabinetData.cabinetId)
                            .deleteAllAndCount()
                        realm.where(SecuredFseDre::class.java)
                            .whereStringEqualToCased(SecuredFseDre::cabinetId, cabinetData.cabinetId)
                            .deleteAllAndCount()
                    }
                }
                listener.stepCompleted(SyncReporter.SyncStep.STEP_FETCH_INVOICES)
                realmHolder.closeRealm()
            }
        }
        // Uses the final grouping, so moved cabinets are reset under their new URL; ids dropped by
        // mapNotNull or the predicate are never reset.
        userCabinetIdsMap.flatMap { it.value }.forEach {
            syncDateRepository.resetTimeStamp(it)
        }
        listener.stepAdded(SyncReporter.SyncStep.STEP_FETCH_INVOICES)
    }
}
