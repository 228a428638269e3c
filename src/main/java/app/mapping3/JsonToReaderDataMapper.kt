/*
 * Walks a JSON tree depth first and turns each object that has both an id and position keys into
 * one reader data group, appended in visit order. collectGroups and collectFromElement call each
 * other recursively. The id comes from an Id property or from the numeric suffix of the parent G
 * key.
 */
package app.mapping3

import app.ble.api.ReaderData
import app.mapping.api.Transform
import com.dornebex.albusair.mappers.io.reader.ReaderOptions
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject

class JsonToReaderDataMapper: Transform<JsonObject, ReaderData> {
    // Fills in every missing position key up to the highest one found, with an empty value.
    private fun expandPositionKeys(keys: List<String>, originalObject: JsonObject): List<String> {
        val result = mutableListOf<String>()

        // Example: keys P01 and P03 give a maximum of 3, so P02 is added to the object as an empty
        // string and the result is P01, P02, P03. If no key parses, the result is an empty list.
        val maxPosition = keys
            .mapNotNull { it.substring(1).toIntOrNull() }
            .maxOrNull()

        if (null != maxPosition) {
            val positionKeys = (1..maxPosition)
                .map { 'P' + it.toString().padStart(2, '0') }

            positionKeys.forEach { positionKey ->
                if (!keys.contains(positionKey)) {
                    originalObject.addProperty(positionKey, "")
                }

                result.add(positionKey)
            }
        }

        return result
    }

    private fun collectGroups(groups: MutableList<ReaderData.Group>, arg: JsonObject, group: Int?) {
        // Length-first sorting visits G9 before G10 before G101, and this sets the order in which
        // child groups are appended.
        val groupKeys = arg
            .keySet()
            .sortedWith(compareBy<String> { key -> key.length }.thenBy { key -> key })

        var groupId = group

        // An explicit Id property overrides the id taken from the parent key.
        if (groupKeys.contains("Id")) {
            groupId = arg.getAsJsonPrimitive("Id").asInt
        }

        val fieldKeys =
            expandPositionKeys(groupKeys.filter { key -> key.startsWith('P') }, arg)

        if (null != groupId && fieldKeys.isNotEmpty()) {
            val fieldValues = fieldKeys.map { key ->
                val primitive = arg[key].asJsonPrimitive

                if (null != primitive && primitive.isNumber) {
                    // Numeric primitives become a one-byte array through asByte.
                    byteArrayOf(primitive.asByte)
                } else {
                    val stringValue = primitive.asString

                    // Quoted "@data:" values carry encoded binary content.
                    if (stringValue.startsWith("\"@data:")) {
                        // The substring drops the seven characters of the opening quote and
                        // prefix, plus the closing quote.
                        ReaderOptions.decodeData(stringValue.substring(7, stringValue.length - 1))
                    } else {
                        primitive.asString
                    }
                }
            }

            groups.add(ReaderData.Group(groupId, fieldValues))
        }

        val groupsKeys = groupKeys.filter { key -> key.startsWith('G') }

        groupsKeys.forEach { key ->
            val id = key.substring(1).toIntOrNull()
            val element = arg[key]

            collectFromElement(groups, element, id)
        }
    }

    private fun collectFromElement(
        groups: MutableList<ReaderData.Group>, element: JsonElement, group: Int?
    ) {
        // Arrays pass the same id to every element, and primitives and nulls are ignored.
        when (element) {
            is JsonObject -> {
                collectGroups(groups, element, group)
            }

            is JsonArray -> {
                element.forEach { value ->
                    collectFromElement(groups, value, group)
                }
            }
        }
    }

    override fun apply(arg: JsonObject): ReaderData {
        val groups = mutableListOf<ReaderData.Group>()

        // The root starts without an id, so it becomes a group only if it has Id.
        collectGroups(groups, arg, null)

        return ReaderData(groups)
    }
}
