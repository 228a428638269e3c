/*
 * Places whatever the injected extractor produces for the reader data under a single G101 key of a
 * new root object, passing a possibly null result to addIfNotJsonNull.
 */
package app.mapping3

import app.ble.api.ReaderData
import app.mapping.api.Transform
import com.dornebex.albusair.utils.addIfNotJsonNull
import com.google.gson.JsonObject

class G101JsonMapper(private val g101Extractor: Transform<ReaderData, JsonObject?>) : Transform<ReaderData, JsonObject> {
    override fun apply(arg: ReaderData): JsonObject {
        val root = JsonObject()

        root.addIfNotJsonNull("G101", g101Extractor.apply(arg))

        return root
    }
}
