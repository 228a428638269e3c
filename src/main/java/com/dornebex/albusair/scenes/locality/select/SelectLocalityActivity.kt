/*
 * Lets the user pick a locality for a cabinet from a searchable list and returns the chosen value
 * to the caller as a RESULT_OK selection. The presenter, given the cabinet id from the intent,
 * pushes its items back through setLocalities into the adapter, which the search field then
 * filters. A menu action opens AddLocalityActivity, and a locality created there becomes the
 * selection directly without returning to the list.
 */
package com.dornebex.albusair.scenes.locality.select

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
import com.dornebex.albusair.base.BaseActivity
import com.dornebex.albusair.scenes.common.models.DisplayableItem
import com.dornebex.albusair.scenes.locality.add.AddLocalityActivity
import com.dornebex.albusair.util.IntentExtras
import com.dornebex.albusair.util.SearchViewUtils
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.component.inject
import java.io.Serializable

class SelectLocalityActivity : BaseActivity(), LocalityView {

    companion object : KoinComponent {
        /**
         * onCreate reads this extra back with a cast to String, so the selection passed in must be
         * a String or null for the screen to open.
         */
        fun <E : Serializable> createIntent(cabinetId: String, selection: E?): Intent {
            return IntentExtras.putCabinetId(
                    Intent(get<Context>(), SelectLocalityActivity::class.java)
                            .putExtra("selection", selection),
                    cabinetId)
        }
    }

    val presenter: LocalityPresenter by inject()
    private var selection: String = ""
    private var adapter: LocalityAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_select_item)
        setSupportActionBar(findViewById(R.id.activity_select_item_toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        val intent = intent
        val title = IntentExtras.getTitle(intent)
        if (title.isNotEmpty()) {
            supportActionBar?.title = title
        }

        // A missing extra becomes an empty string before it reaches the adapter.
        selection = intent.getSerializableExtra("selection") as String? ?: ""

        findViewById<RecyclerView>(R.id.recycler_view_select_item_rows).apply {
            layoutManager = LinearLayoutManager(this@SelectLocalityActivity)
            // The adapter starts empty and fills once the presenter calls setLocalities; it is
            // also stored in the field so that setLocalities and the search filter can reach it.
            adapter = LocalityAdapter(arrayListOf(), selection, true)
                    .apply {
                        setOnItemClickListener {
                            // A row click ends the screen with that item's value as the selection,
                            // which may be null.
                            setResult(Activity.RESULT_OK, IntentExtras.putSelection(Intent(), it?.value))
                            finish()
                        }
                    }.also { this@SelectLocalityActivity.adapter = it }
        }
        // The default title applies only when the intent carried none; otherwise the intent's
        // title set above is kept.
        if (title.isEmpty()) {
            setTitle(getString(R.string.locality_details_title))
        }
        // The view is attached and cabinetId set before start, so the presenter has both when it
        // begins.
        presenter.attach(this)
        presenter.cabinetId = IntentExtras.getCabinetId(intent)
        presenter.start()
    }

    override fun setLocalities(localities: List<DisplayableItem>) {
        adapter?.setItems(localities)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        // Clearing drops anything added by the superclass or an earlier call, so the inflated
        // items are never doubled.
        menu.clear()
        menuInflater.inflate(R.menu.menu_activity_select_locality, menu)

        // Request code 11 marks the result coming back from AddLocalityActivity
        menu.findItem(R.id.action_add).setOnMenuItemClickListener {
            // The "choice" argument is passed to the add screen along with the presenter's cabinet
            // id.
            startActivityForResult(AddLocalityActivity.createIntent(presenter.cabinetId, "choice"), 11)
            true
        }

        val searchView = menu.findItem(R.id.action_search).actionView as SearchView
        SearchViewUtils.setOnQueryTextChanged(searchView) { adapter?.filter(it) }

        return true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            11 -> {
                // A cancelled add, a missing result intent, or a result whose identifier or id is
                // null leaves this screen open on the list.
                if (resultCode == Activity.RESULT_OK && data != null) {
                    val id = IntentExtras.getCabinetObjIdentifier(data)
                    id?.id?.let { value ->
                        setResult(Activity.RESULT_OK, IntentExtras.putSelection(Intent(), value))
                        finish()
                    }
                }
            }

            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stopping the presenter here pairs with the attach and start in onCreate.
        presenter.stop()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            finish()
            true
        } else super.onOptionsItemSelected(item)
    }
}
