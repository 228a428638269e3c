/*
 * Wraps a PrescriptionBridge in a ForwardingNavigator subclass that puts one check in front of a
 * set of bridge calls. Each override sends its super call through runIfAllowed, so a denied call
 * is dropped and the override still returns Unit. The companion's create extension builds the
 * wrapper and takes the CabinetFeatureDecider from Koin.
 */
package app.navigation

import app.permission.CabinetFeatureDecider
import billing.PrescriptionBridge
import com.dornebex.albusair.models.enums.prescriptions.SpecialityCode
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * Forwards bridge callbacks only when the user is a nurse or the user state is synced.
 */
class NurseSessionBridgeNavigator(
    navigator: PrescriptionBridge,
    private val userStateDecider: CabinetFeatureDecider,
) : ForwardingNavigator(navigator) {

    /**
     * Runs block at once, on the caller's thread, and only when the check passes; otherwise
     * nothing happens and no error is raised, so a caller cannot tell a dropped call from a
     * forwarded one.
     */
    private fun runIfAllowed(block: () -> Unit) {
        // hasSpeciality(INFIRMIER) is checked first; when it returns true, isSynced is never
        // called because || short-circuits.
        if (userStateDecider.hasSpeciality(SpecialityCode.INFIRMIER) || userStateDecider.isSynced()) {
            block()
        }
    }

    /**
     * The expression-bodied overrides return whatever runIfAllowed returns, which is Unit.
     */
    override fun openPrescriptionList(callbackId: String) = runIfAllowed { super.openPrescriptionList(callbackId) }

    override fun closePrescription(callbackId: String) = runIfAllowed { super.closePrescription(callbackId) }

    override fun selectTreatment(callbackId: String, treatmentId: String) = runIfAllowed { super.selectTreatment(callbackId, treatmentId) }

    override fun selectAgreement(callbackId: String, agreementId: String) = runIfAllowed { super.selectAgreement(callbackId, agreementId) }

    override fun cancelPrescription(callbackId: String) = runIfAllowed { super.cancelPrescription(callbackId) }

    override fun finishSession(callbackId: String) = runIfAllowed {
        super.finishSession(callbackId)
    }

    override fun navigateToView(callbackId: String, view: String, lineNumber: Int) = runIfAllowed {
        super.navigateToView(callbackId, view, lineNumber)
    }

    override fun requestSignature(callbackId: String) = runIfAllowed {
        super.requestSignature(callbackId)
    }

    override fun openInvoice(callbackId: String, view: String, invoiceNumber: String) = runIfAllowed {
        super.openInvoice(callbackId, view, invoiceNumber)
    }

    override fun dismissDialog(callbackId: String) = runIfAllowed {
        super.dismissDialog(callbackId)
    }

    override fun showError(callbackId: String) = runIfAllowed {
        super.showError(callbackId)
    }

    /**
     * create stacks this check on top of an existing bridge; get() resolves the decider from Koin
     * on each create call.
     */
    companion object FACTORY : KoinComponent {
        fun PrescriptionBridge.create(): PrescriptionBridge =
            NurseSessionBridgeNavigator(this, get())
    }
}
