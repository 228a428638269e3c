/*
 * Shows a list of routing-info rows and passes row taps to an injected presenter. On every resume
 * it rebuilds the presenter's input from the hosting activity's intent: it parses JSON read
 * through LargeExtraStore into BridgeListGalveNiaInfoData, reads the callback id and the
 * display-only flag, sets this fragment as the view, then calls start(). onPause calls stop(). The
 * presenter answers through showRows, setSubtitle and openDetail, and openDetail navigates to the
 * detail destination.
 */
package com.dornebex.albusair.scenes.invoice.amc.rooting.list

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dornebex.albusair.R
import com.dornebex.albusair.bridge.models.invoice.amc.BridgeGalveNiaInfo
import com.dornebex.albusair.bridge.models.invoice.amc.BridgeListGalveNiaInfoData
import com.dornebex.albusair.scenes.invoice.amc.rooting.list.BridgeListGalveNiaInfoActivity.Companion.isOnlyDisplay
import com.dornebex.albusair.utils.getCallbackId
import com.dornebex.albusair.utils.navigate
import com.dornebex.albusair.utils.setupMenu
import com.google.gson.GsonBuilder
import app.localized.LargeExtraStore
import json.adapters.AnnotatedFieldNamingStrategy
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import ui.recycler.ListDividerDecoration
import app.invoice.routing.RoutingListView

class BridgeListGalveNiaFragment : Fragment(), BridgeListGalveNiaView {

    val presenter: RoutingListView by inject()
    private val adapter = GalveNiaListAdapter()
    private lateinit var recyclerView: RecyclerView

    /**
     * Listeners are attached once, when the fragment object is built, so they outlive view
     * recreation. Each passes a row position that the presenter uses as an index into
     * data.routingInfos.
     */
    init {
        adapter.setRowClickListener {
            presenter.deleteRoutingInfo(it)
        }
        adapter.setInfoClickListener {
            presenter.openRoutingInfo(it)
        }
    }

    override fun openDetail(
        callbackId: String,
        galveNiaInfo: String,
        galveNiaDetail: BridgeGalveNiaInfo,
        isOnlyDisplay: Boolean
    ) {
        navigate(
            findNavController(),
            R.id.nav_bridge_amc_routing_detail,
            GalveNiaListDirections.toGalveNiaDetail(
                callbackId,
                galveNiaInfo,
                galveNiaDetail,
                isOnlyDisplay
            )
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_bridge_list_amc_routing, container, false)
    }

    override fun showRows(galveNiaRows: List<GalveNiaListAdapter.GalveNiaRow>) {
        adapter.setRows(galveNiaRows)
    }

    override fun onPause() {
        super.onPause()
        presenter.stop()
    }

    override fun onResume() {
        super.onResume()
        // If there is no activity, no intent or no parsed result, error() throws
        // IllegalStateException, so the screen never starts without data.
        val data = activity?.intent?.let {
            GsonBuilder()
                .setFieldNamingStrategy(AnnotatedFieldNamingStrategy())
                .create()
                .fromJson(
                    with(LargeExtraStore) { it.readLargeString(BridgeListGalveNiaInfoActivity.EXTRA_JSON_LIST_RID) },
                    BridgeListGalveNiaInfoData::class.java
                )
        } ?: error("Required value was null.")

        activity?.also {
            // The general title is used as soon as one entry has a conventionType other than "RO".
            // For example, ["RO", "XX"] gives the general title. The RO title is used only when
            // every entry is "RO", and also when the list is empty, because any() on an empty list
            // is false.
            val title =
                if (data.routingInfos.any { info -> info.conventionType != "RO" }) R.string.amc_routing_list_title
                else R.string.amc_routing_list_ro_title
            it.setTitle(title)
        }
        // Every input is assigned before start(), which reads data and onlyDisplay and calls the
        // view. Calling start() earlier would hit uninitialized lateinit properties.
        presenter.data = data
        presenter.callbackId = activity?.intent?.let { it.getCallbackId() } ?: error("Required value was null.")
        presenter.onlyDisplay = activity?.intent?.let { it.isOnlyDisplay() } ?: error("Required value was null.")
        presenter.view = this
        presenter.start()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recyclerView = view.findViewById(R.id.bridge_list_amc_routing_recycler)
        recyclerView.addItemDecoration(ListDividerDecoration())
        // The layout manager gets its Context from Koin instead of from the fragment.
        recyclerView.setLayoutManager(LinearLayoutManager(this.get<Context>()))
        recyclerView.setAdapter(adapter)

        // Close calls finish() directly instead of going through the back dispatcher. Because of
        // that, the activity's back callback, and with it openPatientList, is not triggered.
        setupMenu(R.menu.menu_close) {
            when(it.itemId) {
                R.id.action_close -> {
                    activity?.finish()
                    true
                }
                else -> false
            }
        }
    }

    /**
     * This assumes the host is BridgeListGalveNiaInfoActivity. Under any other host the cast
     * throws ClassCastException.
     */
    override fun setSubtitle(subtitle: Int) {
        (activity as BridgeListGalveNiaInfoActivity).supportActionBar?.also {
            it.setSubtitle(subtitle)
        }
    }
}
