/*
 * Shows one feedback dialog whose title and message resources are chosen by success; for example,
 * false picks the failure title and failure message, with a close button.
 */
package app.dialog

import android.content.Context
import app.ids.ResourceIds

object FeedbackDialogs {

    fun showFeedback(context: Context, success: Boolean) {
        DialogBuilder(context)
            .setTitle(if (success) ResourceIds.feedback_success_title else ResourceIds.feedback_failure_title)
            .setMessage(if (success) ResourceIds.feedback_success_message else ResourceIds.feedback_failure_message)
            .setCloseButton(ResourceIds.feedback_close)
            .show()
    }
}
