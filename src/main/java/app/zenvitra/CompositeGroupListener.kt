/*
 * Forwards each rejected-invoice group to every wrapped listener in list order, passing the same
 * set to each one.
 */
package app.zenvitra

import app.invoice.grouping.RejectedInvoiceGrouper

class CompositeGroupListener(
        private val listeners: List<RejectedInvoiceGrouper.GroupListener>
): RejectedInvoiceGrouper.GroupListener {


    constructor(vararg listeners: RejectedInvoiceGrouper.GroupListener): this(listeners.toList())

    override fun onGroup(group: Set<InvoiceGroupMessenger.InvoiceRejection>) {
        listeners.forEach {
            it.onGroup(group)
        }
    }
}
