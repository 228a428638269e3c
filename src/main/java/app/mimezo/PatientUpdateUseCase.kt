/*
 * Loads a patient by draft id, lets the update's block mutate it in place, then saves it and
 * returns the repository's saved result.
 */
package app.mimezo

import app.data.repository.CabinetRepository
import app.media.SyncUseCase
import com.dornebex.albusair.models.core.Patient
import draft.update.ModelUpdate
import kotlinx.coroutines.CoroutineDispatcher

class PatientUpdateUseCase(
    private val repository: CabinetRepository,
    dispatcher: CoroutineDispatcher
) : SyncUseCase<ModelUpdate<Patient>, Patient>(dispatcher) {

    override fun compute(arg: ModelUpdate<Patient>): Patient {
        // Loading first means the block always edits the currently stored patient rather than a
        // copy held by the caller.
        val fetchedEntity = repository.loadPatient(arg.draftId)
        arg.block(fetchedEntity)
        return repository.savePatient(fetchedEntity)
    }
}
