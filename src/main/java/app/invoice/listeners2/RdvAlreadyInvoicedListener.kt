/*
 * Turns an invoice deletion into a local message in that invoice's cabinet. It looks up the
 * invoice, formats a text for it with the RDV_ALREADY_INVOICED rejection type, and stores that
 * text with a title taken from resources.
 */
package app.invoice.listeners2

import android.content.res.Resources
import app.data2.CabinetModelRepository
import app.data2.LocalMessageRepository
import app.invoice.listeners.InvoiceListener
import app.ids.ResourceIds
import app.mapping.api.Transform
import app.sync.model.RejectedObject
import com.dornebex.albusair.models.enums.message.LocalMessageType
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import invoice.deletion.InvoiceDeletionMessageFormatter

class RdvAlreadyInvoicedListener(
        private val resources: Resources,
        private val messageRepository: LocalMessageRepository,
        private val messageProducer: Transform<InvoiceDeletionMessageFormatter.DeletedInvoicesArg, String>,
        private val modelResolver: CabinetModelRepository
) : InvoiceListener {
    override fun onInvoiceDeleted(invoiceId: CabinetObjIdentifier) {
        // The lookup takes both the object id and the cabinet id. If no invoice is found, nothing
        // is formatted or stored.
        modelResolver.findInvoice(invoiceId.objectId, invoiceId.cabinetId)?.let { invoice ->
            val arg = InvoiceDeletionMessageFormatter.DeletedInvoicesArg(
                    setOf(invoice),
                    setOf(RejectedObject.RejectionType.RDV_ALREADY_INVOICED)
            )
            // If apply yields null, no local message is created.
            messageProducer.apply(arg)?.let { message ->
                messageRepository.createLocalMessage(
                        cabinetId = invoiceId.cabinetId,
                        type = LocalMessageType.RDV_ALREADY_INVOICED,
                        title = resources.getString(ResourceIds.rdvAlreadyInvoicedTitle),
                        body = message
                )
            }
        }
    }
}
