/*
 * Plugs Ralleno data into the shared sync action. It tags the sync with the RALLENO entity and
 * pulls cabinet data through the vitales pull endpoint. It then writes every record of each
 * returned list to realmHolder together with the batch's cabinet id.
 */
package app.sync.ralleno

import app.api.request.CabinetsRequest
import app.data.RallenoSyncData
import app.network.api.PullApi
import holders.RealmHolder
import holders.SyncDataHolder
import app.sync.action.AbstractAlteMexAction
import app.sync.store.SyncTimeStampRepository
import app.sync5.SyncReporter
import app.sync5.SyncQueue
import com.dornebex.albusair.models.ralleno.Ralleno
import com.dornebex.albusair.sync.io.network.models.CabinetData

/**
 *  [Ralleno] sync
 *
 * @property realmHolder the [RealmHolder]
 * @property pullService the [PullApi]
 */
class RallenoSyncTask(
    private val realmHolder: RealmHolder,
    private val pullService: PullApi,
    syncDataHolder: SyncDataHolder,
    syncDateRepository: SyncTimeStampRepository,
    syncConfig: SyncQueue,
) : AbstractAlteMexAction<RallenoSyncData>(
    syncDataHolder,
    syncDateRepository,
    syncConfig
) {

    /**
     * Marks this task's sync as the RALLENO entity.
     */
    override fun createApiContract(): SyncReporter.SyncEntity {
        return SyncReporter.SyncEntity.RALLENO
    }

    /**
     * Pulls the cabinet's Ralleno data for the given API version and user.
     */
    override suspend fun requestSyncData(
        versionUrl: String,
        userId: String,
        request: CabinetsRequest,
    ): CabinetData<RallenoSyncData> =
        pullService.pullVitales(versionUrl, userId, request)

    /**
     * Each of the ten lists may be null and is then skipped. Records from every list are written
     * one by one, each paired with the batch's cabinetId.
     */
    override fun onSyncDataSaved(data: RallenoSyncData) {
        // The vitales list is written first and the other lists follow in a fixed order. If a
        // write throws, no records after it are written, while those already written are kept.
        data.vitales?.forEach { ralleno ->
            realmHolder.write(ralleno, data.cabinetId)
        }
        data.rallenoBeneficiaries?.forEach { ralleno ->
            realmHolder.write(ralleno, data.cabinetId)
        }
        data.rallenoAmcs?.forEach { ralleno ->
            realmHolder.write(ralleno, data.cabinetId)
        }
        data.rallenoAmoRights?.forEach { ralleno ->
            realmHolder.write(ralleno, data.cabinetId)
        }
        data.rallenoCoverages?.forEach { ralleno ->
            realmHolder.write(ralleno, data.cabinetId)
        }
        data.rallenoMutuals?.forEach { ralleno ->
            realmHolder.write(ralleno, data.cabinetId)
        }
        data.rallenoMutualRights?.forEach { ralleno ->
            realmHolder.write(ralleno, data.cabinetId)
        }
        data.rallenoBeneficiaryRufs?.forEach { ralleno ->
            realmHolder.write(ralleno, data.cabinetId)
        }
        data.rallenoFamilyAmoServices?.forEach { ralleno ->
            realmHolder.write(ralleno, data.cabinetId)
        }
        // Work accident records are the last list written, and an empty list writes nothing.
        data.rallenoWorkAccidents?.forEach { ralleno ->
            realmHolder.write(ralleno, data.cabinetId)
        }
    }


}
