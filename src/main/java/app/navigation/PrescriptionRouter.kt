/*
 * Wraps a PrescriptionBridge and changes only how a new prescription starts. When the cabinet
 * feature decider allows it and the user is not an admin, inputPrescription runs with the STANDARD
 * type, and its callback opens the ATL add screen and logs the tunnel mode. Every other case, and
 * every other bridge call, goes to the inner navigator. The companion extension wraps its receiver
 * and takes the context and decider from Koin.
 */
package app.navigation

import analytics.Analytics
import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.permission.CabinetFeatureDecider
import billing.PrescriptionBridge
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.scenes.prescription.atl.add.AddSyroNixActivity
import com.dornebex.albusair.scenes.prescription.infos.models.PrescriptionInfosData
import com.dornebex.albusair.utils.withString
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class PrescriptionRouter(
    private val context: Context,
    private val userStateDecider: CabinetFeatureDecider,
    private val innerNavigator: PrescriptionBridge,
) : PrescriptionBridge by innerNavigator {
    override fun prepareNewPrescriptionFor(patientId: CabinetObjIdentifier, rdvId: CabinetObjIdentifier?) {
        if (userStateDecider.isAllowed() && !userStateDecider.isAdmin()) {
            // The ATL prescription screen opens once the prescription input succeeds
            inputPrescription(patientId, PrescriptionInfosData.PrescriptionInputType.STANDARD) {
                // NEW_TASK is added because the injected context may not be an Activity.
                val intent = AddSyroNixActivity.createIntent(patientId, rdvId).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
                // Because the event is logged inside the callback, an input that never completes
                // logs nothing.
                Analytics.logEvent("prescription_tunnel_mode", Bundle().withString("value", "atl"))
            }
        } else {
            // Admins, and users the decider does not allow, keep the inner navigator's flow.
            innerNavigator.prepareNewPrescriptionFor(patientId, rdvId)
        }
    }

    companion object : KoinComponent {
        /**
         * Unlike the AI wrapper's factory, this one returns the concrete router type.
         */
        fun PrescriptionBridge.createNavigator(): PrescriptionRouter {
            return PrescriptionRouter(
                context = get(),
                userStateDecider = get(),
                innerNavigator = this,
            )
        }
    }
}
