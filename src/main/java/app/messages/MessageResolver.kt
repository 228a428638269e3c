/*
 * A source of messages, each of whose fields may be null.
 */
package app.messages

import java.util.Date

interface MessageResolver {

    fun resolve(): List<Message>

    data class Message(
        val id: String? = null,
        val date: Date? = null,
        val title: String? = null,
        val message: String? = null
    )
}
