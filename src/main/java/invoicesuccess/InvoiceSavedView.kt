/*
 * Screen callbacks the presenter drives: loading, sync result, error, the two pending-invoice
 * follow-ups, and closing.
 */
package invoicesuccess

import com.dornebex.albusair.scenes.reader.process.models.PendingInvoices

interface InvoiceSavedView {

    fun showInvoicesToSync(pendingInvoices: PendingInvoices)

    fun showInvoicesToReview(pendingInvoices: PendingInvoices)

    fun showSyncResult(hasBeenSynced: Boolean)

    fun showLoading()

    fun showError()

    fun close()

}
