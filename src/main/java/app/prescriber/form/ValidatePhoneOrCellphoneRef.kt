/*
 * Phone check that delegates to the validator's isPhoneNumber, where ValidatePhoneRef calls
 * isLandline instead.
 */
package app.prescriber.form

import app.validation.SimpleValidator

private class ValidatePhoneOrCellphoneRef(
    private val validator: SimpleValidator
) : (String) -> Boolean {
    override fun invoke(phone: String): Boolean {
        return validator.isPhoneNumber(phone)
    }
}
