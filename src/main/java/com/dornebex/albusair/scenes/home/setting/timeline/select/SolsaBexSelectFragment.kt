/*
 * Shows a list of timeline rows with dividers, plus a speed-dial button, and an injected presenter
 * drives it. The presenter is attached and started in onViewCreated and stopped in onDestroyView.
 * A host sets the rows through setItems and supplies the click behaviour through
 * setItemClickAction and setFabAction. The recycler view and the button are lateinit fields set in
 * onCreateView, so setItems and setFabAction work only after the view has been created.
 */
package com.dornebex.albusair.scenes.home.setting.timeline.select

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dornebex.albusair.utils.setClickAction
import com.dornebex.albusair.views.form.AlbusSpeedDialView
import org.koin.android.ext.android.inject
import org.koin.core.component.KoinComponent
import ui.recycler.ListDividerDecoration
import res.Layouts
import app.ids.ViewIds
import timelineitems.SolsaBexItem
import app.about.rows.AboutRowsAdapter
import app.about.rows.AboutRowsPresenter
import app.about.rows.TimelineSelectView

class SolsaBexSelectFragment : Fragment(), KoinComponent, TimelineSelectView {

    val presenter: AboutRowsPresenter by inject()

    private lateinit var recyclerView: RecyclerView
    private lateinit var timelineSelectAdapter: AboutRowsAdapter
    private lateinit var fab: AlbusSpeedDialView

    /**
     * Defaults to a no-op, so a click on a row does nothing until a callback is set. The adapter's
     * listener reads this field when the click happens, so setItemClickAction may be called before
     * or after setItems.
     */
    private var onItemClick: (model: SolsaBexItem.SolsaBexSelectRowCell) -> Unit = {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        inflater.inflate(Layouts.layoutSolsaBexSelect, container, false).apply {
            recyclerView = findViewById(ViewIds.recyclerView)
            recyclerView.apply {
                // Divider drawing skips items whose view type is 1.
                addItemDecoration(
                    ListDividerDecoration(
                        viewTypeToIgnore = listOf(1)
                    )
                )
                layoutManager = LinearLayoutManager(activity)
            }

            fab = findViewById(ViewIds.fab)
        }

    /**
     * Pairs with setValue/start in onViewCreated, so the presenter runs once per view, not once
     * per fragment.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        presenter.stop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.apply {
            setValue(this@SolsaBexSelectFragment)
            start()
        }
    }

    fun setItems(items: List<SolsaBexItem>) {
        // Each call builds a new adapter over the given list and replaces the old one. Only
        // select-row cells reach the click callback, and clicks on any other row kind are ignored.
        timelineSelectAdapter = AboutRowsAdapter(items).apply {
            setRowClickListener { model ->
                when (model) {
                    is SolsaBexItem.SolsaBexSelectRowCell -> {
                        onItemClick(model)
                    }
                    else -> Unit
                }
            }
        }

        recyclerView.adapter = timelineSelectAdapter

    }

    fun setFabAction(callback: () -> Unit) {
        // Needs fab, which is assigned in onCreateView, so calling this before the view exists
        // throws.
        fab.mainFab.setClickAction(callback)
    }

    fun setItemClickAction(callback: (SolsaBexItem.SolsaBexSelectRowCell) -> Unit) {
        onItemClick = callback
    }
}
