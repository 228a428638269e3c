/*
 * Returns a patient's contact, refreshing the draft copy from the cabinet object repository
 * whenever that repository has one.
 */
package app.mimezo

import app.data.repository.CabinetRepository
import app.media.SyncUseCase
import com.dornebex.albusair.models.core.PatientContact
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import app.cabinet.repository.CabinetRepository as ObjectRepository
import kotlinx.coroutines.CoroutineDispatcher

class PatientContactFetchUseCase(
    private val repository: CabinetRepository,
    private val objectRepository: ObjectRepository,
    dispatcher: CoroutineDispatcher
) : SyncUseCase<CabinetObjIdentifier, PatientContact>(dispatcher) {

    override fun compute(arg: CabinetObjIdentifier): PatientContact {

        // For a deleted patient the draft copy is returned as is, and the object repository is
        // never queried.
        if (repository.isDeleted(arg)) {
            return repository.loadPatientContact(arg)
        }

        val dbPatientContact = objectRepository.findById(PatientContact::class, arg)

        // A found contact overwrites the draft copy and is returned itself, not the result of the
        // save, while a missing one falls back to the existing draft copy.
        return if (dbPatientContact != null) {
            repository.savePatientContact(dbPatientContact)
            dbPatientContact
        } else {
            repository.loadPatientContact(arg)
        }
    }
}
