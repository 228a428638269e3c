/*
 * Shows a read-only, searchable list of NGAP rows for one cabinet. Navigator.createIntent stores
 * the cabinet id in the launch intent. onCreate reads it back and gives it to the presenter, along
 * with this view, before starting it. Text typed into the search menu goes to presenter.search,
 * with blank text turned into null. The presenter pushes rows back through showNgaps. Any change
 * in scroll state hides the soft keyboard.
 */
package com.dornebex.albusair.scenes.home.setting.ngap

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.cardreader2.CardReaderBaseActivity
import app.ids.IdResources
import app.ids.MenuResources
import app.ids.ResourceIds
import app.ids.ViewIds
import app.ngap.NgapRow
import app.ngap3.NgapListPresenter
import app.ngap3.NgapListView
import app.ngap.select.NgapListAdapter
import com.dornebex.albusair.utils.getCabinetId
import com.dornebex.albusair.utils.hideKeyboard
import com.dornebex.albusair.utils.nullIfBlank
import com.dornebex.albusair.utils.putCabinetId
import com.dornebex.albusair.utils.setOnTextChangeListener
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import ui.recycler.ListDividerDecoration

class NgapListActivity : CardReaderBaseActivity(), NgapListView {
    private lateinit var recyclerView: RecyclerView

    val presenter: NgapListPresenter by inject()

    /**
     * readOnly is set when the adapter is created, so rows here are only displayed, never
     * selected.
     */
    private val adapter = NgapListAdapter().apply { readOnly = true }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(IdResources.activity_ngap_list)
        setSupportActionBar(findViewById<Toolbar>(ViewIds.ngap_list_toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        title = getString(ResourceIds.ngap_list_title)

        recyclerView = findViewById(ViewIds.ngap_list_recycler_view)
        recyclerView.addOnScrollListener(ScrollListener())
        recyclerView.layoutManager = LinearLayoutManager(get<Context>())
        // Items whose adapter view type is 0 get no divider drawn.
        recyclerView.addItemDecoration(ListDividerDecoration(viewTypeToIgnore = listOf(0)))
        recyclerView.adapter = adapter

        presenter.setValue(this)
        // The cabinet id must reach the presenter before start(), because it is taken from the
        // intent only here.
        presenter.setCabinetId(intent.getCabinetId())
        presenter.start()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(MenuResources.menu_search, menu)
        // The cast assumes menu_search has an action_search item whose action view is a
        // SearchView. A missing item or a different view type would throw at this cast.
        val actionView = menu.findItem(ViewIds.action_search)?.actionView
        (actionView as SearchView).setOnTextChangeListener { text ->
            presenter.search(text.nullIfBlank())
        }
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Stopping the presenter here ends its work once the screen is destroyed. There is no receiver
     * to release in this activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        presenter.stop()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        android.R.id.home -> {
            finish()
            true
        }

        else -> super.onOptionsItemSelected(item)
    }

    override fun showNgaps(rows: List<NgapRow>) {
        adapter.setRows(rows)
    }

    private inner class ScrollListener : RecyclerView.OnScrollListener() {
        /**
         * Fires on every state change, such as dragging, settling or becoming idle, so any scroll
         * dismisses the keyboard.
         */
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            hideKeyboard()
        }
    }

    /**
     * The cabinet id passed in is the one onCreate later reads with getCabinetId.
     */
    companion object Navigator : KoinComponent {
        fun createIntent(cabinetId: String): Intent = Intent(
            get<Context>(),
            NgapListActivity::class.java
        ).putCabinetId(cabinetId)
    }
}
