/*
 * Factory that wraps the adapter Gson would otherwise use for every type, calling normalize on
 * each decoded object that implements NormalizableModel. Writing passes straight through to that
 * adapter.
 */
package json.adapters

import com.dornebex.albusair.models.NormalizableModel
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

class NormalizingTypeAdapterFactory : TypeAdapterFactory {

    class NormalizingTypeAdapter<T>(private val delegate: TypeAdapter<T>) : TypeAdapter<T>() {

        override fun write(out: JsonWriter, value: T?) {
            delegate.write(out, value)
        }

        override fun read(reader: JsonReader): T? {
            val normalizable = delegate.read(reader)
            // Normalize the object
            (normalizable as? NormalizableModel)?.normalize()

            return normalizable
        }
    }

    override fun <T : Any?> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? {
        // getDelegateAdapter skips this factory when looking up the next adapter, so the wrapper
        // never wraps itself recursively.
        return NormalizingTypeAdapter(gson.getDelegateAdapter(this, type))
    }
}
