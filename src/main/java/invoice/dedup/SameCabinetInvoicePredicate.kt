/*
 * Implements a duplicate check for secured FSE DRE records. It builds an identifier for the
 * candidate's invoice within the candidate's cabinet, loads the secured records already stored for
 * that invoice, and returns true if any of them matches the candidate on five fields.
 */
package invoice.dedup

import app.data2.InvoiceRepository
import com.dornebex.albusair.models.invoices.SecuredFseDre
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import predicate.Predicate

/**
 * Checks whether a secured fse dre equal to the candidate already exists for the candidate's invoice
 */
class SameCabinetInvoicePredicate(private val invoiceRepository: InvoiceRepository) :
    Predicate<SecuredFseDre> {

    override fun apply(candidate: SecuredFseDre): Boolean {
        val identifier = CabinetObjIdentifier.fromSameCabinet(candidate) { invoiceId }

        return invoiceRepository.findSecuredFseDres(identifier).any { isSameInvoice(it, candidate) }
    }

    private fun isSameInvoice(invoice: SecuredFseDre, other: SecuredFseDre): Boolean {
        // Record ids are not compared, so a stored record counts as the same whenever these five
        // fields agree.
        return invoice.contentType == other.contentType
                && invoice.crl == other.crl
                && invoice.securableCrl == other.securableCrl
                && invoice.status == other.status
                && invoice.secureType == other.secureType
    }
}
