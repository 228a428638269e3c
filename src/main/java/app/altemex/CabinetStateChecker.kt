/*
 * Reports whether the user context holds at least one cabinet with a pending checklist; the input
 * is always ignored.
 */
package app.altemex

import app.cabinet.state.CabinetStateDecider
import app.data2.UserContext
import app.media.SuspendingUseCase
import kotlinx.coroutines.CoroutineDispatcher

class CabinetStateChecker(
    private val userRepository: UserContext,
    private val cabinetStateDecider: CabinetStateDecider,
    dispatcher: CoroutineDispatcher
): SuspendingUseCase<Void?, Boolean>(dispatcher) {

    suspend fun anyCabinetNeedsAttention(unit: Void?): Boolean {
        val cabinets = userRepository.cabinets
        // An empty cabinet list gives false, and any stops at the first cabinet id with a pending
        // checklist.
        return cabinets.isNotEmpty() && cabinets.map { it.id }.any { cabinetStateDecider.hasPendingChecklist(it) }
    }

    override suspend fun suspendRun(value: Void?) = anyCabinetNeedsAttention(value)
}
