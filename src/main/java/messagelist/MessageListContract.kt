/*
 * Presenter contract for the message list, covering its view, start, stop and reload.
 */
package messagelist

import app.cardreader2.ValueHolder
import app.lifecycle4.ReloadReceiver

interface MessageListContract : ValueHolder<MessageListView>,
    ReloadReceiver.Reloadable {
    fun start()
    fun stop()
}
