/*
 * Drives an invoice-finalizing screen: it loads invoice rows on the dispatcher, works out which
 * invoice ids are selectable, keeps the current selection, and pushes rows, selection, footer
 * details and a select-all status to the view. Every path that changes rows or selection ends by
 * calling refreshSelectionDetails and then updateSelectAllState. rows, selectableIds and
 * selectedIds are shared state read by all public methods. view is lateinit, so it must be
 * assigned before start.
 */
package app.invoice.secure

import analytics.Analytics
import android.os.Bundle
import app.invoice.BridgeInvoiceRow
import app.invoice.InvoiceSelectionDetails
import app.media.UseCase
import app.search.SearchQueryRepository
import com.dornebex.albusair.models.enums.prescriptions.SecureType
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.utils.nullIfEmpty
import com.dornebex.albusair.utils.withString
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class InvoicesToFinalizePresenter(
    private val getInvoicesToFinalize: UseCase<Void?, List<BridgeInvoiceRow>>,
    private val getInvoiceSelectionDetails: UseCase<List<CabinetObjIdentifier>, InvoiceSelectionDetails>,
    private val searchRepository: SearchQueryRepository,
    private val dispatcher: CoroutineDispatcher,
) : InvoicesPresenter {

    override lateinit var view: InvoicesView

    /**
     * Each job is cancelled before its replacement launches, so only the latest request can reach
     * the view.
     */
    private var selectionDetailsJob: Job? = null
    private var refreshRowsJob: Job? = null

    private val selectableIds = mutableSetOf<CabinetObjIdentifier>()
    private val rows = mutableListOf<BridgeInvoiceRow>()
    private val selectedIds = mutableSetOf<CabinetObjIdentifier>()
    private var scopeJob = Job()

    private fun refreshRows(resetSelection: Boolean) {
        refreshRowsJob?.cancel()
        refreshRowsJob = CoroutineScope(dispatcher).launch {
            // Rows are cleared before the fetch, so onSecure called during a load sees no rows.
            rows.clear()

            val newRows = getInvoicesToFinalize.run(null)
            rows.addAll(newRows)

            when {
                // An empty result with a non-blank search query shows the error state, and without
                // a query the empty state; both clear all selection.
                rows.isEmpty() && !searchRepository.query.isNullOrBlank() -> {
                    selectableIds.clear()
                    selectedIds.clear()
                    view.showErrorState()
                }

                rows.isEmpty() -> {
                    selectableIds.clear()
                    selectedIds.clear()
                    view.showEmptyState()
                }

                else -> {
                    selectableIds.clear()
                    val invoices = rows.filterIsInstance<BridgeInvoiceRow.InvoiceToSecureDataRow>()
                    val newSelectables = invoices
                        .filter { it.isSelectable }
                        .map { it.invoiceId }

                    selectableIds.addAll(newSelectables)

                    // Example: selectable was {A,B,C} and selected {A,C}; the new load makes {A,B}
                    // selectable. With resetSelection the selection becomes {A,B}; without it,
                    // {A}.
                    when {
                        resetSelection -> {
                            selectedIds.clear()
                            selectedIds.addAll(selectableIds)
                        }

                        // Drop selections that are no longer selectable
                        else -> selectedIds.retainAll(selectableIds::contains)
                    }

                    view.showRows(rows)
                    view.updateSelection(selectedIds)
                }
            }

            // Runs in all three branches, so the footer and status also update when the list turns
            // empty.
            refreshSelectionDetails()
            updateSelectAllState()
        }
    }

    private fun refreshSelectionDetails() {
        selectionDetailsJob?.cancel()
        selectionDetailsJob = CoroutineScope(dispatcher).launch {
            // Works on a copy of the selection; a null result hides the footer, otherwise the
            // details are shown.
            val details = getInvoiceSelectionDetails.run(selectedIds.toList())
                .nullIfEmpty(selectedIds.isEmpty())

            when (details) {
                null -> view.hideFooter()
                else -> view.showSelection(details)
            }
        }
    }

    private fun updateSelectAllState() {
        // Order matters: with nothing selectable the status is hidden even if ids are selected;
        // then a full selection is OK, none is a warning and a partial one is an error.
        when {
            selectableIds.isEmpty() -> view.hideStatus()
            selectedIds.containsAll(selectableIds) -> view.showStatusOk()
            selectedIds.isEmpty() -> view.showStatusWarning()
            else -> view.showStatusError()
        }
    }

    override fun confirm() {
        when {
            // Toggles select-all: a full selection is cleared, and otherwise every selectable id
            // is added. With no selectable ids containsAll is true, so this clears.
            selectedIds.containsAll(selectableIds) -> {
                Analytics.logEvent(
                    "preference_invoices_select_none",
                    Bundle().withString("type", "finalize")
                )
                selectedIds.clear()
            }

            else -> {
                Analytics.logEvent(
                    "preference_invoices_select_all",
                    Bundle().withString("type", "finalize")
                )
                selectedIds.addAll(selectableIds)
            }
        }

        view.updateSelection(selectedIds)
        refreshSelectionDetails()
        updateSelectAllState()
    }

    override fun onSecure() {
        // Only selected invoice rows are checked: a secured row with SV_DEGRADED goes to degraded,
        // an UnknownStatus row goes to failed, and any other state is skipped.
        val degraded: MutableSet<CabinetObjIdentifier> = mutableSetOf()
        val failed: MutableSet<CabinetObjIdentifier> = mutableSetOf()

        rows.filterIsInstance<BridgeInvoiceRow.InvoiceToSecureDataRow>()
            .filter { selectedIds.contains(it.invoiceId) }
            .forEach {
                when (val state = it.state) {
                    is BridgeInvoiceRow.SecureStatus.SecuredStatus -> when (state.secureType) {
                        SecureType.SV_DEGRADED -> degraded.add(it.invoiceId)
                        else -> {}
                    }

                    is BridgeInvoiceRow.SecureStatus.UnknownStatus -> failed.add(it.invoiceId)

                    else -> {}
                }
            }

        view.showSecureResult(failed, degraded)
    }

    override fun onSelectionChange(selection: Set<CabinetObjIdentifier>) {
        // Logs only when the new selection has more ids than the old one; the old set is then
        // replaced wholesale.
        if (selection.size > selectedIds.size) {
            Analytics.logEvent(
                "preference_invoices_select_invoice",
                Bundle().withString("type", "finalize")
            )
        }

        selectedIds.clear()
        selectedIds.addAll(selection)

        refreshSelectionDetails()
        updateSelectAllState()
    }

    override fun refresh() {
        // Keeps the existing selection where it is still selectable, whereas start selects every
        // selectable id.
        refreshRows(false)
    }

    override fun start() {
        scopeJob = Job()
        refreshRows(true)
    }

    override fun stop() {
        scopeJob.cancel()
        selectionDetailsJob?.cancel()
        refreshRowsJob?.cancel()
    }
}
