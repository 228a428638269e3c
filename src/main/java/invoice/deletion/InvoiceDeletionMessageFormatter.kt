/*
 * Builds the text shown when invoices are deleted during sync, from a set of invoices and a set of
 * rejection types. apply gathers four pieces: the name of one invoice's patient, the joined
 * rejection reasons, one dated line per invoice and the period covered. It passes them in that
 * order to a single string resource template. The patient is looked up through the repository and
 * rendered by the injected name mapper, while dates go through the two injected formatters.
 */
package invoice.deletion

import android.content.res.Resources
import app.data2.CabinetModelRepository
import app.ids.ResourceIds
import app.mapping.api.Transform
import app.sync.model.RejectedObject.RejectionType
import com.dornebex.albusair.models.core.Patient
import com.dornebex.albusair.models.invoices.Invoice
import java.util.Date
import java.util.Locale

class InvoiceDeletionMessageFormatter(private val resources: Resources, private val modelResolver: CabinetModelRepository, private val patientNameMapper: Transform<Patient, String>, private val periodFormatter: Transform<Pair<Date, Date>, String>, private val dateFormatter: Transform<Date, String>) : Transform<InvoiceDeletionMessageFormatter.DeletedInvoicesArg, String> {

    data class DeletedInvoicesArg(val deletedInvoices: Set<Invoice>, val reasons: Set<RejectionType>)

    /**
     * Both bounds fall back to the current date when the set is empty, so the period formatter
     * always receives a pair of dates.
     */
    private fun earliestPeriodBegin(invoices: Set<Invoice>) = invoices.minOfOrNull(Invoice::periodBegin) ?: Date()

    private fun latestPeriodEnd(invoices: Set<Invoice>) = invoices.maxOfOrNull(Invoice::periodEnd) ?: Date()

    /**
     * Two rejection types share one resource, and any type not listed here falls back to the
     * default message.
     */
    private fun rejectionMessage(rejection: RejectionType) = resources.getString(when (rejection) {
        RejectionType.RDV_ALREADY_INVOICED, RejectionType.INVOICE_WITH_PARTIALLY_RDV_INVOICED -> ResourceIds.rejection_rdv_already_invoiced
        RejectionType.INVOICE_ALREADY_SECURED -> ResourceIds.rejection_invoice_already_secured
        RejectionType.INVOICE_WITH_DELETED_RDV -> ResourceIds.rejection_invoice_with_deleted_rdv
        RejectionType.INVOICE_WITH_ALL_RDV_ALREADY_INVOICED -> ResourceIds.rejection_all_rdv_already_invoiced
        else -> ResourceIds.rejection_default
    })

    private fun Invoice.patientName() = modelResolver.findPatient(patientId, cabinetId)?.let(patientNameMapper::apply) ?: ""

    override fun apply(arg: DeletedInvoicesArg): String {
        // Only the first invoice in the set's iteration order supplies the patient; an empty set
        // or a patient not found gives an empty name.
        val patientName = arg.deletedInvoices.firstOrNull()?.patientName() ?: ""
        val reason = if (arg.reasons.isEmpty()) resources.getString(ResourceIds.rejection_default) else {
            // Messages are deduplicated after mapping, so RDV_ALREADY_INVOICED together with
            // INVOICE_WITH_PARTIALLY_RDV_INVOICED yields that text once; distinct messages are
            // joined by the separator string with a space on each side.
            arg.reasons.map(::rejectionMessage).toSet().joinToString(separator = " ${resources.getString(ResourceIds.rejection_separator)} ")
        }
        val formatInvoice = { invoice: Invoice -> resources.getString(ResourceIds.deleted_invoice_line, dateFormatter.apply(invoice.invoiceDate), invoice.invoiceNumber) }
        val invoices = arg.deletedInvoices.joinToString(separator = "\n", transform = formatInvoice)
        // Lowercased with Locale.ROOT so the result does not depend on the device language.
        val period = periodFormatter.apply(earliestPeriodBegin(arg.deletedInvoices) to latestPeriodEnd(arg.deletedInvoices)).lowercase(Locale.ROOT)
        return resources.getString(ResourceIds.deleted_invoices_message, patientName, reason, invoices, period)
    }
}
