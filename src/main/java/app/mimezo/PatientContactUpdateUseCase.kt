/*
 * Loads a patient contact by draft id, lets the caller's block edit it, saves it and returns what
 * the repository gives back.
 */
package app.mimezo

import app.data.repository.CabinetRepository
import app.media.SyncUseCase
import com.dornebex.albusair.models.core.PatientContact
import draft.update.ModelUpdate
import kotlinx.coroutines.CoroutineDispatcher

class PatientContactUpdateUseCase(
    private val repository: CabinetRepository,
    dispatcher: CoroutineDispatcher
) : SyncUseCase<ModelUpdate<PatientContact>, PatientContact>(dispatcher) {

    override fun compute(arg: ModelUpdate<PatientContact>): PatientContact {
        val fetchedEntity = repository.loadPatientContact(arg.draftId)
        // The block mutates the loaded entity in place, and its own return value is discarded.
        arg.block(fetchedEntity)
        return repository.savePatientContact(fetchedEntity)
    }
}
