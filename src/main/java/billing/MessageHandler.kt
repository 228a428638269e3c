/*
 * Describes a named handler of JSON messages that may reply through a callback with JSON data.
 */
package billing

import com.google.gson.JsonElement

interface MessageHandler {
	val name: String
	fun handle(data: JsonElement, callback: (data: JsonElement) -> Unit): Boolean
}
