package messages

import app.inbox.InboxMessage
import app.mapping.api.Transform
import app.media.SyncUseCase
import app.messages.MessageResolver
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Use case that provides the ability to load all [InboxMessage]s from the
 * message resolver.
 */
class LoadMessagesUseCase(
    private val messageResolver: MessageResolver,
    private val messageToRowMapper: Transform<MessageResolver.Message, InboxMessage>,
    dispatcher: CoroutineDispatcher
) : SyncUseCase<Void?, List<InboxMessage>>(dispatcher) {

    override fun compute(arg: Void?) = loadMessages(arg)

    /**
     * The argument is ignored; each resolved message is mapped one-to-one in the same order, so an
     * empty resolve gives an empty list.
     */
    fun loadMessages(arg: Void?): List<InboxMessage> {
        return messageResolver
            .resolve()
            .map { messageToRowMapper(it) }
    }
}
