/*
 * Sends JavaScript commands to a web view and routes the page's replies back to Kotlin callbacks.
 * execute queues commands until the page calls ready, which then runs them. Each run stores its
 * callback in the registry under a fresh UUID and gives the script a function that calls callback
 * with that id. callback removes the entry and invokes it on bridgeDispatcher with the parsed
 * JSON. executeAsync wraps execute in a Deferred with a timeout, and reset clears the state so the
 * next execute starts the web view again.
 */
package app.bridge

import android.webkit.JavascriptInterface
import app.callbacks.CallbackRegistry
import app.logging.core.Logger
import billing.WebBridge
import billing.WebViewController
import com.google.gson.Gson
import com.google.gson.JsonElement
import java.util.UUID
import java.util.concurrent.TimeUnit
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeout
import logging.logWarning

class NativeToJsBridge(
    private val webView: WebViewController,
    private val listener: WebBridge,
    private val callbackRepository: CallbackRegistry,
    private val bridgeLogger: Logger,
    private val bridgeDispatcher: CoroutineDispatcher,
) {

    /**
     * Holds commands submitted before ready. ready replays them in submission order and then
     * empties the list; only the synchronized methods touch it.
     */
    private var pendingCommands = mutableListOf<PendingCommand>()

    private val gson = Gson()

    private var started = false
    /**
     * Volatile because isReady and executeAsync read it without taking the lock.
     */
    @Volatile
    private var ready = false

    init {
        // Exposes the @JavascriptInterface methods to page script under this name, which the
        // injected callback function calls.
        webView.addJavascriptInterface(this, "NativeToJsBridge")
    }

    private fun executeJs(cmd: String, callback: (JsonElement) -> Unit) {
        val callbackId = UUID.randomUUID().toString()
        callbackRepository.register(callbackId, callback)
        bridgeLogger.log("┏━━ js execution (callbackId: $callbackId). Length: ${cmd.length}")
        bridgeLogger.log("      $cmd")
        // The placeholder becomes a JS function that reports its argument back through callback()
        webView.evaluateJavascript(cmd.replace(CALLBACK_PLACEHOLDER, "function(arg) {NativeToJsBridge.callback(\"$callbackId\", JSON.stringify(arg))}"))
        listener.onCommandCallback(cmd, callbackId)
    }

    @JavascriptInterface
    fun callback(callbackId: String, data: String) {
        listener.onDataReceived(data, callbackId)
        CoroutineScope(bridgeDispatcher).launch {
            // remove hands back a callback only once, so a duplicate or unknown id, or one cleared
            // by reset, is dropped without a call.
            callbackRepository.remove(callbackId)?.run {
                val json = gson.fromJson(data, JsonElement::class.java)
                bridgeLogger.log("┣━━ callback[$callbackId]. Length: ${data.length}")
                bridgeLogger.log("      $json")
                bridgeLogger.log("\u2517\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501")
                this@run.invoke(json)
            }
        }
    }

    @Synchronized
    fun execute(js: String, callback: ((JsonElement) -> Unit)? = null) {
        // Without the placeholder no reporting function is injected, so the callback is registered
        // but the page never calls it.
        if (callback != null && !js.contains(CALLBACK_PLACEHOLDER)) {
            "The passed callback will be ignored as there is no CALLBACK_PLACEHOLDER in the command...".logWarning()
        }
        startWebView()
        if (ready) {
            executeJs(js, callback ?: {})
        } else {
            pendingCommands.add(PendingCommand(js, callback ?: {}))
        }
    }

    fun <E> executeAsync(
        js: String,
        dispatcher: CoroutineDispatcher,
        timeOut: Long? = null,
        mapper: (JsonElement) -> E
    ): Deferred<E> {
        if (!js.contains(CALLBACK_PLACEHOLDER)) {
            throw IllegalArgumentException("No CALLBACK_PLACEHOLDER in the command.")
        }
        return CoroutineScope(dispatcher).async {
            // When no timeout is given it defaults to 10 s (10000 ms) once ready, or 30 s (30000
            // ms) before, leaving time for startup and the queued replay.
            val actualTimeOut = timeOut ?: if (ready) TimeUnit.SECONDS.toMillis(10) else TimeUnit.SECONDS.toMillis(30)
            withTimeout(actualTimeOut) {
                // If the timeout expires, await throws TimeoutCancellationException, and the
                // registry entry stays until a reply or reset.
                suspendCancellableCoroutine {
                    execute(js) { result ->
                        it.resume(mapper(result))
                    }
                }
            }
        }
    }

    fun isReady() = ready

    @Synchronized
    fun reset() {
        // Clearing started lets the next execute call webView.start again.
        started = false
        ready = false
        callbackRepository.clear()
        pendingCommands.clear()
    }

    @Synchronized
    fun startWebView() {
        if (!started) {
            started = true
            webView.start()
        }
    }

    @JavascriptInterface
    @Synchronized
    fun ready() {
        listener.onClose()
        // This is set under the lock before the replay, so any concurrent execute waits and then
        // runs directly instead of queuing after the flush.
        ready = true
        pendingCommands.forEach {
            executeJs(it.cmd, it.callback)
        }
        pendingCommands.clear()
    }

    private data class PendingCommand(val cmd: String, val callback: (JsonElement) -> Unit)

    companion object {
        private const val CALLBACK_PLACEHOLDER = "CALLBACK"
    }
}
