/*
 * Shows the rows of an invoice care list in a RecyclerView and acts as the view half of a
 * presenter pair. On each start it reads a JSON extra from the host activity's intent, parses it
 * into BridgeInvoiceCareListData and gives the presenter that data, the callback id and this
 * fragment before calling start. The presenter then pushes the header and the rows back through
 * the view methods. A tapped row goes to the presenter, which answers through
 * returnInvoiceCareDetail to navigate to the detail screen. The presenter is stopped in onStop, so
 * it is attached again on every visible cycle.
 */
package com.dornebex.albusair.scenes.invoice.care.list

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.invoice4.BridgeInvoiceCareListContract
import app.invoice4.BridgeInvoiceCareListView
import com.dornebex.albusair.bridge.models.invoice.BridgeInvoiceCareDetail
import com.dornebex.albusair.bridge.models.invoice.BridgeInvoiceCareListData
import com.dornebex.albusair.scenes.invoice.care.BridgeInvoiceCaresActivity
import com.dornebex.albusair.utils.getCallbackId
import com.dornebex.albusair.utils.navigate
import ui.recycler.ListDividerDecoration
import app.localized.LargeExtraStore
import app.invoice.list.InvoiceCellAdapter
import app.invoice.BridgeInvoiceRow
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import app.ids.IdResources
import app.ids.ResourceIds
import app.ids.ViewIds
import app.di.GsonFactory

class BridgeInvoiceCareListFragment : Fragment(), BridgeInvoiceCareListView {

    private val presenter: BridgeInvoiceCareListContract by inject()
    /**
     * The adapter reports the selected row as an Int, which is passed unchanged to the presenter.
     */
    private val adapter = InvoiceCellAdapter().apply {
        // The presenter is resolved only when a row is actually selected.
        setIntCallback { presenter.openInvoiceCareDetail(it) }
    }
    private lateinit var recyclerView: RecyclerView

    /**
     * Builds the detail destination's arguments from the callback id and the chosen care detail,
     * then navigates from the list destination.
     */
    override fun returnInvoiceCareDetail(callbackId: String, invoiceCareDetails: BridgeInvoiceCareDetail) {
        val action = InvoiceCareListDirections.toDetail(
            callbackId,
            invoiceCareDetails,
        )
        navigate(findNavController(), ViewIds.invoice_care_list_destination, action)
    }

    override fun showInvoiceHeader(invoiceNumber: String, invoiceDate: String) {
        (activity as BridgeInvoiceCaresActivity).supportActionBar?.apply {
            // The title is a formatted string that takes the invoice number and date as its two
            // arguments.
            setTitle(getString(ResourceIds.invoice_care_list_title, invoiceNumber, invoiceDate))
            setSubtitle(ResourceIds.invoice_care_list_subtitle)
        }
    }

    override fun showInvoiceRows(invoiceDetails: List<BridgeInvoiceRow>) {
        adapter.setItems(invoiceDetails)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(IdResources.fragment_bridge_invoice_care_list, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recyclerView = view.findViewById(ViewIds.invoice_care_list_recycler_view)
        recyclerView.addItemDecoration(ListDividerDecoration())
        // The layout manager's Context comes from Koin rather than from the view.
        recyclerView.layoutManager = LinearLayoutManager(get<Context>())
        recyclerView.adapter = adapter
    }

    override fun onStart() {
        super.onStart()
        presenter.apply {
            // Stays null when there is no activity or no intent, and the checkNotNull below then
            // fails.
            val data = activity?.run {
                intent?.let {
                    val json = with(LargeExtraStore) { it.readLargeString("com.dornebex.albusair.extra.JSON") }
                    GsonFactory.createFileGson().fromJson(json, BridgeInvoiceCareListData::class.java)
                }
            }
            // Throws IllegalStateException when the JSON extra could not be read into data, so
            // start is never reached.
            this.data = checkNotNull(data)
            callbackId = checkNotNull(activity?.intent?.getCallbackId())
            // Data and callbackId are set before the view is attached and start runs, so start can
            // read them.
            setValue(this@BridgeInvoiceCareListFragment)
            start()
        }
    }

    override fun onStop() {
        super.onStop()
        // Pairs with start in onStart, so the presenter stops whenever the fragment is no longer
        // visible.
        presenter.stop()
    }
}
