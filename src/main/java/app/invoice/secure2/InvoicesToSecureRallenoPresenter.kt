/*
 * Drives a screen that lists invoices to secure and tracks which rows the user has selected.
 * reload fetches rows on the dispatcher and rebuilds the selectable ids from selectable data rows.
 * It then trims the selection to those ids and pushes rows, selection, button text and menu icon
 * to the view. User actions either change the selection and redraw directly or call reload.
 * setValue must run before start because view is lateinit.
 */
package app.invoice.secure2

import android.os.Bundle
import analytics.Analytics
import app.cabinet.state.CabinetStateDecider
import app.invoice.BridgeInvoiceRow
import app.media.UseCase
import app.search.SearchQueryRepository
import app.settings.AppPreferences
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.utils.withString
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class InvoicesToSecureRallenoPresenter(
    private val getInvoicesToSecureRalleno: UseCase<Void?, List<BridgeInvoiceRow>>,
    private val settingsRepository: AppPreferences,
    private val searchRepository: SearchQueryRepository,
    private val cabinetStateDecider: CabinetStateDecider,
    private val dispatcher: CoroutineDispatcher

) : SecureInvoicePresenter {

    override lateinit var view: SecureInvoiceView
    /**
     * Ids that may be selected. This set is refilled from each reload result and compared with
     * selectedRows to pick the menu icon.
     */
    private val selectableRows = mutableSetOf<CabinetObjIdentifier>()
    /**
     * Ids the user has chosen. After a non-empty reload this is trimmed to a subset of
     * selectableRows; an empty reload clears it.
     */
    private val selectedRows = mutableSetOf<CabinetObjIdentifier>()
    private var lifecycleJob: Job = Job()
    /**
     * Holds the latest fetch so that a new reload or stop can cancel one still running.
     */
    private var reloadJob: Job? = null

    override fun setValue(view: SecureInvoiceView) {
        this.view = view
    }

    private fun updateViewMode() {
        if (cabinetStateDecider.hasCsiCabinet())
            view.hideOnlyMineSwitch()
        else
            view.showOnlyMineSwitch(settingsRepository.isRetryEnabled())
    }

    private fun updateNextState() {
        // With an empty selection the button gets retry text, and onSecureButtonClicked then opens
        // the reader instead of signing.
        if (selectedRows.isEmpty())
            view.showRetryButtonText()
        else
            view.showSecureButtonText()
    }

    private fun updateSelectAllState() {
        // Order matters: with no selectable rows, containsAll is true for any selection, so the
        // hide case must come first. Example: selectable {a,b} and selected {a} fall to the last
        // branch.
        when {
            selectableRows.isEmpty() -> view.hideSecureMenuItem()
            selectedRows.containsAll(selectableRows) -> view.showSearchIcon()
            selectedRows.isEmpty() -> view.showClearIcon()
            else -> view.showSettingsIcon()
        }
    }

    override fun onSecureMenuSelected() {
        // Works as a toggle. A full selection is cleared and redrawn here; otherwise every
        // selectable id is added and reload refreshes the view.
        if (selectedRows.containsAll(selectableRows)) {
            Analytics.logEvent("preference_invoices_select_none", Bundle().withString("type", "svvitale"))
            selectedRows.clear()
            view.updateSelection(selectedRows)
            updateNextState()
            updateSelectAllState()
        } else {
            Analytics.logEvent("preference_invoices_select_all", Bundle().withString("type", "svvitale"))
            settingsRepository.isCompactView(true)
            selectedRows.addAll(selectableRows)
            reload()
        }
    }

    override fun onSecureButtonClicked() {
        if (selectedRows.isEmpty())
            view.openRallenoSecureReader()
        else
            view.openSignInvoices(selectedRows)
    }

    override fun onSelectionChange(selection: Set<CabinetObjIdentifier>) {
        // A larger incoming set is logged as an added selection. The set then replaces
        // selectedRows completely.
        if (selection.size > selectedRows.size) {
            Analytics.logEvent("preference_invoices_select_invoice", Bundle().withString("type", "svvitale"))
        }
        selectedRows.clear()
        selectedRows.addAll(selection)
        updateNextState()
        updateSelectAllState()
    }

    override fun reload() {
        updateViewMode()
        // Cancels the previous fetch so that its result cannot overwrite this newer one.
        reloadJob?.cancel()
        reloadJob = CoroutineScope(dispatcher).launch {
            val rows = getInvoicesToSecureRalleno.run(null)
            selectableRows.clear()
            // Only data rows flagged selectable contribute ids; other row types are shown but
            // never selected.
            val selectableItems = rows.filterIsInstance<BridgeInvoiceRow.InvoiceToSecureDataRow>().filter { it.isSelectable }
            selectableRows.addAll(selectableItems.map { it.invoiceId })
            if (rows.isEmpty()) {
                selectedRows.clear()
                val query = searchRepository.query
                // A missing or blank search query selects the detailed empty state, and any other
                // query shows the plain one.
                if (query == null || query.isBlank()) {
                    view.showDetailedEmptyState()
                } else {
                    view.showEmptyState()
                }
            } else {
                // Keep only the selections that are still selectable
                selectedRows.retainAll(selectableRows::contains)
                view.showRows(rows)
                view.updateSelection(selectedRows)
            }
            // Runs after both branches so that the button and icon match the rebuilt sets.
            updateNextState()
            updateSelectAllState()
        }
    }

    override fun onMineOnlyChanged(enabled: Boolean) {
        settingsRepository.isCompactView(enabled)
        reload()
    }

    override fun start() {
        // A fresh Job replaces one cancelled by an earlier stop.
        lifecycleJob = Job()
        reload()
    }

    override fun stop() {
        lifecycleJob.cancel()
        reloadJob?.cancel()
    }

}
