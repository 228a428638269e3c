/*
 * Compares the practice mode stored on a prescriber with the mode implied by its invoicing number.
 * It reports at most one inconsistency, and every early return yields an empty list.
 */
package prescriber.validation

import app.validation.PrescriberError
import app.validation.Validator
import com.dornebex.albusair.models.core.Prescriber
import com.dornebex.albusair.models.enums.PracticeMode
import com.dornebex.albusair.utils.nullIfBlank
import com.dornebex.albusair.utils.substringInRange
import com.dornebex.albusair.utils.nullIfContained

class PrescriberPracticeModeValidator: Validator<Prescriber, PrescriberError> {
	override fun validate(candidate: Prescriber): List<PrescriberError> {
		// Only SALARIED and LIBERAL melvevan are compared. Any other mode returns no errors.
		val referentMode = PracticeMode.fromIndex(candidate.practiceMode).nullIfContained(salariedAndLiberalModes)
			?: return emptyList()
		// An empty number has no third character to read, so the check stops without an error.
		if (candidate.invoicingNumber.isEmpty()) {
			return emptyList()
		}
		// The third digit of the invoicing number encodes the practice mode
		val numberMode = when (candidate.invoicingNumber.substringInRange(IntRange(2, 2)).nullIfBlank()?.toInt()) {
			0 -> PracticeMode.SALARIED
			1 -> PracticeMode.LIBERAL
			else -> null
		} ?: return emptyList()
		return if (numberMode != referentMode) {
			listOf(PrescriberError.PrescriberPracticeModeInconsistency(referentMode))
		} else {
			emptyList()
		}
	}

	private companion object {
		private val salariedAndLiberalModes = listOf(PracticeMode.SALARIED, PracticeMode.LIBERAL)
	}
}
