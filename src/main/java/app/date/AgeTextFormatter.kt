package app.date

import app.time.DateTimeProvider
import android.content.res.Resources
import app.ids.StyleResources
import app.mapping.api.Transform
import com.dornebex.albusair.utils.whenBothNotNull
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class AgeTextFormatter(
    private val dateMapper: Transform<String, Date?>,
    private val dateTimeProvider: DateTimeProvider,
    private val resources: Resources
) : Transform<String, String> {

    /**
     * Calculates the age from a given birth date.
     */
    private fun calculateAge(birthDate: Date): Int? {
        val dateFormat = SimpleDateFormat("yyyyMMdd", Locale.ROOT)
        // Use the provider to get the current date
        val now = dateFormat.format(dateTimeProvider.now()).toIntOrNull()
        val dob = dateFormat.format(birthDate).toIntOrNull()

        // Dates become yyyyMMdd integers, and dividing the difference by 10000 counts whole years.
        // For example, 20240314 - 19900315 = 339999 gives 33, and a day later 340000 gives 34.
        return whenBothNotNull(now, dob) { nowVal, dobVal ->
            (nowVal - dobVal) / 10000
        }
    }

    /**
     * Transforms a date string into a formatted age string.
     */
    override fun apply(arg: String): String {
        // A null from parsing or from age calculation yields an empty string.
        return dateMapper.apply(arg)?.let { parsedDate ->
            calculateAge(parsedDate)?.let { age ->
                resources.getQuantityString(StyleResources.agePlural, age, age)
            }
        } ?: "" // Return empty string if any step fails.
    }
}
