/*
 * Shows a searchable list of rows grouped by Cabinet in a RecyclerView so the user can pick items.
 * The title comes from a string resource passed in the launch intent. The activity is the
 * AgendaHpView of an AgendaHpPresenter: onCreate wires the adapter and list, then attaches itself
 * and starts the presenter. The presenter pushes data back through showRows, onExecuteSelected,
 * setSearchVisible and finishWithOk. User input goes the other way: search text to setFilter, the
 * OK action to confirm, and the adapter's confirm callback to executeSelection.
 */
package com.dornebex.albusair.scenes.common.select.hp.agenda

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.annotation.StringRes
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dornebex.albusair.R
import com.dornebex.albusair.models.core.Cabinet
import com.dornebex.albusair.r.BaseActivity
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.scenes.common.j.b.SelectionAdapter
import com.dornebex.albusair.scenes.common.select.hp.agenda.e.AgendaHpExecute
import com.dornebex.albusair.scenes.common.select.hp.checklist.e.TodoOrderType
import com.dornebex.albusair.scenes.prescription.edit.treatment.hp.d.HpTreatment
import com.dornebex.albusair.utils.hideKeyboard
import com.dornebex.albusair.utils.nullIfEmpty
import com.dornebex.albusair.utils.setOnTextChangeListener
import com.dornebex.albusair.views.recycler.RecyclerDividerDecoration
import kotlinx.coroutines.Job
import org.koin.core.component.KoinComponent
import java.util.SortedMap

class SelectAgendaHpActivity : BaseActivity(), AgendaHpView {

    companion object AgendaLauncher : KoinComponent {
        /**
         * Builds the intent from the Context resolved through Koin, not one supplied by the
         * caller. label is a string resource id that onCreate reads back as the title, and
         * selection is stored under the selection extra.
         */
        fun createIntent(@StringRes label: Int, selection: String? = null): Intent {
            val context = getKoin().get<Context>()
            return Intent(context, SelectAgendaHpActivity::class.java)
                    .putExtra("label", label)
                    .putExtra("selection", selection)
        }
    }

    private var searchItem: MenuItem? = null
    private var coroutineJob: Job? = null

    /**
     * Resolved from Koin on first access, normally when attachView runs in onCreate; calling
     * getPresenter earlier would also trigger it.
     */
    private val presenter: AgendaHpPresenter by lazy {
        getKoin().get<AgendaHpPresenter>()
    }

    /**
     * Created together with the activity and given the fixed filter labels below before any rows
     * arrive.
     */
    private val adapter: SelectionAdapter = SelectionAdapter().also { adapter ->
        adapter.setLabels(AgendaFilterLabels())
    }

    private inner class AgendaScrollListener : RecyclerView.OnScrollListener() {
        /**
         * Runs on every scroll state change, including the return to idle, so the keyboard closes
         * as soon as the list moves.
         */
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            this@SelectAgendaHpActivity.hideKeyboard()
        }
    }

    /**
     * Supplies the adapter's filter labels as constant strings, returned unchanged with no
     * resource lookup.
     */
    private inner class AgendaFilterLabels : SelectionAdapter.SelectionLabels {
        private val selectAll: String = "agenda_filter_select_all"
        private val selectNone: String = "agenda_filter_select_none"
        private val nurse: String = "agenda_filter_select_nurse"
        private val unassociated: String = "agenda_filter_select_unassociated"
        private val inactive: String = "agenda_filter_select_inactive"

        override fun selectAllLabel(): String = selectAll
        override fun selectNoneLabel(): String = selectNone
        override fun nurseLabel(): String = nurse
        override fun unassociatedLabel(): String = unassociated
        override fun inactiveLabel(): String = inactive
    }

    /**
     * The result is set before finish so the caller receives RESULT_OK.
     */
    override fun finishWithOk() {
        setResult(Activity.RESULT_OK)
        finish()
    }

    /**
     * Passes the presenter's selection to the adapter, then refreshes the adapter so the rows
     * redraw with it.
     */
    override fun onExecuteSelected(selectedHpExecutes: AgendaHpExecute) {
        adapter.setExecute(selectedHpExecutes)
        adapter.refresh()
    }

    override fun setSearchVisible(visible: Boolean) {
        // Until onCreateOptionsMenu has stored the item, searchItem is null and this call has no
        // effect.
        searchItem?.isVisible = visible
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_select_agenda_hp)
        setSupportActionBar(findViewById(R.id.activity_select_agenda_hp_toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Expects the label extra written by createIntent; the title is looked up through the
        // Koin-provided Context.
        title = getKoin().get<Context>().getString(intent.getIntExtra("label", 0))

        // The adapter reports four values; the order type is ignored here, and the chosen
        // identifiers plus both cabinet id sets go to the presenter.
        adapter.setOnConfirm { hpExecutesPks: Set<CabinetObjIdentifier>, unaffectedCabinetIds: Set<String>, inactiveCabinetsIds: Set<String>, _: TodoOrderType -> presenter.executeSelection(hpExecutesPks, unaffectedCabinetIds, inactiveCabinetsIds) }

        val rows = findViewById<RecyclerView>(R.id.activity_select_agenda_hp_rows)
        rows.addOnScrollListener(AgendaScrollListener())

        rows.addItemDecoration(RecyclerDividerDecoration<Any>(positions = listOf(1)))
        rows.layoutManager = LinearLayoutManager(getKoin().get())
        rows.adapter = adapter

        // The view is attached before start, so the presenter already has its view when it starts.
        presenter.attachView(this)
        presenter.start()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_activity_select_agenda_hp, menu)
        // Keeping the item lets setSearchVisible toggle it later. Each text change passes through
        // nullIfEmpty before reaching setFilter, so the presenter can receive null instead of
        // text.
        searchItem = menu?.findItem(R.id.action_hp_search)
        (searchItem?.actionView as SearchView).setOnTextChangeListener { text ->
            presenter.setFilter(text.nullIfEmpty()?.toString())
        }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onDestroy() {
        super.onDestroy()
        coroutineJob?.cancel()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_ok -> {
                // OK only asks the presenter to confirm; the screen closes with RESULT_OK only
                // when the presenter calls finishWithOk.
                presenter.confirm()
                true
            }
            android.R.id.home -> {
                // Up closes without setting a result, so the caller gets Android's default
                // RESULT_CANCELED.
                finish()
                true
            }
            else ->
                super.onOptionsItemSelected(item)
        }
    }

    override fun showRows(rows: SortedMap<Cabinet, List<HpTreatment>>, everywhere: Boolean) {
        // The first two flags are the negation of everywhere and the last is always false.
        // everywhere = true gives setRows(rows, false, false, false); everywhere = false gives
        // setRows(rows, true, true, false).
        adapter.setRows(rows, everywhere.not(), everywhere.not(), false)
        adapter.refresh()
    }

    fun getPresenter(): AgendaHpPresenter {
        return presenter
    }
}
