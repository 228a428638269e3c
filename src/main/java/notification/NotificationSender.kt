/*
 * Posts a notification through NotificationManager. send picks a builder by API level, wraps the
 * intent in a PendingIntent, and notifies under an id taken from the title's hash.
 */
package notification

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build

/** Posts a notification that opens [intent] when tapped. */
interface NotificationSender {
    fun send(intent: Intent, title: String, text: String, count: Int = 0)
}

class NotificationSenderImpl(
    private val context: Context,
    private val notificationManager: NotificationManager,
) : NotificationSender {

    override fun send(intent: Intent, title: String, text: String, count: Int) {
        val builder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // From API 26 a notification needs a channel. Creating "messages" on each send is
            // harmless, because re-creating an existing channel with the same id does not reset
            // its importance.
            notificationManager.createNotificationChannel(
                NotificationChannel(CHANNEL_ID, CHANNEL_ID, NotificationManager.IMPORTANCE_DEFAULT)
            )
            Notification.Builder(context, CHANNEL_ID)
        } else {
            @Suppress("DEPRECATION") Notification.Builder(context)
        }
        // The title's hash is both the request code and the notification id. A second send with
        // the same title therefore replaces the first, and FLAG_UPDATE_CURRENT takes the new
        // intent's extras.
        val pendingIntent = PendingIntent.getActivity(
            context, title.hashCode(), intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        val notification = builder
            .setSmallIcon(context.applicationInfo.icon)
            .setContentTitle(title)
            .setContentText(text)
            .setNumber(count)
            .setContentIntent(pendingIntent)
            .setAutoCancel(true)
            .build()
        notificationManager.notify(title.hashCode(), notification)
    }

    private companion object {
        const val CHANNEL_ID = "messages"
    }
}
