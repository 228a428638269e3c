/*
 * Hosts the agenda filter screen and acts as the view of an AgendaFilterPresenter. User input from
 * the horizontal filter selector, the cabinet filter list, the search menu item and the save
 * action is forwarded to the presenter. The presenter calls back the show and set methods to
 * redraw the list, empty state, selector and search visibility. onCreate must attach this activity
 * with setValue before calling start, and a completed save returns RESULT_OK to the caller.
 */
package com.dornebex.albusair.scenes.common.select.hp.agenda

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.agenda.filter.AgendaFilterPresenter
import app.agenda.filter.AgendaFilterView
import app.agenda.filter2.AgendaFilterRow
import app.agenda.filter2.AgendaFilterType
import app.agenda.filter2.AgendaSelectedFilters
import app.cardreader2.CardReaderBaseActivity
import app.filter.cabinet.CabinetFilterAdapter
import app.order.SortOrder
import app.selector.OptionLabelSelectorAdapter
import com.dornebex.albusair.R
import com.dornebex.albusair.models.core.Cabinet
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.utils.hideKeyboard
import com.dornebex.albusair.utils.nullIfBlank
import com.dornebex.albusair.utils.setOnTextChangeListener
import com.dornebex.albusair.utils.setVisible
import com.dornebex.albusair.views.selector.HorizontalSelectorView
import org.koin.core.component.KoinComponent
import java.util.SortedMap
import ui.recycler.ListDividerDecoration
import kotlinx.coroutines.Job
import logging.Logger

/**
 * The Activity where the user can filter an agenda by cabinet, evmevan and zones
 */
class SelectAgendaFilterActivity : CardReaderBaseActivity(), AgendaFilterView {

    companion object Launcher : KoinComponent {
        /**
         * The label is a string resource id that onCreate resolves into the screen title; both
         * values travel as intent extras.
         */
        fun createIntent(label: Int, selection: String? = null): Intent {
            return Intent(getKoin().get<Context>(), SelectAgendaFilterActivity::class.java)
                .putExtra("label", label)
                .putExtra("selection", selection)
        }
    }

    private lateinit var recyclerView: RecyclerView
    private lateinit var noZoneView: View
    private lateinit var noZoneTextView: TextView
    private lateinit var agendaHpZoneFilterView: HorizontalSelectorView
    /**
     * Stays null until onCreateOptionsMenu runs, so a setSearchVisible call made earlier, for
     * example during presenter.start in onCreate, has no effect through the safe call.
     */
    private var searchMenuItem: MenuItem? = null
    private var job: Job? = null

    /**
     * Resolved from Koin on first access, which happens at setValue in onCreate or at the first
     * adapter callback, whichever comes first.
     */
    val presenter: AgendaFilterPresenter by lazy {
        Launcher.getKoin().get<AgendaFilterPresenter>()
    }

    /**
     * The labels give the adapter an event name for each kind of selection, and the listener turns
     * each cabinet, performer or zone filter change into the matching presenter call, so the
     * presenter holds the selection state.
     */
    private val adapter = CabinetFilterAdapter().apply {
        setLabels(object : CabinetFilterAdapter.ActionTrackingLabels {
            override val unaffectedHpEvent = "agenda_filter_select_unassociated"
            override val cabinetUncheckedEvent = "agenda_filter_select_none"
            override val zoneEvent = "agenda_filter_zone_select_zone"
            override val evmevanEvent = "agenda_filter_select_ps"
            override val cabinetUncheckedWithZonesEvent = "agenda_filter_zone_select_all"
            override val cabinetCheckedEvent = "agenda_filter_select_all"
            override val inactiveHpEvent = "agenda_filter_select_inactive"
            override val cabinetCheckedWithZonesEvent = "agenda_filter_zone_select_none"
        })
        setListener(object : CabinetFilterAdapter.SelectionListener {
            override fun onCabinetFiltersChanged(unaffectedRdvsCabinetIds: MutableSet<String>, inactiveRdvsCabinetIds: MutableSet<String>) {
                presenter.updateCabinetAvailability(unaffectedRdvsCabinetIds, inactiveRdvsCabinetIds)
            }

            override fun onHpFiltersChanged(hpExecuteIds: Set<CabinetObjIdentifier>) {
                presenter.setHpExecuteIds(hpExecuteIds)
            }

            override fun onZoneFiltersChanged(zoneIds: Set<CabinetObjIdentifier>) {
                presenter.selectZones(zoneIds)
            }

            override fun onOrderChanged(orderType: SortOrder) {}
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_select_agenda_filter)

        val toolbar = findViewById<View>(R.id.toolbar) as Toolbar
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // A missing label extra falls back to 0 before being passed to getString.
        title = Launcher.getKoin().get<Context>().getString(intent.getIntExtra("label", 0))

        noZoneView = findViewById(R.id.viewNoZone)
        noZoneTextView = findViewById(R.id.tvNoZone)
        agendaHpZoneFilterView = findViewById(R.id.agenda_hpZoneFilterView)
        agendaHpZoneFilterView.setAdapter(OptionLabelSelectorAdapter())
        // The selector position is read as an AgendaFilterType ordinal, so position 1 selects
        // values()[1]; the selector options must therefore follow the enum order, which
        // showSelectedFilters relies on in the other direction.
        agendaHpZoneFilterView.onItemSelected = { position ->
            val agendaFilterType = AgendaFilterType.values()[position]
            presenter.setFilter(agendaFilterType)
            true
        }

        recyclerView = findViewById(R.id.list)
        recyclerView.addOnScrollListener(HideKeyboardOnScrollListener())
        // no divider for view type 1
        recyclerView.addItemDecoration(ListDividerDecoration(viewTypeToIgnore = listOf(1)))
        recyclerView.layoutManager = LinearLayoutManager(Launcher.getKoin().get<Context>())
        recyclerView.adapter = adapter

        // The view is attached before start so that callbacks made while the presenter starts
        // reach this activity.
        presenter.setValue(this)
        presenter.start()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.select_agenda_filter_menu, menu)
        setMenuSearchView(menu)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Forwards the text typed in the menu search view to the presenter
     * @param menu
     */
    private fun setMenuSearchView(menu: Menu) {
        searchMenuItem = menu.findItem(R.id.searchButton)
        val searchView = searchMenuItem?.actionView as SearchView
        // Each text change is sent at once; nullIfBlank turns a blank query into null before it
        // reaches the presenter.
        searchView.setOnTextChangeListener { keyword ->
            presenter.onSearchChanged(keyword.nullIfBlank())
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        job?.cancel()
    }

    // region Menu
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        // Up finishes without calling setResult, so the caller gets the default RESULT_CANCELED.
        if (id == android.R.id.home) {
            finish()
        } else if (id == R.id.saveAction) {
            // Save only notifies the presenter; the screen closes later, when the presenter calls
            // onSaveDone.
            presenter.onSaveClick()
        } else {
            return super.onOptionsItemSelected(item)
        }
        return true
    }
    // endregion

    // region show
    override fun showSelectedFilters(selectedFilters: AgendaSelectedFilters) {
        // Moves the selector to the filter's ordinal, mirroring the mapping in onItemSelected.
        agendaHpZoneFilterView.selectPosition(selectedFilters.filter.ordinal)
        // The whole list is refreshed after the adapter takes the selected filters.
        adapter.applySelectedFilters(selectedFilters)
        adapter.notifyDataSetChanged()
    }

    override fun showEmptyState() {
        // Fills the empty message with an extra string argument, then shows it in place of the
        // list; showFilterRows swaps the two views back.
        noZoneTextView.text = getString(
            R.string.agenda_empty_filter,
            Launcher.getKoin().get<Resources>().getString(R.string.analytics_important_item)
        )
        noZoneView.visibility = View.VISIBLE
        recyclerView.visibility = View.GONE
    }

    override fun showFilterRows(data: SortedMap<Cabinet, List<AgendaFilterRow>>, withHpOnly: Boolean) {
        noZoneView.visibility = View.GONE
        recyclerView.visibility = View.VISIBLE
        // When withHpOnly is true, the first two adapter flags are turned off; the last flag is
        // always false here.
        adapter.setData(data, !withHpOnly, !withHpOnly, false)
        adapter.notifyDataSetChanged()
    }

    override fun setHpFilterVisible(isVisible: Boolean) {
        agendaHpZoneFilterView.setVisible(isVisible)
    }

    override fun setSearchVisible(isVisible: Boolean) {
        // The log lines before and after setVisible record the requested visibility and the
        // resulting state of the menu item.
        Logger.log("setSearchMenuItemVisibility: $isVisible. searchMenuItem: $searchMenuItem")
        searchMenuItem?.setVisible(isVisible)
        Logger.log("setSearchMenuItemVisibility:             searchMenuItem.isVisible: ${searchMenuItem?.isVisible}")
    }

    override fun onSaveDone() {
        // RESULT_OK tells the launching screen that the filters were saved.
        setResult(Activity.RESULT_OK)
        finish()
    }
    // endregion

    private inner class HideKeyboardOnScrollListener : RecyclerView.OnScrollListener() {
        /**
         * Any change of scroll state, including the start of a drag, hides the soft keyboard
         * opened by the search view.
         */
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            this@SelectAgendaFilterActivity.hideKeyboard()
        }
    }
}
