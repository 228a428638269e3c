/*
 * Contract for presenting a message detail, fed by a message id or a push message.
 */
package app.messagedetail

import app.cardreader2.ValueHolder
import com.dornebex.albusair.scenes.home.setting.message.detail.models.PushMessage

interface MessageDetailPresenter: ValueHolder<MessageDetailView> {

    var pushMessage: PushMessage?

    fun setMessageId(messageId: String?)

    fun start()

    fun stop()
}
