/*
 * Builds a non-cancelable dialog that offers a scan button and a close button. Both buttons go
 * through a shared listener factory, which logs one analytics event before running its handler.
 * Both paths report under the same event name, and only the event value tells the two choices
 * apart.
 */
package app.dialogs2

import android.content.Context
import android.os.Bundle
import android.view.View
import analytics.Analytics
import app.dialog.DialogBuilder
import app.ids.ResourceIds
import com.dornebex.albusair.utils.toLong
import com.dornebex.albusair.utils.withLong

internal object ScanAndCloseDialogFactory {
    /**
     * The flag passed here becomes the event's value: true for the scan button and false for
     * close. Logging always happens before the handler is invoked.
     */
    private fun createClickListener(
        eventValue: Boolean,
        handler: () -> Unit
    ): (View) -> Unit = {
        Analytics.logEvent(
            "common_flashmutuelle_scan",
            Bundle().withLong(
                "value",
                eventValue.toLong()
            )
        )
        handler()
    }

    fun buildDialog(
        context: Context,
        closeHandler: () -> Unit,
        scanHandler: () -> Unit
    ): DialogBuilder {
        return DialogBuilder(context)
            .setCancelable(false)
            .setTitle(ResourceIds.flashMutuelleTitle)
            .setMessage(ResourceIds.scanOrCloseMessage)
            .setFourthButton(
                ResourceIds.scanButton,
                createClickListener(true, scanHandler)
            )
            .setFirstButton(
                ResourceIds.closeButton,
                createClickListener(false, closeHandler)
            )
    }
}
