/*
 * Routes a ShowUi request to an activity through UiRequestRouter, with special handling for the
 * two termination views. "PW_Terminated" with state 1 replaces the saved-prescription data with
 * detected change types before starting the activity. Any other state only broadcasts a
 * cancellation. "Invoice_Terminated" with state 0 broadcasts the invoice-terminated intent, prints
 * the prescription for a prescription invoice scope, and starts no activity. Other states of that
 * view fall through to the routed activity. Every started activity carries the callback id, view
 * name and JSON data.
 */
package bridge.showui

import android.content.Context
import android.content.Intent
import app.callbacks.CallbackRegistry
import app.prescription.mapping.TypeOfChangeResolver
import app.bridge.mapper.UiRequestRouter
import billing.MessageHandler
import billing.PrescriptionBridge
import com.dornebex.albusair.bridge.models.ShowUiRequest
import com.dornebex.albusair.bridge.session.BridgeSession
import com.dornebex.albusair.bridge.session.BridgeSessionMode
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.scenes.prescription.edit.models.BridgePrescriptionSavedData
import com.dornebex.albusair.utils.ReceiverFactory
import com.dornebex.albusair.utils.getIntOrNull
import com.dornebex.albusair.utils.putBridgeView
import com.dornebex.albusair.utils.putCallbackId
import com.dornebex.albusair.utils.putJsonData
import com.dornebex.albusair.utils.putName
import com.google.gson.Gson
import com.google.gson.JsonElement
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class TerminatedShowUiHandler(
  private val activity: Context,
) : MessageHandler, KoinComponent {
  companion object {}

  override val name: String = "ShowUi"

  private val callbackRepository: CallbackRegistry = get()
  private val intentProvider: UiRequestRouter = get()
  private val changeDetector: TypeOfChangeResolver = get()
  private val session: BridgeSession = get()
  private val navigator: PrescriptionBridge = get()

  private val gson = Gson()

  override fun handle(data: JsonElement, callback: (JsonElement) -> Unit): Boolean {
    val showUiRequest = gson.fromJson(data, ShowUiRequest::class.java)
    // If the session holds no prescription id, an empty cabinet id is used.
    val cabinetId = session.prescriptionId?.cabinetId ?: ""
    val mode = session.mode

    // Routing happens before any view check. If route returns null, even the termination views
    // return false and go to the next handler in the chain.
    val intent = intentProvider.route(showUiRequest)?.putBridgeView(showUiRequest.view) ?: return false
    if (showUiRequest.view == "PW_Terminated") {
      val state = showUiRequest.data.getIntOrNull("state")
      // For example, state 1 starts the saved flow. State 0, any other number, or an absent state
      // only sends the cancellation broadcast.
      if (state != null && state == 1) {
        sendPrescriptionSaved(intent, cabinetId, callback, showUiRequest)
      } else {
        activity.sendBroadcast(ReceiverFactory.createPackageIntent("com.dornebex.albusair.ACTION_BRIDGE_PRESCRIPTION_CANCELLED"))
      }
      return true
    } else if (showUiRequest.view == "Invoice_Terminated") {
      val state = showUiRequest.data.getIntOrNull("state")
      // Invoice_Terminated with any state other than 0, or none, skips this block and starts the
      // routed activity below.
      if (state != null && state == 0) {
        activity.sendBroadcast(ReceiverFactory.createPackageIntent("com.dornebex.albusair.ACTION_BRIDGE_INVOICE_TERMINATED"))
        val scope = (mode as? BridgeSessionMode.Invoice)?.scope

        if (scope is BridgeSessionMode.InvoiceScope.PrescriptionInvoiceScope) {
          val prescriptionId = scope.prescriptionId
          if (prescriptionId != null) {
            // Printing happens only when the invoice scope is a prescription scope with a known
            // id.
            navigator.printPrescription(prescriptionId)
          }
        }
        return true
      }
    }
    startActivity(intent, showUiRequest.data, callback, showUiRequest)
    return true
  }

  private fun sendPrescriptionSaved(
    intent: Intent,
    cabinetId: String,
    callback: (JsonElement) -> Unit,
    showUiRequest: ShowUiRequest,
  ) {
    // The incoming data is read as BridgePrescriptionSavedData so its prescription id can drive
    // change detection.
    val savedShowUiData = gson.fromJson(showUiRequest.data, BridgePrescriptionSavedData::class.java)
    val bridgeId = CabinetObjIdentifier(savedShowUiData.safePrescriptionId(), cabinetId)
    val detectedTypeOfChanges = changeDetector.apply(bridgeId)
    // Only prescriptionId is kept from the incoming data. The change types are replaced by those
    // detected for the cabinet-qualified id.
    val newData = BridgePrescriptionSavedData(savedShowUiData.prescriptionId, detectedTypeOfChanges)
    val jsonData = gson.toJsonTree(newData)

    startActivity(intent, jsonData, callback, showUiRequest)
  }

  private fun startActivity(
    intent: Intent,
    data: JsonElement,
    callback: (JsonElement) -> Unit,
    showUiRequest: ShowUiRequest,
  ) {
    // FLAG_ACTIVITY_NEW_TASK lets the start succeed when the context is not an Activity. If no
    // callback id is registered, findId's null is passed through as is.
    activity.startActivity(
      intent.putCallbackId(callbackRepository.findId(callback))
        .putName(showUiRequest.view)
        .putJsonData(data)
        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
    )
  }
}
