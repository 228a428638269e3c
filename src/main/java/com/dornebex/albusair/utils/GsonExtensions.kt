package com.dornebex.albusair.utils

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive

/**
 * Extension function of [JsonObject].
 * Add a [JsonArray] if the array is not null and not empty :)
 *
 * @param key Key field for the JSONArray.
 * @param data Data to add in the JSONArray.
 */
fun JsonObject.addArrayIfNotEmpty(key: String, data: JsonArray?) {
    // An empty array leaves the key out entirely; an existing value under key is left as it was.
    if (data != null && data.size() > 0) {
        add(key, data)
    }
}

/**
 * Extension function of [JsonObject].
 * Add a [JsonElement] if the array is not null and not null case :D
 *
 * @param key Key field for the JSONArray.
 * @param data Data to add in the JSONArray.
 */
fun JsonObject.addIfNotJsonNull(key: String, data: JsonElement?) {
    // A null data argument leaves the object unchanged, including any existing value under key.
    if (data != null && !data.isJsonNull) {
        add(key, data)
    }
}

/**
 * Attempts to cast this [JsonElement] to a [JsonPrimitive] and return its boolean value.
 * @return The boolean value of the [JsonElement] if it is a primitive boolean, null otherwise.
 */
fun JsonElement.getBooleanOrNull(): Boolean? = (this as? JsonPrimitive)?.takeIf { it.isBoolean }?.asBoolean

/**
 * Extension function of [JsonElement] Retrieves an integer value from a JSON element that can be either
 * a JSON object or a JSON array.<br></br>
 * If the provided element is a JSON object, it tries to find the field with the pathPart specified
 * in the pathList and retrieves its integer value.<br></br>
 * If the provided element is a JSON array, it navigates to the first element of the array and then
 * recursively follows the specified pathList.<br></br>
 * If the pathList reaches its end and the final element is a primitive number, it returns the integer value.
 *
 * @param pathList A list of strings representing the path to the integer value within the JSON structure.
 * @return The integer value found within the JSON structure, or null if the value is not found or
 * if the JSON element does not match the expected structures.
 */
fun JsonElement.getIntOrNull(pathList: List<String>): Int? {
    // An empty path means this element itself is the target.
    return if (pathList.isEmpty()) {
        // If the provided list is empty, check if the current element is a primitive and return its integer value.
        (this as? JsonPrimitive)?.takeIf { it.isNumber }?.asInt
    } else {
        // An array does not consume a path part; the same path is applied to the chosen element,
        // so an empty array yields null.
        when {
            // If the current element is a JSON array and contains at least one element, recursively call this function on the first element.
            this is JsonArray && size() > 0 -> get(0).getIntOrNull(pathList)

            // If the current element is a JSON object, try to find the property by name and recursively call this function on its value.
            this is JsonObject -> {
                get(pathList.first())?.run {
                    // Each step copies the list before dropping its head, so the caller's list is
                    // never mutated. Example: ["a","b","c"] becomes ["b","c"], then ["c"], then
                    // []; copying costs grow quadratically with path length.
                    getIntOrNull(pathList.toMutableList().apply { removeAt(0) })
                }
            }

            // If the current element does not match the expected JSON structures, return null.
            else -> null
        }
    }
}

/**
 * Extension function of [JsonElement] Retrieves an integer value from a JSON element that can be either
 * a JSON object or a JSON array.<br></br>
 * If the provided element is a JSON object, it tries to find the field with the name specified
 * in the variable argument (vararg) pathParts and retrieves its integer value.<br></br>
 * If the provided element is a JSON array, it navigates to the first element of the array and then
 * recursively follows the specified path.<br></br>
 * If the path reaches its end and the final element is a primitive number, it returns the integer value.
 *
 * @param pathParts A variable list of strings representing the path to the integer value within the JSON structure.
 * @return The integer value found within the JSON structure, or null if the value is not found or
 * if the JSON element does not match the expected structures.
 */
fun JsonElement.getIntOrNull(vararg pathParts: String): Int? = getIntOrNull(pathParts.toList())

/**
 * Extension function of [JsonElement] Attempts to safely retrieve a [Number] from a [JsonElement].<br></br>
 * If the [JsonElement] is a [JsonPrimitive] and contains a number, it returns that [Number].<br></br>
 * If the element does not match these criteria, null is returned.
 *
 * @return A [Number] found in the [JsonElement], or null if no such number can be found or the [JsonElement] is not a number.
 */
fun JsonElement.getNumberOrNull(): Number? = (this as? JsonPrimitive)?.takeIf { it.isNumber }?.asNumber

/**
 * Extension function of [JsonObject] safely attempts to retrieve a [JsonElement] associated with a specified key from the given [JsonObject].
 * If the key exists within the [JsonObject], its corresponding [JsonElement] is returned.
 * If the key does not exist, null is returned.
 *
 * @param key The key used to look up the [JsonElement] within the [JsonObject].
 * @return The [JsonElement] associated with the provided key, or null if the key is not present in the [JsonObject].
 */
fun JsonObject.getIfPresent(key: String): JsonElement? = takeIf { it.has(key) }?.get(key)

/**
 * Extension function of [JsonElement] Retrieves a string value from a JSON element that can be either
 * a JSON object or a JSON array.<br></br>
 * If the provided element is a JSON object, it tries to find the field with the pathPart specified
 * in the pathList and retrieves its string value.
 *<br></br>
 * If the provided element is a JSON array, it navigates to the first element of the array and then
 * recursively follows the specified pathList.<br></br>
 * If the pathList reaches its end and the final element is a primitive string, it returns its value.<br></br>
 *
 * @param pathList A list of strings representing the path to the string value within the JSON structure.
 * @return The string value found within the JSON structure, or null if the value is not found or
 * if the JSON element does not match the expected structures.
 */
@Suppress("RECEIVER_NULLABLE_TYPE_BECOMES_NULL")
fun JsonElement.getStringOrNull(pathList: List<String>): String? {
    // Unlike getIntOrNull there is no type check: any primitive is turned into text, so the number
    // 5 gives "5" and true gives "true". JsonNull is not a JsonPrimitive, so it gives null.
    return if (pathList.isEmpty()) {
        // If the provided pathList is empty, check if the current element is a primitive and return its string value.
        (this as? JsonPrimitive)?.asString
    } else {
        when {
            // If the current element is a JSON array and contains at least one element, recursively call this function on the first element.
            this is JsonArray && size() > 0 -> get(0).getStringOrNull(pathList)

            // If the current element is a JSON object, try to find the property by name and recursively call this function on its value.
            this is JsonObject -> get(pathList.first())?.run {
                // Same copy-then-drop-head step as getIntOrNull, so the caller's list stays
                // intact.
                getStringOrNull(pathList.toMutableList().apply { removeAt(0) })
            }

            // If the current element does not match the expected JSON structures, return null.
            else -> null
        }
    }
}

/**
 * Extension function of [JsonElement] Retrieves a string value from a JSON element that can be either
 * a JSON object or a JSON array.<br></br>
 * If the provided element is a JSON object, it tries to find the field with the name specified
 * in the variable argument (vararg) pathParts and retrieves its string value.<br></br>
 * If the provided element is a JSON array, it navigates to the first element of the array and then
 * recursively follows the specified path.<br></br>
 * If the path reaches its end and the final element is a primitive string, it returns its value.
 *
 * @param pathParts A variable list of strings representing the path to the string value within the JSON structure.
 * @return The string value found within the JSON structure, or null if the value is not found or
 * if the JSON element does not match the expected structures.
 */
@Suppress("RECEIVER_NULLABLE_TYPE_BECOMES_NULL")
fun JsonElement.getStringOrNull(vararg pathParts: String): String? {
    return getStringOrNull(pathParts.toList())
}

@Suppress("unused")
fun Collection<JsonElement>.toJsonArray(): JsonArray {
    return JsonArray().apply {
        this@toJsonArray.forEach {
            add(it)
        }
    }
}

/**
 * Extension function for [JsonObject]. Adds a numeric value to a JSON object using the provided key.
 *
 * This function extends [JsonObject] to conveniently add a [Number] value to the JSON object. It uses the provided [key]
 * as the name of the property and [value] as the numeric value to be set in the JSON object. The function returns
 * the modified [JsonObject], allowing for method chaining.
 *
 * Example:
 * ```
 * val jsonObject = JsonObject() // Initialize your JsonObject
 * val modifiedJsonObject = jsonObject.addNumber("exampleKey", 42)
 * // jsonObject is now {"exampleKey": 42}
 * ```
 *
 * @param key The key to be associated with the numeric value.
 * @param value The numeric value to be added to the JSON object.
 * @return The modified [JsonObject] with the added numeric value.
 */
fun JsonObject.addNumber(key: String, value: Number): JsonObject {
    // Returns the same instance, not a copy; Gson's addProperty replaces any existing value under
    // key.
    return apply {
        addProperty(key, value)
    }
}

/**
 * Extension function for [JsonObject]. Adds a boolean value to a JSON object using the provided key.
 *
 * This function extends [JsonObject] to conveniently add a boolean value to the JSON object. It uses the provided [key]
 * as the name of the property and [value] as the boolean value to be set in the JSON object. The function returns
 * the modified [JsonObject], allowing for method chaining.
 *
 * Example:
 * ```
 * val jsonObject = JsonObject() // Initialize your JsonObject
 * val modifiedJsonObject = jsonObject.addBoolean("exampleKey", true)
 * // jsonObject is now {"exampleKey": true}
 * ```
 *
 * @param key The key to be associated with the boolean value.
 * @param value The boolean value to be added to the JSON object.
 * @return The modified [JsonObject] with the added boolean value.
 */
fun JsonObject.addBoolean(key: String, value: Boolean): JsonObject {
    // Same instance returned; an existing value under key is replaced.
    return apply {
        addProperty(key, value)
    }
}
