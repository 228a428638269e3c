/*
 * Holds one inbox message, where only isRead can change after construction.
 */
package app.inbox

class InboxMessage(val messageId: String,
                   val title: String,
                   val date: String?,
                   val content: String,
                   var isRead: Boolean
)
