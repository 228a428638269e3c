/*
 * Builds a RemoteConfigMessage from a JSON object by hand. Absent keys yield null fields and the
 * id is lowercased. The date is handed to the context, so whatever Date adapter Gson has
 * registered parses it.
 */
package json.adapters

import com.dornebex.albusair.resolvers.message.firebase.RemoteConfigMessage
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type
import java.util.Date
import java.util.Locale

class RemoteConfigMessageDeserializer : JsonDeserializer<RemoteConfigMessage> {

    companion object {
        fun create() = RemoteConfigMessageDeserializer()
    }

    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): RemoteConfigMessage {
        val obj = json.asJsonObject
        // Locale.ROOT keeps lowercasing independent of the default locale, e.g. "ABC_1" becomes
        // "abc_1".
        return RemoteConfigMessage(
            id = obj["id"]?.asString?.lowercase(Locale.ROOT),
            title = obj["title"]?.asString,
            message = obj["message"]?.asString,
            date = context.deserialize<Date>(obj["date"], Date::class.java),
            permanent = obj["permanent"]?.asBoolean,
            preview = obj["preview"]?.asBoolean
        )
    }
}
