/*
 * Creates a patient contact draft and hands back its identifier. compute builds the identifier,
 * fills a PatientContact from it and the argument, then saves it through draftRepository.
 */
package app.cabinet.usecase

import app.data.repository.CabinetRepository
import app.media.SyncUseCase
import com.dornebex.albusair.models.core.PatientContact
import com.dornebex.albusair.models.enums.PatientContactType
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import kotlinx.coroutines.CoroutineDispatcher
import java.util.UUID

class CreatePatientContactUseCase(
    private val draftRepository: CabinetRepository,
    private val idFactory: () -> String = { UUID.randomUUID().toString() },
    dispatcher: CoroutineDispatcher,
) : SyncUseCase<CreatePatientContactUseCase.PatientContactDraftArg, CabinetObjIdentifier>(dispatcher) {
    override fun compute(arg: PatientContactDraftArg) : CabinetObjIdentifier {
        // The contact takes the patient's cabinetId, so patient (p1, c9) yields (new id, c9);
        // idFactory is injectable for predictable ids.
        val id = CabinetObjIdentifier(idFactory(), arg.patientId.cabinetId)

        val patientContact = PatientContact()

        patientContact.id = id.objectId
        patientContact.cabinetId = id.cabinetId
        patientContact.patientId = arg.patientId.objectId
        // A null contactType leaves the model's own default value in place.
        arg.contactType?.let {
            patientContact.contactType = it.rawValue
        }

        // The returned id is the only handle the caller gets to the new draft.
        draftRepository.savePatientContact(patientContact)
        return id
    }

    data class PatientContactDraftArg(
        val patientId: CabinetObjIdentifier,
        val contactType: PatientContactType?
    )
}
