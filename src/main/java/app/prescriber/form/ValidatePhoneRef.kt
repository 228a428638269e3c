/*
 * Phone check that delegates to the validator's isLandline; the desk phone handler uses it to
 * validate edits.
 */
package app.prescriber.form

import app.validation.SimpleValidator

internal class ValidatePhoneRef(
    private val validator: SimpleValidator
) : (String) -> Boolean {
    override fun invoke(phone: String): Boolean {
        return validator.isLandline(phone)
    }
}
