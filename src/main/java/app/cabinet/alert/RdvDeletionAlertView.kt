/*
 * Android side of the rdv deletion contract: each outcome finishes the attached activity with its
 * own result code, and the confirmation case opens a dialog whose confirm calls back into the
 * presenter.
 */
package app.cabinet.alert

import android.app.Activity
import androidx.fragment.app.Fragment
import app.dialog.PrescriptionDialogs
import app.prescription.usecase.GetPrescriptionsWithUniqueRdvUseCase.GetPrescriptionsWithUniqueRdvData
import com.dornebex.albusair.utils.finishWithResult

class RdvDeletionAlertView(
    val presenter: RdvDeletionAlertContract.Presenter
) : RdvDeletionAlertContract.View {

    /**
     * Null before attach and after detach, and then every show method does nothing.
     */
    private var activity: Activity? = null
    private var fragment: Fragment? = null

    override fun showMultiplePrescriptionsAlert() {
        // The caller tells outcomes apart by code: 116 for several prescriptions, 115 for one, 114
        // for none.
        activity?.let { activity ->
            activity.finishWithResult(
                resultCode = 116,
            )
        }
    }

    override fun showDeletionAlert(data: GetPrescriptionsWithUniqueRdvData) {
        activity?.let { activity ->
            PrescriptionDialogs.showPrescriptionConfirm(
                context = activity,
                isAssociatedToMultiplePrescriptions = data.getIsAssociatedToMultiplePrescriptions(),
                onConfirm = {
                    presenter.onConfirmDeleteClick(data)
                }
            )
        }
    }

    fun attach(activity: Activity) {
        this.activity = activity
    }

    /**
     * Clearing here keeps the view from holding a reference to an activity that has gone away.
     */
    fun detach() {
        activity = null
        fragment = null
    }

    override fun showSinglePrescriptionAlert() {
        activity?.let { activity ->
            activity.finishWithResult(resultCode = 115)
        }
    }

    override fun showNoPrescriptionAlert() {
        activity?.let { activity ->
            activity.finishWithResult(resultCode = 114)
        }
    }

}
