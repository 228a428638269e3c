/*
 * Logs each incoming JSON payload, serialized with Gson and prefixed by the handler name, at the
 * configured priority (default 3), and always reports the message as handled without calling the
 * callback.
 */
package app.logging

import billing.MessageHandler
import com.google.gson.Gson
import com.google.gson.JsonElement
import logging.Logger

class JsLogger(nameSuffix: String = "", private val priority: Int = 3) :
    MessageHandler {

    private val gson = Gson()

    override val name: String = "LoggerJs" + nameSuffix

    override fun handle(data: JsonElement, callback: (JsonElement) -> Unit): Boolean {
        Logger.log(
            priority = priority,
            message = "$name: ${gson.toJson(data)}"
        )
        return true;
    }
}
