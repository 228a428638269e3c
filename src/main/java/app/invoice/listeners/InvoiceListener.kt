package app.invoice.listeners

import com.dornebex.albusair.scenes.common.CabinetObjIdentifier

/**
 * Told of the invoices the server rejected during a sync. A listener overrides the events it
 * handles: an invoice whose appointment was deleted, or an invoice deleted as already invoiced.
 */
interface InvoiceListener {
    fun onInvoiceWithDeletedRdv(invoiceId: CabinetObjIdentifier) {}

    fun onInvoiceDeleted(invoiceId: CabinetObjIdentifier) {}
}
