/*
 * Clears the attestation AMC support id on a patient by loading the patient record, setting that
 * field to an empty value and saving it back.
 */
package app.amc.usecase

import app.data.repository.CabinetRepository
import app.media.SyncUseCase
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import kotlinx.coroutines.CoroutineDispatcher

class ClearAttestationAmcSupport(
    private val repository: CabinetRepository,
    dispatcher: CoroutineDispatcher
) : SyncUseCase<CabinetObjIdentifier, Unit>(dispatcher) {

    override fun compute(param: CabinetObjIdentifier) {
        repository.loadPatient(param)
            .apply { attestationAmcSupportId = "" }
            .let { repository.savePatient(it) }
    }
}
