/*
 * Declares creation, deletion, read marking and status checks for local messages. Only creation is
 * cabinet-scoped; the other calls address one message by id, or none.
 */
package app.data2

import com.dornebex.albusair.models.enums.message.LocalMessageType

interface LocalMessageRepository {

    fun clearLocalMessages()

    fun createLocalMessage(
        cabinetId: String,
        type: LocalMessageType,
        title: String,
        body: String,
    )

    fun deleteLocalMessage(messageId: String)

    fun markMessageRead(messageId: String)

    fun isMessageArchived(messageId: String): Boolean

    fun isMessagePending(messageId: String): Boolean
}
