/*
 * Builds one PatientFilter from two separate FilterPreferences reads, situations and cabinet ids.
 * These are the same two values that SaveFilterStateUseCase writes, so a save followed by a load
 * carries both selections.
 */
package app.patientfilter

import app.media.SuspendingUseCase
import com.dornebex.albusair.repositories.system.model.FilterPreferences
import kotlinx.coroutines.CoroutineDispatcher
import patient.filter.PatientFilter

/**
 * Loads the persisted filter state from FilterPreferences.
 */
class LoadFilterStateUseCase(
    private val filterRepository: FilterPreferences,
    dispatcher: CoroutineDispatcher,
) : SuspendingUseCase<Void?, PatientFilter>(dispatcher) {

    override suspend fun suspendRun(arg: Void?): PatientFilter {
        return PatientFilter(
            situations = filterRepository.getSituations(),
            cabinetIds = filterRepository.getCabinetIds(),
        )
    }
}
