package com.dornebex.albusair.scenes.common.callbacks

import android.app.Activity
import android.content.Intent
import app.mapping.api.Transform
import app.permission.CabinetFeatureDecider
import com.dornebex.albusair.scenes.home.HomeActivity
import com.dornebex.albusair.scenes.home.setting.message.detail.MessageActivity
import com.dornebex.albusair.scenes.home.setting.message.detail.models.PushMessage
import com.dornebex.albusair.utils.CollectionUtils
import com.dornebex.albusair.utils.hasTitleAndMessage
import com.dornebex.albusair.utils.removeDocumentExtras

/**
 * Callbacks for the Push Messages
 *
 * A class designed to be registered as an [Application.ActivityLifecycleCallbacks].
 */
class PushMessageCallbacks(
    private val userStateDecider: CabinetFeatureDecider,
    private val intentToPushMessageMapper: Transform<Intent, PushMessage?>
) : BaseLifecycleCallbacks() {

    /**
     * Opens the message screen for a push message carried by the [HomeActivity] intent, then removes the
     * message extras from the intent so the message is not handled again.
     */
    override fun onActivityStarted(activity: Activity) {
        // Push messages are handled only on HomeActivity, and only when canManage() is false.
        if (activity is HomeActivity && userStateDecider.canManage().not()) {
            val intentWithMessage: Intent? = activity.intent.takeIf { it != null && activity.intent.hasTitleAndMessage() }
            if (intentWithMessage != null) {
                val pushMessage: PushMessage? = intentWithMessage.let(intentToPushMessageMapper::apply)
                if (pushMessage != null) {
                    // The message screen opens only when filterOne yields the message for the
                    // check that isNew is false.
                    CollectionUtils.filterOne(pushMessage) { it.isNew.not() }
                        ?.let { activity.startActivity(MessageActivity.createIntent(it)) }
                }
                // The extras are removed even when mapping gives null or no screen opens. This
                // stops the same intent being processed again on a later start.
                intentWithMessage.removeDocumentExtras()
            }
        }
    }
}
