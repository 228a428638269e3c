/*
 * Shows an overlay built from the view_confirm_cancel layout whose confirm and cancel buttons
 * forward clicks to the listener. The overlay passes itself to each callback, leaving it to the
 * listener to dismiss it or act further.
 */
package app.ui.dialog

import android.app.Activity
import android.view.View
import app.ids.IdResources
import app.ids.ViewIds
import app.ui.overlay.DismissableOverlay

class ConfirmCancelView(
    activity: Activity,
    private val listener: ConfirmCancelListener
) : DismissableOverlay(activity) {

    private val confirmButton: View = findViewById(ViewIds.confirm_button)
    private val cancelButton: View = findViewById(ViewIds.cancel_button)

    init {
        // Inside these lambdas this is the ConfirmCancelView, so the listener receives the overlay
        // it can dismiss.
        confirmButton.setOnClickListener { listener.onConfirm(this) }
        cancelButton.setOnClickListener { listener.onCancel(this) }
    }

    override fun getLayoutResId(): Int = IdResources.view_confirm_cancel

    interface ConfirmCancelListener {
        fun onConfirm(view: DismissableOverlay)
        fun onCancel(view: DismissableOverlay)
    }
}
