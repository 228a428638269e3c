/*
 * Drives the prescription info view. A caller sets the view through setValue and sets patientId,
 * then calls start, which shows content or a permission-denied state depending on the feature
 * decider. navigateToInput logs the chosen input mode and hands off to the bridge. When the bridge
 * calls back, the view shows the info that matches that mode. stop cancels the job that start
 * created.
 */
package prescription.presenter

import analytics.Analytics
import android.os.Bundle
import app.permission.CabinetFeatureDecider
import billing.PrescriptionBridge
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.scenes.prescription.infos.models.PrescriptionInfosData
import com.dornebex.albusair.scenes.prescription.infos.models.PrescriptionInfosData.PrescriptionInputType.ISOLATED_CARE
import com.dornebex.albusair.utils.withString
import kotlinx.coroutines.Job

class PrescriptionInfosPresenterImpl(
    private val bridgeNavigator: PrescriptionBridge,
    private val userStateDecider: CabinetFeatureDecider
) : PrescriptionInfosPresenter {

    /**
     * Both lateinit fields must be assigned before start or navigateToInput, otherwise access
     * throws UninitializedPropertyAccessException.
     */
    override lateinit var view: PrescriptionView
    override lateinit var patientId: CabinetObjIdentifier

    private var job: Job = Job()

    override fun setValue(value: PrescriptionView) {
        view = value
    }

    override fun navigateToInput(inputType: PrescriptionInfosData.PrescriptionInputType) {
        // ISOLATED_CARE logs "isolated_to_bill" and every other input type logs "atl".
        Analytics.logEvent(
            "prescription_tunnel_mode",
            Bundle().withString("value", if (inputType == ISOLATED_CARE) "isolated_to_bill" else "atl")
        )
        bridgeNavigator.inputPrescription(patientId, inputType) {
            if (inputType == ISOLATED_CARE) view.showIsolatedCareInfo() else view.showStandardInfo()
        }
    }

    override fun start() {
        // A cancelled Job cannot be restarted, so each start replaces the one that stop cancelled.
        job = Job()
        // The with block brings the isAllowed extension from CabinetFeatureDecider's companion
        // into scope.
        if (with(CabinetFeatureDecider) { userStateDecider.isAllowed() }) {
            view.showContent()
            view.setSectionVisibility(withSection = false, visible = true)
        } else {
            view.showPermissionDenied()
            view.setSectionVisibility(withSection = true, visible = false)
        }
    }

    override fun stop() {
        job.cancel()
    }
}
