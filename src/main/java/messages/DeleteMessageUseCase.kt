package messages

import app.data2.LocalMessageRepository
import app.media.SyncUseCase
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Use case that provides the ability to delete a message with the specified
 * [String].
 */
class DeleteMessageUseCase(
    private val messageRepository: LocalMessageRepository,
    dispatcher: CoroutineDispatcher
) : SyncUseCase<String, Unit>(dispatcher) {

    /**
     * compute only forwards the id to deleteMessage, which callers can also invoke directly.
     */
    override fun compute(arg: String) = deleteMessage(arg)

    fun deleteMessage(arg: String) {
        messageRepository.deleteLocalMessage(arg)
    }
}
