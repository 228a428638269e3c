/*
 * Builds and shows a cancelable dialog with the caller's handler on its confirm button; it sets no
 * input type, unlike NumberInputDialog.
 */
package app.dialog2

import android.content.Context
import app.dialog.DialogBuilder
import app.ids.ResourceIds

object TextInputDialog {

    fun show(context: Context, handler: (String) -> Unit) {
        DialogBuilder(context)
            .setTitle(ResourceIds.textDialogTitle)
            .setMessage(ResourceIds.textDialogMessage)
            .setInputButton(ResourceIds.dialogInputConfirm, handler)
            .setCancelable(true)
            .show()
    }

}
