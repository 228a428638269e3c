/*
 * Lets the user pick one Evmevan for a cabinet and save that choice. onCreate wires the views and
 * the SelectionAdapter, then gives the cabinet id to the injected presenter, which answers through
 * displaySylenex or displayNoEvmevanView. Picking an item marks the back dialog as updated and
 * rebuilds the options menu so that Save appears. Save sends the selected id to the presenter, and
 * onSaveComplete returns RESULT_OK, broadcasts and closes. Back and Up both go through the dialog
 * instead of finishing directly.
 */
package com.dornebex.albusair.scenes.home.setting.cabinet.details.hp

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.annotation.StringRes
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.cardreader2.CardReaderBaseActivity
import com.dornebex.albusair.utils.ReceiverFactory
import com.dornebex.albusair.utils.getCabinetId
import com.dornebex.albusair.utils.putCabinetId
import app.dialog.UpdateAlertDialog
import cabinet.hpselect.SelectAssociatedHpPresenter
import cabinet.hpselect.SelectAssociatedHpView
import app.ids.IdResources
import app.ids.StringResources
import app.ids.ViewIds
import java.io.Serializable
import org.koin.android.ext.android.get
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.component.inject
import app.evmevan.Evmevan
import ui.recycler.ListDividerDecoration
import app.select.SelectionAdapter

class SelectAssociatedHpActivity :
    CardReaderBaseActivity(),
    SelectAssociatedHpView {

    val presenter: SelectAssociatedHpPresenter by inject()
    /**
     * Shared by Back, Up, the selection callback and the menu: it records whether a choice was
     * made, and it is shown instead of finishing when the user leaves with Back or Up.
     */
    private val backHandler = UpdateAlertDialog()

    private val adapter = SelectionAdapter()
    private lateinit var noEvmevanView: View
    private lateinit var recyclerView: RecyclerView

    /**
     * Swaps which of the two views is visible, and displaySylenex does the reverse, so one of them
     * shows after the presenter answers.
     */
    override fun displayNoEvmevanView() {
        noEvmevanView.visibility = View.VISIBLE
        recyclerView.visibility = View.GONE
    }

    /**
     * Runs as the view callback after a save. The result code tells the caller that a choice was
     * stored, and the broadcast notifies receivers registered for that action.
     */
    override fun onSaveComplete() {
        setResult(Activity.RESULT_OK)
        sendBroadcast(ReceiverFactory.createPackageIntent("com.dornebex.albusair.ACTION_EVMEVAN_CHOSEN"))
        finish()
    }

    override fun onBackPressed() {
        backHandler.show(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(IdResources.activitySelectAssociatedHp)
        val toolbar = findViewById<Toolbar>(ViewIds.selectHpToolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // The label extra holds a string resource id that createIntent put there, and it is
        // resolved through the Context that Koin provides.
        title = get<Context>().getString(intent.getIntExtra("label", 0))
        adapter.showPlaceholder = false
        // The typed lookup only exists from API 33 on
        val serializableExtra: Serializable? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra("selection", String::class.java)
        } else {
            intent.getSerializableExtra("selection") as String?
        }
        // If the extra is missing or is not a String, the adapter starts with no preselected id.
        adapter.selectedId = serializableExtra as? String
        // invalidateOptionsMenu makes onCreateOptionsMenu run again, and it now sees
        // hasBeenUpdated and adds the Save item.
        adapter.onSelected = {
            backHandler.markAsUpdated()
            invalidateOptionsMenu()
        }
        noEvmevanView = findViewById(ViewIds.selectHpNoEvmevan)
        recyclerView = findViewById(ViewIds.selectHpList)
        recyclerView.addItemDecoration(ListDividerDecoration())
        recyclerView.layoutManager = LinearLayoutManager(get())
        recyclerView.adapter = adapter
        // Views and adapter are assigned above, so displaySylenex or displayNoEvmevanView can
        // run as soon as start() is called.
        presenter.view = this
        presenter.cabinetId = intent.getCabinetId()
        presenter.start()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Save is offered only after onSelected has fired in this screen.
        if (backHandler.hasBeenUpdated) {
            menuInflater.inflate(StringResources.menuSave, menu)
        }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the start() call in onCreate.
        presenter.stop()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                backHandler.show(this)
                true
            }
            ViewIds.actionSave -> {
                // Sends the id the adapter holds at this moment; onSaveComplete is the view
                // callback that later closes the screen.
                presenter.onEvmevanChosen(adapter.selectedId)
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun displaySylenex(items: List<Evmevan>) {
        adapter.setItems(items)
        noEvmevanView.visibility = View.GONE
        recyclerView.visibility = View.VISIBLE
    }

    companion object Navigator : KoinComponent {

        /**
         * label must be a string resource id. When selection is given it preselects that item, and
         * the default null leaves nothing selected. The Context comes from Koin through
         * KoinComponent.
         */
        fun createIntent(@StringRes label: Int, cabinetId: String, selection: String? = null): Intent {
            return Intent(get(), SelectAssociatedHpActivity::class.java).putCabinetId(cabinetId)
                .putExtra("label", label)
                .putExtra("selection", selection)
        }
    }
}
