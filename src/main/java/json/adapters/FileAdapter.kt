/*
 * Maps File objects to JSON strings and back. Reading builds a File from the string as given,
 * while writing stores the absolute path, so a relative path is resolved against the working
 * directory; a null File becomes JsonNull.
 */
package json.adapters

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.io.File
import java.lang.reflect.Type

class FileAdapter : JsonDeserializer<File>, JsonSerializer<File> {

    override fun deserialize(json: JsonElement, typeOfT: Type?, context: JsonDeserializationContext?): File = json.asString.let(::File)

    override fun serialize(src: File?, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement =
        src?.absolutePath?.let(::JsonPrimitive)
            ?: JsonNull.INSTANCE
}
