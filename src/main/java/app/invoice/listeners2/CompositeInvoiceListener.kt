/*
 * Passes each invoice deletion to its listeners in list order, so an exception from one skips the
 * rest. The vararg constructor builds that list.
 */
package app.invoice.listeners2

import app.invoice.listeners.InvoiceListener
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier

class CompositeInvoiceListener(
        private val listeners: List<InvoiceListener>
) : InvoiceListener  {

    constructor(vararg listeners: InvoiceListener) : this(listeners.toList())

    override fun onInvoiceDeleted(invoiceId: CabinetObjIdentifier) {
        listeners.forEach { it.onInvoiceDeleted(invoiceId) }
    }
}
