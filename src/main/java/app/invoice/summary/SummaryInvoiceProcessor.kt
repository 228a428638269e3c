package app.invoice.summary

import app.data.PushData
import app.invoice.listeners.InvoiceListener
import app.sync.model.RejectedObject.RejectionType
import app.sync.push.BasePushAction
import com.dornebex.albusair.models.invoices.Invoice

/**
 * Wraps another processor: tells the listener of each invoice the server deleted because its
 * appointment was already invoiced, then passes the same data on.
 */
class SummaryInvoiceProcessor(
    private val innerProcessor: BasePushAction.ResultProcessor,
    private val listener: InvoiceListener
) : BasePushAction.ResultProcessor {

    override fun processResult(cabinetPushData: PushData) {
        cabinetPushData.rejected
            ?.filter { it.rejectionType() == RejectionType.RDV_ALREADY_INVOICED }
            ?.mapNotNull { cabinetPushData.toCabinetObjDefinition(it) }
            ?.filter { it.type == Invoice::class }
            ?.forEach { listener.onInvoiceDeleted(it.id) }
        innerProcessor.processResult(cabinetPushData)
    }
}
