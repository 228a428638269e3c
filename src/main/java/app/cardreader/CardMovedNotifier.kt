package app.cardreader

import android.content.Context
import com.dornebex.albusair.utils.ReceiverFactory
import com.ixlerex.kapelsefsv.core.AbsIxlerex
import com.ixlerex.kapelsefsv.models.utils.Notification
import com.ixlerex.kapelsefsv.models.utils.NotificationId

/**
 * [AbsIxlerex.OnNotificationListener] that broadcasts a "card moved" event whenever a card
 * insertion or removal is reported by the library.
 */
class CardMovedNotifier(private val context: Context) : AbsIxlerex.OnNotificationListener {

    override fun onNotification(notification: Notification) {
        when (notification.eventId) {
            // Every one of these four events sends the same action, so receivers cannot tell from
            // the action which card moved or in which direction.
            NotificationId.InsertionCPS, NotificationId.RetraitCPS,
            NotificationId.InsertionRalleno, NotificationId.RetraitRalleno -> {
                val intent = ReceiverFactory.createPackageIntent("com.dornebex.albusair.ACTION_CARD_READER_CARD_MOVED")
                context.sendBroadcast(intent)
            }
            else -> { }
        }
    }
}
