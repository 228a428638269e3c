/*
 * Handles the "PW_PrescriptionInfos" view. It always broadcasts an infos-done intent, then
 * responds to the caller with the session data only once per prepared prescription. The
 * single-shot flag lives in the companion object, so it is shared by every instance of this
 * handler and by SingleShotNavigator. SingleShotNavigator clears the flag whenever
 * prepareNewPrescriptionFor runs. Later infos requests for the same prescription reset the session
 * instead of responding.
 */
package bridge.showui

import android.content.Context
import app.callbacks.CallbackRegistry
import app.navigation.ForwardingNavigator
import billing.PrescriptionBridge
import com.dornebex.albusair.bridge.models.ShowUiRequest
import com.dornebex.albusair.bridge.session.BridgeSession
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.utils.ReceiverFactory
import com.google.gson.Gson
import com.google.gson.JsonElement
import billing.MessageHandler
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class PrescriptionInfosShowUiHandler(
  private val context: Context,
) : MessageHandler, KoinComponent {

  companion object {
    /**
     * Shared by all instances. It is true once a response has been attempted for the current
     * prescription.
     */
    private var handled: Boolean = false

    /**
     * Wraps a prescription bridge so that preparing a new prescription re-arms the handler.
     */
    fun PrescriptionBridge.create(): SingleShotNavigator {
      return SingleShotNavigator(this)
    }
  }

  class SingleShotNavigator(innerNavigator: PrescriptionBridge) :
    ForwardingNavigator(innerNavigator) {
    override fun prepareNewPrescriptionFor(
      patientId: CabinetObjIdentifier,
      rdvId: CabinetObjIdentifier?,
    ) {
      super.prepareNewPrescriptionFor(patientId, rdvId)
      // A new prescription lets the next infos screen respond again.
      handled = false
    }
  }

  private val gson = Gson()

  private val session: BridgeSession = get()
  private val callbackRepository: CallbackRegistry = get()
  private val navigator: PrescriptionBridge = get()

  override val name: String = "ShowUi"

  override fun handle(data: JsonElement, callback: (JsonElement) -> Unit): Boolean {
    val showUiRequest = gson.fromJson(data, ShowUiRequest::class.java)
    if (showUiRequest.view == "PW_PrescriptionInfos") {
      context.sendBroadcast(
        ReceiverFactory.createPackageIntent("com.dornebex.albusair.ACTION_BRIDGE_PRESCRIPTION_INFOS_DONE"),
      )
      if (tryAcquire()) {
        val callbackId = callbackRepository.findId(callback)
        if (callbackId != null) {
          // If the callback has no registered id, nothing is sent, but the flag stays set, so
          // later calls reset the session.
          navigator.respond(callbackId, session.sessionData)
        }
      } else {
        // Second and later calls, until the next new prescription, only reset the session. They
        // still return true.
        session.reset()
      }
      return true
    }
    return false
  }

  // True only on the first call after the flag was cleared.
  private fun tryAcquire(): Boolean {
    val wasNotHandled = !handled
    handled = true
    return wasNotHandled
  }
}
