/*
 * Builds a non-cancelable dialog with the same title as the scan-and-close variant but only a scan
 * button. Unlike that variant, pressing the button logs no analytics event.
 */
package app.dialogs2

import android.content.Context
import app.dialog.DialogBuilder
import app.ids.ResourceIds

internal object ScanOnlyDialogFactory {
    fun buildScanDialog(
        context: Context,
        scanHandler: () -> Unit
    ): DialogBuilder {
        return DialogBuilder(context)
            .setCancelable(false)
            .setTitle(ResourceIds.flashMutuelleTitle)
            .setMessage(ResourceIds.scanOnlyMessage)
            .setFourthButton(
                ResourceIds.scanButton
            ) { scanHandler() }
    }
}
