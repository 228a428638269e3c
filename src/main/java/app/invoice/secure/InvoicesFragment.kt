/*
 * Shows the presenter's list of invoices to finalize and passes user actions back to it. Row
 * selections from the adapter, the select-all switch and the secure button all reach the
 * presenter. The presenter answers through the view methods with rows, the selection, the footer
 * and the switch state. A secure request opens the reader screen with the desynchronized and
 * degraded ids.
 */
package app.invoice.secure

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.invoice.BridgeInvoiceRow
import app.invoice.InvoiceSelectionDetails
import app.invoice.list.InvoiceCellAdapter
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.scenes.reader.process.ReaderProcessActivity
import com.dornebex.albusair.scenes.reader.process.models.ReaderProcessQuery
import com.dornebex.albusair.views.form.AlbusSwitch
import org.koin.android.ext.android.inject

/**
 * The invoices-to-finalize tab: the invoices left desynchronized or degraded, selected and then
 * secured again through the card reader. The switch selects or clears them all.
 */
class InvoicesFragment : Fragment(), InvoicesView {

    private val presenter: InvoicesPresenter by inject()
    private lateinit var emptyView: View
    private lateinit var emptyViewDescription: TextView
    private lateinit var recyclerView: RecyclerView
    private lateinit var button: TextView
    private lateinit var footer: View
    private lateinit var selectAllSwitch: AlbusSwitch

    /**
     * The adapter is built with the fragment, before any view exists. It only forwards selection
     * changes; the presenter decides what follows.
     */
    private val adapter = InvoiceCellAdapter().apply {
        setSelectionCallback { presenter.onSelectionChange(it) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_invoice_secure, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        emptyView = view.findViewById(R.id.emptyView)
        emptyViewDescription = view.findViewById(R.id.emptyViewDescription)
        button = view.findViewById(R.id.button)
        button.setOnClickListener { presenter.onSecure() }
        footer = view.findViewById(R.id.footer)
        selectAllSwitch = view.findViewById(R.id.invoice_list_only_mine_switch)
        // A click does not set the switch directly: confirm decides, and the switch state comes
        // back through showStatusOk, showStatusWarning or showStatusError.
        selectAllSwitch.setOnCustomClickListener { _, _ -> presenter.confirm() }
        recyclerView = view.findViewById(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.adapter = adapter

        // The view is attached only after every lateinit above is bound, because start may call
        // view methods at once.
        presenter.view = this
        presenter.start()
    }

    override fun onResume() {
        super.onResume()
        // Back from the reader, the list shows what is left to finalize.
        presenter.refresh()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Paired with start in onViewCreated, so a recreated view starts the presenter again with
        // its new views.
        presenter.stop()
    }

    override fun showRows(rows: List<BridgeInvoiceRow>) {
        adapter.setItems(rows)
        // The empty picture is only made invisible, while its description is removed from the
        // layout.
        emptyView.visibility = View.INVISIBLE
        emptyViewDescription.visibility = View.GONE
        recyclerView.visibility = View.VISIBLE
    }

    override fun showEmptyState() = showNoRows(R.string.empty_no_secure_invoice)

    override fun showErrorState() = showNoRows(R.string.empty_no_secure_invoice_detail)

    private fun showNoRows(description: Int) {
        // Clearing the adapter keeps rows from an earlier load from staying in it behind the empty
        // state.
        adapter.setItems(emptyList())
        emptyViewDescription.setText(description)
        emptyViewDescription.visibility = View.VISIBLE
        emptyView.visibility = View.VISIBLE
        recyclerView.visibility = View.INVISIBLE
    }

    override fun updateSelection(selection: Set<CabinetObjIdentifier>) {
        adapter.setSelection(selection)
    }

    override fun showSelection(details: InvoiceSelectionDetails) {
        button.text = details.amount
        button.visibility = View.VISIBLE
        footer.visibility = View.VISIBLE
    }

    override fun hideFooter() {
        button.visibility = View.GONE
        footer.visibility = View.GONE
    }

    override fun showStatusOk() = showStatus(true)

    override fun showStatusWarning() = showStatus(false)

    override fun showStatusError() = showStatus(false)

    /**
     * Only the OK status checks the switch; warning and error both show it unchecked.
     */
    private fun showStatus(allSelected: Boolean) {
        selectAllSwitch.visibility = View.VISIBLE
        selectAllSwitch.setChecked(allSelected)
    }

    override fun hideStatus() {
        selectAllSwitch.visibility = View.GONE
    }

    override fun showSecureResult(failed: Set<CabinetObjIdentifier>, degraded: Set<CabinetObjIdentifier>) {
        startActivity(
            ReaderProcessActivity.newIntent(
                ReaderProcessQuery.SecureInvoicesDesynchroAndDegraded(
                    desynchroInvoiceIds = failed,
                    degradedInvoiceIds = degraded,
                ),
            ),
        )
    }
}
