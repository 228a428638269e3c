package billing

import com.dornebex.albusair.bridge.session.BridgeSessionMode
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.scenes.prescription.infos.models.PrescriptionInfosData
import com.google.gson.JsonObject

/**
 * Methods taking a callbackId are paired with their result by that id, which respond also takes.
 */
interface PrescriptionBridge {

	/**
	 * info is passed as JsonObject and stored against the given patientId.
	 */
	fun savePatientInfo(patientId: CabinetObjIdentifier, info: JsonObject)

	/**
	 * Answers the pending call identified by callbackId.
	 */
	fun respond(callbackId: String, data: Any)

	// @param prescriptionId: the ID of the prescription to convert to invoice
	fun editPrescriptionToInvoice(prescriptionId: CabinetObjIdentifier, scope: BridgeSessionMode.InvoiceScope? = null)

	// @param callbackId: a transaction identifier that pairs this invocation and its result
	fun openPatientList(callbackId: String)

	// @param callbackId: a transaction identifier that pairs this invocation and its result
	fun openPrescriptionList(callbackId: String)

	// @param callbackId: a transaction identifier that pairs this invocation and its result
	fun closePrescription(callbackId: String)

	// @param callbackId: a transaction identifier that pairs this invocation and its result
	// @param treatmentId: the treatment to add in the prescription
	fun selectTreatment(callbackId: String, treatmentId: String)

	// @param callbackId: a transaction identifier that pairs this invocation and its result
	// @param agreementId: the agreement to add in the prescription
	fun selectAgreement(callbackId: String, agreementId: String)

	// Print prescription
	fun printPrescription(prescriptionId: CabinetObjIdentifier)

	// @param callbackId: a transaction identifier that pairs this invocation and its result
	fun cancelPrescription(callbackId: String)

	// @param callbackId: a transaction identifier that pairs this invocation and its result
	fun finishSession(callbackId: String)

	// @param patientId: the ID of the patient to invoice
	fun invoicePatient(patientId: CabinetObjIdentifier, isResumingSession: Boolean = false)

	// @param callbackId: a transaction identifier that pairs this invocation and its result
	fun getPatientInfo(callbackId: String)

	// @param callbackId: a transaction identifier that pairs this invocation and its result
	fun navigateToView(callbackId: String, view: String, lineNumber: Int)

	// @param rdvId: the ID of the rendez vous (appointment) to open
	fun openAppointment(rdvId: CabinetObjIdentifier)

	// @param callbackId: a transaction identifier that pairs this invocation and its result
	fun confirmPrescription(callbackId: String)

	// @param prescriptionId: the ID of the prescription to load
	fun startPrescription(prescriptionId: CabinetObjIdentifier, isNewPrescription: Boolean)

	// @param callbackId: a transaction identifier that pairs this invocation and its result
	fun requestSignature(callbackId: String)

	// @param callbackId: a transaction identifier that pairs this invocation and its result
	fun openInvoice(callbackId: String, view: String, invoiceNumber: String)

	// @param inputType: the source of the data for prescription creation
	// @param successHandler: called when the prescription creation is finished
	fun inputPrescription(patientId: CabinetObjIdentifier, inputType: PrescriptionInfosData.PrescriptionInputType, successHandler: () -> Unit)

	/**
	 * rdvId defaults to null, so callers without an appointment may omit it.
	 */
	fun prepareNewPrescriptionFor(patientId: CabinetObjIdentifier, rdvId: CabinetObjIdentifier? = null)

	/**
	 * Suspends while block runs in the session of patientId and returns the value block produces.
	 */
	suspend fun <E> runInSession(patientId: CabinetObjIdentifier, block: suspend () -> E) : E

	// @param callbackId: a transaction identifier that pairs this invocation and its result
	fun dismissDialog(callbackId: String)

	// @param callbackId: a transaction identifier that pairs this invocation and its result
	fun showError(callbackId: String)

	// @param callbackId: a transaction identifier that pairs this invocation and its result
	fun reloadView(callbackId: String)

	/**
	 * params holds the prescription to renew and, optionally, new begin dates keyed by treatment
	 * identifier.
	 */
	fun renewPrescriptions(params: RenewParameters)
}
