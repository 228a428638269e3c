/*
 * Creates a new personal appointment draft. It uses the same steps as the patient creator: one
 * generated id, an Rdv and a DraftMetadata saved under it, and the id returned. Only the date is
 * taken from the preparation, and the draft is tied to an HP execute instead of a patient.
 */
package app.scenes.usecases

import app.time.DateTimeProvider
import app.data.repository.CabinetRepository
import app.data2.HpExecuteRepository
import app.media.SyncUseCase
import app.rdv.RdvPreparation
import com.dornebex.albusair.models.enums.rdvs.RdvType
import com.dornebex.albusair.models.rdv.Rdv
import com.dornebex.albusair.models.system.DraftMetadata
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import java.util.Date
import kotlinx.coroutines.CoroutineDispatcher

class PersonalRdvDraftCreator(private val draftRepository: CabinetRepository
                              , private val hpExecuteRepository: HpExecuteRepository
                              , private val dateTimeProvider: DateTimeProvider
                              , private val idFactory: () -> String
                              , dispatcher: CoroutineDispatcher): SyncUseCase<RdvPreparation, CabinetObjIdentifier>(dispatcher) {

    override fun compute(arg: RdvPreparation): CabinetObjIdentifier {

        val id = CabinetObjIdentifier(idFactory(), arg.cabinetId)
        draftRepository.saveRdv(buildRdv(id, arg.date))
        draftRepository.saveDraftMetadata(buildDraftMetadata(id))

        return id
    }

    private fun buildRdv(draftId: CabinetObjIdentifier, date: Date?): Rdv {

        return Rdv().apply {
            id = draftId.objectId
            // The cabinet id comes from the identifier, which was itself built from arg.cabinetId,
            // so both records agree.
            cabinetId = draftId.cabinetId
            type = RdvType.PERSO.rawValue
            // The first inactive HP execute in repository order is used; if the cabinet has none,
            // the id is an empty string.
            hpExecuteId = hpExecuteRepository.findInactiveHpExecutes(draftId.cabinetId).firstOrNull()?.id ?: ""
            // Falls back to the current time when the preparation carries no date.
            rdvDateTime = date ?: dateTimeProvider.now()
            rdvDuration = 30
        }
    }

    private fun buildDraftMetadata(draftId: CabinetObjIdentifier): DraftMetadata {

        return DraftMetadata().apply {
            id = draftId.objectId
            cabinetId = draftId.cabinetId
            // As for patient drafts, only the hour is left unset, so submitting still fails with a
            // missing hour until the user picks one.
            isRdvDateSet = true
            isRdvHourSet = false
        }
    }
}
