/*
 * Pulls the common core reference data for the user's speciality and writes it to Realm without a
 * cabinet. isPullRequired decides whether a pull runs by comparing stored dates and the previous
 * API contract group, fetchData delegates one request to PullApi, and saveData inserts every
 * non-null list and parameter of a page and routes its deletions. When transactionPerRequest is
 * true, each saveData call owns its own Realm open, close or abort. Otherwise Realm handling is
 * left to the caller, and deletions are queued on the holder.
 */
package app.sync.melvevan

import app.network.api.PullApi
import com.dornebex.albusair.models.CabinetModel
import com.dornebex.albusair.models.core.am.Amc
import com.dornebex.albusair.models.core.am.AmoCodification
import com.dornebex.albusair.models.core.parameters.AgendaAndPlanningParameter
import com.dornebex.albusair.models.core.parameters.CndaParameter
import com.dornebex.albusair.models.core.parameters.InvoicingParameter
import com.dornebex.albusair.models.core.parameters.PrescriptionParameter
import com.dornebex.albusair.models.core.parameters.StsParameter
import com.dornebex.albusair.models.core.parameters.SubstituteParameter
import com.dornebex.albusair.models.prescriptions.Ngap
import com.dornebex.albusair.models.prescriptions.NgapArticle
import com.dornebex.albusair.models.prescriptions.NgapRule
import com.dornebex.albusair.models.timeline.TimelineItemDefinition
import com.dornebex.albusair.models.timeline.TimelineOptionsItem
import com.dornebex.albusair.models.timeline.TimelineTag
import com.dornebex.albusair.utils.isNotNullOrEmpty
import com.dornebex.albusair.utils.nullIfBlank
import holders.RealmHolder
import holders.SyncDataHolder
import app.sync.model.ObjectReference
import app.api.request.CommonRequest
import app.data.CommonData
import app.sync.store.SpecialityUpdateStore
import app.sync.store.SyncGroupStore
import app.sync.store.SyncTimeStampRepository
import app.sync5.CabinetListener
import app.sync5.SyncReporter

class CommonCorePullSource(
    private val syncDataHolder: SyncDataHolder,
    private val realmHolder: RealmHolder,
    private val pullService: PullApi,
    private val commonUpdateRepository: SpecialityUpdateStore,
    private val syncDatesRepository: SyncTimeStampRepository,
    private val previousApiContractRepository: SyncGroupStore,
    private val deletionHandler: CabinetListener<ObjectReference>,
    private val transactionPerRequest: Boolean
): PullCommonAction.PullSource<CommonData> {

    override fun getStep(): SyncReporter.SyncScope = SyncReporter.SyncScope.COMMON_CORE

    /**
     * A pull is needed when no last sync date is stored, when it differs from the last common
     * update date, or when a legacy contract group is recorded. For example, last sync "D1" with
     * update "D2" gives true, while both "D1" with no group gives false. A blank stored date
     * counts as missing through nullIfBlank.
     */
    override fun isPullRequired(): Boolean {

        val commonUpdateDate = commonUpdateRepository.getLastCommonUpdate(syncDataHolder.speciality)

        val commonLastSyncDate =
            syncDatesRepository.getLastSyncDate(syncDataHolder.speciality).nullIfBlank()

        return commonLastSyncDate == null || commonLastSyncDate != commonUpdateDate
                || hasLegacyApiContract()
    }

    override suspend fun fetchData(versionUrl: String, userId: String, request: CommonRequest): CommonData {
        return pullService.pullCommon(versionUrl, userId, request)
    }

    override fun saveData(data: CommonData) {
        // Realm is opened here only in per-request mode, and each exit below must then close or
        // abort it.
        if (transactionPerRequest) {
            realmHolder.openRealm()
        }
        try {
            // Each collection or parameter is skipped when null; every element goes through
            // saveWithoutCabinet.
            data.amcs?.forEach(this::saveWithoutCabinet)
            data.ngaps?.forEach(this::saveWithoutCabinet)
            data.ngapRules?.forEach(this::saveWithoutCabinet)
            data.ngapArticles?.forEach(this::saveWithoutCabinet)
            data.amoCodifications?.forEach(this::saveWithoutCabinet)
            data.timelineItemDefinitions?.forEach(this::saveWithoutCabinet)
            data.timelineOptionsItems?.forEach(this::saveWithoutCabinet)
            data.timelineTags?.forEach(this::saveWithoutCabinet)
            data.parameters?.agendaAndPlanningParameter?.let(this::saveWithoutCabinet)
            data.parameters?.prescriptionParameter?.let(this::saveWithoutCabinet)
            data.parameters?.invoicingParameter?.let(this::saveWithoutCabinet)
            data.parameters?.stsParameter?.let(this::saveWithoutCabinet)
            data.parameters?.cndaParameter?.let(this::saveWithoutCabinet)
            data.parameters?.substituteParameter?.let(this::saveWithoutCabinet)

            // In per-request mode deletions go straight to deletionHandler under an empty
            // cabinet id. Otherwise they are queued on the holder under an empty cabinet id.
            if (this@CommonCorePullSource.transactionPerRequest) {
                data.deletedObjects?.forEach {
                    this@CommonCorePullSource.deletionHandler
                        .notifyCabinet("", it)
                }
            } else {
                data.deletedObjects?.forEach {
                    this@CommonCorePullSource.syncDataHolder.addDeletion("", it)
                }
            }

            // Closing sits inside the try, so a failure while closing also leads to abortRealm.
            if (transactionPerRequest) {
                realmHolder.closeRealm()
            }
        } catch (e: Throwable) {
            // Any failure aborts the per-request transaction, and the original exception is then
            // rethrown so the caller sees it.
            if (transactionPerRequest) {
                realmHolder.abortRealm()
            }
            throw e
        }
    }

    /**
     * A recorded group counts as legacy only when it is non-empty and not exactly "3.0.2"; a null
     * or empty group gives false.
     */
    private fun hasLegacyApiContract(): Boolean {

        val apiContractGroup = previousApiContractRepository.getGroupId(getStep())
        return apiContractGroup.isNotNullOrEmpty()
                        && apiContractGroup != "3.0.2"
    }

    private fun saveWithoutCabinet(model: CabinetModel) {
        // Overwrites whatever cabinet id the server sent before insertion, for every model saved
        // by this source.
        model.cabinetId = ""

        this.realmHolder.insertObject(model)
    }
}
