package com.dornebex.albusair.scenes.common.select.hp.checklist

import app.agenda.filter2.AgendaFilterRow
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.cardreader2.CardReaderBaseActivity
import app.filter.cabinet.CabinetFilterAdapter
import com.dornebex.albusair.R
import com.dornebex.albusair.models.core.Cabinet
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.utils.hideKeyboard
import com.dornebex.albusair.utils.nullIfBlank
import com.dornebex.albusair.utils.setOnTextChangeListener
import zalvevo.getKoin
import org.koin.core.component.KoinComponent
import java.util.SortedMap
import app.order.SortOrder
import app.order.TodoSelectedFilters
import ui.recycler.ListDividerDecoration
import selectfilter.TodoFilterPresenter
import selectfilter.TodoFilterView
import kotlinx.coroutines.Job

/**
 * Callers build the launch Intent with createIntent, which adds no extras.
 */
class SelectTodoFilterActivity : CardReaderBaseActivity(), TodoFilterView {

    // The root scope is taken when the activity is built, the presenter is resolved on first use.
    val presenter: TodoFilterPresenter by TodoFilterLauncher.getKoin().let { scope ->
        lazy { scope.get<TodoFilterPresenter>() }
    }
    /**
     * Holds the search menu item, which stays null until the options menu is created, so
     * setWarningVisible does nothing before then.
     */
    private var filterMenuItem: MenuItem? = null


    /**
     * The listener is attached at construction, so adapter events can reach the presenter as soon
     * as rows are shown.
     */
    private val adapter = CabinetFilterAdapter().apply {
        setListener(FilterListener())
    }

    private var job: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_select_todo_filter)

        setSupportActionBar(findViewById(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        title = getKoin().get<Context>().getString(R.string.todoFilterTitle)

        val recycler = findViewById<RecyclerView>(R.id.recyclerView).apply {
            addOnScrollListener(ScrollListener())
            addItemDecoration(ListDividerDecoration(viewTypeToIgnore = listOf(1)))
            layoutManager = LinearLayoutManager(getKoin().get<Context>())
            adapter = this@SelectTodoFilterActivity.adapter
        }

        // The activity is registered as the presenter's view before start is called.
        presenter.setValue(this)
        presenter.start()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_todo_filter, menu)
        // Blank search text is sent to the presenter as null, so an emptied field is passed on as
        // no query rather than an empty string.
        filterMenuItem = menu.findItem(R.id.menuSearch)
        (filterMenuItem?.actionView as SearchView).setOnTextChangeListener { presenter.search(it.nullIfBlank()) }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onDestroy() {
        super.onDestroy()
        job?.cancel()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when {
            item.itemId == android.R.id.home -> {
                finish()
                true
            }
            // Saving only asks the presenter; the screen closes when the presenter calls dismiss.
            item.itemId == R.id.menuSave -> {
                presenter.save()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }

    }

    /**
     * This toggles the search item found in onCreateOptionsMenu.
     */
    override fun setWarningVisible(isVisible: Boolean) {
        filterMenuItem?.isVisible = isVisible
    }

    /**
     * Inactive and unaffected cabinets are always hidden here, and the sort order control shows
     * only when withHpOnly is false. For example, withHpOnly = true gives showSortOrder = false.
     */
    override fun showFilterRows(data: SortedMap<Cabinet, List<AgendaFilterRow>>, withHpOnly: Boolean) {
        adapter.setData(data, showInactiveRdvCabinets = false, showUnaffectedRdvCabinets = false, showSortOrder = !withHpOnly)
        adapter.notifyDataSetChanged()
    }

    /**
     * The whole list is redrawn, because applying selections may change any row.
     */
    override fun showSelectedFilters(selectedFilters: TodoSelectedFilters) {
        adapter.applyOrderFilters(selectedFilters = selectedFilters)
        adapter.notifyDataSetChanged()
    }

    /**
     * RESULT_OK carries no data, so the caller gets only the fact that the filters were saved.
     */
    override fun dismiss() {
        setResult(Activity.RESULT_OK)
        finish()
    }

    /**
     * Any scroll state change hides the keyboard, including the start of a drag.
     */
    private inner class ScrollListener : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            hideKeyboard()
        }
    }

    private inner class FilterListener : CabinetFilterAdapter.SelectionListener {
        override fun onCabinetFiltersChanged(unaffectedRdvsCabinetIds: MutableSet<String>, inactiveRdvsCabinetIds: MutableSet<String>) {

        }

        override fun onZoneFiltersChanged(zoneIds: Set<CabinetObjIdentifier>) {

        }

        /**
         * Only HP selection and sort order changes are forwarded to the presenter.
         */
        override fun onHpFiltersChanged(hpExecuteIds: Set<CabinetObjIdentifier>) {
            presenter.selectHpExecutes(hpExecuteIds)
        }

        override fun onOrderChanged(orderType: SortOrder) {
            presenter.changeOrder(orderType)
        }

    }

    /**
     * As a KoinComponent, the companion provides the Koin instance the presenter delegate resolves
     * from.
     */
    companion object TodoFilterLauncher : KoinComponent {

        fun createIntent(): Intent {
            return Intent(getKoin().get<Context>(), SelectTodoFilterActivity::class.java)
        }
    }
}
