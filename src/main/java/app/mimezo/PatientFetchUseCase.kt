/*
 * Returns the patient for a cabinet object identifier directly from the repository with no further
 * step.
 */
package app.mimezo

import app.data.repository.CabinetRepository
import app.media.SyncUseCase
import com.dornebex.albusair.models.core.Patient
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import kotlinx.coroutines.CoroutineDispatcher

class PatientFetchUseCase(
    private val repository: CabinetRepository,
    dispatcher: CoroutineDispatcher
) : SyncUseCase<CabinetObjIdentifier, Patient>(dispatcher) {

    /**
     * Whatever loadPatient does for an unknown identifier is passed straight to the caller.
     */
    override fun compute(arg: CabinetObjIdentifier): Patient = repository.loadPatient(arg)
}
