/*
 * Counts resolved messages that have an id and are not marked pending locally.
 */
package message.count

import app.common.provider.Provider
import app.data2.LocalMessageRepository
import app.messages.MessageResolver

class UnreadMessageCount(
    private val messageResolver: MessageResolver,
    private val messageRepository: LocalMessageRepository,
) : Provider<Int> {

    override fun get() = messageResolver.resolve().count {
        val id = it.id
        // Messages without an id are never counted.
        id != null && !messageRepository.isMessagePending(id)
    }
}
