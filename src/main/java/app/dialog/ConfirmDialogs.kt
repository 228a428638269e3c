/*
 * Builds and shows confirmation dialogs through DialogBuilder: one uses fixed title and message
 * resources, and the other takes its message text from the caller. The caller's callbacks run only
 * from the button lambdas.
 */
package app.dialog

import android.content.Context
import app.ids.ResourceIds

object ConfirmDialogs {

    /**
     * General purpose confirmation dialog.
     */
    fun showConfirm(context: Context, onConfirm: () -> Unit) {
        DialogBuilder(context)
            .setTitle(ResourceIds.confirm_dialog_title)
            .setMessage(ResourceIds.confirm_dialog_message)
            .setFourthButton(ResourceIds.confirm_dialog_confirm) {
                onConfirm()
            }
            .setDismissButton(ResourceIds.cancel)
            .show()
    }

    /**
     * General purpose confirmation dialog with cancel option.
     */
    fun showMessageWithCancel(context: Context, message: String, onConfirm: () -> Unit, onCancel: () -> Unit) {
        DialogBuilder(context)
            .setTitle(ResourceIds.confirm_dialog_title)
            .setMessage(message)
            .setFourthButton(ResourceIds.message_confirm) {
                onConfirm()
            }
            .setCancelButton(ResourceIds.cancel) {
                onCancel()
            }
            .show()
    }
}
