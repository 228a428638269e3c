/*
 * Pulls Planning, Rdv and RdvTreatmentCare records for a fixed date window across every cabinet of
 * the current user and writes them to Realm. As a batch processor it supplies the cabinet ids,
 * fetches each batch through the period endpoint with the start and end strings held from
 * construction, and saves each result under its cabinet. Stored sync dates play no part: the sync
 * date and contract window hooks return empty values, so only the constructor's window bounds the
 * pull.
 */
package app.sync.pull

import app.api.request.CabinetToSync
import app.api.request.CabinetsPeriodRequest
import app.data.PlanningRdvData
import app.data2.CabinetDataRepository
import app.di.DateFormats
import app.network.api.PullApi
import app.sync.action.BatchSyncAction
import holders.RealmHolder
import holders.SyncDataHolder
import app.sync.store.SyncTimeStampRepository
import com.dornebex.albusair.models.rdv.Planning
import com.dornebex.albusair.models.rdv.Rdv
import com.dornebex.albusair.models.rdv.RdvTreatmentCare
import com.dornebex.albusair.sync.io.network.models.CabinetData
import java.util.Date
import java.util.Locale

class DateRangeSync(
    private val syncDataHolder: SyncDataHolder,
    private val cabinetRepository: CabinetDataRepository,
    private val realmHolder: RealmHolder,
    private val start: String,
    private val end: String,
    private val pullService: PullApi
) : BatchSyncAction.BatchProcessor<PlanningRdvData> {

    /**
     * Formats both Date bounds with the same pattern and the device default locale; the quoted 'Z'
     * is written out as a literal letter.
     */
    constructor(
        syncDataHolder: SyncDataHolder,
        cabinetRepository: CabinetDataRepository,
        realmHolder: RealmHolder,
        startDate: Date,
        endDate: Date,
        pullService: PullApi
    ) : this(
        syncDataHolder,
        cabinetRepository,
        realmHolder,
        DateFormats.formatterFor(
            "yyyy-MM-dd'T'HH:mm:ss'Z'",
            Locale.getDefault()
        ).apply(startDate),
        DateFormats.formatterFor(
            "yyyy-MM-dd'T'HH:mm:ss'Z'",
            Locale.getDefault()
        ).apply(endDate),
        pullService
    )

    override fun getAlteMexDate(cabinetId: String): String? {
        // Range pulls are bounded by start/end, not by a stored sync date
        return null
    }

    /**
     * Both ends of the window are null, so no stored contract range narrows the request.
     */
    override fun getCabinetPreviousContract(cabinetId: String): SyncTimeStampRepository.SyncDateWindow =
        SyncTimeStampRepository.SyncDateWindow(null, null)

    override fun getCabinetIds(): Set<String> {
        // Ids are gathered into a set, so a cabinet listed twice is requested once; a user with no
        // cabinets yields an empty set.
        return cabinetRepository.findUserCabinets(syncDataHolder.getUserId())
            .map { it.id }
            .toSet()
    }

    override suspend fun fetchCabinets(
        versionUrl: String,
        userId: String,
        cabinetContracts: List<CabinetToSync>
    ): CabinetData<PlanningRdvData> = pullService.pullRdvsPeriod(
        versionUrl,
        userId,
        CabinetsPeriodRequest(cabinetContracts, 30000, start, end)
    )

    override fun saveData(data: PlanningRdvData) {
        // Each collection may be null and is then skipped; every record is written under the
        // batch's cabinet id, with plannings first, then Rdvs, then treatment cares.
        data.plannings?.forEach { planning: Planning ->
            realmHolder
                .write(planning, data.cabinetId)
        }
        data.rdvs?.forEach { rdv: Rdv ->
            realmHolder
                .write(rdv, data.cabinetId)
        }
        data.rdvTreatmentCares?.forEach { rdvTreatmentCare: RdvTreatmentCare ->
            realmHolder
                .write(rdvTreatmentCare, data.cabinetId)
        }
    }
}
