/*
 * Creates a new patient appointment draft. It builds one identifier from idFactory and the cabinet
 * id, saves an Rdv and a DraftMetadata under that same object id, and returns the identifier so
 * the caller can load or update the draft later.
 */
package app.scenes.usecases

import app.time.DateTimeProvider
import app.data.repository.CabinetRepository
import app.media.SyncUseCase
import app.rdv.RdvPreparation
import com.dornebex.albusair.models.enums.prescriptions.CareLocationType
import com.dornebex.albusair.models.enums.rdvs.RdvType
import com.dornebex.albusair.models.rdv.Rdv
import com.dornebex.albusair.models.system.DraftMetadata
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import kotlinx.coroutines.CoroutineDispatcher

class PatientRdvDraftCreator(private val draftRepository: CabinetRepository
                             , private val dateTimeProvider: DateTimeProvider
                             , private val idFactory: () -> String
                             , dispatcher: CoroutineDispatcher): SyncUseCase<RdvPreparation, CabinetObjIdentifier>(dispatcher) {

    override fun compute(arg: RdvPreparation): CabinetObjIdentifier {

        // idFactory is called exactly once per draft, so the Rdv and its metadata always share the
        // same object id.
        val id = CabinetObjIdentifier(idFactory(),arg.cabinetId)
        // The Rdv is saved before its metadata; if the first save throws, no metadata is written
        // for this id.
        draftRepository.saveRdv(buildRdv(id, arg))
        draftRepository.saveDraftMetadata(buildDraftMetadata(id, arg ))

        return id
    }

    private fun buildRdv(draftId: CabinetObjIdentifier, arg: RdvPreparation ): Rdv {

        return Rdv().apply {
            id = draftId.objectId
            cabinetId = arg.cabinetId
            // A preparation without a patient stores an empty patient id rather than null.
            patientId = arg.patientId ?: ""
            type = RdvType.PATIENT.rawValue
            // Without a date in the preparation, the draft starts at the provider's current time.
            rdvDateTime = arg.date ?: dateTimeProvider.now()
            // The duration is fixed at 30 regardless of the preparation.
            rdvDuration = 30
            careLocation = CareLocationType.DOMICILE.rawValue
        }
    }

    private fun buildDraftMetadata(draftId: CabinetObjIdentifier, arg: RdvPreparation): DraftMetadata {

        return DraftMetadata().apply {
            id = draftId.objectId
            cabinetId = arg.cabinetId
            // The date counts as set even when it fell back to now. The hour stays unset, so
            // RdvSubmitUseCase reports RDV_EMPTY_HOUR until isRdvHourSet becomes true.
            isRdvDateSet = true
            isRdvHourSet = false
        }
    }
}
