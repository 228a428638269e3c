/*
 * A list fragment that shows timeline rows for selection, with a search box and an add entry. The
 * injected presenter feeds it rows through showItems. Each showItems call builds a fresh adapter
 * and forwards its cell and add clicks to callbacks that the host sets with setOnItemSelected and
 * setOnAddClicked. The presenter's lifetime follows the view: it is started in onViewCreated and
 * stopped in onDestroyView. Search typing reaches timelineSelectAdapter, so showItems must have
 * run before any text is entered.
 */
package com.dornebex.albusair.scenes.timeline.item.select

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.timeline2.TimelineSelectRow
import com.dornebex.albusair.R
import com.dornebex.albusair.utils.setOnTextChangeListener
import com.dornebex.albusair.utils.setupMenu
import org.koin.android.ext.android.inject
import org.koin.core.component.KoinComponent
import evbelor.TimelineSelectAdapter
import app.about.rows.AboutRowsPresenter
import app.about.rows.TimelineSelectView
import ui.recycler.ListDividerDecoration

class TimelineSelectFragment : Fragment(),
    KoinComponent,
    TimelineSelectView {

    private lateinit var recyclerView: RecyclerView
    private lateinit var timelineSelectAdapter: TimelineSelectAdapter
    /**
     * The getter is public so a host can show snackbars here; the value is assigned in
     * onCreateView.
     */
    lateinit var snackbarWrapper: ViewGroup
        private set

    val presenter: AboutRowsPresenter by inject()

    /**
     * Both callbacks default to no-ops, so clicks that arrive before the host registers a callback
     * are ignored.
     */
    private var onItemSelected: (TimelineSelectRow.Cell) -> Unit = {}
    private var onAddClicked: () -> Unit = {}

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val rootView = inflater.inflate(R.layout.fragment_itemdef_select, container, false)
        recyclerView = rootView.findViewById(R.id.recycler_view)
        // No dividers are drawn for rows of view types 2 and 3.
        recyclerView.addItemDecoration(ListDividerDecoration(viewTypeToIgnore = listOf(2, 3)))
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        snackbarWrapper = rootView.findViewById(R.id.snackbar_wrapper)
        return rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        presenter.stop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.setValue(this)
        presenter.start()
    }

    fun setupSearch() {
        setupMenu(
            R.menu.menu_fragment_itemdef_select,
            onMenuCreated = { menu: Menu ->
                val searchView = menu.findItem(R.id.search).actionView as SearchView
                searchView.setOnTextChangeListener { text -> timelineSelectAdapter.filter(text) }
            }
        )
    }

    fun showItems(items: List<TimelineSelectRow>) {
        // Each call replaces the previous adapter, and its filter state, with one built from the
        // new rows.
        timelineSelectAdapter = TimelineSelectAdapter(items)
        // The lambdas read the callback fields at click time instead of capturing them, so later
        // setOnItemSelected or setOnAddClicked calls also apply to an adapter that already exists.
        timelineSelectAdapter.setOnCellClickListener { cell ->
            onItemSelected(cell)
        }
        timelineSelectAdapter.setOnAddClickListener {
            onAddClicked()
        }
        recyclerView.adapter = timelineSelectAdapter
    }

    fun setOnAddClicked(callback: () -> Unit) {
        onAddClicked = callback
    }

    fun setOnItemSelected(callback: (TimelineSelectRow.Cell) -> Unit) {
        onItemSelected = callback
    }
}
