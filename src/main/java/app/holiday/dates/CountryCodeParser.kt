/*
 * Turns a fixed-length code string into an integer country code by reading two digits from a set
 * offset. If those digits equal DOM_CODE, the digit at subCountryStartIndex is appended, giving
 * code * 10 + digit. A wrong length, null or blank input, or non-numeric characters give null, and
 * parse failures are logged.
 */
package app.holiday.dates

import logging.Logger
import app.mapping.api.Transform
import com.dornebex.albusair.models.enums.prescriptions.CountryCodes

class CountryCodeParser(
    private val expectedLength: Int,
    private val countryStartIndex: Int,
    private val subCountryStartIndex: Int
) : Transform<String?, Int?> {

    override fun apply(arg: String?): Int? {
        if (arg.isNullOrBlank()) return null

        return if (arg.length == expectedLength) {
            return try {
                // For "75012" with forFiveDigitCode, this reads "75" from index 0.
                val code = arg.substring(countryStartIndex, countryStartIndex + 2).toInt()
                if (code == CountryCodes.DOM_CODE.code) {
                    return try {
                        (code * 10) + arg[subCountryStartIndex].toString().toInt()
                    } catch (e: java.lang.NumberFormatException) {
                        Logger.error("Unable to cast sub country code: ${arg[subCountryStartIndex]}")
                        null
                    }
                } else {
                    code
                }
            } catch (e: java.lang.NumberFormatException) {
                Logger.error("Unable to cast country code: $arg at $countryStartIndex")
                null
            }
        } else {
            null
        }
    }

    companion object CountryCodeParserFactory {

        fun forNineDigitCode(): CountryCodeParser {
            // Nine-character codes take the extra digit at index 3, and five-character codes at
            // index 2, right after the pair.
            return CountryCodeParser(9, 0,3)
        }

        fun forFiveDigitCode(): CountryCodeParser {
            return CountryCodeParser(5, 0, 2)
        }
    }

}
