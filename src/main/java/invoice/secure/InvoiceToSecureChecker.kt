/*
 * Reduces a patient's split invoices to two flags, one for the `me` part and one for the `others`
 * part. Each flag is true when that part of the split holds at least one invoice, and false when
 * it is empty.
 */
package invoice.secure

import app.invoices.secure2.InvoiceSplitter
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier

class InvoiceToSecureChecker(private val invoiceToSecureForCurrentUserResolver: InvoiceSplitter) :
    InvoiceToSecureProvider {

    override fun checkInvoiceToSecure(patientId: CabinetObjIdentifier): InvoiceToSecureProvider.HasInvoiceToSecureState {

        val splitInvoices = invoiceToSecureForCurrentUserResolver.splitForPatient(patientId)

        return InvoiceToSecureProvider.HasInvoiceToSecureState(
            me = splitInvoices.me.isNotEmpty(),
            others = splitInvoices.others.isNotEmpty(),
        )
    }
}
