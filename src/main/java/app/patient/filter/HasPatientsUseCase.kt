/*
 * Reports whether the patient store holds any patient by calling getPatients with 1L and 0 and
 * checking that the returned count is above zero.
 */
package app.patient.filter

import app.data2.PatientDao
import app.media.SyncUseCase
import kotlinx.coroutines.CoroutineDispatcher

class HasPatientsUseCase(
        private val repository: PatientDao,
        dispatcher: CoroutineDispatcher
) : SyncUseCase<Void?, Boolean>(dispatcher) {

    override fun compute(arg: Void?): Boolean =
            repository.getPatients(1L, 0).count > 0
}
