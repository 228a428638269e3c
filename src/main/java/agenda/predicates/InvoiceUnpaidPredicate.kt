/*
 * Flags an rdv context when the invoice check for the patient reports others but not me. It reuses
 * the same provider call as InvoiceRequiredPredicate.
 */
package agenda.predicates

import com.dornebex.albusair.resolvers.agenda.RdvTagResolver
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import invoice.secure.InvoiceToSecureProvider
import predicate.Predicate

class InvoiceUnpaidPredicate
constructor(private val invoiceDecider: InvoiceToSecureProvider) :
    Predicate<RdvTagResolver.RdvContext> {
    override fun apply(candidate: RdvTagResolver.RdvContext): Boolean {
        val unpaidInvoices = invoiceDecider.checkInvoiceToSecure(
            CabinetObjIdentifier(
                candidate.patientId, candidate.cabinetId
            )
        )

        // The check is made once and both flags are read from that single result. For example,
        // me=true and others=true gives false, so this predicate and InvoiceRequiredPredicate are
        // never both true.
        return unpaidInvoices.me.not() && unpaidInvoices.others
    }
}
