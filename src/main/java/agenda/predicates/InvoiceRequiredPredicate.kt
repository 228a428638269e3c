/*
 * Asks the invoice provider about the patient in this cabinet and returns only the me flag of its
 * answer.
 */
package agenda.predicates

import com.dornebex.albusair.resolvers.agenda.RdvTagResolver
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import invoice.secure.InvoiceToSecureProvider
import predicate.Predicate

class InvoiceRequiredPredicate
constructor(private val invoiceDecider: InvoiceToSecureProvider) :
    Predicate<RdvTagResolver.RdvContext> {
    override fun apply(candidate: RdvTagResolver.RdvContext): Boolean {
        // The identifier is built from patientId and cabinetId in that order. The others flag of
        // the result is not read here.
        return invoiceDecider.checkInvoiceToSecure(
            CabinetObjIdentifier(
                candidate.patientId, candidate.cabinetId
            )
        ).me
    }
}
