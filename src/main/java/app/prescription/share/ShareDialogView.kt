/*
 * Shows export and share dialogs on an attached activity and passes the user's choices back to the
 * presenter. The activity is held only between attach and detach, and every dialog or intent call
 * is skipped while none is attached. A successful export offers a share button that sends the
 * prepared file through a mail chooser. A failed export offers a retry that asks the presenter to
 * export the same record again.
 */
package app.prescription.share

import android.app.Activity
import android.content.Intent
import androidx.core.content.FileProvider
import app.dialog.DialogBuilder
import app.ids.ResourceIds
import records.CabinetRecord
import records.PrecisionShare

class ShareDialogView(val presenter: SharePresenter) : ShareView {

    /**
     * Nullable so that, after detach, dialog requests arriving from the presenter are dropped
     * rather than shown.
     */
    private var activity: Activity? = null

    // Offers to retry the export after it failed.
    override fun showExportError(precision: CabinetRecord) {
        activity?.also { activity ->
            DialogBuilder(activity)
                    .setMessage(ResourceIds.exportErrorMessage)
                    .setFourthButton(ResourceIds.retryLabel) { presenter.exportRecord(precision) }
                    .setThirdButton(ResourceIds.exportErrorCloseLabel)
                    .show()
        }
    }

    fun attach(activity: Activity) {
        this.activity = activity
    }

    fun detach() {
        activity = null
    }

    private fun startShareIntent(sharedPrecision: PrecisionShare) {
        activity?.also { activity ->
            val uri = FileProvider.getUriForFile(activity, "com.dornebex.albusair.fileprovider", sharedPrecision.file)
            activity.startActivity(Intent.createChooser(
                    Intent(Intent.ACTION_SEND)
                            .setType("message/rfc822")
                            .putExtra(Intent.EXTRA_STREAM, uri)
                            .putExtra(Intent.EXTRA_EMAIL, arrayOf(sharedPrecision.recipient))
                            .putExtra(Intent.EXTRA_SUBJECT, sharedPrecision.subject)
                    , activity.getString(ResourceIds.shareChooserTitle)
            )
            )
        }
    }

    override fun showShareDialog(sharedPrecision: PrecisionShare) {
        activity?.also { activity ->
            DialogBuilder(activity)
                    .setTitle(ResourceIds.shareDialogTitle)
                    .setMessage(ResourceIds.shareDialogMessage)
                    .setFourthButton(ResourceIds.shareLabel) { startShareIntent(sharedPrecision) }
                    .setThirdButton(ResourceIds.shareDialogCloseLabel)
                    .show()
        }
    }
}
