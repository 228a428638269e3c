/*
 * Edits the patient list filter. The presenter supplies the rows and the current filter through
 * showRows, and the adapter holds the user's edits. Each adapter change marks filterState as
 * updated and rebuilds the options menu so the reset menu appears. Back and up both go to
 * filterState.show instead of closing directly. Confirm sends adapter.buildFilter to
 * presenter.persistFilter, and the screen finishes with RESULT_OK only when the presenter calls
 * close.
 */
package com.dornebex.albusair.scenes.home.patient.list.filter

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.cardreader2.CardReaderBaseActivity
import com.dornebex.albusair.R
import app.dialog.UpdateAlertDialog
import patient.filter.PatientFilter
import patient.filter.PatientFilterRow
import org.koin.android.ext.android.inject
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import patientfilter.select.FilterContract
import patientfilter.select.FilterRowAdapter
import patientfilter.select.FilterView
import ui.recycler.ListDividerDecoration

class SelectPatientFilterActivity : CardReaderBaseActivity(), FilterView {
    companion object : KoinComponent {
        fun createIntent(): Intent {
            return Intent(
                get<Context>(),
                SelectPatientFilterActivity::class.java
            )
        }
    }

    private val presenter: FilterContract by inject()

    /**
     * Created eagerly so that onCreate and showRows share one instance.
     */
    private val adapter = FilterRowAdapter()

    /**
     * Its hasBeenUpdated flag controls which menu is inflated.
     */
    private val filterState = UpdateAlertDialog()

    override fun close() {
        setResult(RESULT_OK)
        finish()
    }

    /**
     * Back does not finish the screen here; it shows the same dialog as the up button.
     */
    override fun onBackPressed() {
        filterState.show(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_select_patient_filter)
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setTitle(R.string.patient_filter_title)
        adapter.setOnChangeListener {
            filterState.markAsUpdated()
            // Makes onCreateOptionsMenu run again, so the reset menu appears after the first
            // change.
            invalidateOptionsMenu()
        }
        val recyclerView = findViewById<RecyclerView>(R.id.filterRecyclerView)
        // Rows of view type 1 are drawn without a divider.
        recyclerView.addItemDecoration(ListDividerDecoration(viewTypeToIgnore = listOf(1)))
        // Uses the Context from Koin, not the activity itself.
        val linearLayoutManager = LinearLayoutManager(Companion.get<Context>())
        recyclerView.layoutManager = linearLayoutManager
        recyclerView.setAdapter(adapter)
        presenter.setValue(this)
        presenter.start()
    }

    override fun onDestroy() {
        presenter.stop()
        super.onDestroy()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Until something changes, no items from this menu are inflated.
        if (filterState.hasBeenUpdated) {
            menuInflater.inflate(R.menu.activity_reset, menu)
        }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                filterState.show(this)
                true
            }
            R.id.confirmTextView -> {
                // Builds the filter from the adapter's current state. Closing is left to the
                // presenter.
                presenter.persistFilter(adapter.buildFilter())
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun showRows(rows: List<PatientFilterRow>, current: PatientFilter) {
        adapter.setRows(rows)
        // Runs after setRows, so the current filter is applied to the rows just set.
        adapter.applyFilter(current)
    }
}
