/*
 * Turns a deleted Rdv invoice event into a stored local message. It looks up the invoice by object
 * and cabinet id and wraps it in a formatter argument tagged INVOICE_WITH_DELETED_RDV. It then
 * saves the produced text under that cabinet with a localized title.
 */
package app.invoice.listeners

import android.content.res.Resources
import app.data2.CabinetModelRepository
import app.data2.LocalMessageRepository
import app.ids.ResourceIds
import app.mapping.api.Transform
import app.sync.model.RejectedObject
import com.dornebex.albusair.models.enums.message.LocalMessageType
import com.dornebex.albusair.models.invoices.Invoice
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import invoice.deletion.InvoiceDeletionMessageFormatter

class DeletedRdvInvoiceListener(
    private val resources: Resources,
    private val messageRepository: LocalMessageRepository,
    private val messageProducer: Transform<InvoiceDeletionMessageFormatter.DeletedInvoicesArg, String?>,
    private val modelResolver: CabinetModelRepository
) : InvoiceListener {

    override fun onInvoiceWithDeletedRdv(invoiceId: CabinetObjIdentifier) {
        // If no invoice matches the identifier, the lookup yields null and nothing is stored.
        modelResolver.findInvoice(invoiceId.objectId, invoiceId.cabinetId)?.let { invoice ->
            val arg = InvoiceDeletionMessageFormatter.DeletedInvoicesArg(
                setOf(invoice),
                setOf(RejectedObject.RejectionType.INVOICE_WITH_DELETED_RDV)
            )

            // If the producer returns null, storage is also skipped, so no message is created
            // without text.
            messageProducer.apply(arg)?.let { message ->
                messageRepository.createLocalMessage(
                    invoiceId.cabinetId,
                    LocalMessageType.INVOICE_WITH_DELETED_RDV,
                    resources.getString(ResourceIds.invoiceWithDeletedRdvTitle),
                    message
                )
            }
        }
    }
}
