/*
 * Shows a cabinet's medication timeline and its memos as two pages of a ViewPager2, switched by
 * swiping or by a two-choice selector that is kept in step with the pager. The activity acts as
 * the view for PrescriptionListPresenter. onCreate wires the views, gives the presenter this view
 * and the cabinet id from the intent, and starts it. The presenter then sends rows, empty states,
 * loading state and the zone subtitle back through the overridden view methods. Results from the
 * item and filter screens come back through result launchers that refresh the presenter, and a
 * single scroll listener serves both lists.
 */
package com.dornebex.albusair.scenes.timeline.cabinet

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.SearchView
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import app.cardreader2.CardReaderBaseActivity

import com.dornebex.albusair.R
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.scenes.timeline.cabinet.filter.SelectCabinetTimelineFilterActivity
import com.dornebex.albusair.scenes.timeline.item.TimelineItemActivity
import com.dornebex.albusair.scenes.timeline.patient.PatientTimelineActivity
import com.dornebex.albusair.utils.setActionExpandListeners
import com.dornebex.albusair.utils.getCabinetId
import com.dornebex.albusair.utils.hideKeyboard
import com.dornebex.albusair.utils.nullIfBlank
import com.dornebex.albusair.utils.putCabinetId
import com.dornebex.albusair.utils.registerActivityResultCallback
import com.dornebex.albusair.utils.setOnTextChangeListener
import com.dornebex.albusair.utils.setVisible
import com.dornebex.albusair.utils.setupToolbar
import com.dornebex.albusair.views.selector.HorizontalSelectorView

import app.cabinet.timeline.CabinetTimelineMemoRow

import menu.MenuItemHider

import org.koin.android.ext.android.get
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

import app.playback.DelegateRouter

import cabinet.timeline2.PrescriptionAdapter
import cabinet.timeline2.PrescriptionListPresenter
import cabinet.timeline2.PrescriptionListView

import ui.recycler.ListDividerDecoration
import ui.recycler.ViewListAdapter

import app.selector.TwoChoiceSelectorAdapter

import app.snackbar.TimedSnackbar

import app.timeline5.TimelineDecoration
import app.timeline5.TimelineItemAdapter

import app.timeline.form.TimelineItemFormData

import app.timeline3.TimelineRow

class CabinetTimelineActivity : CardReaderBaseActivity(), PrescriptionListView {

    @SuppressLint("CutPasteId")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_cabinet_timeline)

        setSupportActionBar(findViewById(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setTitle(R.string.foyer_red_action_medication_diary)

        // Both lists are inflated from the same list layout, but only the timeline list gets
        // dividers and the timeline decoration. Dividers are skipped wherever
        // SelectableItemPredicate returns true.
        timelineViewHolder = createViewHolder(findViewById(R.id.viewpager_container)).apply {
            recyclerView.addItemDecoration(
                    ListDividerDecoration(dividerId = R.drawable.divider_timeline, shouldIgnoreForPosition = SelectableItemPredicate))
            recyclerView.addItemDecoration(TimelineDecoration())
            recyclerView.adapter = timelineAdapter
        }

        memosViewHolder = createViewHolder(findViewById(R.id.viewpager_container)).apply {
            recyclerView.adapter = memosAdapter
        }

        selectorView = findViewById(R.id.selector_view)
        selectorView.setAdapter(TwoChoiceSelectorAdapter())
        // Position 0 is the timeline page and 1 the memos page. This call runs before
        // onItemSelected is set, so it cannot reach the callback, which reads viewPager before it
        // is assigned below.
        selectorView.selectPosition(0, false)
        // A selector click moves the pager, and the pager's page callback then calls
        // selectPosition back, so both always show the same page.
        selectorView.onItemSelected = {
            hideKeyboard()
            viewPager.currentItem = it
            updateTabChrome(it != 0)
            true
        }

        viewPager = findViewById(R.id.viewpager)
        // Pages follow the argument order, timeline then memos, which matches the selector
        // positions.
        viewPager.adapter = pagerAdapter.setViews(
                timelineViewHolder.rootView,
                memosViewHolder.rootView)
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                hideKeyboard()
                selectorView.selectPosition(position, true)
                updateTabChrome(position != 0)
            }
        })

        addMemoButton = findViewById(R.id.btn_add_memo)

        // The presenter gets this view and the cabinet id read from the launching intent before
        // start() is called.
        presenter.let {
            it.setValue(this)
            it.cabinetId = intent.getCabinetId()
            it.start()
        }

        setupMenu()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.stop()

        // Both lists share one listener instance, so it is removed from each.
        timelineViewHolder.recyclerView.removeOnScrollListener(scrollListener)
        memosViewHolder.recyclerView.removeOnScrollListener(scrollListener)
    }

    /**
     * Called with true whenever the memos page becomes current. Search is collapsed on every
     * switch and hidden on the memos page. The add-memo button animates to translation 0 on memos
     * and to fab_move_distance on the timeline, over 300 ms.
     */
    private fun updateTabChrome(isMemosSelected: Boolean) {
        searchMenuItem?.collapseActionView()
        searchMenuItem?.setVisible(!isMemosSelected)

        val buttonDistance = if (isMemosSelected) 0f else resources.getDimension(R.dimen.fab_move_distance)
        addMemoButton.animate()
                .translationX(buttonDistance)
                .setInterpolator(FastOutSlowInInterpolator())
                .setDuration(300)
                .start()
    }

    private fun createViewHolder(rootView: ViewGroup): ListViewHolder {
        // The view is inflated without attaching to the container, and its root is later handed to
        // the pager adapter in onCreate.
        val view = LayoutInflater.from(this).inflate(R.layout.item_cabinet_list, rootView, false)
        val emptyView: View = view.findViewById(R.id.rc_list_empty_view)
        val emptyTextView: TextView = view.findViewById(R.id.tv_empty)
        val recyclerView: RecyclerView = view.findViewById(R.id.rv_recycler_view)
        recyclerView.layoutManager = LinearLayoutManager(get())
        recyclerView.addOnScrollListener(scrollListener)
        return ListViewHolder(view, recyclerView, emptyView, emptyTextView)
    }

    /**
     * Called from onCreate and on every loading change, so the filter item's visibility follows
     * filterActive and searchMenuItem points at the current item.
     */
    private fun setupMenu() {
        setupToolbar(R.menu.menu_cabinet_timeline, true, {
            it.findItem(R.id.action_filter).setVisible(filterActive)
            searchMenuItem = it.findItem(R.id.btn_search_menu_actionbar_searchview)
            searchMenuItem?.setActionExpandListeners(MenuItemHider(it))?.actionView?.let { actionView ->
                if (actionView is SearchView) {
                    actionView.setOnTextChangeListener {
                        // Blank search text is sent to the presenter as null.
                        presenter.search(it.nullIfBlank())
                    }
                }
            }
        }, {
            when (it.itemId) {
                R.id.action_filter -> {
                    // Opens the filter screen for the same cabinet, and whatever it returns
                    // triggers a refresh through filterLauncher.
                    filterLauncher.launch(SelectCabinetTimelineFilterActivity.intentFor(intent.getCabinetId()))
                    true
                }
                android.R.id.home -> {
                    finish(); true
                }
                else -> false
            }
        })
    }

    override fun showUpdates(items: List<TimelineRow>) {
        timelineViewHolder.emptyView.setVisible(false)
        timelineViewHolder.recyclerView.setVisible(true)
        timelineAdapter.setItems(items)
    }

    /**
     * Reloads the presenter's data, then shows a timed snackbar for the action the child screen
     * finished.
     */
    private fun showMessage(textId: Int) {
        presenter.refresh()
        TimedSnackbar.make(this, textId).show()
    }

    /**
     * Clears the timeline and shows its empty view. The text depends on whether a filter produced
     * no results or there are no entries at all.
     */
    override fun setFiltered(isFiltered: Boolean) {
        timelineViewHolder.recyclerView.setVisible(false)
        timelineViewHolder.emptyView.setVisible(true)
        timelineViewHolder.emptyTextView.setText(if (isFiltered) R.string.foyer_filter_no_results else R.string.foyer_no_diary_entries)
        timelineAdapter.setItems(emptyList())
    }

    /**
     * These add to the existing rows, whereas showUpdates and appendRows replace the rows.
     */
    override fun showPrescriptions(memoItems: List<TimelineRow>) = timelineAdapter.addItems(memoItems)
    override fun showRows(memoItems: List<CabinetTimelineMemoRow>) = memosAdapter.addItems(memoItems)

    /**
     * Makes the memo list visible and replaces all of its rows.
     */
    override fun appendRows(memoItems: List<CabinetTimelineMemoRow>) {
        memosViewHolder.emptyView.setVisible(false)
        memosViewHolder.recyclerView.setVisible(true)
        memosAdapter.replaceItems(memoItems)
    }

    override fun showEmpty() {
        memosViewHolder.recyclerView.setVisible(false)
        memosViewHolder.emptyView.setVisible(true)
        memosViewHolder.emptyTextView.setText(R.string.foyer_no_diary_entries)
    }

    override fun showDetails(item: TimelineItemFormData) {
        itemLauncher.launch(TimelineItemActivity.createIntentForData(item))
    }

    /**
     * Opens the item screen for a new audio memo in this cabinet, and its result is handled by
     * itemLauncher just like edits.
     */
    fun onAddMemoClick(view: View) {
        itemLauncher.launch(TimelineItemActivity.createAudioIntent(intent.getCabinetId()))
    }

    /**
     * The filter action is hidden while loading and shown again afterwards, and each change
     * rebuilds the menu.
     */
    override fun showLoading() {
        filterActive = false
        setupMenu()
    }

    override fun hideLoading() {
        filterActive = true
        setupMenu()
    }

    override fun showZones(zones: String) {
        // A blank zones string clears the subtitle.
        supportActionBar?.subtitle = zones.nullIfBlank()
    }

    private lateinit var viewPager: ViewPager2
    private var filterActive: Boolean = false
    private var searchMenuItem: MenuItem? = null
    private lateinit var selectorView: HorizontalSelectorView
    private lateinit var timelineViewHolder: ListViewHolder
    private lateinit var memosViewHolder: ListViewHolder
    private lateinit var addMemoButton: View
    private val scrollListener = ScrollListener()

    /**
     * Lazy, so Koin resolves the presenter on its first use in onCreate.
     */
    private val presenter: PrescriptionListPresenter by lazy { get<PrescriptionListPresenter>() }
    private val filterLauncher = registerActivityResultCallback { _, _ -> presenter.refresh() }
    /**
     * Only result codes 101, 104 and 105 refresh and show a message; any other code, including a
     * cancel, does nothing.
     */
    private val itemLauncher = registerActivityResultCallback { resultCode, _ ->
        when (resultCode) {
            101 -> showMessage(R.string.timeline_saved)
            104 -> showMessage(R.string.timeline_deleted)
            105 -> showMessage(R.string.timeline_answered)
        }
    }

    private val pagerAdapter = ViewListAdapter()

    /**
     * A single media loader, tied to the activity lifecycle, is shared by both adapters.
     */
    private val mediaLoader = DelegateRouter(get(), lifecycle)
    private val timelineAdapter = TimelineItemAdapter(mediaLoader).apply {
        // Media clicks go through the presenter by item id rather than launching a screen
        // directly.
        onMediaClick = { presenter.openItem(it.data.itemId) }
        onVoiceClick = {
            startActivity(PatientTimelineActivity.buildIntent(
                    CabinetObjIdentifier(it.patient.id, intent.getCabinetId())))
        }
    }
    private val memosAdapter = PrescriptionAdapter(mediaLoader).apply {
        onItemClickListener = { presenter.openItem(it.itemId) }
    }

    // Reports the first visible row of either list to the presenter
    private inner class ScrollListener : RecyclerView.OnScrollListener() {
        /**
         * The childCount check keeps getChildAt(0) from running on an empty list. The when
         * compares list instances, so a scroll of the timeline reports through removeItemAt and a
         * scroll of the memos reports through selectItemAt. For example, if rows 3 to 8 are on
         * screen, position 3 is reported.
         */
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            if (recyclerView.childCount > 0) {
                val adapterPosition: Int = recyclerView.getChildAdapterPosition(recyclerView.getChildAt(0))
                when (recyclerView) {
                    timelineViewHolder.recyclerView -> presenter.removeItemAt(adapterPosition)
                    memosViewHolder.recyclerView -> presenter.selectItemAt(adapterPosition)
                }
            }
        }

        /**
         * Any change of scroll state, such as the start of a drag, hides the keyboard.
         */
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            hideKeyboard()
        }
    }

    /**
     * Holds one page's views, so the empty-state methods can switch between list and empty view.
     */
    private class ListViewHolder(
        val rootView: View,
        val recyclerView: RecyclerView,
        val emptyView: View,
        val emptyTextView: TextView
    )

    companion object : KoinComponent {
        /**
         * Context comes from Koin, so this can be called without one. The id stored here is what
         * onCreate reads back with getCabinetId.
         */
        fun createIntent(cabinetId: String): Intent {
            return Intent(get<Context>(), CabinetTimelineActivity::class.java).putCabinetId(cabinetId)
        }
    }
}
