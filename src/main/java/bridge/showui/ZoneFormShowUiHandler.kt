/*
 * Handles the "form/zone" view by resetting the bridge session and showing a fullscreen dialog
 * that tells the user the zone is invalid, with a single OK button. The request data and the
 * callback are not used, so no response is sent back. Every other view returns false.
 */
package bridge.showui

import android.content.Context
import billing.MessageHandler
import com.dornebex.albusair.R
import com.dornebex.albusair.bridge.models.ShowUiRequest
import com.dornebex.albusair.bridge.session.BridgeSession
import com.dornebex.albusair.views.dialogs.FullscreenAlbusDialogActivity
import com.google.gson.Gson
import com.google.gson.JsonElement
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class ZoneFormShowUiHandler(
  private val context: Context,
) : MessageHandler, KoinComponent {
  private val session: BridgeSession = get()
  private val gson = Gson()
  override val name: String = "ShowUi"
  override fun handle(data: JsonElement, callback: (JsonElement) -> Unit): Boolean {
    val showUiRequest = gson.fromJson(data, ShowUiRequest::class.java)
    if (showUiRequest.view == "form/zone") {
      // The reset happens before and independently of the dialog, which only informs the user.
      session.reset()
      FullscreenAlbusDialogActivity.Builder()
        .setTitle(R.string.zone_pathology_form_invalid_zone_title)
        .setMessageIds(R.string.zone_pathology_form_invalid_zone)
        .setFirstNeutralButton(R.string.okay_message, -1)
        .show(context)
      return true
    }
    return false
  }
}
