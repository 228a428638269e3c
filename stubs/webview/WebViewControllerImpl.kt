package webview

import android.content.Context
import app.bridge.NativeToJsBridge
import billing.WebViewController

/**
 * Stand-in for the billing engine, the JS bundle the app runs in a WebView, which can't be had
 * here. Nothing is loaded: start() reports the engine ready, each command is taken without
 * driving any screen, and a command that waits for a reply gets JSON null, so nothing is
 * invoiced, paid or licensed through it.
 */
class WebViewControllerImpl(context: Context) : WebViewController {

    private val interfaces = mutableMapOf<String, Any?>()

    private fun nativeBridge() = interfaces["NativeToJsBridge"] as? NativeToJsBridge

    override fun addJavascriptInterface(arg: Any?, name: String) {
        interfaces[name] = arg
    }

    override fun start() {
        nativeBridge()?.ready()
    }

    override fun evaluateJavascript(js: String) {
        CALLBACK_ID.findAll(js).forEach { nativeBridge()?.callback(it.groupValues[1], "null") }
    }

    override fun stop() {
        interfaces.clear()
    }

    private companion object {
        val CALLBACK_ID = Regex("""NativeToJsBridge\.callback\("([^"]+)"""")
    }
}
