/*
 * Gson adapter and factory registered for the exact String type. It writes strings unchanged but
 * reads a JSON null as an empty string, so a null written out comes back as "".
 */
package json.adapters

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class EmptyingNullStringAdapterFactory : TypeAdapter<String>(), TypeAdapterFactory {
    override fun write(writer: JsonWriter, value: String?) {
        when (value) {
            null -> writer.nullValue()
            else -> writer.value(value).let { }
        }
    }

    override fun <T : Any?> create(gson: Gson, type: TypeToken<T>) = when (type.rawType) {
        String::class.java -> this
        else -> null
    } as TypeAdapter<T>?

    override fun read(reader: JsonReader): String =
        when {
            // The null token is consumed with nextNull before returning "", otherwise the reader
            // would not advance past it.
            reader.peek() == JsonToken.NULL -> {
                reader.nextNull()
                ""
            }
            else -> reader.nextString()
        }
}
