/*
 * Wraps a PrescriptionBridge so that some navigation calls first request an Android activity and
 * are then passed on through super. Four overrides start LaunchingBridgeActivity only when
 * NativeToJsBridge reports that it is not ready. invoicePatient and startPrescription start
 * BridgeInActionActivity on every call, whatever the bridge state. startActivity only queues the
 * launch, so the delegated call runs straight after the request is made, not after the screen
 * appears.
 */
package app.navigation

import android.content.Context
import app.bridge.NativeToJsBridge
import billing.PrescriptionBridge
import com.dornebex.albusair.bridge.session.BridgeSessionMode
import com.dornebex.albusair.scenes.bridge.BridgeInActionActivity
import com.dornebex.albusair.scenes.bridge.LaunchingBridgeActivity
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.google.gson.JsonObject
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class LaunchingBridgeNavigator internal constructor(
    private val context: Context,
    private val nativeToJsBridge: NativeToJsBridge,
    navigator: PrescriptionBridge
) : ForwardingNavigator(navigator) {

    private fun launchIfNeeded() {
        // When the bridge is already ready, no activity is started and the call goes straight
        // through.
        if (!nativeToJsBridge.isReady()) {
            context.startActivity(LaunchingBridgeActivity.createIntent())
        }
    }

    override fun savePatientInfo(patientId: CabinetObjIdentifier, info: JsonObject) {
        launchIfNeeded()
        super.savePatientInfo(patientId, info)
    }

    override fun editPrescriptionToInvoice(prescriptionId: CabinetObjIdentifier, scope: BridgeSessionMode.InvoiceScope?) {
        launchIfNeeded()
        super.editPrescriptionToInvoice(prescriptionId, scope)
    }

    override fun printPrescription(prescriptionId: CabinetObjIdentifier) {
        launchIfNeeded()
        super.printPrescription(prescriptionId)
    }

    override fun invoicePatient(patientId: CabinetObjIdentifier, isResumingSession: Boolean) {
        // Unconditional: BridgeInActionActivity is started even when the bridge is ready.
        context.startActivity(BridgeInActionActivity.createIntent())
        super.invoicePatient(patientId, isResumingSession)
    }

    override fun startPrescription(prescriptionId: CabinetObjIdentifier, isNewPrescription: Boolean) {
        context.startActivity(BridgeInActionActivity.createIntent())
        super.startPrescription(prescriptionId, isNewPrescription)
    }

    override fun prepareNewPrescriptionFor(patientId: CabinetObjIdentifier, rdvId: CabinetObjIdentifier?) {
        launchIfNeeded()
        super.prepareNewPrescriptionFor(patientId, rdvId)
    }

    companion object LaunchingBridgeNavigatorFactory : KoinComponent {

        /**
         * The Context and the bridge come from Koin, and the receiver is the bridge that is
         * wrapped.
         */
        fun PrescriptionBridge.createNavigator(): LaunchingBridgeNavigator {
            return LaunchingBridgeNavigator(
                get<Context>(),
                get<NativeToJsBridge>(),
                this
            )
        }
    }
}
