/*
 * Accepts either a wrapped or a bare JSON payload. When the top level has an STSAssistanceContent
 * key, that nested object is unwrapped, and either way the result goes to the injected mapper.
 */
package app.mapping3

import app.ble.api.ReaderData
import app.mapping.api.Transform
import com.google.gson.JsonObject

class StsAssistanceUnwrapMapper(private val bridgeDataToReaderDataMapper: Transform<JsonObject, ReaderData>) : Transform<JsonObject, ReaderData> {
    override fun apply(arg: JsonObject): ReaderData {
        val inner = if (arg.has("STSAssistanceContent")) {
            arg.getAsJsonObject("STSAssistanceContent")
        } else {
            arg
        }

        return bridgeDataToReaderDataMapper.apply(inner)
    }
}
