/*
 * Collects invoices awaiting securing for the two mobile and visit secure types and drops any that
 * already match a finalized secured record. It keeps only the given patient's invoices, orders
 * them by invoice number and splits them by whether their signatory matches the one mapped from
 * the patient's cabinet. Each call reads the repository three times and builds every list anew.
 */
package app.invoices.secure2

import app.data2.InvoiceRepository
import app.mapping.api.Transform
import com.dornebex.albusair.models.enums.prescriptions.SecureType
import com.dornebex.albusair.models.invoices.InvoiceToSecure
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier

class CurrentUserInvoiceSplitter(
    private val invoiceRepository: InvoiceRepository,
    private val cabinetIdToSignatoryHpIdMapper: Transform<String, String>
) : InvoiceSplitter {

    override fun splitForPatient(patientId: CabinetObjIdentifier): InvoiceSplitter.InvoicesToSecureForCurrentUser {
        // Each finalized record's id is wrapped with its own cabinet, so the membership test below
        // compares cabinet-qualified identifiers rather than bare invoice ids.
        val finalizedInvoiceCIds = invoiceRepository.findSecuredFseDresByFilter(InvoiceRepository.InvoiceQueryFilter.ONLY_FINALIZED).map { invoice ->
            CabinetObjIdentifier.fromSameCabinet(invoice) { invoiceId }
        }

        val invoicesToSecure = mutableListOf<InvoiceToSecure>().apply {
            addAll(invoiceRepository.getInvoicesToSecure(SecureType.SV_MOBILE))
            addAll(invoiceRepository.getInvoicesToSecure(SecureType.SV_VISITE))
        }.filterNot { invoiceToSecure ->
            invoiceToSecure.cabinetObjId() in finalizedInvoiceCIds
        }.filter { invoiceToSecure ->
            CabinetObjIdentifier.fromSameCabinet(invoiceToSecure) { this.patientId } == patientId
        }.sortedBy { invoiceToSecure ->
            invoiceToSecure.invoiceNumber.toIntOrNull()
        }

        // One signatory per patient cabinet; the two filters below split on it, so each invoice
        // lands in exactly one list.
        val signatory = cabinetIdToSignatoryHpIdMapper.apply(patientId.cabinetId)
        val currentUserInvoices = invoicesToSecure.filter { invoiceToSecure ->
            invoiceToSecure.signatoryHpId == signatory
        }

        val otherInvoices = invoicesToSecure.filter { invoiceToSecure ->
            invoiceToSecure.signatoryHpId != signatory
        }

        return InvoiceSplitter.InvoicesToSecureForCurrentUser(currentUserInvoices, otherInvoices)
    }
}
