/*
 * Shows a cancelable confirm alert whose accept button runs a stored callback and whose cancel
 * button just dismisses it. The callback is read when the button is tapped, so the one set last
 * before the tap runs.
 */
package app.dialogs3

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import resources.Strings
import resources.Styles

open class ConfirmDialog {
    /**
     * Starts as a no-op, so show can be called before any action is set.
     */
    private var acceptAction: () -> Unit = {}

    open fun setAcceptAction(accept: () -> Unit) {
        acceptAction = accept
    }

    open fun show(context: Context) {
        AlertDialog
            .Builder(context, Styles.dialogTheme)
            .setTitle(Strings.confirmTitle)
            .setMessage(Strings.confirmMessage)
            .setPositiveButton(Strings.confirmAccept) { _, _ -> acceptAction() }
            .setNegativeButton(Strings.confirmCancel) { dialog: DialogInterface, _ -> dialog.dismiss() }
            .setCancelable(true)
            .show()
    }
}
