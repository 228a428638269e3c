/*
 * MessagePresenter resolves a message for display and pushes it to the view. It first looks it up
 * by the id from setMessageId, marking it read when found, and otherwise maps the stored
 * pushMessage. Callers set the id or pushMessage before start, and stop cancels the running load.
 * Work runs on the injected dispatcher under a job that start replaces each time.
 */
package app.messagedetail

import app.mapping.api.Transform
import app.media.UseCase
import app.notice.NoticeItem
import com.dornebex.albusair.scenes.home.setting.message.detail.models.PushMessage
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class MessagePresenter(
    private val getMessageDetails: UseCase<String, NoticeItem?>,
    private val flagMessageAsRead: UseCase<String, Unit>,
    private val pushMessageToDetailsMapper: Transform<PushMessage, NoticeItem?>,
    private val dispatcher: CoroutineDispatcher,
): MessageDetailPresenter {

    override lateinit var view: MessageDetailView

    override var pushMessage: PushMessage? = null
    private var messageId: String? = null
    private var job = Job()

    /**
     * Both sources are evaluated, and the id lookup wins when it yields a message; the push
     * mapping is the fallback.
     */
    private suspend fun computeMessageDetails(): NoticeItem?
        = listOfNotNull(computeMessageFromId(), mapPushMessageToDetails()).firstOrNull()

    private suspend fun computeMessageFromId(): NoticeItem? {
        return messageId?.let { messageId ->
            getMessageDetails.run(messageId)?.also {
                // A message is flagged as read only when its details were found.
                flagMessageAsRead.run(messageId)
            }
        }
    }

    private fun mapPushMessageToDetails(): NoticeItem? {
        return pushMessage?.let(pushMessageToDetailsMapper::apply)
    }

    override fun setMessageId(messageId: String?) {
        this.messageId = messageId
    }

    override fun start() {
        // A fresh Job is needed because a job cancelled by stop cannot run new coroutines.
        job = Job()
        CoroutineScope(job + dispatcher).launch {
            val message = computeMessageDetails() ?: return@launch

            ifNotNull(message.date, view::displayTitleDate, view::displayTitleDefault)

            view.showMessage(message)
        }
    }

    override fun stop() {
        job.cancel()
    }
}
