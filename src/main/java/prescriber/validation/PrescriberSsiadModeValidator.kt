/*
 * Reports a missing invoicing number when isHadSsiad is true and the stored invoicing mode index
 * maps to NONE. A null or false flag always passes.
 */
package prescriber.validation

import app.validation.PrescriberError
import app.validation.Validator
import com.dornebex.albusair.models.core.Prescriber
import com.dornebex.albusair.models.enums.HadSsiadInvoicingMode

class PrescriberSsiadModeValidator: Validator<Prescriber, PrescriberError> {
	override fun validate(candidate: Prescriber): List<PrescriberError> {
		val invoicingMode = HadSsiadInvoicingMode.fromIndex(candidate.hadInvoicingMode)
		return if (candidate.isHadSsiad == true && invoicingMode == HadSsiadInvoicingMode.NONE) {
			listOf(PrescriberError.PrescriberMissingInvoicingNumber)
		} else {
			emptyList()
		}
	}
}
