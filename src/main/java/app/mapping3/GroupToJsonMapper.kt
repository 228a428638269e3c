/*
 * Converts one reader data group into a flat JSON object of string properties, one per field,
 * keyed by position. Byte arrays and single bytes are encoded by the injected byte-array mapper,
 * and any other field is stored through toString.
 */
package app.mapping3

import app.ble.api.ReaderData
import app.mapping.api.Transform
import com.google.gson.JsonObject

class GroupToJsonMapper(private val byteArrayToStringMapper: Transform<ByteArray, String>) : Transform<ReaderData.Group, JsonObject> {
    override fun apply(arg: ReaderData.Group): JsonObject {
        val root = JsonObject()

        arg.fields.forEachIndexed { index, value ->
            val key = 'P' + (index + 1).toString().padStart(2, '0')

            when (value) {
                is ByteArray -> {
                    val encoded = byteArrayToStringMapper.apply(value)

                    root.addProperty(key, encoded)
                }

                is Byte -> {
                    // A lone byte is wrapped in a one-element array so it is encoded the same way
                    // as byte-array fields.
                    val encoded = byteArrayToStringMapper.apply(byteArrayOf(value))

                    root.addProperty(key, encoded)
                }

                else -> {
                    root.addProperty(key, value.toString())
                }
            }
        }

        return root
    }
}
