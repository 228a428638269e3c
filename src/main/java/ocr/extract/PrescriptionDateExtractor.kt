/*
 * Finds a plausible prescription date in OCR text. Matches of the provider's date regexes on
 * lowercased text are dropped when an exclusion regex fires near them. The rest are parsed from
 * named day, month and year groups. The first date strictly between a configured number of months
 * ago and a configured number of days ahead is returned; if there is none, the result is null.
 */
package ocr.extract

import app.common.provider.Provider
import app.mapping.api.Transform
import com.dornebex.albusair.providers.ocr.OcrConstantsProvider.AIConstants
import com.dornebex.albusair.providers.ocr.OcrPatternsProvider.OcrPatternType
import com.dornebex.albusair.utils.addField
import com.dornebex.albusair.utils.subSequenceAround
import app.time.DateTimeProvider
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class PrescriptionDateExtractor(
    private val regexProvider: Provider<Map<OcrPatternType, List<Regex>>>,
    private val constantsProvider: Provider<AIConstants>,
    private val dateTimeProvider: DateTimeProvider
) : Transform<OcrResult, Date?> {
    /**
     * Non-lenient, so 31/02/2024 fails to parse instead of rolling over into March.
     */
    private val dateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.ROOT).apply { isLenient = false }

    override fun apply(arg: OcrResult): Date? {
        val now = dateTimeProvider.now()
        val constants = constantsProvider.get()
        val pastCutOffDate = now.addField(
            Calendar.MONTH,
            -constants.prescriptionDatePastCutoffInMonths
        )
        val futureCutOffDate = now.addField(
            Calendar.DAY_OF_MONTH,
            constants.prescriptionDateFutureCutOffInDays
        )

        // Regex order, then match order, decides which in-range date wins.
        return extractPrescriptionDates(arg.text, constants).filter { date ->
            date > pastCutOffDate && date < futureCutOffDate
        }.firstOrNull()
    }

    private fun extractPrescriptionDates(
        text: String,
        constants: AIConstants
    ) = regexProvider.get()[OcrPatternType.PRESCRIPTION_DATE].orEmpty()
        .flatMap { it.findAll(text.lowercase()) }
        .filter { isNotExcluded(text, constants, it) }
        .mapNotNull { parseDate(it) }

    private fun isNotExcluded(
        text: String,
        constants: AIConstants,
        matchResult: MatchResult
    ): Boolean {
        // The date is replaced by the placeholder, so exclusion regexes see only its surroundings
        // in the subSequenceAround slice of 50 at the match start. The match is kept only if no
        // exclusion regex hits that slice.
        return regexProvider.get()[OcrPatternType.PRESCRIPTION_DATE_EXCLUSIONS]
            .orEmpty()
            .all { exclusionRegex ->
                !exclusionRegex.containsMatchIn(
                    text.lowercase()
                        .replaceRange(
                            matchResult.range,
                            constants.prescriptionDateExclusionPlaceholder
                        )
                        .subSequenceAround(matchResult.range.first, 50)
                )
            }
    }

    private fun parseDate(
        matchResult: MatchResult
    ): Date? {
        // A missing day or month defaults to 01, so a month-year match yields the first of that
        // month.
        val day = matchResult.getNamedGroup("day") ?: "01"
        val monthRaw = matchResult.getNamedGroup("month") ?: "01"

        val month = if (monthRaw.lowercase().matches("\\d+".toRegex())) {
            monthRaw
        } else {
            // Month names are looked up lowercase in the configured table; an unknown name
            // discards the match.
            constantsProvider.get().monthsToDigit[monthRaw.lowercase()] ?: return null
        }

        val year = matchResult.getNamedGroup("year") ?: "01"
        // Short years gain a 20 prefix: "24" becomes "024", then "2024". A missing year gives
        // "2001", while "1998" stays as it is and is rejected below.
        val completeYear = year.padStart(3, '0').padStart(4, '2')

        return if (completeYear.startsWith("20")) {
            runCatching { dateFormat.parse("$day/$month/$completeYear") }.getOrNull()
        } else {
            null
        }
    }

    /**
     * Yields null both when the group did not take part in the match and when the regex has no
     * group of that name, which throws.
     */
    private fun MatchResult.getNamedGroup(name: String) =
        try {
            groups[name]?.value
        } catch (e: Exception) {
            null
        }
}
