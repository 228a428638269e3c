/*
 * Shows a list of invoices plus a footer of title/content rows, acting as the view for a
 * BridgeListInvoiceContract presenter. Each onResume attaches the fragment to the presenter,
 * parses a BridgeListInvoiceData from the host activity's JSON extra, sets data and callbackId,
 * then starts it; onPause stops it. The presenter then calls back into showInvoices,
 * showTitleContent, showInvoiceDetail and close. Row taps and the button are forwarded to the
 * presenter, so the fragment holds no list logic of its own.
 */
package com.dornebex.albusair.scenes.invoice.show.list

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dornebex.albusair.R
import com.dornebex.albusair.bridge.models.invoice.BridgeInvoiceDetail
import com.dornebex.albusair.bridge.models.invoice.BridgeListInvoiceData
import com.dornebex.albusair.scenes.invoice.show.BridgeInvoicesActivity
import com.dornebex.albusair.utils.NavigationUtils
import com.dornebex.albusair.utils.getCallbackId
import com.dornebex.albusair.utils.setTextValue
import app.localized.LargeExtraStore
import app.invoice.list.InvoiceCellAdapter
import invoice3.BridgeListInvoiceContract
import invoice3.BridgeListInvoiceView
import app.invoice.BridgeInvoiceRow
import app.invoice.TitleContent
import app.di.GsonFactory
import ui.recycler.BindingListAdapter
import ui.recycler.ListDividerDecoration
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject

class BridgeListInvoiceFragment : Fragment(), BridgeListInvoiceView {

    /**
     * Resolved lazily from Koin, so the adapter's cell callback below only touches it when a row
     * is tapped, not when the adapter is built.
     */
    val presenter: BridgeListInvoiceContract by inject()
    /**
     * Built with the fragment, not the view, so it outlives view recreation and keeps its items; a
     * tap forwards only the row's invoiceNumber.
     */
    private val rowsAdapter = InvoiceCellAdapter().apply {
        setCellCallback { presenter.openInvoice(it.invoiceNumber) }
    }

    /**
     * These are assigned in onViewCreated; showTitleContent uses footerRecyclerView, so calling it
     * before then throws UninitializedPropertyAccessException.
     */
    private lateinit var listInvoicesRecyclerView: RecyclerView
    private lateinit var footerRecyclerView: RecyclerView
    private lateinit var secureInvoicesButton: Button

    override fun showInvoices(rows: List<BridgeInvoiceRow.BridgeInvoiceDetailRow>) {
        // Only the adapter is touched, so this works even before the view exists.
        rowsAdapter.setItems(rows)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ) = inflater.inflate(R.layout.fragment_bridge_list_invoice, container, false)

    /**
     * Passes presenter.callbackId, which is only set in onResume, so this depends on onResume having run.
     */
    override fun showInvoiceDetail(invoiceDetail: BridgeInvoiceDetail) {
        NavigationUtils.navigateSafely(
            findNavController(),
            R.id.fragmentBridgeListInvoicesList,
            InvoiceListDirections.toDetail(presenter.callbackId, invoiceDetail)
        )
    }

    /**
     * Stops the presenter started in onResume.
     */
    override fun onPause() {
        super.onPause()
        presenter.stop()
    }

    override fun onResume() {
        super.onResume()
        // The cast throws ClassCastException if the fragment is hosted by any other activity.
        with(activity as BridgeInvoicesActivity) {
            supportActionBar?.apply {
                setTitle(R.string.bridge_list_invoices_title)
                setDisplayHomeAsUpEnabled(false)
                // Clears any subtitle left on the shared action bar.
                setSubtitle(null)
            }
        }
        // The view is attached before data, callbackId and start are set, so callbacks triggered
        // by start have a target.
        presenter.setValue(this)
        // Re-parsed on every resume; throws IllegalStateException when there is no activity or
        // Gson yields null.
        val data = checkNotNull(
            activity?.intent?.let {
                GsonFactory.gson.fromJson(
                    with(LargeExtraStore) { it.readLargeString("com.dornebex.albusair.extra.JSON") },
                    BridgeListInvoiceData::class.java
                )
            })
        presenter.data = data
        // Set after data but before start. An intent without a callback id throws here.
        presenter.callbackId = checkNotNull(activity?.intent?.getCallbackId())
        presenter.start()
    }

    override fun close() {
        // Finishes the whole host activity, not just this fragment.
        activity?.finish()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        listInvoicesRecyclerView = view.findViewById(R.id.list_invoices_recycler_view)
        // Position 0 is skipped, so no divider is drawn for the first row.
        listInvoicesRecyclerView.addItemDecoration(
            ListDividerDecoration(
                shouldIgnoreForPosition = { _, position -> position == 0 }
            )
        )
        // Uses the Context from Koin rather than the fragment's own.
        listInvoicesRecyclerView.layoutManager = LinearLayoutManager(get<Context>())
        listInvoicesRecyclerView.adapter = rowsAdapter
        footerRecyclerView = view.findViewById(R.id.footer_recycler_view)
        secureInvoicesButton = view.findViewById(R.id.secure_invoices_button)
        secureInvoicesButton.setOnClickListener { presenter.goBack() }
    }

    override fun showTitleContent(rows: List<TitleContent>) {
        // Each call installs a fresh adapter, replacing the previous footer rows entirely.
        footerRecyclerView.layoutManager = LinearLayoutManager(get<Context>())
        footerRecyclerView.adapter = BindingListAdapter<TitleContent>(
            R.layout.item_title_content,
            onClickHandler = { _, _ -> },
            items = rows,
            binder = { view, item ->
                with(view.findViewById<TextView>(R.id.title_text_view)) {
                    // A null title shows as empty text rather than failing.
                    setTextValue(item.title ?: "")
                    // For example, a row with hasPatientBalance true gets patient_balance on both
                    // texts; otherwise the title uses title_text and the content plain white.
                    setTextColor(
                        ContextCompat.getColor(
                            this@BridgeListInvoiceFragment.get<Context>(),
                            if (item.hasPatientBalance) R.color.patient_balance else R.color.title_text
                        )
                    )
                }
                with(view.findViewById<TextView>(R.id.content_text_view)) {
                    setTextValue(item.content ?: "")
                    setTextColor(
                        ContextCompat.getColor(
                            this@BridgeListInvoiceFragment.get<Context>(),
                            if (item.hasPatientBalance) R.color.patient_balance else android.R.color.white
                        )
                    )
                }
            }
        )
    }
}
