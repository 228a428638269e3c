package app.invoice.secure

import app.invoice.BridgeInvoiceRow
import app.invoice.InvoiceSelectionDetails
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier

interface InvoicesView {
    fun showRows(rows: List<BridgeInvoiceRow>)

    fun showEmptyState()

    /** No invoice matches the current search. */
    fun showErrorState()

    fun updateSelection(selection: Set<CabinetObjIdentifier>)

    fun showSelection(details: InvoiceSelectionDetails)

    fun hideFooter()

    /** Select-all status: every, none or some of the selectable invoices are selected. */
    fun showStatusOk()

    fun showStatusWarning()

    fun showStatusError()

    fun hideStatus()

    /** Secures the selected invoices that failed (desynchronized) or were degraded. */
    fun showSecureResult(failed: Set<CabinetObjIdentifier>, degraded: Set<CabinetObjIdentifier>)
}
