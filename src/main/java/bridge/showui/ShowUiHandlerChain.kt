/*
 * Tries each handler in list order and stops at the first one that returns true, so the order
 * decides priority when several accept the same view. If none accepts, it logs an
 * unsupported-ShowUi error naming the view and returns false.
 */
package bridge.showui

import app.logging3.ErrorLogger
import billing.MessageHandler
import com.dornebex.albusair.bridge.models.ShowUiRequest
import com.dornebex.albusair.system.dump.DumpingError
import com.google.gson.Gson
import com.google.gson.JsonElement

class ShowUiHandlerChain(
  private val errorLogger: ErrorLogger,
  private val handlers: List<MessageHandler>,
) : MessageHandler {

  constructor(errorLogger: ErrorLogger, vararg handlers: MessageHandler) : this(
    errorLogger,
    handlers.toList(),
  )

  override val name: String = "ShowUi"

  private val gson = Gson()

  override fun handle(data: JsonElement, callback: (JsonElement) -> Unit): Boolean {
    // The request is parsed here only so the error log below can name the view.
    val showUiRequest = gson.fromJson(data, ShowUiRequest::class.java)
    for (handler in handlers) {
      if (handler.handle(data, callback)) {
        return true
      }
    }
    errorLogger.recordException(DumpingError.AlbusBridgeUnsupportedShowUiError("Received '${showUiRequest.view}'"))
    return false
  }
}
