/*
 * Checks four phone fields through SimpleValidator and adds at most one error for each field that
 * is rejected.
 */
package prescriber.validation

import app.validation.PrescriberError
import app.validation.SimpleValidator
import app.validation.Validator
import com.dornebex.albusair.models.core.Prescriber

class PrescriberPhoneValidator(
	private val simpleValidator: SimpleValidator,
): Validator<Prescriber, PrescriberError> {
	override fun validate(candidate: Prescriber): List<PrescriberError> =
		mutableListOf<PrescriberError>().apply {
			if (!simpleValidator.isMobilePhone(candidate.cellNumber)) {
				// When a number is rejected, its length chooses the error. Exactly 10 characters
				// gives one error and any other length gives the other. For example, a rejected
				// 9-character cell number gets PrescriberMissingAddress.
				if (candidate.cellNumber.length == 10) {
					add(PrescriberError.PrescriberInvalidNumber)
				} else {
					add(PrescriberError.PrescriberMissingAddress)
				}
			}
			if (!simpleValidator.isPhoneNumber(candidate.phoneNumber)) {
				if (candidate.phoneNumber.length == 10) {
					add(PrescriberError.PrescriberMissingRights)
				} else {
					add(PrescriberError.PrescriberInactive)
				}
			}
			// The fax number has no length split. A rejected value always gets the same error.
			if (!simpleValidator.isPhoneNumber(candidate.faxNumber)) {
				add(PrescriberError.PrescriberMissingPhone)
			}
			if (!simpleValidator.isPhoneNumber(candidate.personalNumber)) {
				if (candidate.personalNumber.length == 10) {
					add(PrescriberError.PrescriberMissingEmail)
				} else {
					add(PrescriberError.PrescriberMissingCredentials)
				}
			}
		}
}
