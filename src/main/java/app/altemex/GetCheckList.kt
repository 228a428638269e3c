/*
 * Routes a review task to the producer of its events, all written into the one channel the caller
 * supplies. Three tasks hand the channel to a channel use case that takes no argument. Post-its
 * come back as a whole list and are sent one at a time, and each send suspends until the channel
 * accepts the item.
 */
package app.altemex

import app.dispense.state.DispenseEvent
import app.dispense.state.ReviewTask
import app.media.SuspendingChannelUseCase
import app.media.UseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.channels.Channel

class GetCheckList(
    private val getRdvToValidate: SuspendingChannelUseCase<Void?, DispenseEvent>,
    private val getPrescriptionToRenew: SuspendingChannelUseCase<Void?, DispenseEvent>,
    private val getPrescriptionWithoutDocument: SuspendingChannelUseCase<Void?, DispenseEvent>,
    private val getPostIts: UseCase<Void?, List<DispenseEvent>>,
    dispatcher: CoroutineDispatcher
) : SuspendingChannelUseCase<ReviewTask, DispenseEvent>(dispatcher) {

    override suspend fun produce(arg: ReviewTask, channel: Channel<DispenseEvent>) {
        when (arg) {
            // produce is called directly with the caller's channel, so the delegate's events join
            // the same stream instead of going to a channel of its own.
            ReviewTask.RDV_TO_VALIDATE -> getRdvToValidate.produce(null, channel)
            ReviewTask.PRESCRIPTION_TO_RENEW -> getPrescriptionToRenew.produce(null, channel)
            ReviewTask.DOCUMENT_TO_SCAN -> getPrescriptionWithoutDocument.produce(null, channel)
            ReviewTask.POST_IT_TO_REVIEW -> {
                for (postIt in getPostIts.run(null)) {
                    channel.send(postIt)
                }
            }
        }
    }
}
