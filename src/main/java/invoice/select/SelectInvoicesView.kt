/*
 * Display callbacks the invoice-selection presenter drives: rows with their preselection,
 * selection details, an empty state, an unavailable device, and the chosen ids.
 */
package invoice.select

import app.invoice.BridgeInvoiceRow
import app.invoice.InvoiceSelectionDetails
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier

interface SelectInvoicesView {
    fun showInvoices(rows: List<BridgeInvoiceRow>, selection: Set<CabinetObjIdentifier>)
    fun showSelectionDetails(details: InvoiceSelectionDetails)
    fun showNoInvoices()
    fun showDeviceUnavailable()

    fun showSecureInvoices(invoiceIds: Set<CabinetObjIdentifier>)
}
