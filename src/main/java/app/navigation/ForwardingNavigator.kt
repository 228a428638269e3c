/*
 * Implements PrescriptionBridge by passing each call, with its arguments unchanged, to the
 * navigator given at construction, and returns whatever that navigator returns. The class is open
 * so that decorators such as PromoLeadNavigator and SyncingNavigator can override selected calls.
 * Such an override runs its own step and then calls super to continue down the chain. Because each
 * decorator wraps another PrescriptionBridge, several decorators can be stacked around one inner
 * navigator.
 */
package app.navigation

import billing.PrescriptionBridge
import billing.RenewParameters
import com.dornebex.albusair.bridge.session.BridgeSessionMode
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.scenes.prescription.infos.models.PrescriptionInfosData
import com.google.gson.JsonObject

/**
 * Forwards every navigation call to the wrapped navigator; subclasses override single calls.
 */
open class ForwardingNavigator constructor(
    innerNavigator: PrescriptionBridge
) : PrescriptionBridge {
    /**
     * The only state: the wrapped navigator, which receives every call not overridden by a
     * subclass.
     */
    private val delegate: PrescriptionBridge = innerNavigator

    /**
     * Expression bodies make each override return the delegate's result type and value directly.
     */
    override fun savePatientInfo(patientId: CabinetObjIdentifier, info: JsonObject) =
        delegate.savePatientInfo(patientId, info)

    override fun respond(callbackId: String, data: Any) =
        delegate.respond(callbackId, data)

    /**
     * The nullable scope is forwarded as is, null included.
     */
    override fun editPrescriptionToInvoice(prescriptionId: CabinetObjIdentifier, scope: BridgeSessionMode.InvoiceScope?) =
        delegate.editPrescriptionToInvoice(prescriptionId, scope)

    override fun openPatientList(callbackId: String) =
        delegate.openPatientList(callbackId)

    override fun openPrescriptionList(callbackId: String) =
        delegate.openPrescriptionList(callbackId)

    override fun closePrescription(callbackId: String) =
        delegate.closePrescription(callbackId)

    override fun selectTreatment(callbackId: String, treatmentId: String) =
        delegate.selectTreatment(callbackId, treatmentId)

    override fun selectAgreement(callbackId: String, agreementId: String) =
        delegate.selectAgreement(callbackId, agreementId)

    override fun printPrescription(prescriptionId: CabinetObjIdentifier) =
        delegate.printPrescription(prescriptionId)

    override fun cancelPrescription(callbackId: String) =
        delegate.cancelPrescription(callbackId)

    override fun finishSession(callbackId: String) =
        delegate.finishSession(callbackId)

    override fun invoicePatient(patientId: CabinetObjIdentifier, isResumingSession: Boolean) =
        delegate.invoicePatient(patientId, isResumingSession)

    override fun getPatientInfo(callbackId: String) =
        delegate.getPatientInfo(callbackId)

    /**
     * view and lineNumber pass through untouched; their meaning is left to the delegate.
     */
    override fun navigateToView(callbackId: String, view: String, lineNumber: Int) =
        delegate.navigateToView(callbackId, view, lineNumber)

    override fun openAppointment(rdvId: CabinetObjIdentifier) =
        delegate.openAppointment(rdvId)

    override fun confirmPrescription(callbackId: String) =
        delegate.confirmPrescription(callbackId)

    override fun startPrescription(prescriptionId: CabinetObjIdentifier, isNewPrescription: Boolean) =
        delegate.startPrescription(prescriptionId, isNewPrescription)

    override fun requestSignature(callbackId: String) =
        delegate.requestSignature(callbackId)

    override fun openInvoice(callbackId: String, view: String, invoiceNumber: String) =
        delegate.openInvoice(callbackId, view, invoiceNumber)

    /**
     * The success handler is handed on unchanged, so the delegate alone decides whether and when
     * it runs.
     */
    override fun inputPrescription(
        patientId: CabinetObjIdentifier,
        inputType: PrescriptionInfosData.PrescriptionInputType,
        successHandler: () -> Unit
    ) = delegate.inputPrescription(patientId, inputType, successHandler)

    override fun prepareNewPrescriptionFor(patientId: CabinetObjIdentifier, rdvId: CabinetObjIdentifier?) =
        delegate.prepareNewPrescriptionFor(patientId, rdvId)

    /**
     * Suspends for as long as the delegate's runInSession does, and returns the E it produces from
     * block.
     */
    override suspend fun <E> runInSession(patientId: CabinetObjIdentifier, block: suspend () -> E) =
        delegate.runInSession(patientId, block)

    override fun dismissDialog(callbackId: String) =
        delegate.dismissDialog(callbackId)

    override fun showError(callbackId: String) =
        delegate.showError(callbackId)

    override fun reloadView(callbackId: String) =
        delegate.reloadView(callbackId)

    /**
     * The last forwarded call; a new PrescriptionBridge method needs a matching override here, or
     * this class fails to compile as a concrete implementation.
     */
    override fun renewPrescriptions(params: RenewParameters) =
        delegate.renewPrescriptions(params)
}
