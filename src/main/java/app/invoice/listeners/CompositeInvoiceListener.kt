/*
 * Passes each deleted Rdv invoice event to every listener in the list, in list order, with the
 * same identifier.
 */
package app.invoice.listeners

import com.dornebex.albusair.scenes.common.CabinetObjIdentifier

class CompositeInvoiceListener(
    private val listeners: List<InvoiceListener>
) : InvoiceListener {

    override fun onInvoiceWithDeletedRdv(invoiceId: CabinetObjIdentifier) {
        listeners.forEach {
            it.onInvoiceWithDeletedRdv(invoiceId)
        }
    }

    constructor(vararg listeners: InvoiceListener) : this(listeners.toList())
}
