/*
 * Writes both parts of a PatientFilter to FilterPreferences, situations first and cabinet ids
 * second. LoadFilterStateUseCase reads back exactly these two values, and the call returns
 * nothing.
 */
package app.patientfilter

import app.media.SuspendingUseCase
import com.dornebex.albusair.repositories.system.model.FilterPreferences
import kotlinx.coroutines.CoroutineDispatcher
import patient.filter.PatientFilter

/**
 * Persists the current patient filter selections into FilterPreferences.
 */
class SaveFilterStateUseCase(
    private val filterRepository: FilterPreferences,
    dispatcher: CoroutineDispatcher,
) : SuspendingUseCase<PatientFilter, Unit>(dispatcher) {

    override suspend fun suspendRun(arg: PatientFilter) {
        filterRepository.setSituations(arg.situations)
        filterRepository.setCabinetIds(arg.cabinetIds)
    }
}
