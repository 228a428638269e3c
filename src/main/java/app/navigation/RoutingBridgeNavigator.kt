/*
 * Implements PrescriptionBridge by choosing, on each call, one of two wrapped bridges. Most
 * methods forward straight to defaultNavigator. editPrescriptionToInvoice, printPrescription,
 * openAppointment and renewPrescriptions go through dispatch instead, which evaluates a condition
 * at call time and forwards to atlNavigator when it is true. The class keeps no state of its own,
 * so a change in the user's state or in the predicate's answer affects the very next routed call.
 */
package app.navigation

import billing.PrescriptionBridge
import billing.RenewParameters
import app.filter.planning.MobileWithoutSyroLia
import app.permission.CabinetFeatureDecider
import com.dornebex.albusair.bridge.session.BridgeSessionMode
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.scenes.prescription.infos.models.PrescriptionInfosData
import com.google.gson.JsonObject
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import predicate.Predicate

class RoutingBridgeNavigator internal constructor(
    private val defaultNavigator: PrescriptionBridge,
    private val atlNavigator: PrescriptionBridge,
    private val isSyroNix: Predicate<CabinetObjIdentifier>,
    private val userStateDecider: CabinetFeatureDecider
) : PrescriptionBridge {

    override fun savePatientInfo(patientId: CabinetObjIdentifier, info: JsonObject) {
        defaultNavigator.savePatientInfo(patientId, info)
    }

    override fun respond(callbackId: String, data: Any) {
        defaultNavigator.respond(callbackId, data)
    }

    /**
     * Routed by the prescription itself, through the injected predicate, which the factory
     * resolves as a MobileWithoutSyroLia.
     */
    override fun editPrescriptionToInvoice(prescriptionId: CabinetObjIdentifier, scope: BridgeSessionMode.InvoiceScope?) =
        dispatch({ isSyroNix.apply(prescriptionId) }) {
            // This is the only routed method whose condition depends on the object being acted on.
            // The other three depend only on the user's state.
            it.editPrescriptionToInvoice(prescriptionId, scope)
        }

    override fun openPatientList(callbackId: String) =
        defaultNavigator.openPatientList(callbackId)

    override fun openPrescriptionList(callbackId: String) =
        defaultNavigator.openPrescriptionList(callbackId)

    override fun closePrescription(callbackId: String) =
        defaultNavigator.closePrescription(callbackId)

    override fun selectTreatment(callbackId: String, treatmentId: String) =
        defaultNavigator.selectTreatment(callbackId, treatmentId)

    override fun selectAgreement(callbackId: String, agreementId: String) =
        defaultNavigator.selectAgreement(callbackId, agreementId)

    override fun printPrescription(prescriptionId: CabinetObjIdentifier) =
        dispatch({ userStateDecider.isHolderOnly() }) {
            it.printPrescription(prescriptionId)
        }

    override fun cancelPrescription(callbackId: String) =
        defaultNavigator.cancelPrescription(callbackId)

    override fun finishSession(callbackId: String) =
        defaultNavigator.finishSession(callbackId)

    override fun invoicePatient(patientId: CabinetObjIdentifier, isResumingSession: Boolean) {
        defaultNavigator.invoicePatient(patientId, isResumingSession)
    }

    override fun getPatientInfo(callbackId: String) {
        defaultNavigator.getPatientInfo(callbackId)
    }

    override fun navigateToView(callbackId: String, view: String, lineNumber: Int) =
        defaultNavigator.navigateToView(callbackId, view, lineNumber)

    override fun openAppointment(rdvId: CabinetObjIdentifier) =
        dispatch({ userStateDecider.isHolderOnly() }) {
            // Routed by the same holder-only check as printing.
            it.openAppointment(rdvId)
        }

    override fun confirmPrescription(callbackId: String) =
        defaultNavigator.confirmPrescription(callbackId)

    /**
     * Never routed, so even a holder-only user starts prescriptions through the default navigator.
     */
    override fun startPrescription(prescriptionId: CabinetObjIdentifier, isNewPrescription: Boolean) =
        defaultNavigator.startPrescription(prescriptionId, isNewPrescription)

    override fun requestSignature(callbackId: String) =
        defaultNavigator.requestSignature(callbackId)

    override fun openInvoice(callbackId: String, view: String, invoiceNumber: String) =
        defaultNavigator.openInvoice(callbackId, view, invoiceNumber)

    override fun inputPrescription(
        patientId: CabinetObjIdentifier,
        inputType: PrescriptionInfosData.PrescriptionInputType,
        successHandler: () -> Unit
    ) = defaultNavigator.inputPrescription(patientId, inputType, successHandler)

    override fun prepareNewPrescriptionFor(
        patientId: CabinetObjIdentifier,
        rdvId: CabinetObjIdentifier?
    ) {
        defaultNavigator.prepareNewPrescriptionFor(patientId, rdvId)
    }

    override suspend fun <E> runInSession(
        patientId: CabinetObjIdentifier,
        block: suspend () -> E
    ): E = defaultNavigator.runInSession(patientId, block)

    override fun dismissDialog(callbackId: String) =
        defaultNavigator.dismissDialog(callbackId)

    override fun showError(callbackId: String) =
        defaultNavigator.showError(callbackId)

    override fun reloadView(callbackId: String) =
        defaultNavigator.reloadView(callbackId)

    override fun renewPrescriptions(params: RenewParameters) =
        dispatch({ userStateDecider.isHolderOnly() }) {
            // Renewal follows the holder-only check, using the prescription id carried in params.
            it.renewPrescriptions(params)
        }

    // Runs the block on the ATL navigator when the predicate holds, otherwise on the default one
    private fun <R> dispatch(
        shouldUseAtlNavigatorPredicate: () -> Boolean,
        block: (PrescriptionBridge) -> R
    ): R = if (shouldUseAtlNavigatorPredicate()) {
        // The condition lambda is evaluated only here, once per call. The block is invoked exactly
        // once with the chosen navigator, and its result is returned unchanged.
        block(atlNavigator)
    } else {
        block(defaultNavigator)
    }

    companion object RoutingBridgeNavigatorFactory : KoinComponent {
        /**
         * The receiver becomes the default navigator and the argument the ATL one. The result is
         * typed as the plain PrescriptionBridge interface.
         */
        fun PrescriptionBridge.createNavigator(
            atlNavigator: PrescriptionBridge
        ): PrescriptionBridge = RoutingBridgeNavigator(
            this,
            atlNavigator,
            get<MobileWithoutSyroLia>() as Predicate<CabinetObjIdentifier>,
            get<CabinetFeatureDecider>()
        )
    }
}
