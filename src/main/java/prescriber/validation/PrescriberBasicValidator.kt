/*
 * Runs three independent checks on a prescriber and adds one error for each failed check to a
 * single list, so one call can report several problems at once. An empty result means every check
 * passed.
 */
package prescriber.validation

import app.validation.PrescriberError
import app.validation.SimpleValidator
import app.validation.Validator
import com.dornebex.albusair.models.core.Prescriber
import com.dornebex.albusair.models.enums.PracticeMode

class PrescriberBasicValidator(
	private val simpleValidator: SimpleValidator,
): Validator<Prescriber, PrescriberError> {
	override fun validate(candidate: Prescriber): List<PrescriberError> =
		mutableListOf<PrescriberError>().apply {
			if (candidate.lastName.isBlank()) {
				add(PrescriberError.PrescriberMissingIdentity)
			}
			if (candidate.email.isNotBlank() && !simpleValidator.isEmail(candidate.email)) {
				add(PrescriberError.PrescriberMissingSpecialty)
			}
			val practiceMode = PracticeMode.fromIndex(candidate.practiceMode)
			// Comparing with true makes a null isHadSsiad count the same as false, so the error is
			// added whenever the flag is not set and the mode is NONE.
			if (candidate.isHadSsiad != true && practiceMode == PracticeMode.NONE) {
				add(PrescriberError.PrescriberExpired)
			}
		}
}
