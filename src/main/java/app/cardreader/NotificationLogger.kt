/*
 * Writes one log line per notification that holds only the event id's name, for example "(Ixlerex)
 * notification: InsertionCPS".
 */
package app.cardreader

import app.logging.core.Logger
import com.ixlerex.kapelsefsv.core.AbsIxlerex
import com.ixlerex.kapelsefsv.models.utils.Notification

/**
 * Listener that logs Ixlerex notifications.
 */
class NotificationLogger(private val logger: Logger) : AbsIxlerex.OnNotificationListener {

    override fun onNotification(notification: Notification) =
        logger.log("(Ixlerex) notification: ${notification.eventId.name}")

}
