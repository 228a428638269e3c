/*
 * Shows a list of choices taken from a BridgeSelectAtInfoData that arrives as JSON, and lets a
 * presenter drive that list. onCreate sets up a RecyclerView whose adapter sends header clicks to
 * presenter.onConfirmClicked and item clicks to presenter.onItemClicked. The presenter gets this
 * view, a callback id and the parsed data before start, then pushes items and switches the adr
 * display through showItems, showAdrMode and showNonAdrMode. Cancel and Up both go to the
 * presenter, and onDestroy stops it.
 */
package com.dornebex.albusair.scenes.prescription.edit.at

import android.content.Context
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import bridge.select.BridgeSelectAdapter
import bridge.select.BridgeSelectPresenter
import bridge.select.BridgeSelectView
import app.cardreader2.CardReaderBaseActivity
import com.dornebex.albusair.scenes.prescription.edit.models.BridgeSelectAtInfoData
import com.dornebex.albusair.utils.getCallbackId
import app.localized.LargeExtraStore
import app.di.GsonFactory
import app.scenes.activityfilter.ActivityMarkerPredicate.ActivityMarker
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import ui.recycler.ListDividerDecoration
import res.R

@ActivityMarker
class BridgePrescriptionSelectAtInfoActivity : CardReaderBaseActivity(), BridgeSelectView {

    private val presenter: BridgeSelectPresenter by inject()

    /**
     * The bound references presenter::onConfirmClicked and presenter::onItemClicked evaluate
     * presenter when the adapter is built, so the lazy Koin injection resolves during activity
     * construction.
     */
    private val adapter = BridgeSelectAdapter().apply {
        setOnHeaderClickHandler(presenter::onConfirmClicked)
        setOnItemClickHandler(presenter::onItemClicked)
    }

    override fun showAdrMode() {
        adapter.toggleAdriOn()
    }

    override fun showNonAdrMode() {
        adapter.toggleAdriOff()
    }

    override fun showItems(items: List<BridgeSelectAtInfoData.Item>) {
        adapter.setItems(items)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_select_list)
        setSupportActionBar(findViewById(R.id.select_list_toolbar) as Toolbar?)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setTitle(R.string.title_select_at_info)
        val recyclerView = findViewById<RecyclerView>(R.id.select_list_recycler_view)
        val layoutManager = LinearLayoutManager(get<Context>())
        recyclerView.layoutManager = layoutManager

        // Dividers are drawn only for rows whose view type is 1; the decoration skips every other
        // row.
        recyclerView.addItemDecoration(
            ListDividerDecoration(
                shouldIgnoreForPosition = { adapter, position -> adapter.getItemViewType(position) != 1 }
            )
        )
        recyclerView.adapter = adapter

        presenter.view = this
        // A missing callback id does not stop the screen and falls back to an empty string.
        presenter.callbackId = intent.getCallbackId() ?: ""
        // The JSON is read through LargeExtraStore instead of a plain extra, then parsed with the
        // file Gson into BridgeSelectAtInfoData.
        val extra = with(LargeExtraStore) { intent.readLargeString("com.dornebex.albusair.extra.JSON") }
        presenter.data = 
            GsonFactory.createFileGson().fromJson(extra,
                BridgeSelectAtInfoData::class.java)
        
        // start runs only after view, callbackId and data are all set.
        presenter.start()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.edit_cancel_ok, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.stop()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Both the cancel item and Up go through the presenter, which decides how the screen
            // closes.
            R.id.edit_cancel_menu, android.R.id.home -> {
                presenter.onCancelClicked()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
}
