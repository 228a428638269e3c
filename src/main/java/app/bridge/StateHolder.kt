package app.bridge

import android.webkit.JavascriptInterface
import app.callbacks.CallbackRegistry
import billing.MessageHandler
import billing.WebBridge
import billing.WebViewController
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch

/**
 * Receives the engine's messages (JsToNativeBridge.postMessage(name, data, callbackId)) and gives
 * each to the handlers of that name, in list order, until one accepts it. A reply is registered
 * under the message's callback id, so presenters can answer later, and goes back to the engine
 * through JsToNativeBridge.onResponse(callbackId, data).
 */
class StateHolder(
    private val webView: WebViewController,
    private val listener: WebBridge,
    private val callbackRepository: CallbackRegistry,
    private val handlers: List<MessageHandler>,
    private val dispatcher: CoroutineDispatcher,
    private val nativeToJsBridge: NativeToJsBridge,
) {

    private val gson = Gson()
    private val job = SupervisorJob()

    init {
        webView.addJavascriptInterface(this, "JsToNativeBridge")
    }

    @JavascriptInterface
    fun postMessage(name: String, data: String, callbackId: String?) {
        listener.sendCommand(name, data, callbackId)
        CoroutineScope(dispatcher + job).launch {
            val json = gson.fromJson(data, JsonElement::class.java) ?: JsonNull.INSTANCE
            val reply: (JsonElement) -> Unit = { result -> respond(callbackId, result) }
            callbackId?.let { callbackRepository.register(it, reply) }
            if (handlers.none { it.name == name && it.handle(json, reply) }) {
                listener.logMessage("No handler for '$name'")
            }
        }
    }

    private fun respond(callbackId: String?, result: JsonElement) {
        callbackId?.let { callbackRepository.remove(it) }
        listener.respond(result, callbackId)
        nativeToJsBridge.execute("JsToNativeBridge.onResponse(${gson.toJson(callbackId)}, ${gson.toJson(result)})")
    }

    /** Drops the work still running for earlier messages. */
    fun clearState() {
        job.cancelChildren()
    }
}
