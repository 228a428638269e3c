/*
 * Plugs the Rdv pull into AbstractAlteMexAction. Requests go through pullRdvs with the
 * CabinetsRequest it is given, the sync is reported under the RDV entity, and each returned
 * PlanningRdvData batch is written to Realm.
 */
package app.sync.pull

import app.api.request.CabinetsRequest
import app.data.PlanningRdvData
import app.network.api.PullApi
import app.sync.action.AbstractAlteMexAction
import holders.RealmHolder
import holders.SyncDataHolder
import app.sync.store.SyncTimeStampRepository
import app.sync5.SyncReporter
import app.sync5.SyncQueue

class RdvSync (
    private val realmHolder: RealmHolder,
    private val pullService: PullApi,
    syncDataHolder: SyncDataHolder,
    syncDateRepository: SyncTimeStampRepository,
    syncConfig: SyncQueue
) : AbstractAlteMexAction<PlanningRdvData>(
    syncDataHolder,
    syncDateRepository,
    syncConfig
) {
    override fun createApiContract() = SyncReporter.SyncEntity.RDV

    override suspend fun requestSyncData(
        versionUrl: String,
        userId: String,
        request: CabinetsRequest
    ) = pullService.pullRdvs(
        versionUrl,
        userId,
        request
    )

    override fun onSyncDataSaved(data: PlanningRdvData) {
        // Null collections are skipped; plannings, Rdvs and treatment cares are written in that
        // order, each tagged with the batch's cabinet id.
        data.plannings?.forEach { realmHolder.write(it, data.cabinetId) }
        data.rdvs?.forEach { realmHolder.write(it, data.cabinetId) }
        data.rdvTreatmentCares?.forEach { realmHolder.write(it, data.cabinetId) }
    }
}
