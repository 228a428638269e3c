/*
 * Sums countAppointments over every cabinet id in the user context and returns that total, as
 * text, in a ListErrorState.
 */
package app.todo.usecases

import app.appointments.CabinetCounts
import app.data2.UserContext
import app.dispense.state.LoadableState
import app.media.SuspendingUseCase
import com.dornebex.albusair.utils.CollectionUtils
import kotlinx.coroutines.CoroutineDispatcher

class GetFirstChecklistTotal(
    private val userRepository: UserContext,
    private val checklistMetadataRepository: CabinetCounts,
    dispatcher: CoroutineDispatcher
) : SuspendingUseCase<Void?, LoadableState.ListErrorState>(dispatcher) {

    override suspend fun suspendRun(arg: Void?): LoadableState.ListErrorState {
        val cabinets = userRepository.cabinets.map { it.id }

        // Cabinets whose count is null are dropped, so counts 2, null and 3 sum to 5, and no
        // cabinets sums to 0.
        val checklistTotals: List<Int> = cabinets.mapNotNull {
            checklistMetadataRepository.countAppointments(it)
        }

        val consolidated = checklistTotals.sum()

        // The text is valueIfMatching's result for the sum and a zero test, or an empty string
        // when that result is null.
        val checklistTotalString = CollectionUtils.valueIfMatching(
            consolidated,
            { it == 0 }
        )?.toString() ?: ""

        return LoadableState.ListErrorState(checklistTotalString)
    }
}
