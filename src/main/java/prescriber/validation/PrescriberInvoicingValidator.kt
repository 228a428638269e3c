/*
 * Checks a prescriber's invoicing number according to its practice mode. validate chooses the
 * branch for the mode, and the two private helpers append their errors to the list passed in as
 * this. For liberal prescribers with a number, the duplicate check queries the repository by
 * cabinet and number on every call.
 */
package prescriber.validation

import app.data2.PrescriberDao
import app.mapping.api.Transform
import app.validation.PrescriberError
import app.validation.SimpleValidator
import app.validation.Validator
import com.dornebex.albusair.models.core.Prescriber
import com.dornebex.albusair.models.enums.PracticeMode
import com.dornebex.albusair.models.enums.prescriptions.SpecialityCode

class PrescriberInvoicingValidator(
	private val simpleValidator: SimpleValidator,
	private val prescriberRepository: PrescriberDao,
	private val capitalizer: Transform<String, String>,
): Validator<Prescriber, PrescriberError> {
	private fun checkDuplicateInvoicingNumber(candidate: Prescriber, result: MutableList<PrescriberError>) {
		// This invoicing number is exempt from the duplicate check
		if (candidate.invoicingNumber != "571999911") {
			// Skipping the entry with the candidate's own id lets a saved prescriber be validated
			// again without matching itself. Only the first other match is reported.
			val existingPrescriber = prescriberRepository.getMelvevanByInvoicingNumber(candidate.cabinetId, candidate.invoicingNumber)
				.firstOrNull { it.id != candidate.id }
			if (existingPrescriber != null) {
				// Trimming after the join removes the stray space left when either name part is
				// empty.
				val existingPrescriberName = (existingPrescriber.lastName + " " + existingPrescriber.firstName).trim().let { capitalizer.apply(it) }
				result.add(PrescriberError.PrescriberSesamRallenoInvoicingNumberAlreadyExists(existingPrescriberName, existingPrescriber.invoicingNumber))
			}
		}
	}

	private fun checkInvoicingNumberFormat(candidate: Prescriber, result: MutableList<PrescriberError>) {
		// Fails unless the value is exactly nine digits. A blank value passes the digit test but
		// fails the length test.
		if (
			!candidate.invoicingNumber.all { it.isDigit() }
			|| candidate.invoicingNumber.length != 9
			|| candidate.invoicingNumber == "000000000"
		) {
			result.add(PrescriberError.PrescriberMissingTitle)
		}
	}

	override fun validate(candidate: Prescriber): List<PrescriberError> =
		mutableListOf<PrescriberError>().apply {
			val practiceMode = PracticeMode.fromIndex(candidate.practiceMode)
			val specialityCode = SpecialityCode.fromIndex(candidate.specialityCode)

			when (practiceMode) {
				PracticeMode.LIBERAL -> {
					// In liberal mode a blank number skips both checks. Salaried and volunteer
					// modes always run the format check, so a blank number fails there.
					if (!candidate.invoicingNumber.isBlank()) {
						checkInvoicingNumberFormat(candidate, this)
						checkDuplicateInvoicingNumber(candidate, this)
					}
				}

				PracticeMode.SALARIED,
				PracticeMode.VOLUNTEER -> {
					if (specialityCode == SpecialityCode.NONE) {
						add(PrescriberError.PrescriberMissingDocument)
					}
					checkInvoicingNumberFormat(candidate, this)
				}

				PracticeMode.UNDEFINED -> {
					add(PrescriberError.PrescriberUnknown)
				}

				else -> {}
			}
		}

	private companion object
}
