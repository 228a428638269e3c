/*
 * Counts the items waiting for a review task, summed over all of the user's cabinets. Each task
 * reads its own per-cabinet count from the metadata source, and a null count adds 0. Post-its
 * don't belong to a cabinet, so they are counted only for the first cabinet. With no cabinets the
 * result is 0 for every task.
 */
package app.altemex

import app.appointments.CabinetCounts
import app.data2.UserContext
import app.dispense.state.DispenseEvent
import app.dispense.state.ReviewTask
import app.media.SuspendingUseCase
import app.media.UseCase
import kotlinx.coroutines.CoroutineDispatcher

class GetCheckListCount(
    private val userRepository: UserContext,
    private val metadataRepository: CabinetCounts,
    private val getPostItsToReview: UseCase<Void?, List<DispenseEvent>>,
    dispatcher: CoroutineDispatcher
) : SuspendingUseCase<ReviewTask, Int>(dispatcher) {

    override suspend fun suspendRun(arg: ReviewTask): Int =
        userRepository.cabinets.map { it.id }.withIndex().sumOf { (index, cabinetId) ->
            when (arg) {
                ReviewTask.RDV_TO_VALIDATE -> metadataRepository.countDocuments(cabinetId = cabinetId) ?: 0
                ReviewTask.PRESCRIPTION_TO_RENEW -> metadataRepository.countAppointments(cabinetId = cabinetId) ?: 0
                ReviewTask.DOCUMENT_TO_SCAN -> metadataRepository.countPending(cabinetId = cabinetId) ?: 0
                // With 3 post-its and two cabinets, the sum is 3 + 0 = 3, not 6.
                ReviewTask.POST_IT_TO_REVIEW -> if (index == 0) getPostItsToReview.run(null).size else 0
            }
        }
}
