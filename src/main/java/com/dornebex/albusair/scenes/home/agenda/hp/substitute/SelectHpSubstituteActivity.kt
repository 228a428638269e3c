/*
 * Lets the user pick substitutes from a list and save them, sharing the work with an injected
 * SubstituteView. onCreate sends row clicks to addSelection, registers this activity through
 * setValue and then calls start. Rows come back through showRows, and the save item calls
 * saveSelections. The onSaveComplete callback closes the screen, and stop runs in onDestroy.
 */
package com.dornebex.albusair.scenes.home.agenda.hp.substitute

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.cabinet.query.HpSubstituteRows
import app.cardreader2.CardReaderBaseActivity
import com.dornebex.albusair.utils.hideIfBlank
import ids.R
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.component.inject
import ui.recycler.ListDividerDecoration
import app.agenda.substitute.SubstituteListView
import app.agenda.substitute.SubstituteRowsAdapter
import app.agenda.substitute.SubstituteView

class SelectHpSubstituteActivity : CardReaderBaseActivity(), SubstituteListView {
    /**
     * Set by the first row click and never reset. It decides whether onSaveComplete reports
     * RESULT_OK.
     */
    private var selectionMade = false
    val substituteView: SubstituteView by inject()
    private val adapter = SubstituteRowsAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_dispense)

        setSupportActionBar(findViewById(R.id.substitute_toolbar))
        // Popup launches show no up arrow, but android.R.id.home is still handled below.
        supportActionBar?.setDisplayHomeAsUpEnabled(!isPopup())

        title = getString(intent.getIntExtra("label", 0))
        findViewById<TextView>(R.id.substitute_text).apply {
            setText(intent.getIntExtra("text", R.string.no_description))
            hideIfBlank()
        }

        adapter.onRowClick = {
            substituteView.addSelection(it)
            selectionMade = true
            invalidateOptionsMenu()
        }
        findViewById<RecyclerView>(R.id.rows).apply {
            addItemDecoration(ListDividerDecoration(viewTypeToIgnore = listOf(1)))
            layoutManager = LinearLayoutManager(get<Context>())
            adapter = this@SelectHpSubstituteActivity.adapter
        }

        // This activity is registered as the listener before start is called.
        substituteView.setValue(this)
        substituteView.start()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Each row click calls invalidateOptionsMenu. Clearing first makes that rebuild start from
        // an empty menu.
        menu.clear()
        menuInflater.inflate(R.menu.substitute_menu, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onDestroy() {
        super.onDestroy()
        substituteView.stop()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when(item.itemId) {
        R.id.cancel, android.R.id.home -> {
            finish()
            true
        }

        R.id.save_substitutes -> {
            substituteView.saveSelections()
            true
        }

        else -> super.onOptionsItemSelected(item)
    }

    private fun isPopup() = intent.getBooleanExtra("is-popup", false)

    /**
     * If the user saved without clicking any row, no result is set, so the caller gets
     * RESULT_CANCELED.
     */
    override fun onSaveComplete() {
        if(selectionMade) {
            setResult(RESULT_OK)
        }
        finish()
    }

    override fun showRows(rows: HpSubstituteRows) {
        adapter.apply {
            updateRows(rows)
        }
    }

    companion object SelectHpSubstituteLauncher : KoinComponent {
        /**
         * Every parameter has a default. The values go under the keys that onCreate and isPopup
         * read back.
         */
        fun newIntent(label: Int = R.string.agenda_substitutes_pop_options, text: Int = R.string.no_description, isPopup: Boolean = false): Intent {
            val appContext: Context = get()
            return Intent(appContext, SelectHpSubstituteActivity::class.java)
                .putExtra("label", label)
                .putExtra("text", text)
                .putExtra("is-popup", isPopup)

        }
    }
}
