/*
 * Pulls the core data set for a cabinet through PullApi and hands each received record to
 * RealmWriter.write together with the payload's cabinet id. CoreSync fits into
 * AbstractAlteMexAction by supplying three hooks: the SyncEntity.CORE tag, the network call that
 * returns a CabinetData wrapping CoreData, and onSyncDataSaved, which walks every collection and
 * parameter object in CoreData. The realmHolder given to the constructor is shared by all writes.
 * Within one call, the writes run in a single fixed sequence.
 */
package app.sync3

import app.data.CoreData
import app.sync.action.AbstractAlteMexAction
import app.sync.store.SyncTimeStampRepository
import app.sync5.SyncReporter.SyncEntity
import app.sync5.SyncQueue
import app.network.api.PullApi
import app.api.request.CabinetsRequest
import com.dornebex.albusair.models.core.Absence
import com.dornebex.albusair.models.core.HpExecute
import com.dornebex.albusair.models.core.HpSmartcard
import com.dornebex.albusair.models.core.HpSmartcardContext
import com.dornebex.albusair.models.core.Hp
import com.dornebex.albusair.models.core.Locality
import com.dornebex.albusair.models.core.Patient
import com.dornebex.albusair.models.core.PatientContact
import com.dornebex.albusair.models.core.PatientPeriod
import com.dornebex.albusair.models.core.PostIt
import com.dornebex.albusair.models.core.PostItHp
import com.dornebex.albusair.models.core.Prescriber
import com.dornebex.albusair.models.core.VoiceMessage
import com.dornebex.albusair.models.core.Zone
import com.dornebex.albusair.models.core.am.Amc
import com.dornebex.albusair.models.core.am.AmcConvention
import com.dornebex.albusair.models.core.am.AmcCorrespondence
import com.dornebex.albusair.models.core.am.SelmeLix
import com.dornebex.albusair.models.core.am.SelmeLixParam
import com.dornebex.albusair.models.core.am.AmcGrouping
import com.dornebex.albusair.models.core.am.AmcSupport
import com.dornebex.albusair.models.core.am.AmcSupportFormula
import com.dornebex.albusair.models.core.am.Amo
import com.dornebex.albusair.models.core.am.AmoSupport
import com.dornebex.albusair.models.prescriptions.Oct
import com.dornebex.albusair.models.timeline.PatientMedicalInfo
import com.dornebex.albusair.models.timeline.PatientMedicalInfoSignature
import com.dornebex.albusair.models.timeline.TimelineItemDefinition
import com.dornebex.albusair.models.timeline.TimelineItemVisibility
import com.dornebex.albusair.models.timeline.TimelineOptionsItem
import com.dornebex.albusair.models.timeline.TimelineTag
import com.dornebex.albusair.sync.io.network.models.CabinetData
import holders.RealmHolder
import holders.RealmHolder.RealmWriter
import holders.SyncDataHolder

/**
 * Only realmHolder and pullService are kept as properties here. The other three constructor
 * arguments go straight to the base class constructor.
 */
class CoreSync(
    private val realmHolder: RealmHolder,
    private val pullService: PullApi,
    syncDataHolder: SyncDataHolder,
    syncDateRepository: SyncTimeStampRepository,
    syncConfig: SyncQueue
) : AbstractAlteMexAction<CoreData>(syncDataHolder, syncDateRepository, syncConfig) {

    /**
     * Identifies this action to the base class as the CORE entity. The value is the same on every
     * call.
     */
    override fun createApiContract(): SyncEntity {
        return SyncEntity.CORE
    }

    /**
     * Delegates directly to pullService.pullCore with the same three arguments, so versionUrl,
     * userId and request pass through unchanged. Any exception from the network call propagates to
     * the caller. Because the method is suspend, it can only be called from a coroutine.
     */
    override suspend fun requestSyncData(
        versionUrl: String,
        userId: String,
        request: CabinetsRequest
    ): CabinetData<CoreData> {
        return pullService.pullCore(versionUrl, userId, request)
    }

    /**
     * Persists a received CoreData payload by passing each item, one at a time, to
     * RealmWriter.write with realmHolder and data.cabinetId, so every write is tied to the cabinet
     * of this payload. Each collection is optional: a null list is skipped by the safe call, and
     * an empty one writes nothing. For example, with zones null and amcs holding three items, the
     * zone step does nothing and three amc writes follow. If a write throws, the exception leaves
     * this method and none of the later lists are written.
     */
    override fun onSyncDataSaved(data: CoreData) {
        data.hpExecutes?.forEach { hpExecute: HpExecute ->
            RealmWriter.write(realmHolder, hpExecute, data.cabinetId)
        }

        data.documents?.forEach { document ->
            RealmWriter.write(realmHolder, document, data.cabinetId)
        }

        data.zones?.forEach { zone: Zone ->
            RealmWriter.write(realmHolder, zone, data.cabinetId)
        }

        data.amcs?.forEach { amc: Amc ->
            RealmWriter.write(realmHolder, amc, data.cabinetId)
        }

        data.amos?.forEach { amo: Amo ->
            RealmWriter.write(realmHolder, amo, data.cabinetId)
        }

        // Each of the six parameter objects is written separately. A null object skips just that
        // write, and a null parameters block skips all six. The value returned by apply is not
        // used.
        data.parameters?.apply {
            this.agendaAndPlanningParameter?.let {
                RealmWriter.write(
                    realmHolder,
                    it,
                    data.cabinetId
                )
            }
            this.prescriptionParameter?.let {
                RealmWriter.write(
                    realmHolder,
                    it,
                    data.cabinetId
                )
            }
            this.invoicingParameter?.let {
                RealmWriter.write(
                    realmHolder,
                    it,
                    data.cabinetId
                )
            }
            // The last three parameter writes follow the same per-object null check as above, each
            // kept on one line.
            this.stsParameter?.let { RealmWriter.write(realmHolder, it, data.cabinetId) }
            this.cndaParameter?.let { RealmWriter.write(realmHolder, it, data.cabinetId) }
            this.substituteParameter?.let { RealmWriter.write(realmHolder, it, data.cabinetId) }
        }

        data.absences?.forEach { absence: Absence ->
            RealmWriter.write(realmHolder, absence, data.cabinetId)
        }

        data.amcSupports?.forEach { amcSupport: AmcSupport ->
            RealmWriter.write(realmHolder, amcSupport, data.cabinetId)
        }

        data.amoSupports?.forEach { amoSupport: AmoSupport ->
            RealmWriter.write(realmHolder, amoSupport, data.cabinetId)
        }

        data.patients?.forEach { patient: Patient ->
            RealmWriter.write(realmHolder, patient, data.cabinetId)
        }

        data.hps?.forEach { hp: Hp ->
            RealmWriter.write(realmHolder, hp, data.cabinetId)
        }

        // The melvevan list holds Prescriber items and is stored the same way as the other lists.
        data.melvevan?.forEach { prescriber: Prescriber ->
            RealmWriter.write(realmHolder, prescriber, data.cabinetId)
        }

        data.localities?.forEach { locality: Locality ->
            RealmWriter.write(realmHolder, locality, data.cabinetId)
        }

        data.amcConventions?.forEach { amcConvention: AmcConvention ->
            RealmWriter.write(realmHolder, amcConvention, data.cabinetId)
        }

        data.amcCorrespondences?.forEach { amcCorrespondence: AmcCorrespondence ->
            RealmWriter.write(realmHolder, amcCorrespondence, data.cabinetId)
        }

        data.amcGroupings?.forEach { amcGrouping: AmcGrouping ->
            RealmWriter.write(realmHolder, amcGrouping, data.cabinetId)
        }

        // amcFormulas holds SelmeLix items. Their SelmeLixParam entries are written later, after
        // the smartcard lists.
        data.amcFormulas?.forEach { selmeLix: SelmeLix ->
            RealmWriter.write(realmHolder, selmeLix, data.cabinetId)
        }

        data.amcSupportFormulas?.forEach { amcSupportFormula: AmcSupportFormula ->
            RealmWriter.write(realmHolder, amcSupportFormula, data.cabinetId)
        }

        data.hpSmartcards?.forEach { hpSmartcard: HpSmartcard ->
            RealmWriter.write(realmHolder, hpSmartcard, data.cabinetId)
        }

        data.hpSmartcardContexts?.forEach { hpSmartcardContext: HpSmartcardContext ->
            RealmWriter.write(realmHolder, hpSmartcardContext, data.cabinetId)
        }

        data.selmeLixParams?.forEach { selmeLixParam: SelmeLixParam ->
            RealmWriter.write(realmHolder, selmeLixParam, data.cabinetId)
        }

        data.patientPeriods?.forEach { patientPeriod: PatientPeriod ->
            RealmWriter.write(realmHolder, patientPeriod, data.cabinetId)
        }

        data.postIts?.forEach { postIt: PostIt ->
            RealmWriter.write(realmHolder, postIt, data.cabinetId)
        }

        data.postItHps?.forEach { postItHp: PostItHp ->
            RealmWriter.write(realmHolder, postItHp, data.cabinetId)
        }

        data.timelineItemDefinitions?.forEach { timelineItemDefinition: TimelineItemDefinition ->
            RealmWriter.write(realmHolder, timelineItemDefinition, data.cabinetId)
        }

        data.timelineItemVisibilities?.forEach { timelineItemVisibility: TimelineItemVisibility ->
            RealmWriter.write(realmHolder, timelineItemVisibility, data.cabinetId)
        }

        data.timelineOptionsItems?.forEach { timelineOptionsItem: TimelineOptionsItem ->
            RealmWriter.write(realmHolder, timelineOptionsItem, data.cabinetId)
        }

        data.timelineTags?.forEach { timelineTag: TimelineTag ->
            RealmWriter.write(realmHolder, timelineTag, data.cabinetId)
        }

        data.voiceMessages?.forEach { voiceMessage: VoiceMessage ->
            RealmWriter.write(realmHolder, voiceMessage, data.cabinetId)
        }

        // PatientMedicalInfoSignature items are written before the PatientMedicalInfo list that
        // follows.
        data.patientMedicalInfoSignatures?.forEach { patientMedicalInfoSignature: PatientMedicalInfoSignature ->
            RealmWriter.write(realmHolder, patientMedicalInfoSignature, data.cabinetId)
        }

        data.patientMedicalInfos?.forEach { patientMedicalInfo: PatientMedicalInfo ->
            RealmWriter.write(realmHolder, patientMedicalInfo, data.cabinetId)
        }

        data.octs?.forEach { oct: Oct ->
            RealmWriter.write(realmHolder, oct, data.cabinetId)
        }

        // Patient contacts are written last, well after the patients list written earlier in this
        // method.
        data.patientContacts?.forEach { patientContact: PatientContact ->
            RealmWriter.write(realmHolder, patientContact, data.cabinetId)
        }
    }
}
