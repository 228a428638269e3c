/*
 * Forwards each notification to every listener in the list, in list order; if one listener throws,
 * the listeners after it are not called.
 */
package app.cardreader

import com.ixlerex.kapelsefsv.core.AbsIxlerex
import com.ixlerex.kapelsefsv.models.utils.Notification

class CompositeNotificationListener(private val listeners: List<AbsIxlerex.OnNotificationListener>) : AbsIxlerex.OnNotificationListener {
    constructor(vararg listeners: AbsIxlerex.OnNotificationListener) : this(listeners.toList())

    override fun onNotification(notification: Notification) {
        listeners.forEach { it.onNotification(notification) }
    }
}
