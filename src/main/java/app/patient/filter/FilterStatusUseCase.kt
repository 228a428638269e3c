/*
 * Rates the saved patient filter UNSET, PARTIAL or COMPLETE by counting its situations and
 * cabinets against all Situation values and the user's cabinets.
 */
package app.patient.filter

import app.data2.UserContext
import app.media.SuspendingUseCase
import app.patient.BatchStatus
import com.dornebex.albusair.models.enums.Situation
import com.dornebex.albusair.repositories.system.model.FilterPreferences
import kotlinx.coroutines.CoroutineDispatcher

class FilterStatusUseCase(
        private val patientFilterRepository: FilterPreferences,
        private val userRepository: UserContext,
        dispatcher: CoroutineDispatcher
) : SuspendingUseCase<Void?, BatchStatus>(dispatcher) {

    override suspend fun suspendRun(arg: Void?): BatchStatus {
        val situations = patientFilterRepository.getSituations()
        val cabinetIds = patientFilterRepository.getCabinetIds()
        // Only sizes are compared; an empty list on either side yields UNSET first, and two of
        // three cabinets saved yields PARTIAL.
        return if (situations.isEmpty() || cabinetIds.isEmpty()) BatchStatus.UNSET
        else if (situations.size != Situation.values().size || cabinetIds.size != userRepository.cabinets.size) BatchStatus.PARTIAL
        else BatchStatus.COMPLETE
    }
}
