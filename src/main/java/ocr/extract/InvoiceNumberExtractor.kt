/*
 * Pulls candidate invoice numbers from OCR text. A number after an "Etablissement" label wins
 * outright if it validates. Otherwise every match of the provider's invoicing regexes is
 * validated, stripped of spaces and deduplicated. Validation maps letters to digits, requires nine
 * characters, passes a Luhn check and must fully match one invoicing regex.
 */
package ocr.extract

import app.common.provider.Provider
import app.mapping.api.Transform
import com.dornebex.albusair.providers.ocr.OcrPatternsProvider.OcrPatternType
import com.dornebex.albusair.utils.nullIf
import app.validation.SimpleValidator

class InvoiceNumberExtractor(
    private val validator: SimpleValidator,
    private val regexProvider: Provider<Map<OcrPatternType, List<Regex>>>
) : Transform<OcrResult, List<String>> {

    override fun apply(arg: OcrResult): List<String> {
        extractEstablishmentNumber(arg.text)?.let { return listOf(it) }

        val allInvoiceNumbers = extractInvoiceNumbers(arg.text).toSet()

        // When any candidate has '0' as its third character, only those are returned; otherwise
        // all candidates are.
        val leadingZeroNumbers = allInvoiceNumbers
            .filter { it.getOrNull(2) == '0' }

        return leadingZeroNumbers.ifEmpty { allInvoiceNumbers }.toList()
    }

    private fun extractInvoiceNumbers(
        arg: String
    ) = getInvoicingRegexes()
        .flatMap { regex ->
            regex.findAll(arg)
                .map { it.value }
                .filter(::validateInvoiceNumber)
                .map { normalizeInvoiceNumber(it) }
        }

    private fun extractEstablishmentNumber(text: String): String? {
        return establishmentPattern.find(text)
            ?.groupValues
            ?.getOrNull(1)
            ?.nullIf { !validateInvoiceNumber(it) }
    }

    private fun normalizeInvoiceNumber(
        arg: String
    ): String {
        return arg.replace(" ", "")
    }

    private fun validateInvoiceNumber(arg: String): Boolean {
        // Letters a..i stand for the digits 1..9 before the Luhn check
        val normalized = arg
            .lowercase()
            .replace(" ", "")
            .map { c ->
                if (c in 'a'..'i') {
                    // For example, 'c' becomes 3, which joinToString writes as "3", so each letter
                    // adds one digit to the length.
                    c.code - 'a'.code + 1
                } else {
                    c
                }
            }
            .joinToString("")

        return if (normalized.length != 9) {
            false
        } else if (!validator.isLuhnValid(normalized)) {
            // The full-match check runs on the raw input, with its spaces and original case.
            false
        } else getInvoicingRegexes().any { regex ->
            regex.matches(arg)
        }
    }

    private fun getInvoicingRegexes() = regexProvider.get()[OcrPatternType.INVOICING_NUMBER] ?: emptyList()

    private companion object {
        private val establishmentPattern = "Etablissement\\D+(\\d+)".toRegex()
    }
}
