/*
 * Checks strings against fixed formats: phone numbers, dates, a fifteen-character code with a
 * mod-97 key, Luhn digits, e-mail and password strength. The format regexes in the companion also
 * accept the empty string, so empty fields pass those checks. isEmail, isLuhnValid, isTaxCode and
 * isStrongPassword reject an empty string.
 */
package app.validation2

import app.validation.SimpleValidator
import android.util.Patterns
import java.util.Calendar
import java.util.Locale

class FrenchFormatValidator : SimpleValidator {

    override fun isTwoAlphanumeric(candidate: String): Boolean {
        return TWO_ALPHANUMERIC_PATTERN.matches(candidate)
    }

    override fun isMobilePhone(candidate: String): Boolean {
        return MOBILE_PATTERN.matches(candidate)
    }

    override fun isValidDate(candidate: String): Boolean {
        return isDateInRange(candidate)
    }

    override fun isPhoneNumber(candidate: String): Boolean {
        return LANDLINE_PATTERN.matches(candidate)
                || MOBILE_PATTERN.matches(candidate)
    }

    override fun isEightDigitCode(candidate: String): Boolean {
        return EIGHT_DIGIT_PATTERN.matches(candidate)
    }

    override fun isTaxCode(candidate: String): Boolean {
        if (candidate.length != 15) {
            return false
        }

        // The last two characters are the key; if they are not digits the key is null and the
        // check fails.
        val key = candidate.substring(13).toLongOrNull()
        // Letter codes 2A/2B are replaced by digits so the first 13 characters can be parsed as a number
        val ficticiousIssueInsee = candidate.uppercase(Locale.ROOT).run {
            val nir = subSequence(5, 7)
            when {
                nir == "2A" -> replaceRange(5, 7, "19")
                nir == "2B" -> replaceRange(5, 7, "18")
                else -> this
            }
        }.slice(0..12)

        // The key must equal 97 minus the 13-digit number modulo 97, which is 1 to 97. For
        // example, a remainder of 12 requires key 85.
        val insee = ficticiousIssueInsee
            .toLongOrNull()
            ?.run { 97L - (this % 97) }

        return key != null && insee != null && key == insee
    }

    override fun isLandline(candidate: String): Boolean {
        return LANDLINE_PATTERN.matches(candidate)
    }

    override fun isTenAlphanumeric(candidate: String): Boolean {
        return TEN_ALPHANUMERIC_PATTERN.matches(candidate)
    }

    override fun isThreeCharCode(candidate: String): Boolean {
        return THREE_CHAR_PATTERN.matches(candidate)
    }

    override fun isDateOrLunar(candidate: String, allowingLunarDate: Boolean): Boolean {
        return if (allowingLunarDate) {
            // Only the layout is checked here, so day and month may go up to 99 and 31/13/2020
            // passes. A day or month of 00 written between slashes is refused.
            DATE_OR_LUNAR_PATTERN.matches(candidate) && !candidate.startsWith("00/") && !candidate.contains("/00/")
        } else {
            isDateInRange(candidate)
        }
    }

    override fun isEmail(candidate: String): Boolean {
        return candidate.isNotEmpty() && Patterns.EMAIL_ADDRESS.matcher(candidate).matches()
    }

    override fun isLuhnValid(candidate: String): Boolean {
        // all returns true for an empty string, so the separate empty check below is needed.
        if (!candidate.all { it.isDigit() }) {
            return false
        }

        if (candidate.isEmpty()) {
            return false
        }

        return candidate
            .map { Character.getNumericValue(it) }
            .mapIndexed { index, number ->
                val needsMultiplying = (candidate.length - index + 1) % 2 != 0
                val result = when {
                    needsMultiplying && number >= 5 -> number * 2 - 9
                    needsMultiplying -> number * 2
                    else -> number
                }

                result
            }
            .sum()
            .rem(10)
            .let { it == 0 }
    }

    override fun isStrongPassword(candidate: String): Boolean {
        // Each pattern needs at least eight characters and one character class. Passing therefore
        // needs length 8 or more and three of the four classes; abcdefG1 passes with lowercase,
        // uppercase and a digit.
        return sequenceOf(
            LOWERCASE_PATTERN,
            UPPERCASE_PATTERN,
            SPECIAL_CHAR_PATTERN,
            DIGIT_PATTERN
        ).map { it.matches(candidate) }
            .count { it } >= 3
    }

    private fun isDateInRange(candidate: String): Boolean {
        // An empty string passes. Otherwise the pattern has already fixed the digits and two
        // separators, so the split gives three numeric parts and toInt cannot fail.
        return DATE_PATTERN.matches(candidate) && (candidate.isEmpty() || (candidate.split(DATE_SEPARATOR_PATTERN.toRegex(), 3).let { (day, month, year) ->
            val nDay = day.toInt()
            val nMonth = month.toInt() - 1
            val nYear = year.toInt()
            // Calendar months start at 0, hence the -1 above. The month's real length rejects
            // dates such as 31/04/2020 or 29/02/2021.
            val maxDay = Calendar.getInstance().apply {
                set(nYear,nMonth,1)
            }.getActualMaximum(Calendar.DAY_OF_MONTH)

            nDay <= maxDay
        }))
    }

    companion object {
        private const val DATE_SEPARATOR_PATTERN = "[-/.]"
        /**
         * Allows days 01 to 31, months 01 to 12 and years 1900 to 2099. The two separators may
         * differ, so 01-02.2020 also matches.
         */
        private val DATE_PATTERN =
            """^$|^(0[1-9]|[12][0-9]|3[01])$DATE_SEPARATOR_PATTERN(0[1-9]|1[012])$DATE_SEPARATOR_PATTERN(19|20)\d\d$""".toRegex()

        private val DATE_OR_LUNAR_PATTERN =
            """^$|^(\d\d)$DATE_SEPARATOR_PATTERN(\d\d)$DATE_SEPARATOR_PATTERN(19|20)\d\d$""".toRegex()

        /**
         * A 0 or 0033 prefix, then 1 to 5 or 9 for landlines (6 or 7 for mobiles below), then
         * eight more digits, as in 0612345678.
         */
        private val LANDLINE_PATTERN = """(^$|^(?:0033|0)[1-59]\d{8}$)""".toRegex()
        private val MOBILE_PATTERN = """(^$|^(?:0033|0)[67]\d{8}$$)""".toRegex()

        private val TEN_ALPHANUMERIC_PATTERN = """(^$|^[a-zA-Z0-9]{10}$)""".toRegex()
        private val TWO_ALPHANUMERIC_PATTERN = """(^$|^[a-zA-Z0-9]{2}$)""".toRegex()
        private val THREE_CHAR_PATTERN = """(^$|^[0-9a-zA-Z]{3}$|^[a-zA-Z]{1,3}$)""".toRegex()

        private val EIGHT_DIGIT_PATTERN = """(^$|^[0-9]{8}$)""".toRegex()

        private val LOWERCASE_PATTERN = "^(?=.*[a-z]).{8,}$".toRegex()
        private val UPPERCASE_PATTERN = "^(?=.*[A-Z]).{8,}$".toRegex()
        private val DIGIT_PATTERN = "^(?=.*[0-9]).{8,}$".toRegex()
        private val SPECIAL_CHAR_PATTERN = "^(?=.*[!'@#${'$'}%^&*(),.?\":{}|<>_\\-áàâäãåçéèêëíìîïñóòôöõúùûüýÿæœÁÀÂÄÃÅÇÉÈÊËÍÌÎÏÑÓÒÔÖÕÚÙÛÜÝŸÆŒ]).{8,}\$".toRegex()

    }
}
