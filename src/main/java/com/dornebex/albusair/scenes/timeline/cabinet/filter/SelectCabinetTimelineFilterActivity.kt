/*
 * Shows the zones of one cabinet as a selectable list and lets the user pick which ones filter the
 * cabinet timeline. The injected presenter drives the screen: it gets this activity as its view
 * and the cabinet id from the launching intent, then pushes zones, selection and search visibility
 * back through showZones and setSearchVisible. User actions go the other way: toggling an item
 * calls updateSelection, typing in the search view calls onSearchChanged, and the apply action
 * calls applyFilter. The screen closes with a result only when the presenter calls finishScreen.
 */
package com.dornebex.albusair.scenes.timeline.cabinet.filter

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.cardreader2.CardReaderBaseActivity
import app.ids.IdResources
import app.ids.ResourceIds
import app.ids.StringResources
import app.ids.ViewIds
import com.dornebex.albusair.scenes.common.models.DisplayableItem
import com.dornebex.albusair.utils.finishWithResult
import com.dornebex.albusair.utils.getCabinetId
import com.dornebex.albusair.utils.hideKeyboard
import com.dornebex.albusair.utils.putCabinetId
import com.dornebex.albusair.utils.setOnTextChangeListener
import com.dornebex.albusair.utils.setupToolbar
import com.dornebex.albusair.utils.setActionExpandListeners
import menu.MenuItemHider
import org.koin.android.ext.android.inject
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import ui.recycler.ListDividerDecoration
import timeline.cabinet.filter.SelectableItemAdapter
import timeline.cabinet.filter.TimelineFilterPresenter
import timeline.cabinet.filter.TimelineFilterView

class SelectCabinetTimelineFilterActivity : CardReaderBaseActivity(), TimelineFilterView {

    private var searchMenuItem: MenuItem? = null
    /**
     * Remembers the last value passed to setSearchVisible, because the presenter can call it
     * before the options menu exists and searchMenuItem is still null; onMenuCreated applies it
     * then.
     */
    private var searchEnabled: Boolean = false
    val presenter: TimelineFilterPresenter by inject()
    /**
     * The bound reference presenter::updateSelection reads presenter here, so the injected
     * presenter is resolved while the activity is being constructed.
     */
    private val adapter: SelectableItemAdapter = SelectableItemAdapter().apply {
        onSelectionChanged = presenter::updateSelection
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(IdResources.activity_select_cabinet_timeline_filter)
        setSupportActionBar(findViewById(ViewIds.select_cabinet_timeline_filter_toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setTitle(ResourceIds.select_cabinet_timeline_filter_title)
        findViewById<RecyclerView>(ViewIds.select_cabinet_timeline_filter_list).apply {
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    // Runs on every scroll state change, including the return to idle, so any
                    // touch that scrolls the list closes the keyboard.
                    this@SelectCabinetTimelineFilterActivity.hideKeyboard()
                }
            })
            addItemDecoration(ListDividerDecoration())
            // The layout manager gets the Context resolved from Koin, not this activity.
            layoutManager = LinearLayoutManager(get<Context>())
            adapter = this@SelectCabinetTimelineFilterActivity.adapter
        }
        // The view and the cabinet id are handed to the presenter before start, so both are in
        // place by the time start runs.
        presenter.setValue(this)
        presenter.cabinetId = intent.getCabinetId()
        presenter.start()
        setupToolbar(
            StringResources.select_cabinet_timeline_filter,
            onMenuCreated = { menu ->
                val item = menu.findItem(ViewIds.action_search)
                searchMenuItem = item
                val actionView = item.setVisible(searchEnabled).setActionExpandListeners(MenuItemHider(menu)).actionView
                (actionView as? SearchView)?.setOnTextChangeListener { presenter.onSearchChanged(it) }
            },
            onMenuItemSelected = {
                when (it.itemId) {
                    ViewIds.action_apply -> {
                        // This branch does not close the screen itself; closing goes through
                        // finishScreen once the presenter calls it.
                        presenter.applyFilter()
                        true
                    }
                    android.R.id.home -> {
                        // Up closes the screen directly, without going through finishScreen.
                        finish()
                        true
                    }
                    else -> false
                }
            }
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // The presenter is stopped after the base class has finished its own teardown.
        presenter.stop()
    }

    override fun finishScreen() {
        finishWithResult()
    }

    override fun setSearchVisible(isEnabled: Boolean) {
        searchEnabled = isEnabled
        // If the menu is not created yet this call does nothing, and the stored flag is applied
        // later.
        searchMenuItem?.setVisible(isEnabled)
    }

    override fun showZones(zones: List<DisplayableItem>, selection: List<DisplayableItem>) {
        // Items and selection are replaced together in one call, so the adapter is never holding a
        // selection from an older list.
        adapter.setItemsAndSelection(zones, selection)
    }

    companion object IntentBuilder : KoinComponent {
        /**
         * The intent is built with the Koin-resolved Context, so Koin must be started before this
         * is called; the cabinet id is read back in onCreate.
         */
        fun intentFor(cabinetId: String) = Intent(get<Context>(), SelectCabinetTimelineFilterActivity::class.java)
            .putCabinetId(cabinetId)
    }
}
