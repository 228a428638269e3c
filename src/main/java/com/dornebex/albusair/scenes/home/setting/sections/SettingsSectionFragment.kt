/*
 * Base for each settings section: the subclass supplies a title and a row list, and this class
 * shows that list in a RecyclerView with dividers. The title is set on the activity in onCreate,
 * and buildRows runs in onViewCreated and again on reloadRows. One adapter lives as long as the
 * fragment, across view recreations, so the protected helpers can reach it from result callbacks
 * to refresh one row, redraw all of them or replace the list.
 */
package com.dornebex.albusair.scenes.home.setting.sections

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ids.IdResources
import app.ids.ViewIds
import app.preferences.PreferencesFragment
import app.preferences.SettingsRowAdapter
import app.settings4.BannerItem
import com.dornebex.albusair.utils.addIfNotNull
import android.content.Context
import ui.recycler.ListDividerDecoration
import kotlinx.coroutines.Job
import org.koin.android.ext.android.get

abstract class SettingsSectionFragment : Fragment() {
    /**
     * Set in onViewCreated and cancelled in onDestroyView. Reading it before onViewCreated throws.
     */
    protected lateinit var job: Job

    abstract fun screenTitle(): String
    abstract fun buildRows(): List<BannerItem>


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Calls screenTitle before any view exists, and with no activity attached the title is not
        // set.
        activity?.setTitle(screenTitle())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = inflater.inflate(
        IdResources.fragment_settings_section,
        container,
        false,
    )

    override fun onDestroyView() {
        super.onDestroyView()
        job.cancel()
    }

    protected fun MutableList<BannerItem>.addLinkRow(
        link: Int,
        title: Int,
        eventKey: String,
    ) {
        // Adds the item only when createFragmentItem, called in PreferencesFragment's scope with
        // this fragment as receiver, returns non-null.
        addIfNotNull(
            with(PreferencesFragment) { this@SettingsSectionFragment.createFragmentItem(
                link,
                title,
                eventKey,
            ) }
        )
    }

    /**
     * Created with the fragment rather than the view, so it keeps its rows between onDestroyView
     * and the next onViewCreated.
     */
    private val rowAdapter = SettingsRowAdapter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A fresh Job per view, because the previous one was cancelled in onDestroyView.
        job = Job()
        view.findViewById<RecyclerView>(ViewIds.settings_recycler_view).also { recyclerView ->
            recyclerView.addItemDecoration(
                ListDividerDecoration(
                    displayLastDecoration = true,
                    viewTypeToIgnore = listOf(6),
                )
            )
            recyclerView.setLayoutManager(LinearLayoutManager(get<Context>()))
            // Rows are set before the adapter is attached, so the first layout already has them.
            rowAdapter.setRows(buildRows())
            recyclerView.setAdapter(rowAdapter)
        }
    }

    protected fun notifyRowsChanged() {
        // Redraws every row, for example after policyRow's subtitle changes.
        rowAdapter.notifyDataSetChanged()
    }

    protected fun addRow(row: BannerItem) {
        // Passes the row to refreshRow, which is how the switch rows are redrawn after a flow
        // returns.
        rowAdapter.refreshRow(row)
    }

    protected fun reloadRows() {
        // Runs buildRows again and replaces the adapter's whole list.
        rowAdapter.setRows(buildRows())
    }
}
