/*
 * Builds and shows a cancelable dialog whose input field asks for a numeric keyboard, and attaches
 * the caller's handler to the confirm button.
 */
package app.dialog2

import android.content.Context
import android.text.InputType
import app.dialog.DialogBuilder
import app.ids.ResourceIds

object NumberInputDialog {

    fun show(context: Context, handler: (String) -> Unit) {
        DialogBuilder(context)
            .setTitle(ResourceIds.numberDialogTitle)
            .setMessage(ResourceIds.numberDialogMessage)
            .decorateInput { it.inputType = InputType.TYPE_CLASS_NUMBER }
            .setInputButton(ResourceIds.dialogInputConfirm, handler)
            .setCancelable(true)
            .show()
    }

}
