/*
 * Gson adapter and factory for values declared exactly as CharSequence. Values are written as JSON
 * strings via toString and read back as String, and a JSON null is read as an empty string.
 */
package json.adapters

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class CharSequenceAdapterFactory : TypeAdapter<CharSequence>(), TypeAdapterFactory {
    override fun write(writer: JsonWriter, value: CharSequence?) {
        when (value) {
            null -> writer.nullValue()
            else -> writer.value(value.toString()).let { }
        }
    }

    override fun read(reader: JsonReader): CharSequence = when {
        reader.peek() == JsonToken.NULL -> {
            reader.nextNull()
            ""
        }
        else -> reader.nextString()
    }

    /**
     * The raw type must match exactly, so String fields and other subtypes fall through to other
     * adapters.
     */
    override fun <T : Any?> create(gson: Gson, type: TypeToken<T>) = when (type.rawType) {
        CharSequence::class.java -> this
        else -> null
    } as TypeAdapter<T>?
}
