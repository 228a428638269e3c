/*
 * Turns a group of rejected invoices into one local message. The invoices and their distinct
 * rejection reasons go to the injected producer, which writes the body. The title comes from a
 * resource string and the type is fixed to partially rejected.
 */
package app.zenvitra

import android.content.res.Resources
import app.data2.LocalMessageRepository
import app.ids.ResourceIds
import app.invoice.grouping.RejectedInvoiceGrouper
import app.mapping.api.Transform
import app.sync.model.RejectedObject
import com.dornebex.albusair.models.enums.message.LocalMessageType
import com.dornebex.albusair.models.invoices.Invoice
import invoice.deletion.InvoiceDeletionMessageFormatter.DeletedInvoicesArg

class InvoiceGroupMessenger(
        private val resources: Resources,
        private val messageRepository: LocalMessageRepository,
        private val messageProducer : Transform<DeletedInvoicesArg, String>
) : RejectedInvoiceGrouper.GroupListener {

    /**
     * Pairs an invoice with the reason it was rejected; every group listener receives sets of
     * these.
     */
    class InvoiceRejection(val invoice: Invoice, val rejection : RejectedObject.RejectionType)

    override fun onGroup(group: Set<InvoiceRejection>) {
        /**
         * Empty groups create no message, and this check also keeps group.last() below from
         * throwing.
         */
        if(group.isEmpty()) return

        /**
         * The partially-rejected type is left out of the reasons, so a group where every rejection
         * has that type gets an empty reason set.
         */
        val rejections = group.map { it.rejection }.filter{ it != RejectedObject.RejectionType.INVOICE_GROUP_PARTIALLY_REJECTED }.toSet()
        val messagePrompt = DeletedInvoicesArg(
                deletedInvoices = group.map { it.invoice }.toSet(),
                reasons = rejections
        )
        messageRepository.createLocalMessage(
                cabinetId = group.last().invoice.cabinetId,
                type = LocalMessageType.INVOICE_GROUP_PARTIALLY_REJECTED,
                title = resources.getString(ResourceIds.invoiceGroupPartiallyRejectedTitle),
                body = messagePrompt.let(messageProducer::apply)
        )
    }
}
