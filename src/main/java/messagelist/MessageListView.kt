/*
 * Implemented by the screen, and the presenter calls one of these after each load.
 */
package messagelist

import app.inbox.InboxMessage

interface MessageListView {
    fun displayMessages(rows: List<InboxMessage>)

    fun displayNoMessagesView()
}
