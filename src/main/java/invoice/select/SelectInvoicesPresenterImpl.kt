/*
 * Loads rows for the given invoice ids, preselects the selectable ones and keeps the chosen ids in
 * one shared set that start, setSelection and onSelectionChanged read or replace. Each change
 * launches a details lookup and shows its result or an empty state. setValue and setInvoiceIds
 * must be called before start, because both backing properties are lateinit.
 */
package invoice.select

import app.device.checks.DeviceChecks
import app.invoice.BridgeInvoiceRow
import app.invoice.BridgeInvoiceRow.InvoiceToSecureDataRow
import app.invoice.InvoiceSelectionDetails
import app.media.UseCase
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.utils.nullIfEmpty
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class SelectInvoicesPresenterImpl(
    private val retrieveInvoicesToSecure: UseCase<List<CabinetObjIdentifier>, List<BridgeInvoiceRow>>,
    private val getInvoiceSelectionDetails: UseCase<List<CabinetObjIdentifier>, InvoiceSelectionDetails>,
    private val deviceInspector: DeviceChecks,
    private val dispatcher: CoroutineDispatcher
) : SelectInvoicesPresenter {

    override lateinit var view: SelectInvoicesView
    private lateinit var invoiceIds: Set<CabinetObjIdentifier>
    private var startJob: Job = Job()
    private var refreshJob: Job? = null
    private val selectedIds: MutableSet<CabinetObjIdentifier> = mutableSetOf()

    private fun refreshSelectionDetails() {
        // Cancelling the previous lookup stops an older selection's details from arriving after a
        // newer one.
        refreshJob?.cancel()
        refreshJob = CoroutineScope(dispatcher).launch {
            // A null result after nullIfEmpty falls through to showNoInvoices;
            // showSelectionDetails returns Unit, so the elvis never fires once details are shown.
            getInvoiceSelectionDetails.run(selectedIds.toList())
                .nullIfEmpty(selectedIds.isEmpty())
                ?.run(view::showSelectionDetails)
                ?: view.showNoInvoices()
        }
    }

    override fun onSelectionChanged() {

        if (!deviceInspector.isBluetoothEnabled()) {
            view.showDeviceUnavailable()
        } else {
            view.showSecureInvoices(selectedIds)
        }
    }

    override fun setSelection(selection: Set<CabinetObjIdentifier>) {
        selectedIds.clear()
        selectedIds.addAll(selection)
        refreshSelectionDetails()
    }

    override fun setInvoiceIds(invoiceIds: Set<CabinetObjIdentifier>) {
        this.invoiceIds = invoiceIds
    }

    override fun setValue(value: SelectInvoicesView) {
        view = value
    }

    override fun start() {
        startJob = Job()
        CoroutineScope(dispatcher + startJob).launch {
            val rows = retrieveInvoicesToSecure.run(invoiceIds.toList())
            // The selection is cleared only once rows arrive, then refilled with the ids of
            // selectable data rows; other row types are still shown but left unselected.
            rows.filterIsInstance<InvoiceToSecureDataRow>()
                .filter(InvoiceToSecureDataRow::isSelectable)
                .apply { selectedIds.clear() }
                .map(InvoiceToSecureDataRow::invoiceId)
                .run(selectedIds::addAll)
            refreshSelectionDetails()
            view.showInvoices(rows, selectedIds)
        }
    }

    override fun stop() {
        startJob.cancel()
        // The refresh is launched in its own scope, outside startJob, so cancelling startJob does
        // not reach it.
        refreshJob?.cancel()
    }
}
