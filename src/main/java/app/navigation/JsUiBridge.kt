/*
 * Forwards prescription and invoicing requests to the JS engine and answers the engine's UI
 * callbacks. Outbound requests look up a model in the repository, or build a JsonObject, log it,
 * and run a `MobileUiProvider.singleton.ui2engine` call with the JSON inlined as the argument.
 * Callback answers find the callback registered under the given id and pass it a serialized
 * `ShowUiResult`. A few methods stay native: one starts `PrescriptionInfosActivity`, one runs a
 * success handler and one runs a suspend block. When a lookup returns null, the outbound methods
 * send nothing, except `openAppointment`, which throws.
 */
package app.navigation

import android.content.Context
import android.content.Intent
import app.bridge.NativeToJsBridge
import app.callbacks.CallbackRegistry
import app.data2.CabinetModelRepository
import app.logging.core.Logger
import app.logging.core.Logger.Helpers.logSeparator
import app.mapping.api.Transform
import billing.PrescriptionBridge
import billing.RenewParameters
import billing.TreatmentKind
import com.dornebex.albusair.bridge.models.ShowUiResult
import com.dornebex.albusair.bridge.session.BridgeSession
import com.dornebex.albusair.bridge.session.BridgeSessionMode
import com.dornebex.albusair.models.CabinetModel
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.scenes.prescription.infos.PrescriptionInfosActivity
import com.dornebex.albusair.scenes.prescription.infos.models.PrescriptionInfosData
import com.dornebex.albusair.utils.putPatientIdentifier
import com.dornebex.albusair.utils.putRdvIdentifier
import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import predicate.Predicate

/**
 * Bridge between the native app and the JS engine.
 * Implements [PrescriptionBridge] by forwarding prescription and invoicing requests to the JS engine
 * and answering its UI callbacks.
 */
class JsUiBridge(
    private val context: Context,
    private val bridgeSessionHolder: BridgeSession,
    private val modelResolver: CabinetModelRepository,
    private val callbackRepository: CallbackRegistry,
    private val logger: Logger,
    private val cabinetIdToSignatoryHpIdMapper: Transform<String, String>,
    private val jsModelFormatter: Transform<CabinetModel, JsonElement>,
    private val renewParamsFormatter: Transform<RenewParameters, JsonElement>,
    private val shouldEnablePartialPrescriptionModePredicate: Predicate<Any?>
) : PrescriptionBridge, KoinComponent {

    /**
     * Serializes callback results, so any Date in a `ShowUiResult` is written to second precision,
     * with no milliseconds and no time zone.
     */
    private val gson = GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create()
    /**
     * Resolved lazily from Koin on first use, so a `NativeToJsBridge` must be registered before
     * any outbound call runs.
     */
    private val nativeToJsBridge: NativeToJsBridge by inject()

    /**
     * If no callback is registered under the id, the result is dropped without error. Otherwise it
     * is converted to a JsonElement tree and handed to the callback.
     */
    private fun sendCallbackResult(callbackId: String, result: ShowUiResult) {
        callbackRepository.get(callbackId)?.let { callback -> callback(gson.toJsonTree(result)) }
    }

    /**
     * Only writes to the logger; each caller runs `nativeToJsBridge.execute` itself afterwards. It
     * uses a separate pretty-printing Gson, so logs are indented while callback payloads and the
     * date format are unaffected.
     */
    private fun logAndSend(message: String, param: JsonElement) {
        logger.logSeparator()
        logger.log(message)
        logger.log("Params: ")
        val prettyGson = GsonBuilder().setPrettyPrinting().create()
        val jsParamsJson = prettyGson.toJson(param)
        logger.log(jsParamsJson)
    }

    override fun savePatientInfo(patientId: CabinetObjIdentifier, info: JsonObject) {
        // The session data is stored before the patient lookup, so it is kept even when the
        // patient is missing and nothing reaches JS.
        bridgeSessionHolder.sessionData = info
        modelResolver.findPatient(patientId.objectId, patientId.cabinetId)
            ?.let { jsModelFormatter.apply(it) }
            ?.let { jsPatientData ->
                logAndSend("Create new prescription", jsPatientData)
                // The predicate is asked with a null argument. The Boolean is interpolated as a
                // bare `true` or `false` JS literal.
                val isPartialMode = shouldEnablePartialPrescriptionModePredicate.apply(null)
                // JsonElement's `toString` yields compact JSON, which the JS engine reads as an
                // object literal argument.
                nativeToJsBridge.execute("MobileUiProvider.singleton.ui2engine.createPrescription($jsPatientData, $isPartialMode)")
            }
    }

    override fun respond(callbackId: String, data: Any) {
        // Wraps the arbitrary data through `ShowUiResult.validate` before it is serialized for the
        // waiting callback.
        sendCallbackResult(callbackId, ShowUiResult.validate(data))
    }

    override fun editPrescriptionToInvoice(prescriptionId: CabinetObjIdentifier, scope: BridgeSessionMode.InvoiceScope?) {
        // A prescription missing from the repository, or one the formatter turns into null, ends
        // the call with no log and no JS execution.
        modelResolver.findPrescription(prescriptionId.objectId, prescriptionId.cabinetId)
            ?.let { jsModelFormatter.apply(it) }
            ?.let { jsPrescriptionData ->
                logAndSend("Edit prescription", jsPrescriptionData)
                nativeToJsBridge.execute("MobileUiProvider.singleton.ui2engine.editPrescriptionForInvoicing($jsPrescriptionData)")
            }
    }

    /**
     * Replies to the JS callback with the fixed `BACK` result; no native screen is opened here.
     */
    override fun openPatientList(callbackId: String) {
        sendCallbackResult(callbackId, ShowUiResult.BACK)
    }

    override fun openPrescriptionList(callbackId: String) {
        // Like the other `jump` replies, this tells the engine which view to show next; the view
        // name travels as a plain string.
        sendCallbackResult(callbackId, ShowUiResult.jump("PW_PEC_SelectPayingMode"))
    }

    override fun closePrescription(callbackId: String) {
        sendCallbackResult(callbackId, ShowUiResult.jump("PW_PEC_EditSupportedCareType"))
    }

    override fun selectTreatment(callbackId: String, treatmentId: String) {
        sendCallbackResult(callbackId, ShowUiResult.jump("PW_EditTreatment", treatmentId))
    }

    override fun selectAgreement(callbackId: String, agreementId: String) {
        sendCallbackResult(callbackId, ShowUiResult.jump("PW_EditTreatmentAgreement", agreementId))
    }

    override fun printPrescription(prescriptionId: CabinetObjIdentifier) {
        modelResolver
            .findPrescription(prescriptionId.objectId, prescriptionId.cabinetId)
            ?.let { jsModelFormatter.apply(it) }
            ?.let { jsPrescriptionData ->
                logAndSend("Edit prescription", jsPrescriptionData)
                // Same lookup as `editPrescriptionToInvoice` but a different engine entry point,
                // `editOrConsultPrescription`; both log "Edit prescription".
                nativeToJsBridge.execute("MobileUiProvider.singleton.ui2engine.editOrConsultPrescription($jsPrescriptionData)")
            }
    }

    override fun cancelPrescription(callbackId: String) {
        sendCallbackResult(callbackId, ShowUiResult.jump("PW_PEC_PrescriptionPaymentSummary"))
    }

    override fun finishSession(callbackId: String) {
        sendCallbackResult(callbackId, ShowUiResult.jump("PW_EditTreatment"))
    }

    override fun invoicePatient(patientId: CabinetObjIdentifier, isResumingSession: Boolean) {
        // Builds the engine's invoice request, `{"_invoicingMode": <INVOICE_PATIENT raw value>,
        // "_patientId": <objectId>, "_associatedHpId": <mapped id>}`, with the HP id derived from
        // the patient's cabinet id.
        val params = JsonObject().apply {
            addProperty("_invoicingMode", TreatmentKind.INVOICE_PATIENT.rawValue)
            addProperty("_patientId", patientId.objectId)
            addProperty("_associatedHpId", cabinetIdToSignatoryHpIdMapper.apply(patientId.cabinetId))
        }
        logAndSend("Invoice patient", params)
        nativeToJsBridge.execute("MobileUiProvider.singleton.ui2engine.createInvoice($params)")
    }

    override fun getPatientInfo(callbackId: String) {
        sendCallbackResult(callbackId, ShowUiResult.SKIP)
    }

    override fun navigateToView(callbackId: String, view: String, lineNumber: Int) {
        // The line number goes as the jump's second argument, alongside the view name chosen by
        // the caller.
        sendCallbackResult(callbackId, ShowUiResult.jump(view, lineNumber))
    }

    override fun openAppointment(rdvId: CabinetObjIdentifier) {
        // Unlike the other lookups, a missing appointment makes `checkNotNull` throw
        // `IllegalStateException` instead of silently doing nothing.
        val patientId = checkNotNull(
            modelResolver.findRdv(rdvId.objectId, rdvId.cabinetId)
                ?.let { CabinetObjIdentifier(it.patientId, it.cabinetId) }
        )
        // The patient id pairs the appointment's `patientId` with its `cabinetId`. The appointment
        // id is passed on so the activity receives both.
        prepareNewPrescriptionFor(patientId, rdvId)
    }

    override fun confirmPrescription(callbackId: String) {
        sendCallbackResult(callbackId, ShowUiResult.DELETE)
    }

    override fun startPrescription(prescriptionId: CabinetObjIdentifier, isNewPrescription: Boolean) {
        modelResolver.findPrescription(prescriptionId.objectId, prescriptionId.cabinetId)
            ?.let { prescription ->
                val params = JsonObject().apply {
                    // Unlike `invoicePatient`, this request uses isolated-care mode and names the
                    // prescription. The patient id comes from the stored prescription, not from
                    // the caller.
                    addProperty("_invoicingMode", TreatmentKind.ISOLATED_CARE.rawValue)
                    addProperty("_patientId", prescription.patientId)
                    // The engine field holds a list, so the single prescription id is wrapped in a
                    // one-element JsonArray.
                    add("_prescriptionIds", JsonArray().also { it.add(prescription.id) })
                    addProperty("_associatedHpId", cabinetIdToSignatoryHpIdMapper.apply(prescriptionId.cabinetId))
                }
                logAndSend("Invoice prescription", params)
                nativeToJsBridge.execute("MobileUiProvider.singleton.ui2engine.createInvoice($params)")
            }
    }

    override fun requestSignature(callbackId: String) {
        sendCallbackResult(callbackId, ShowUiResult.jump("PW_PEC_SelectAmcSupportAction"))
    }

    override fun openInvoice(callbackId: String, view: String, invoiceNumber: String) {
        sendCallbackResult(callbackId, ShowUiResult.jump(view, invoiceNumber))
    }

    override fun inputPrescription(
        patientId: CabinetObjIdentifier,
        inputType: PrescriptionInfosData.PrescriptionInputType,
        successHandler: () -> Unit
    ) {
        // Invokes the handler at once and on the caller's thread; the patient and input type do
        // not change what happens.
        successHandler()
    }

    override fun prepareNewPrescriptionFor(patientId: CabinetObjIdentifier, rdvId: CabinetObjIdentifier?) {
        // The flag is added because `context` is not guaranteed to be an Activity. Starting an
        // activity from a non-Activity context without `NEW_TASK` throws.
        context.startActivity(
            PrescriptionInfosActivity
                .createIntent()
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putPatientIdentifier(patientId)
                .apply { if (rdvId != null) { putRdvIdentifier(rdvId) } }
        )
    }

    override suspend fun <E> runInSession(patientId: CabinetObjIdentifier, block: suspend () -> E): E {
        // Runs the block directly in the caller's coroutine with no session around it. Its result
        // and any exception pass straight through.
        return block()
    }

    override fun dismissDialog(callbackId: String) {
        sendCallbackResult(callbackId, ShowUiResult.jump("PW_EditPrescriptionHeader"))
    }

    override fun showError(callbackId: String) {
        sendCallbackResult(callbackId, ShowUiResult.jump("PW_PEC_SelectAmoDataToEdit"))
    }

    override fun reloadView(callbackId: String) {
        sendCallbackResult(callbackId, ShowUiResult.CANCEL)
    }

    override fun renewPrescriptions(params: RenewParameters) {
        // If the formatter returns null for these parameters, nothing is logged or sent to the
        // engine.
        renewParamsFormatter
            .apply(params)
            ?.let { jsParams ->
                logAndSend("Renew prescription", jsParams)
                nativeToJsBridge.execute("MobileUiProvider.singleton.ui2engine.renewPrescription($jsParams)")
            }
    }
}
