package serialization

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import kotlin.reflect.KClass

/**
 * Gson support for a sealed hierarchy: each value, given as the base type or as its own class, is
 * written with its fields plus a "type" field holding its simple class name. Reading looks the
 * name up in [objects] first (singletons come back as the same instance), else as a class nested
 * in [base].
 */
class SealedTypeAdapterFactory<T : Any>(
    private val base: KClass<T>,
    private val objects: Map<String, T>,
) : TypeAdapterFactory {

    override fun <R : Any?> create(gson: Gson, type: TypeToken<R>): TypeAdapter<R>? {
        if (!base.java.isAssignableFrom(type.rawType)) return null
        val factory = this
        @Suppress("UNCHECKED_CAST")
        return object : TypeAdapter<T>() {
            override fun write(out: JsonWriter, value: T?) {
                if (value == null) {
                    out.nullValue()
                    return
                }
                val json = gson.getDelegateAdapter(factory, TypeToken.get(value.javaClass)).toJsonTree(value).asJsonObject
                json.addProperty("type", value.javaClass.simpleName)
                gson.toJson(json, out)
            }

            override fun read(reader: JsonReader): T? {
                val json = JsonParser.parseReader(reader) as? JsonObject ?: return null
                val name = json.remove("type")?.asString ?: return null
                objects[name]?.let { return it }
                val subtype = Class.forName(base.java.name + "$" + name).asSubclass(base.java)
                return gson.getDelegateAdapter(factory, TypeToken.get(subtype)).fromJsonTree(json)
            }
        } as TypeAdapter<R>
    }
}
