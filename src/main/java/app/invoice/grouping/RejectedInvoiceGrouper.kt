/*
 * Result processor that wraps another one and runs first. It turns the push data's rejected
 * objects into invoice rejections, grouping them by the invoice's groupKey. Groups that pass the
 * partial-rejection test are reported to the listener. After that, the push data is always handed
 * unchanged to the inner processor.
 */
package app.invoice.grouping

import app.data.PushData
import app.data2.CabinetModelRepository
import app.zenvitra.InvoiceGroupMessenger.InvoiceRejection
import app.sync.model.RejectedObject
import app.sync.push.BasePushAction
import com.dornebex.albusair.models.invoices.Invoice
import com.dornebex.albusair.utils.nullIfEmptyList
import com.dornebex.albusair.utils.nullIfNoneMatch

class RejectedInvoiceGrouper(
        private val innerProcessor: BasePushAction.ResultProcessor,
        private val modelResolver: CabinetModelRepository,
        private val listener: GroupListener
) : BasePushAction.ResultProcessor {

    interface GroupListener {

        fun onGroup(group: Set<InvoiceRejection>)
    }

    override fun processResult(cabinetPushData: PushData) {
        // Rejected objects are dropped when they map to no definition, to a non-Invoice type, or
        // to an invoice the repository cannot find. A null rejected list, or one with no usable
        // entries, leaves rejections null, so no group is reported.
        val rejections = cabinetPushData.rejected?.mapNotNull { rejectedObject ->
            val cabinetObjDefinition = cabinetPushData.toCabinetObjDefinition(rejectedObject)
            val invoice = if (cabinetObjDefinition != null && cabinetObjDefinition.type == Invoice::class) {
                cabinetObjDefinition.id.run {
                    modelResolver.findInvoice(objectId, cabinetId)
                }
            } else null
            if (invoice != null) {
                InvoiceRejection(invoice, rejectedObject.rejectionType())
            } else null
        }?.nullIfEmptyList()?.toSet()
        // The listener is called only when nullIfNoneMatch, given the
        // INVOICE_GROUP_PARTIALLY_REJECTED test, returns non-null. It then receives the whole
        // group as a set, once per such group.
        rejections?.groupBy { rejection -> rejection.invoice.groupKey }?.forEach { (_, group) ->
            group.nullIfNoneMatch { rejection ->
                rejection.rejection == RejectedObject.RejectionType.INVOICE_GROUP_PARTIALLY_REJECTED
            }?.run {
                listener.onGroup(toSet())
            }
        }
        // Delegation comes after grouping, so the listener has already been called for this push
        // result.
        innerProcessor.processResult(cabinetPushData)
    }
}
