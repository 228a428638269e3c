/*
 * Converts Dates to and from JSON strings through two injected transforms, and maps one fixed
 * timestamp text onto midnight of the same day in both directions. The parser comes from Koin and
 * the formatter uses yyyy-MM-dd'T'HH:mm:ss, so formatted text has the same shape as the string
 * replaceZeroTime compares against.
 */
package json.adapters

import com.dornebex.albusair.utils.replaceIf
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import app.date.MultiFormatDateParser
import app.di.DateFormats
import org.koin.core.component.KoinComponent
import app.mapping.api.Transform
import java.lang.reflect.Type
import java.util.Date

class DateAdapter(
    private val dateParser: Transform<String, Date>,
    private val dateFormatter: Transform<Date, String>
) : JsonDeserializer<Date>, JsonSerializer<Date> {

    companion object : KoinComponent {
        fun create(): DateAdapter = DateAdapter(
            dateParser = getKoin().get(MultiFormatDateParser::class, null, null),
            dateFormatter = DateFormats.formatterFor("yyyy-MM-dd'T'HH:mm:ss")
        )
    }

    /**
     * Replaces the time "1899-12-31T00:09:21" with "1899-12-31T00:00:00".
     */
    private fun replaceZeroTime(date: String) = date.replaceIf(date == "1899-12-31T00:09:21") { "1899-12-31T00:00:00" }

    /**
     * The replacement runs before parsing, so the parser only ever sees the midnight form of that
     * timestamp.
     */
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): Date =
        json.asString.let(::replaceZeroTime).let(dateParser::apply)

    /**
     * A null Date becomes JsonNull; otherwise the formatted text is checked for the same timestamp
     * before being wrapped.
     */
    override fun serialize(src: Date?, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement =
        src?.let(dateFormatter::apply)
            ?.let(::replaceZeroTime)
            ?.let(::JsonPrimitive)
        ?: JsonNull.INSTANCE
}
