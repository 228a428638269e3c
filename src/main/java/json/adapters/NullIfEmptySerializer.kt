/*
 * Serializer that writes both null and empty strings as JSON null, and any other string as a JSON
 * string primitive; it has no read side.
 */
package json.adapters

import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

class NullIfEmptySerializer : JsonSerializer<String> {
    override fun serialize(src: String?, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement =
        src
            ?.takeIf { it.isNotEmpty() }
            ?.let(::JsonPrimitive)
        ?: JsonNull.INSTANCE
}
