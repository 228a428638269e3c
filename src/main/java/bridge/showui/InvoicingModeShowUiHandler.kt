/*
 * Answers the invoicing period-and-mode selection screen directly when the chosen mode is
 * ISOLATED_CARE. It replies with a "Validate" action whose data carries the current time as the
 * invoicing limit date and a flag from the user-state filter. Any other view or mode returns
 * false, so the next handler can take the request.
 */
package bridge.showui

import billing.MessageHandler
import billing.TreatmentKind
import com.dornebex.albusair.bridge.models.ShowUiRequest
import com.dornebex.albusair.scenes.invoice.models.BridgeSelectPeriodAndModeFacturationData
import com.dornebex.albusair.utils.formatIso8601
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import app.di.GsonFactory
import app.time.DateTimeProvider
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import predicates.UserStateFilter

class InvoicingModeShowUiHandler : MessageHandler, KoinComponent {

  /**
   * The same cabinet-string Gson parses both the request and its nested screen data.
   */
  private val gson: Gson = GsonFactory.createCabinetStringGson()

  private val invoicingRepository: DateTimeProvider by lazy {
    get()
  }

  private val rdvAlertService: UserStateFilter by lazy {
    get()
  }

  override val name: String = "ShowUi"

  override fun handle(data: JsonElement, callback: (JsonElement) -> Unit): Boolean {
    val showUiRequest = gson.fromJson(data, ShowUiRequest::class.java)
    if (showUiRequest.view == "Invoice_SelectPeriodAndModeFacturation") {
      val bridgeInvoicingModeData =
        gson.fromJson(showUiRequest.data, BridgeSelectPeriodAndModeFacturationData::class.java)
      val invoicingMode = bridgeInvoicingModeData.invoicingMode()
      // Returning false instead of replying lets another handler show the screen for every other
      // invoicing mode.
      if (invoicingMode != TreatmentKind.ISOLATED_CARE) {
        return false
      }
      val output = JsonObject()
      output.addProperty("action", "Validate")

      val invoicingLimit = invoicingRepository.now()
      val alertData = JsonObject()
      alertData.addProperty("invoicingLimitDate", invoicingLimit.formatIso8601())
      // The filter is applied to null, and its boolean becomes the alert flag. The reply looks
      // like
      // {"action":"Validate","data":{"invoicingLimitDate":"…","triggerRdvNotValidatedAlert":true}}.
      alertData.addProperty("triggerRdvNotValidatedAlert", rdvAlertService.apply(null))

      output.add("data", alertData)
      callback(output)
      return true
    }
    return false
  }
}
