package app.invoice.detail

import app.data.PushData
import app.invoice.listeners.InvoiceListener
import app.sync.model.RejectedObject.RejectionType
import app.sync.push.BasePushAction
import com.dornebex.albusair.models.invoices.Invoice

/**
 * Wraps another processor: tells the listener of each invoice the server rejected because its
 * appointment was deleted, then passes the same data on.
 */
class DetailInvoiceProcessor(
    private val innerProcessor: BasePushAction.ResultProcessor,
    private val listener: InvoiceListener
) : BasePushAction.ResultProcessor {

    override fun processResult(cabinetPushData: PushData) {
        cabinetPushData.rejected
            ?.filter { it.rejectionType() == RejectionType.INVOICE_WITH_DELETED_RDV }
            ?.mapNotNull { cabinetPushData.toCabinetObjDefinition(it) }
            ?.filter { it.type == Invoice::class }
            ?.forEach { listener.onInvoiceWithDeletedRdv(it.id) }
        innerProcessor.processResult(cabinetPushData)
    }
}
