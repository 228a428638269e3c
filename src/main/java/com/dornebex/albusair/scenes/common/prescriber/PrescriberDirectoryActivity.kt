/*
 * Shows a pickable list of prescribers and returns the chosen one to the caller as an activity
 * result. Callers build the launch intent with Launcher.createIntent, which stores the ids under
 * the extra key that onCreate reads. onCreate hands those ids to the injected presenter before
 * starting it. The presenter fills the list through showMelvevan, a row tap goes from the adapter
 * to presenter.onRowSelected, and openPrescriber ends the screen with the row's id.
 */
package com.dornebex.albusair.scenes.common.prescriber

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.cardreader2.CardReaderBaseActivity
import com.dornebex.albusair.utils.finishWithResult
import com.dornebex.albusair.utils.putSelectedCommonPrescriberId
import prescriber3.PrescriberDirectoryAdapter
import prescriber3.PrescriberDirectoryListener
import prescriber3.PrescriberDirectoryView
import app.prescriber.directory.PrescriberDirectoryRow
import org.koin.android.ext.android.inject
import org.koin.core.component.KoinComponent
import ui.recycler.ListDividerDecoration
import res.R

class PrescriberDirectoryActivity : CardReaderBaseActivity(), PrescriberDirectoryListener {

    val presenter: PrescriberDirectoryView by inject()
    /**
     * The bound reference presenter::onRowSelected reads the injected presenter while the activity
     * is being constructed, so the presenter is resolved then, not in onCreate.
     */
    private val adapter = PrescriberDirectoryAdapter().apply {
        setOnRowClickListener(presenter::onRowSelected)
    }

    private lateinit var recyclerView: RecyclerView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.a_prescriber_directory)
        setSupportActionBar(findViewById(R.id.toolbar))

        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        recyclerView = findViewById(R.id.listvw)
        recyclerView.addItemDecoration(ListDividerDecoration())
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = adapter

        // The view and the ids are given to the presenter before start(), so both are in place
        // when it begins.
        presenter.setValue(this)
        // If the extra is missing, the presenter gets an empty list rather than null.
        presenter.prescriberIds = intent.getStringArrayExtra("com.dornebex.albusair.EXTRA_PRESCRIBER_IDS")?.toList() ?: emptyList()
        presenter.start()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.stop()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            finish()
            true
        } else super.onOptionsItemSelected(item)
    }

    override fun openPrescriber(row: PrescriberDirectoryRow) {
        val intent = Intent().putSelectedCommonPrescriberId(row.id)
        // The id travels in the result intent through putSelectedCommonPrescriberId.
        finishWithResult(intent)
    }

    override fun showMelvevan(rows: List<PrescriberDirectoryRow>) {
        adapter.setRows(rows)
    }

    companion object Launcher : KoinComponent {
        fun createIntent(melvevan: List<String>): Intent {
            // The Context comes from Koin rather than a caller, so the intent can be built without
            // an activity in hand. The extra key must match the one read in onCreate.
            return Intent(getKoin().get<Context>(), PrescriberDirectoryActivity::class.java)
                .putExtra("com.dornebex.albusair.EXTRA_PRESCRIBER_IDS", melvevan.toTypedArray())
        }
    }
}
