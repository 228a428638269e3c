/*
 * Loads the filtered inbox messages on a coroutine and hands them to the view, either as the list
 * or as the no-messages state.
 */
package messagelist

import app.media.UseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.inbox.InboxMessage

class MessageListPresenter(
    private val getAllFilteredMessages: UseCase<Void?, List<InboxMessage>>,
    private val dispatcher: CoroutineDispatcher
) : MessageListContract {

    override lateinit var view: MessageListView
    /**
     * start replaces this job, so loads can run again after stop cancelled the old one, and a
     * reload launched after stop is cancelled with it.
     */
    private var job: Job = Job()

    override fun start() {
        job = Job()
        reload()
    }

    override fun stop() {
        job.cancel()
    }

    override fun reload() {
        CoroutineScope(dispatcher + job).launch {
            val messages = getAllFilteredMessages.run(null)
            withListOrElse(
                messages,
                view::displayMessages,
                view::displayNoMessagesView
            )
        }
    }

}
