/*
 * Lists the commands a presenter sends the invoice-securing screen: empty or filled list states,
 * button wording, menu icon choice, the only-mine switch, selection updates and launching reader
 * flows.
 */
package app.invoice.secure2

import app.invoice.BridgeInvoiceRow
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier

interface SecureInvoiceView {
    fun showEmptyState()
    fun showDetailedEmptyState()
    fun showRows(rows: List<BridgeInvoiceRow>)
    fun showSecureButtonText()
    fun showRetryButtonText()

    fun showSearchIcon()
    fun showClearIcon()
    fun openRallenoSecureReader()

    fun showSettingsIcon()

    fun hideSecureMenuItem()

    fun openSignInvoices(invoiceIds: Set<CabinetObjIdentifier>)

    fun showOnlyMineSwitch(enabled: Boolean)

    fun hideOnlyMineSwitch()

    fun updateSelection(selection: Set<CabinetObjIdentifier>)
}
