/*
 * Builds and shows one confirmation dialog for a prescription-linked item, choosing its message
 * resource by a flag and running the caller's callback from the confirm button lambda.
 */
package app.dialog

import android.content.Context
import app.ids.ResourceIds

object PrescriptionDialogs {

    /**
     * Confirmation dialog whose message depends on whether the item is associated to
     * multiple prescriptions.
     */
    fun showPrescriptionConfirm(context: Context, isAssociatedToMultiplePrescriptions: Boolean, onConfirm: () -> Unit) {
        DialogBuilder(context)
            .setTitle(ResourceIds.confirmation_title)
            .setMessage(
                if (isAssociatedToMultiplePrescriptions) {
                    ResourceIds.prescription_multiple_message
                } else {
                    ResourceIds.prescription_single_message
                }
            )
            .setThirdButton(ResourceIds.prescription_confirm) {
                onConfirm()
            }
            .setDismissButton(ResourceIds.cancel)
            .show()
    }
}
