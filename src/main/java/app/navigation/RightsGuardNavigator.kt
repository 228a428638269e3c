/*
 * Stops prescription entry when the rights decider denies CREATE_STANDARD for the patient's
 * cabinet, and announces the refusal with an app broadcast instead of forwarding. Only
 * inputPrescription is overridden, so all other calls go straight through ForwardingNavigator.
 */
package app.navigation

import android.content.Context
import billing.PrescriptionBridge
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.scenes.prescription.infos.models.PrescriptionInfosData
import com.dornebex.albusair.utils.ReceiverFactory
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import permissions.Permission
import permissions.RightsDecider

/**
 * Envoie une diffusion de blocage si le remplaçant ne peut pas créer d'ordonnance standard
 * (hors ISOLATED_CARE).
 */
class RightsGuardNavigator(
        private val rightsDecider: RightsDecider,
        private val context: Context,
        navigator: PrescriptionBridge
) : ForwardingNavigator(navigator) {

    override fun inputPrescription(
        patientId: CabinetObjIdentifier,
        inputType: PrescriptionInfosData.PrescriptionInputType,
        successHandler: () -> Unit
    ) {
        // The `&&` short-circuits, so the rights decider is not even consulted for ISOLATED_CARE.
        // Any other input type is forwarded only if CREATE_STANDARD is not denied for that
        // cabinetId.
        if (inputType != PrescriptionInfosData.PrescriptionInputType.ISOLATED_CARE && rightsDecider.isDenied(
                Permission.ActionPermission(
                    patientId.cabinetId,
                    Permission.ActionPermission.Kind.CREATE_STANDARD
                )
            )
        ) {
            // On refusal, successHandler is never called and nothing is forwarded. Only the
            // package broadcast reports the outcome.
            context.sendBroadcast(
                    ReceiverFactory.createPackageIntent("com.dornebex.albusair.ACTION_SUBSTITUTE_CANNOT_CREATE_PRESCRIPTION")
            )
        } else {
            super.inputPrescription(patientId, inputType, successHandler)
        }
    }

    companion object : KoinComponent {
        /**
         * No return type is declared, so this yields RightsGuardNavigator rather than
         * PrescriptionBridge.
         */
        fun PrescriptionBridge.create() = RightsGuardNavigator(
                get<RightsDecider>(),
                get<Context>(),
                this
        )
    }
}
