/*
 * Shows one cabinet's practitioner list and lets the user pick rows before confirming, acting as
 * the SelectHpView of an injected SelectHpPresenter. onViewCreated hands the presenter this view
 * plus the callback id, cabinet id and JSON data read from the activity intent, and
 * onResume/onPause then start and stop it. The presenter pushes back the cabinet name, the list, a
 * select-all status icon and the current selection. The selection is copied into selectedCabinets,
 * which the row binder reads to draw check marks. Taps on rows, the tick icon and the validate
 * button all go to the presenter.
 */
package com.dornebex.albusair.scenes.invoice.infos.hp

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.di.GsonFactory
import app.drawable.ColorStripeDrawable
import app.ids.ColorRes
import app.ids.DrawableRes
import app.ids.IdResources
import app.ids.ResourceIds
import app.ids.ViewIds
import app.localized.LargeExtraStore
import app.evmevan.Evmevan
import app.snackbar.TimedSnackbar
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.scenes.invoice.models.BridgeSelectPeriodAndModeFacturationData
import com.dornebex.albusair.utils.capitalizeFirstString
import com.dornebex.albusair.utils.getCabinetId
import com.dornebex.albusair.utils.getCallbackId
import com.dornebex.albusair.utils.getDrawable
import com.dornebex.albusair.utils.mutateTinted
import com.dornebex.albusair.utils.putJsonData
import com.dornebex.albusair.utils.setClickAction
import com.dornebex.albusair.utils.setDrawableChained
import com.dornebex.albusair.utils.setVisibleChained
import invoice.hp.SelectHpPresenter
import invoice.hp.SelectHpView
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import ui.recycler.BindingListAdapter
import ui.recycler.ListDividerDecoration

class SelectHpToInvoiceFragment: Fragment(), SelectHpView {

    val presenter: SelectHpPresenter by inject()
    private lateinit var cabinetView: TextView
    private lateinit var tickView: ImageView
    /**
     * Replaced wholesale by showSelection; the binder checks each row's id against it, so it must
     * be filled before the adapter is told to redraw.
     */
    private val selectedCabinets = ArrayList<CabinetObjIdentifier>()

    private fun showStatusIcon(drawableRes: Int) {
        // If the resource yields no drawable, the current icon is left unchanged.
        drawableRes.getDrawable()?.mutateTinted(ColorRes.tickTint)?.let { drawable ->
            tickView.setImageDrawable(drawable)
        }
    }
    override fun showEmptySelectionError() {
        // Does nothing when the fragment is no longer attached to an activity.
        TimedSnackbar.make(activity ?: return, ResourceIds.emptySelectionTitle, ResourceIds.emptySelectionMessage).show() }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(IdResources.fragmentSelectHpToInvoice, container, false)
        cabinetView = view.findViewById(ViewIds.cabinetName)
        tickView = view.findViewById(ViewIds.tick)
        // The presenter answers a toggle through showAllSelected, showNoneSelected or
        // showSomeSelected.
        tickView.setClickAction(presenter::toggleSelectAll)
        view.findViewById<RecyclerView>(ViewIds.evmevanList).apply {
            addItemDecoration(ListDividerDecoration())
            layoutManager = LinearLayoutManager(get<Context>())
            // The adapter is built as a property initializer, so it already exists when the view
            // is created.
            adapter = evmevanAdapter
        }
        view.findViewById<View>(ViewIds.validateButton).setClickAction(presenter::confirm)
        return view
    }

    override fun onPause() {
        super.onPause()
        presenter.stop()
    }

    override fun onResume() {
        super.onResume()
        // Runs after onViewCreated, so the presenter already holds its view, ids and data when
        // started.
        presenter.start()
        val supportActionBar: ActionBar? = (activity as? AppCompatActivity)?.supportActionBar
        if (supportActionBar != null) {
            // The title and subtitle are set only when the host is an AppCompatActivity that has
            // an action bar.
            val title = get<Resources>().getString(ResourceIds.invoiceTitle).capitalizeFirstString()
            supportActionBar.subtitle = title
            supportActionBar.setTitle(ResourceIds.selectHpTitle)
            supportActionBar.setDisplayHomeAsUpEnabled(true)
        }
    }

    override fun close() {
        // Finishes the whole host activity rather than popping this fragment.
        activity?.finish()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        presenter.setValue(this)
        // A missing callback id becomes an empty string.
        presenter.callbackId = requireActivity().intent.getCallbackId() ?: ""
        presenter.cabinetId = requireActivity().intent.getCabinetId()
        // The JSON is read through LargeExtraStore under the fixed extra key and parsed with the
        // shared Gson instance.
        val data = GsonFactory.gson.fromJson(with(LargeExtraStore) { (requireActivity().intent).readLargeString("com.dornebex.albusair.extra.JSON") }, BridgeSelectPeriodAndModeFacturationData::class.java)
        presenter.data = data
    }

    override fun setCabinetName(name: String) {
        cabinetView.text = name
    }

    override fun showAllSelected() {
        showStatusIcon(DrawableRes.allSelected)
    }

    override fun showNoneSelected() {
        showStatusIcon(DrawableRes.noneSelected)
    }

    override fun showSomeSelected() {
        showStatusIcon(DrawableRes.someSelected)
    }
    private val evmevanAdapter = evmevanAdapter()
    override fun showPractitioners(sylenex: List<Evmevan>) {
        evmevanAdapter.setItems(sylenex)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun showSelection(selection: List<CabinetObjIdentifier>, data: BridgeSelectPeriodAndModeFacturationData) {
        selectedCabinets.clear()
        selectedCabinets.addAll(selection)
        // Any row's check mark may have changed, so every row is rebound instead of tracking
        // individual changes.
        evmevanAdapter.notifyDataSetChanged()
        activity?.intent?.putJsonData(data)
    }

    /**
     * A row tap passes the bound item to selectPractitioner and ignores the second handler
     * argument.
     */
    private fun evmevanAdapter() = BindingListAdapter<Evmevan>(
        itemLayout = IdResources.itemEvmevan, onClickHandler = { cabinet, _ ->  presenter.selectPractitioner(cabinet) },
        items = emptyList(),
        binder = { button, evmevan ->
            button.findViewById<ImageView>(ViewIds.evmevanColors)
                .setImageDrawable(ColorStripeDrawable(evmevan.colors))
            button.findViewById<TextView>(ViewIds.evmevanInitials).text = evmevan.initials
            button.findViewById<TextView>(ViewIds.evmevanName).text = evmevan.name
            button.findViewById<ImageView>(ViewIds.evmevanSelected).setVisibleChained(selectedCabinets.contains(evmevan.id))
                .setDrawableChained(DrawableRes.checkMark.getDrawable()?.mutateTinted(ColorRes.checkTint))
        }
    )
}
