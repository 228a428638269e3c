/*
 * Shows a dialog in the foreground activity when a chat-session-completed broadcast arrives. The
 * receiver is registered, not exported, on each resume and unregistered on each pause, so only the
 * resumed activity gets the broadcast. The completion reason read from the intent picks the
 * dialog's title and message. Every dialog's OK button closes the chat session.
 */
package activity.callbacks

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.core.content.ContextCompat
import app.R
import app.chat.session.ChatSession
import com.dornebex.albusair.scenes.common.callbacks.BaseLifecycleCallbacks
import com.dornebex.albusair.system.chat.salesforce.models.SessionCompleteReason
import com.dornebex.albusair.utils.getChatSessionCompleteReason
import app.dialog.DialogBuilder

/**
 * A chat session callback declared to be called from [android.app.Application.ActivityLifecycleCallbacks].
 */
class ChatSessionCallback(private val salesforceChatSession: ChatSession) : BaseLifecycleCallbacks() {

    private val chatReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action == "com.dornebex.albusair.ACTION_CHAT_SESSION_COMPLETED") {
                // A non-Activity context, or an intent whose completion reason cannot be read,
                // ends handling silently with no dialog.
                val activity = context as? Activity ?: return
                val sessionCompleteReason = intent.getChatSessionCompleteReason() ?: return

                // Ended gets the chat tab title. Every other reason shares the ChatObjectName
                // title with a reason-specific message.
                if (sessionCompleteReason is SessionCompleteReason.Ended) {
                    DialogBuilder(activity)
                        .setTitle(R.string.tab_chat_name)
                        .setMessage(R.string.chat_skipEndedAlert)
                        .setFourthButton(R.string.ok) { salesforceChatSession.close() }
                        .show()
                } else {
                    // Expired and Closed have their own messages, and any other reason falls back
                    // to the failed-to-start text.
                    val messageId = when (sessionCompleteReason) {
                        is SessionCompleteReason.Expired -> R.string.chat_skipTimeOutAlert
                        is SessionCompleteReason.Closed -> R.string.chat_skipQueueCallVanishAlert
                        else -> R.string.chat_failedToStartAlert
                    }
                    DialogBuilder(activity)
                        .setTitle(R.string.ChatObjectName)
                        .setMessage(messageId)
                        .setFourthButton(R.string.ok) { salesforceChatSession.close() }
                        .show()
                }
            }
        }
    }

    override fun onActivityResumed(activity: Activity) {
        ContextCompat.registerReceiver(
            activity, chatReceiver,
            IntentFilter("com.dornebex.albusair.ACTION_CHAT_SESSION_COMPLETED"),
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
    }

    /**
     * Pairs with the registration in onActivityResumed. Unregistering a receiver that is not
     * registered throws IllegalArgumentException, so the two calls must stay balanced.
     */
    override fun onActivityPaused(activity: Activity) {
        activity.unregisterReceiver(chatReceiver)
    }
}
