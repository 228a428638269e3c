/*
 * Collects Luhn-valid numbers matched by the provider's RPPS regexes, with spaces removed, and
 * returns those seen most often. Each hit adds one to a number's count, whether it comes from
 * another regex or another position. All tied numbers survive, in first-seen order.
 */
package ocr.extract

import app.common.provider.Provider
import app.mapping.api.Transform
import com.dornebex.albusair.providers.ocr.OcrPatternsProvider.OcrPatternType
import app.validation.SimpleValidator

class RppsExtractor(
    private val validator: SimpleValidator,
    private val regexProvider: Provider<Map<OcrPatternType, List<Regex>>>
) : Transform<OcrResult, List<String>> {
    override fun apply(arg: OcrResult): List<String> {
        val numbersWithCount = mutableMapOf<String, Int>()

        regexProvider.get()[OcrPatternType.RPPS].orEmpty()
            .map { regex ->
                regex.findAll(arg.text)
                    .map { match -> match.value.replace(" ", "") }
                    .filter { number -> validator.isLuhnValid(number) }
            }
            .forEach { matches ->
                matches.forEach { match ->
                    val currentCount = numbersWithCount.getOrElse(match) { 0 }
                    numbersWithCount[match] = currentCount + 1
                }
            }

        // With no matches, the map is empty, the maximum is 0, and the result is an empty list.
        val maxIdCount = numbersWithCount.maxOfOrNull { it.value } ?: 0
        return numbersWithCount.filter { it.value == maxIdCount }
            .map { it.key }
    }
}
