/*
 * Declares the single-value format checks that forms run. Each takes the raw text of one field and
 * answers only true or false, so the caller picks the error to show. Which exact formats pass is
 * decided by the implementation.
 */
package app.validation

/**
 * Format checks of single field values (codes, phone numbers, dates, e-mail, password strength).
 */
interface SimpleValidator {
    fun isTwoAlphanumeric(candidate: String): Boolean
    fun isMobilePhone(candidate: String): Boolean
    fun isValidDate(candidate: String): Boolean
    fun isPhoneNumber(candidate: String): Boolean
    fun isEightDigitCode(candidate: String): Boolean
    fun isTaxCode(candidate: String): Boolean
    fun isLandline(candidate: String): Boolean
    fun isTenAlphanumeric(candidate: String): Boolean
    fun isThreeCharCode(candidate: String): Boolean
    /**
     * The only check with a second argument, a flag that the caller sets for each field.
     */
    fun isDateOrLunar(candidate: String, allowingLunarDate: Boolean): Boolean
    fun isEmail(candidate: String): Boolean
    fun isLuhnValid(candidate: String): Boolean
    fun isStrongPassword(candidate: String): Boolean
}
