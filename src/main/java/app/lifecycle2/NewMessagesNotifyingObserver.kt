package app.lifecycle2

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.os.Build
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.data2.LocalMessageRepository
import app.ids.R
import app.messages.MessageResolver
import app.notification.NotificationSender
import com.dornebex.albusair.scenes.home.setting.message.list.MessageListActivity
import com.dornebex.albusair.utils.withoutElements
import org.koin.core.component.KoinComponent
import permission.store.PermissionStore

class NewMessagesNotifyingObserver(
    private val context: Context,
    private val resources: Resources,
    private val notificationManager: NotificationSender,
    private val permissionDecider: PermissionStore,
    private val messageResolver: MessageResolver,
    private val messageRepository: LocalMessageRepository
) : DefaultLifecycleObserver, KoinComponent {

    private companion object {
        private const val VISIBLE_NOTIFICATION_KEY = "KEY_UNREAD_MESSAGES"
    }

    private fun showUnreadNotification(newUnreadMessagesCount: Int) {
        val title = resources.getQuantityString(
            R.plurals.lifecycle_notification_messages_title,
            newUnreadMessagesCount,
            newUnreadMessagesCount
        )

        val intent = Intent(context, MessageListActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

        notificationManager.send(
            intent = intent,
            title = title,
            text = "",
            count = newUnreadMessagesCount
        )
    }

    override fun onCreate(owner: LifecycleOwner) {
        // From API 33, posting needs the POST_NOTIFICATIONS runtime permission. Without it nothing
        // is read or stored, so those messages are still announced once it is granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (!permissionDecider.isGranted(Manifest.permission.POST_NOTIFICATIONS)) {
                return
            }
        }

        val myPreferences = context.getSharedPreferences(
            "com.dornebex.albusair.system.lifecycle.NotifyingNewMessagesLifecycleObserver",
            Context.MODE_PRIVATE
        )

        // Holds ids already announced. A missing key counts as none announced.
        val myUnreadMessageIds = myPreferences.getStringSet(VISIBLE_NOTIFICATION_KEY, null)?.toList() ?: emptyList()

        // Messages without an id and those still pending are left out.
        val unreadMessageIds = messageResolver
            .resolve()
            .mapNotNull { it.id }
            .filter { messageRepository.isMessagePending(it).not() }

        if (unreadMessageIds.isNotEmpty()) {
            // Example: stored {1, 2} and unread [2, 3, 4] give a notification counting 2, and the
            // stored set becomes {1, 2, 3, 4}.
            val newUnreadMessageIds = unreadMessageIds.withoutElements(myUnreadMessageIds)

            if (newUnreadMessageIds.isNotEmpty()) {
                showUnreadNotification(newUnreadMessageIds.size)

                val updatedMyUnreadMessageIds = (myUnreadMessageIds + newUnreadMessageIds)
                    .toSet()

                // clear() wipes every key in this file first. The set only grows, because ids that
                // are no longer unread are kept.
                myPreferences.edit()
                    .clear()
                    .putStringSet(VISIBLE_NOTIFICATION_KEY, updatedMyUnreadMessageIds)
                    .apply()
            }
        }
    }
}
