/*
 * Builds a non-cancelable dialog with a message and a single first button that runs the given
 * handler, then returns the builder to the caller.
 */
package app.dialogs2

import android.content.Context
import app.dialog.DialogBuilder
import app.ids.ResourceIds

internal object CloseOnlyDialogFactory {
    fun buildCloseDialog(
        context: Context,
        handler: () -> Unit
    ): DialogBuilder {
        return DialogBuilder(context)
            .setCancelable(false)
            .setMessage(ResourceIds.flashMutuelleTitle)
            .setFirstButton(ResourceIds.closeOnlyButton) { handler() }
    }
}
