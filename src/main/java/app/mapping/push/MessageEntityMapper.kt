/*
 * Converts a resolved Message into an InboxMessage, filling a missing title or body with empty
 * strings, formatting the date through the relative formatter or leaving it null, and taking
 * isRead from the repository lookup by id.
 */
package app.mapping.push

import app.data2.LocalMessageRepository
import app.inbox.InboxMessage
import app.mapping.api.Transform
import app.messages.MessageResolver.Message
import java.util.Date
import java.util.UUID

class MessageEntityMapper(
    private val relativeDateFormatter: Transform<Date, String>,
    private val messageRepository: LocalMessageRepository
): Transform<Message, InboxMessage?> {

    override fun apply(arg: Message) : InboxMessage? {

        // A message without an id gets a fresh random UUID on each call, so mapping it twice
        // yields different ids.
        val id = arg.id ?: UUID.randomUUID().toString()
        val title = arg.title.orEmpty()
        val date = arg.date?.let(relativeDateFormatter::apply)
        val messageBody = arg.message.orEmpty()
        // A message the user has opened has a read record in the repository.
        val isRead = messageRepository.isMessagePending(id)

        return InboxMessage(
            messageId = id,
            title = title,
            date = date,
            content = messageBody,
            isRead = isRead
        )
    }
}
