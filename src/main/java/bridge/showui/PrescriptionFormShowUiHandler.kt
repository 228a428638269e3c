/*
 * Handles the "form/prescription" view by resetting the bridge session and asking the prescription
 * bridge to open the given prescription for invoicing. The cabinet id and the invoice scope are
 * both read from the session before the reset. The request's "id" supplies the prescription
 * itself.
 */
package bridge.showui

import billing.MessageHandler
import billing.PrescriptionBridge
import com.dornebex.albusair.bridge.models.ShowUiRequest
import com.dornebex.albusair.bridge.session.BridgeSession
import com.dornebex.albusair.bridge.session.BridgeSessionMode
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.utils.getStringOrNull
import com.google.gson.Gson
import com.google.gson.JsonElement
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class PrescriptionFormShowUiHandler : MessageHandler, KoinComponent {

  private val session: BridgeSession = get()
  private val navigator: PrescriptionBridge = get()

  private val gson = Gson()

  override val name: String = "ShowUi"

  override fun handle(data: JsonElement, callback: (JsonElement) -> Unit): Boolean {
    val showUiRequest = gson.fromJson(data, ShowUiRequest::class.java)
    // If the session holds no prescription id, the cabinet id falls back to an empty string.
    val cabinetId = session.prescriptionId?.cabinetId ?: ""
    if (showUiRequest.view == "form/prescription") {
      val mode = session.mode
      val scope = (mode as? BridgeSessionMode.Invoice)?.scope
      // The scope is captured on the line above so it can still be passed on after this reset.
      session.reset()

      val id = showUiRequest.data.getStringOrNull("id")
      // Without an "id" in the request data nothing is opened and false is returned, even though
      // the session has already been reset.
      return if (id != null) {
        navigator.editPrescriptionToInvoice(CabinetObjIdentifier(id, cabinetId), scope)
        true
      } else {
        false
      }
    }
    return false
  }
}
