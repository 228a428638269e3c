package app.date

import app.mapping.api.Transform
import app.validation.SimpleValidator
import com.dornebex.albusair.utils.startOfDay
import java.util.Calendar
import java.util.Date

/**
 * A specialized date parser that uses an aggressive, regex-based pre-parsing strategy
 * before falling back to a standard parser.
 */
class ValidatedDateParser(
    private val fallbackMapper: Transform<String, Date?>,
    private val validator: SimpleValidator
) : Transform<String, Date?> {

    /**
     * The primary parsing strategy. It first splits the string by common delimiters
     * and then corrects out-of-range month and day values.
     */
    private fun parseDelimitedDate(dateStr: String): Date? {
        // 1. Split the string by common delimiters.
        val parts = dateStr.split(Regex("[-/.]"), 3).takeUnless { it.size < 3 } ?: return null

        // 2. Parts are read as day, month, year; month and day are adjusted below, so they are `var`.
        val year = parts[2].toInt()

        // A month above 12 falls back to January.
        var month = parts[1].toInt() - 1
        // A month above 12 becomes January, e.g. "15/13/2024" gives month index 12, which is reset
        // to 0.
        if (month > 11) month = 0

        // A day beyond the end of the month falls back to the 1st.
        var day = parts[0].toInt()
        // The day is set to 1 first so that an oversized day cannot roll into the next month
        // before the maximum is read.
        val tempCal = Calendar.getInstance().apply { set(year, month, 1) }
        val maxDaysInMonth = tempCal.getActualMaximum(Calendar.DAY_OF_MONTH)
        // Feb 2024 has 29 days, so "30/02/2024" becomes 1 Feb 2024.
        if (day > maxDaysInMonth) day = 1

        // 3. Create the final object.
        val cal = Calendar.getInstance().apply { set(year, month, day) }
        // set(year, month, day) keeps the current time of day from getInstance(), and startOfDay
        // removes it.
        return cal.time.startOfDay()
    }

    /**
     * The main method that orchestrates the sequential parsing strategies.
     */
    override fun apply(arg: String): Date? {
        // --- STRATEGY 1: Primary - Aggressive Delimited Parsing ---
        // We give this the first chance to parse, but ONLY if the input is valid.
        if (validator.isDateOrLunar(arg, allowingLunarDate = true)) {
            // Only input that the validator accepts reaches the delimited parser. A null result
            // falls through to the fallback parser.
            val parsedDate = parseDelimitedDate(arg)
            if (parsedDate != null) {
                return parsedDate // Success!
            }
        }

        // --- STRATEGY 2: Fallback - Standard Parsing ---
        // If the primary strategy failed or rejected the input, delegate to the fallback.
        return fallbackMapper.apply(arg)
    }
}
