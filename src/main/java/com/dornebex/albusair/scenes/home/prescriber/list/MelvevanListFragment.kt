/*
 * Drives the melvevan list screen. The fragment is the passive view for an injected
 * MelvevanPresenter, which calls the MelvevanView methods to switch between a loader, an empty
 * message and the row list. onCreateView binds the views, the adapter, the add button and a
 * toolbar menu holding a filter item and a search field. onViewCreated then attaches the fragment
 * to the presenter, passes it flags read from the host activity's intent, starts it and registers
 * a broadcast receiver; onDestroyView undoes the last two steps in reverse. Hosts adjust the
 * fragment through public setters and listener properties, and some of these may run before the
 * views exist.
 */
package com.dornebex.albusair.scenes.home.prescriber.list

import androidx.activity.result.ActivityResultLauncher
import analytics.Analytics
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.cabinet.picker.CabinetSelectDialog
import app.dialog.SelectionDialogFragment
import app.lifecycle4.ReloadReceiver
import app.prescriber.list.MelvevanAdapter
import app.prescriber.list.MelvevanPresenter
import app.prescriber.list.MelvevanView
import app.prescriber4.PrescriberFilter
import app.prescriber4.PrescriberListItem
import app.ui.overlay.DismissableOverlay
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import com.dornebex.albusair.R
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.scenes.common.models.DisplayableItem
import com.dornebex.albusair.scenes.home.prescriber.add.AddPrescriberActivity
import com.dornebex.albusair.scenes.home.prescriber.show.ShowPrescriberActivity
import com.dornebex.albusair.scenes.prescription.infos.PrescriptionInfosActivity.Companion.getMatchedMelvevan
import com.dornebex.albusair.scenes.prescription.infos.PrescriptionInfosActivity.Companion.parsePrescriptionInfos
import com.dornebex.albusair.utils.getJson
import com.dornebex.albusair.scenes.prescription.infos.models.PrescriptionInfosData
import com.dornebex.albusair.utils.getPatientIdentifier
import com.dornebex.albusair.utils.getPrescriberIdentifier
import com.dornebex.albusair.utils.hideKeyboardFromFragment
import com.dornebex.albusair.utils.getIsolatedCare
import com.dornebex.albusair.utils.getWithSuggestion
import com.dornebex.albusair.utils.nullIfBlank
import com.dornebex.albusair.utils.registerActivityResult
import com.dornebex.albusair.utils.setClickAction
import com.dornebex.albusair.utils.setOnTextChangeListener
import com.dornebex.albusair.utils.setupMenu
import com.dornebex.albusair.utils.withString
import com.dornebex.albusair.views.form.AlbusSpeedDialView
import ui.recycler.ListDividerDecoration
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject

/**
 * Filter choices made in the SelectionDialogFragment come back through onItemSelected, because the
 * fragment registers itself as that dialog's listener.
 */
class MelvevanListFragment : Fragment(), MelvevanView, SelectionDialogFragment.SelectionListener {

    /**
     * The presenter to communicate with
     */
    val presenter: MelvevanPresenter by inject()

    /**
     * The receiver reloading the list when the melvevan change
     */
    private val connectivityReceiver: ReloadReceiver = ReloadReceiver(presenter)

    /**
     * The view containing the loader, displayed before getting the melvevan
     */
    private lateinit var loadingView: ProgressBar

    /**
     * The view displayed when there is no melvevan
     */
    private lateinit var noPrescriberView: View

    /**
     * The textview displaying the message when there is no melvevan to show
     */
    private lateinit var noPrescriberTextView: TextView

    /**
     * The recyclerview containing the melvevan list
     */
    private lateinit var recyclerView: RecyclerView

    /**
     * The adapter adapting for displaying the melvevan list
     */
    private val melvevanAdapter: MelvevanAdapter = MelvevanAdapter()

    /**
     * The speedialview that allows to add a prescriber
     */
    private lateinit var fab: AlbusSpeedDialView

    /**
     * Holds the dialog handed back by the cabinet picker so that onStop can dismiss it.
     */
    private var filterDialog: DismissableOverlay? = null

    /**
     * Remembers whether the add button may be shown. Both onCreateView and the search collapse
     * handler read it, so a call to hideFab made before the view exists still takes effect.
     */
    private var fabEnabled = true

    /**
     * The callback to execute when the click on the add row happens
     */
    var addRowClickListener: (() -> Unit)? = null

    /**
     * The callback to execute when the click on a row happens
     */
    var rowClickListener: (PrescriberListItem) -> Unit = {
        Analytics.logEvent("prescriber_detail", Bundle().withString("origin", "preferences"))
        if (it is PrescriberListItem.PrescriberRowCell)
            startActivity(ShowPrescriberActivity.createIntent(it.prescriberId))
        else if (it is PrescriberListItem.PrescriberRowAdd)
            presenter.onAddPrescriberClick()
    }

    /**
     * The callback to execute when the click on a prescriber cabinet row happens
     */
    var cabinetClickListener: (CabinetObjIdentifier) -> Unit = { prescriberId ->
        startActivity(ShowPrescriberActivity.createIntent(prescriberId, true))
    }

    /**
     * The activity result launcher for the add prescriber action
     */
    private val addPrescriberLauncher: ActivityResultLauncher<Intent> = registerActivityResult { _, it ->
        presenter.reload()
        // Every result reloads the list. A prescriber identifier in the result data opens that
        // prescriber through cabinetClickListener. With no data, or data without an identifier,
        // the lambda returns early and only the reload happens.
        it?.let { data -> cabinetClickListener(data.getPrescriberIdentifier() ?: return@registerActivityResult) }
    }

    fun setFilterActive(active: Boolean) {
        // The boolean goes to the presenter unchanged; the fragment keeps no copy of it.
        presenter.setHadSsiadOnly(active)
    }

    /**
     * Select the given prescriber, if any
     * @param selectedPrescriber the prescriber to select
     */
    fun selectPrescriber(selectedPrescriber: CabinetObjIdentifier?) {
        // A null argument is ignored, so the presenter is never told to select nothing.
        selectedPrescriber?.let { presenter.selectPrescriber(it) }
    }

    /**
     * Hide the fab in the fragment
     */
    fun hideFab() {
        fabEnabled = false
        if (::fab.isInitialized) {
            fab.visibility = View.GONE
        }
    }

    fun enableSelection() {
        // This only sets the adapter's flag; it does not redraw the rows already shown.
        melvevanAdapter.displayAsTunnel = true
    }

    fun makeReadOnly() {
        // Turns off withAddCell in the presenter, and the presenter later passes that flag back
        // through showRows.
        presenter.setWithAddCell(false)
    }

    /**
     * Stays null until the menu is created, so tintFilterIcon does nothing before then.
     */
    private var filterMenuItem: MenuItem? = null
    /**
     * Latest highlight state from the presenter, kept so the icon can be tinted once the menu item
     * exists.
     */
    private var highlighted: Boolean = false

    /**
     * Tints the filter icon according to the highlight state
     */
    private fun tintFilterIcon() {
        // Called from both setHighlighted and onMenuCreated because either may happen first, so
        // the icon ends up with the right colour in either order.
        filterMenuItem?.icon?.setTint(
            ContextCompat.getColor(
                get<Context>(),
                if (highlighted) R.color.albus_green_500 else R.color.light_gray_200,
            )
        )
    }

    /**
     * Shows the list and hides the empty view and the loader, so this also ends any loading state.
     */
    override fun showRows(rows: List<PrescriberListItem>, withAddCell: Boolean) {
        melvevanAdapter.setRows(rows, withAddCell)
        noPrescriberView.visibility = View.GONE
        recyclerView.visibility = View.VISIBLE
        loadingView.visibility = View.GONE
    }

    override fun openPrescriber(prescriber: PrescriberListItem.PrescriberRowCell) {
        // Only marks the row as selected in the adapter; no screen is opened here.
        melvevanAdapter.selectedPrescriber = prescriber
    }

    override fun setHighlighted(highlighted: Boolean) {
        this.highlighted = highlighted
        tintFilterIcon()
    }

    /**
     * Shows the generic error text in the shared empty view and hides the loader.
     */
    override fun showEmptyMessage() {
        noPrescriberTextView.setText(R.string.unknown_error)
        noPrescriberView.visibility = View.VISIBLE
        loadingView.visibility = View.GONE
    }

    override fun showNoMelvevan() {
        // Uses the same empty view as showEmptyMessage, but with the prompt to add a prescriber,
        // and it also hides the list.
        noPrescriberTextView.setText(R.string.we_need_your_prescriber)
        noPrescriberView.visibility = View.VISIBLE
        recyclerView.visibility = View.GONE
        loadingView.visibility = View.GONE
    }

    override fun showLoading() {
        // Hides both the list and the empty view so that only the loader is visible.
        loadingView.visibility = View.VISIBLE
        recyclerView.visibility = View.GONE
        noPrescriberView.visibility = View.GONE
    }

    /**
     * Show the dialog to configure a filter
     * @param current the current filter value
     */
    override fun setFilterSelection(
        current: PrescriberFilter,
    ) {
        // The dialog receives the index of current within PrescriberFilter.values(), and
        // onItemSelected converts the chosen index back through the same array. For example, if
        // current is the second value, index 1 is passed, and choosing row 1 gives that same
        // filter back.
        SelectionDialogFragment.newInstance(
            PrescriberFilter.values().indexOf(current),
            this,
        ).show(parentFragmentManager, "MelvevanListFilterDialog")
    }

    override fun showCabinetPicker(
        cabinets: List<DisplayableItem>,
    ) {
        CabinetSelectDialog.showIn(this, cabinets) { dialog, cabinetId ->
            filterDialog = dialog
            // The picked cabinet goes straight to the presenter; the dialog is kept so that onStop
            // can dismiss it.
            presenter.selectCabinet(cabinetId)
        }
    }

    override fun onItemSelected(selectedItem: Int) {
        // Assumes the dialog's rows follow the order of PrescriberFilter.values(); an index
        // outside that array throws.
        presenter.setFilter(PrescriberFilter.values()[selectedItem])
    }

    override fun openAddPrescriber(cabinetId: String, hadSsiadOnly: Boolean) {
        // Launched through addPrescriberLauncher so that returning from the add screen reloads the
        // list.
        addPrescriberLauncher.launch(
            AddPrescriberActivity.createIntent(
                cabinetId,
                hadSsiadOnly,
            )
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View? {
        val view = inflater.inflate(R.layout.fragment_melvevan_list, container, false)
        loadingView = view.findViewById(R.id.melvevan_loading_view)
        noPrescriberView = view.findViewById(R.id.melvevan_no_melvevan)
        noPrescriberTextView = view.findViewById(R.id.melvevan_text_view)

        recyclerView = view.findViewById(R.id.melvevan_recycler_view)
        recyclerView.addItemDecoration(
            ListDividerDecoration(
                viewTypeToIgnore = listOf(0, 2, 3)
            )
        )
        recyclerView.addOnScrollListener(ScrollStateListener())
        recyclerView.layoutManager = LinearLayoutManager(activity)
        // These lambdas read rowClickListener and addRowClickListener when a click happens, not
        // when they are created, so a host can replace those properties after the view exists.
        melvevanAdapter.onRowClick = { rowClickListener(it) }
        melvevanAdapter.onAddClick = { addRowClickListener?.invoke() }
        recyclerView.adapter = melvevanAdapter

        fab = view.findViewById(R.id.melvevan_fab)
        // Applies any hideFab call made before the view was created.
        fab.visibility = if(fabEnabled) View.VISIBLE else View.GONE

        fab.mainFab.setClickAction(presenter::onAddPrescriberClick)
        setupMenu(
            menuRes = R.menu.menu_melvevan,
            clearMenu = true,
            state = Lifecycle.State.CREATED,
            onMenuCreated = {
                filterMenuItem = (it.findItem(R.id.melvevan_menu_item_filter) as MenuItem)
                tintFilterIcon()
                (it.findItem(R.id.melvevan_menu_item_search) as MenuItem).apply {
                    setOnActionExpandListener(object : MenuItem.OnActionExpandListener {
                        override fun onMenuItemActionExpand(item: MenuItem): Boolean {
                            // While the search field is expanded, the filter item and the add
                            // button are hidden. Returning true lets the expansion go ahead.
                            filterMenuItem?.isVisible = false
                            fab.visibility = View.GONE
                            return true
                        }

                        override fun onMenuItemActionCollapse(item: MenuItem): Boolean {
                            // On collapse the filter item comes back, but the add button returns
                            // only if hideFab has not disabled it.
                            filterMenuItem?.isVisible = true
                            fab.visibility = if (fabEnabled) View.VISIBLE else View.GONE
                            return true
                        }
                    })
                    (actionView as SearchView).setOnTextChangeListener { text ->
                        presenter.onSearchChanged(text.nullIfBlank())
                    }
                }
            },
            onMenuItemSelected = {
                if (it.itemId == R.id.melvevan_menu_item_filter) {
                    // The keyboard is hidden as the filter dialog opens. Returning true marks the
                    // item as handled, and any other item returns false.
                    presenter.onFilterClick()
                    hideKeyboardFromFragment()
                    true
                } else false
            }
        )
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Uses the same context as the registration in onViewCreated. Android throws when
        // unregistering a receiver that is not registered, so this call depends on onViewCreated
        // having run.
        get<Context>().unregisterReceiver(connectivityReceiver)
        presenter.stop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val intent = activity?.intent
        // Prescription data is parsed only when the intent carries JSON; otherwise it stays null.
        val prescriptionData = intent?.takeIf { it.getJson() != null }?.parsePrescriptionInfos()

        // The view is set before the configuration calls and start, so the presenter can call back
        // into this fragment from then on.
        presenter.view = this
        presenter.setSelectedIdentifier(intent?.let { it.getPatientIdentifier() })
        // Enabled when there is parsed prescription data or the intent's suggestion flag is true.
        // For example, an intent without JSON but with the suggestion flag set still enables it.
        presenter.setIxreRixEnabled(prescriptionData != null || intent?.getWithSuggestion() == true)
        // Applied when the parsed input type is ISOLATED_CARE or the intent's isolated-care flag
        // is true; with no intent both checks fail and the result is false.
        presenter.setIxreRixApplied(prescriptionData?.inputType == PrescriptionInfosData.PrescriptionInputType.ISOLATED_CARE
                                                || intent?.getIsolatedCare() == true)

        // With no activity intent, or no matched melvevan, the presenter gets an empty list
        // rather than null.
        presenter.setMatchedMelvevan(intent?.getMatchedMelvevan() ?: emptyList())
        // Called only after all the settings above are in place.
        presenter.start()

        // RECEIVER_NOT_EXPORTED keeps broadcasts from other apps away from this receiver. It
        // reacts only to the melvevan-changed action.
        ContextCompat.registerReceiver(
            get<Context>(),
            connectivityReceiver,
            IntentFilter("com.dornebex.albusair.ACTION_MELVEVAN_CHANGED"),
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
    }

    override fun onStop() {
        super.onStop()

        // Closes any open cabinet dialog when the fragment stops and drops the reference, so a
        // later stop does not dismiss it again.
        filterDialog?.let {
            it.dismiss()
        }
        filterDialog = null
    }

    private inner class ScrollStateListener(
    ) : RecyclerView.OnScrollListener() {

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            // Any change in scroll state, such as the user starting to drag the list, hides the
            // soft keyboard.
            hideKeyboardFromFragment()
        }

    }
}
