package messagelist

import messagelist.models.MessageRow

interface MessageListView {
    /**
     * Called with the rows returned by the filtered-messages use case.
     */
    fun displayMessages(rows: List<MessageRow>)

    fun displayNoMessagesView()
}
