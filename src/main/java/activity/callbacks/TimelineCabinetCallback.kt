/*
 * When a patient or cabinet timeline activity starts, reads the cabinet id from its intent and
 * looks up that cabinet. The Timeline access dialog is shown for the cabinet only when its
 * associatedHpId is blank.
 */
package activity.callbacks

import android.app.Activity
import com.dornebex.albusair.scenes.common.callbacks.BaseLifecycleCallbacks
import com.dornebex.albusair.scenes.timeline.cabinet.CabinetTimelineActivity
import com.dornebex.albusair.scenes.timeline.patient.PatientTimelineActivity
import com.dornebex.albusair.utils.getCabinetId
import com.dornebex.albusair.utils.keepIf
import com.dornebex.albusair.utils.nullIfBlank
import app.dialog.CabinetDialogHelper
import org.koin.core.component.KoinComponent
import app.data2.CabinetModelRepository

class TimelineCabinetCallback(private val modelResolver: CabinetModelRepository) : BaseLifecycleCallbacks(), KoinComponent {

    override fun onActivityStarted(activity: Activity) {
        if (activity is PatientTimelineActivity || activity is CabinetTimelineActivity) {
            // A blank id or an unknown cabinet ends the chain with no dialog. keepIf then applies
            // the blank-associatedHpId condition before the dialog step.
            activity.intent.getCabinetId().nullIfBlank()?.let { cabinetId ->
                modelResolver.findCabinet(cabinetId)?.keepIf { it.associatedHpId.isBlank() }
            }?.let {
                CabinetDialogHelper.showCabinetDialog(activity, it, CabinetDialogHelper.AccessDialogType.Timeline)
            }
        }
    }
}
