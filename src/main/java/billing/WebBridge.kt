/*
 * Lists the events and calls for messaging with a web page; every method has an empty default
 * body, so implementers override only what they need.
 */
package billing

import com.google.gson.JsonElement

interface WebBridge {

	fun respond(data: JsonElement, callbackId: String?) {}
	fun sendCommand(cmd: String, data: String, callbackId: String?) {}
	fun logMessage(message: String) {}
	fun onDataReceived(data: String, callbackId: String) {}
	fun onClose() {}
	fun onError() {}
	fun onReady() {}
	fun onCommandCallback(cmd: String, callbackId: String) {}

}
