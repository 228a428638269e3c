/*
 * Fetches prescription-related sync data from PullApi and writes every received record into local
 * storage through RealmHolder. It plugs into AbstractAlteMexAction through three overrides.
 * createApiContract tags the work as SyncEntity.PRESCRIPTION, requestSyncData forwards its
 * arguments unchanged to pullPrescriptions, and onSyncDataSaved walks each collection of a
 * PrescriptionSyncData and writes its entries one by one. The handler keeps only realmHolder and
 * pullService for itself; the holder, timestamp repository and queue go straight to the base class
 * constructor.
 */
package app.sync.prescription

import app.api.request.CabinetsRequest
import app.data.PrescriptionSyncData
import app.network.api.PullApi
import app.sync.action.AbstractAlteMexAction
import holders.RealmHolder
import holders.SyncDataHolder
import app.sync.store.SyncTimeStampRepository
import app.sync5.SyncReporter.SyncEntity
import app.sync5.SyncQueue
import com.dornebex.albusair.sync.io.network.models.CabinetData

/**
 * Only realmHolder and pullService become properties; syncDataHolder, syncDateRepository and
 * syncConfig are plain constructor parameters handed on to the base class.
 */
class PrescriptionSyncHandler(
    private val realmHolder: RealmHolder,
    private val pullService: PullApi,
    syncDataHolder: SyncDataHolder,
    syncDateRepository: SyncTimeStampRepository,
    syncConfig: SyncQueue
) : AbstractAlteMexAction<PrescriptionSyncData>(syncDataHolder, syncDateRepository, syncConfig) {

    /**
     * Always reports PRESCRIPTION as this handler's entity to the base action.
     */
    override fun createApiContract(): SyncEntity = SyncEntity.PRESCRIPTION

    /**
     * Adds no logic of its own: the version URL, user id and cabinets request reach
     * pullPrescriptions as received, and its CabinetData result is returned as is.
     */
    override suspend fun requestSyncData(
        versionUrl: String,
        userId: String,
        request: CabinetsRequest
    ): CabinetData<PrescriptionSyncData> {
        return pullService.pullPrescriptions(versionUrl, userId, request)
    }

    /**
     * Writes every record of one sync payload, each paired with the payload's cabinetId.
     * Collections are handled in the fixed order below. A null collection is skipped by the safe
     * call and an empty one writes nothing, so a payload with only prescriptions set writes just
     * those entries.
     */
    override fun onSyncDataSaved(data: PrescriptionSyncData) {
        // Each block repeats the same pattern of one write call per entry, so a list of three
        // agreements produces three writes sharing the same cabinetId.
        data.treatmentCareAgreements?.forEach { entry ->
            realmHolder.write(entry, data.cabinetId)
        }

        data.treatmentCares?.forEach { entry ->
            realmHolder.write(entry, data.cabinetId)
        }

        data.documents?.forEach { entry ->
            realmHolder.write(entry, data.cabinetId)
        }

        data.treatments?.forEach { entry ->
            realmHolder.write(entry, data.cabinetId)
        }

        data.treatmentIntervals?.forEach { entry ->
            realmHolder.write(entry, data.cabinetId)
        }

        data.treatmentWorkAccidents?.forEach { entry ->
            realmHolder.write(entry, data.cabinetId)
        }

        data.amcSupports?.forEach { entry ->
            realmHolder.write(entry, data.cabinetId)
        }

        data.amoSupports?.forEach { entry ->
            realmHolder.write(entry, data.cabinetId)
        }

        data.prescriptions?.forEach { entry ->
            realmHolder.write(entry, data.cabinetId)
        }

        data.ngaps?.forEach { entry ->
            realmHolder.write(entry, data.cabinetId)
        }

        data.ngapRules?.forEach { entry ->
            realmHolder.write(entry, data.cabinetId)
        }

        data.ngapArticles?.forEach { entry ->
            realmHolder.write(entry, data.cabinetId)
        }

        data.publicHolidays?.forEach { entry ->
            realmHolder.write(entry, data.cabinetId)
        }

        data.allowances?.forEach { entry ->
            realmHolder.write(entry, data.cabinetId)
        }

        data.allowanceAssociations?.forEach { entry ->
            realmHolder.write(entry, data.cabinetId)
        }

        data.allowanceBeneficiaries?.forEach { entry ->
            realmHolder.write(entry, data.cabinetId)
        }

        data.allowanceDiverses?.forEach { entry ->
            realmHolder.write(entry, data.cabinetId)
        }

        data.allowancePrices?.forEach { entry ->
            realmHolder.write(entry, data.cabinetId)
        }

        data.allowanceQualifiers?.forEach { entry ->
            realmHolder.write(entry, data.cabinetId)
        }

        data.allowanceSpecialities?.forEach { entry ->
            realmHolder.write(entry, data.cabinetId)
        }

        data.allowanceIkAbatements?.forEach { entry ->
            realmHolder.write(entry, data.cabinetId)
        }

        data.specialitySaturdayIncreases?.forEach { entry ->
            realmHolder.write(entry, data.cabinetId)
        }

        data.amoCoverages?.forEach { entry ->
            realmHolder.write(entry, data.cabinetId)
        }

        data.melviRelAllowances?.forEach { entry ->
            realmHolder.write(entry, data.cabinetId)
        }

        data.melviRelSpecialities?.forEach { entry ->
            realmHolder.write(entry, data.cabinetId)
        }

        data.rdvAssociations?.forEach { entry ->
            realmHolder.write(entry, data.cabinetId)
        }

        data.voiceMessages?.forEach { entry ->
            realmHolder.write(entry, data.cabinetId)
        }

        data.withoutNgapTreatmentCareInfos?.forEach { entry ->
            realmHolder.write(entry, data.cabinetId)
        }

        data.bDKs?.forEach { entry ->
            realmHolder.write(entry, data.cabinetId)
        }

        data.amoAllowingAtFseSendings?.forEach { entry ->
            realmHolder.write(entry, data.cabinetId)
        }

        data.amoRefusingAvpFses?.forEach { entry ->
            realmHolder.write(entry, data.cabinetId)
        }

        data.amoRegimeAcceptingAtFses?.forEach { entry ->
            realmHolder.write(entry, data.cabinetId)
        }

        data.amoRegimeCoveringAtRisks?.forEach { entry ->
            realmHolder.write(entry, data.cabinetId)
        }

        data.amcSupportFormulas?.forEach { entry ->
            realmHolder.write(entry, data.cabinetId)
        }

        data.pmsses?.forEach { entry ->
            realmHolder.write(entry, data.cabinetId)
        }

        data.amoCodifications?.forEach { entry ->
            realmHolder.write(entry, data.cabinetId)
        }

        data.postIts?.forEach { entry ->
            realmHolder.write(entry, data.cabinetId)
        }

        // postItHps is the last collection written. Nothing here catches an exception from
        // realmHolder.write, so a failure in any earlier block stops the writes that follow it.
        data.postItHps?.forEach { entry ->
            realmHolder.write(entry, data.cabinetId)
        }
    }
}
