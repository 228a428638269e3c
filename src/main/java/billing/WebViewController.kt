/*
 * Covers the web view operations needed to start, stop, register a JavaScript interface and run
 * scripts.
 */
package billing

interface WebViewController {
    fun stop()
    fun addJavascriptInterface(arg: Any?, name: String)
    fun evaluateJavascript(js: String)
    fun start()
}
