/*
 * Returns false only when heading metadata exists for the given string key and its current invoice
 * number satisfies isGreaterOrEqual against 999900. A key with no metadata returns true.
 */
package app.rules

import app.data2.FseHeadingRepository
import com.dornebex.albusair.utils.isGreaterOrEqual
import predicate.Predicate

class InvoiceNumberPredicate(
    private val fseHeadingRepository: FseHeadingRepository
) : Predicate<String> {

    companion object {
        private const val MAX_INVOICE_NUMBER = 999900
    }

    override fun apply(candidate: String): Boolean {
        val cabinetMetadata = fseHeadingRepository.getFseHeadingMetadata(candidate)

        return if (cabinetMetadata != null
            && cabinetMetadata.currentInvoiceNumber.isGreaterOrEqual(MAX_INVOICE_NUMBER)
        ) {
            false
        } else {
            true
        }
    }

}
