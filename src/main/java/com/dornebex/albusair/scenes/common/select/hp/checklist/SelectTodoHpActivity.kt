package com.dornebex.albusair.scenes.common.select.hp.checklist

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dornebex.albusair.R
import com.dornebex.albusair.models.core.Cabinet
import com.dornebex.albusair.r.BaseActivity
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.scenes.common.j.b.SelectionAdapter
import com.dornebex.albusair.scenes.common.select.hp.checklist.e.TodoHpExecute
import com.dornebex.albusair.scenes.common.select.hp.checklist.e.TodoOrderType
import com.dornebex.albusair.scenes.prescription.edit.treatment.hp.d.HpTreatment
import com.dornebex.albusair.utils.hideKeyboard
import com.dornebex.albusair.utils.nullIfEmpty
import com.dornebex.albusair.utils.setOnTextChangeListener
import com.dornebex.albusair.views.recycler.RecyclerDividerDecoration
import kotlinx.coroutines.Job
import org.koin.core.component.KoinComponent
import java.util.SortedMap

class SelectTodoHpActivity : BaseActivity(), TodoHpView {

    companion object TodoLauncher : KoinComponent {
        /**
         * Takes no arguments and sets no extras, because the title comes from a fixed resource.
         */
        fun createIntent(): Intent {
            val context = getKoin().get<Context>()
            return Intent(context, SelectTodoHpActivity::class.java)
        }
    }

    private var searchItem: MenuItem? = null
    private var coroutineJob: Job? = null

    /**
     * Resolved from Koin on first access, normally when attachView runs in onCreate.
     */
    private val presenter: TodoHpPresenter by lazy {
        getKoin().get<TodoHpPresenter>()
    }

    /**
     * No filter labels are set on this adapter.
     */
    private val adapter: SelectionAdapter = SelectionAdapter()

    private inner class TodoScrollListener : RecyclerView.OnScrollListener() {
        // Any scroll state change, idle included, hides the keyboard.
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            this@SelectTodoHpActivity.hideKeyboard()
        }
    }

    /**
     * RESULT_OK is set before finish so the caller sees it.
     */
    override fun finishWithOk() {
        setResult(Activity.RESULT_OK)
        finish()
    }

    /**
     * Passes the selection to the adapter and refreshes it so the rows redraw.
     */
    override fun onExecuteSelected(selectedTodoHpExecutes: TodoHpExecute) {
        adapter.setExecute(selectedTodoHpExecutes)
        adapter.refresh()
    }

    override fun setSearchVisible(visible: Boolean) {
        // Has no effect until onCreateOptionsMenu has stored the item.
        searchItem?.isVisible = visible
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_select_agenda_hp)
        setSupportActionBar(findViewById(R.id.activity_select_agenda_hp_toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        title = getKoin().get<Context>().getString(R.string.hpselection_todo_popup_filter)

        // The inactive cabinet id set is dropped; the order type chosen in the adapter is
        // forwarded along with the identifiers and the unaffected cabinet ids.
        adapter.setOnConfirm { hpExecutesPks: Set<CabinetObjIdentifier>, unaffectedCabinetIds: Set<String>, _: Set<String>, orderType: TodoOrderType ->
            presenter.executeSelection(
                hpExecutesPks,
                unaffectedCabinetIds,
                orderType
            )
        }

        val rows = findViewById<RecyclerView>(R.id.activity_select_agenda_hp_rows)
        rows.addOnScrollListener(TodoScrollListener())

        rows.addItemDecoration(RecyclerDividerDecoration<Any>(positions = listOf(1)))
        rows.layoutManager = LinearLayoutManager(
            getKoin().get()
        )
        rows.adapter = adapter

        // Attaching before start means the presenter has its view when it starts.
        presenter.attachView(this)
        presenter.start()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_activity_select_agenda_hp, menu)
        // Stored for setSearchVisible. Text passes through nullIfEmpty, so setFilter may receive
        // null.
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
                // Confirm only notifies the presenter; the activity ends with RESULT_OK only
                // through finishWithOk.
                presenter.confirm()
                true
            }
            android.R.id.home -> {
                // Up finishes with no result set, which leaves Android's default RESULT_CANCELED.
                finish()
                true
            }
            else ->
                super.onOptionsItemSelected(item)
        }
    }

    override fun showRows(rows: SortedMap<Cabinet, List<HpTreatment>>, everywhere: Boolean) {
        // Only the last flag depends on everywhere. true gives setRows(rows, false, false, false);
        // false gives setRows(rows, false, false, true).
        adapter.setRows(rows, false, false, everywhere.not())
        adapter.refresh()
    }

    fun getPresenter(): TodoHpPresenter {
        return presenter
    }
}
