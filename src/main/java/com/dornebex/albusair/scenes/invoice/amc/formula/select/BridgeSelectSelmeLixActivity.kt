/*
 * Screen that lists formulas from a JSON intent extra and passes the user's choice to the
 * presenter. `onCreate` reads the extra through `LargeExtraStore` and parses it with Gson. It then
 * hands the presenter the data, the callback id and itself as view before calling `start`. The
 * presenter calls back into `displayRows`, and row clicks go to `selectRow`. Back navigation asks
 * the navigator to open the patient list. Confirming goes through a dialog whose callback asks the
 * navigator to reload and then finishes the screen.
 */
package com.dornebex.albusair.scenes.invoice.amc.formula.select

import app.scenes.activityfilter.ActivityMarkerPredicate
import selmelix.SelmeLixContract
import selmelix.SelmeLixView
import selmelix.models.SelmeLixItem
import android.content.Context
import android.os.Bundle
import android.view.MenuItem
import android.widget.TextView
import androidx.activity.addCallback
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import billing.PrescriptionBridge
import app.cardreader2.CardReaderBaseActivity
import com.dornebex.albusair.bridge.models.invoice.amc.BridgeSelectSelmeLixData
import com.dornebex.albusair.utils.getCallbackId
import com.dornebex.albusair.utils.setTextValue
import app.di.GsonFactory
import app.dialog.UpdateAlertDialog
import app.localized.LargeExtraStore
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import ui.recycler.BindingListAdapter
import ui.recycler.ListDividerDecoration
import resources.R

@ActivityMarkerPredicate.ActivityMarker
class BridgeSelectSelmeLixActivity : CardReaderBaseActivity(), SelmeLixView {
    private lateinit var formulasRecyclerView: RecyclerView
    val presenter: SelmeLixContract by inject()
    private val navigator: PrescriptionBridge by inject()

    /**
     * The dialog is built once with `hasBeenUpdated` set to true and reused by every confirm
     * action.
     */
    private val unsavedChangesGuard =
        UpdateAlertDialog(hasBeenUpdated = true, message = R.string.select_amc_formula_confirm_message)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_bridge_select_amc_formula)
        setSupportActionBar(findViewById<Toolbar>(R.id.select_amc_formula_toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setTitle(R.string.select_amc_formula_title)
        supportActionBar?.setSubtitle(R.string.select_amc_formula_subtitle)
        formulasRecyclerView = findViewById(R.id.amc_formulas_recycler_view)
        // The navigator is notified only when the intent carries a callback id.
        onBackPressedDispatcher.addCallback(this) {
            intent.getCallbackId()?.let { navigator.openPatientList(it) }
            // The callback disables itself before re-dispatching, so the dispatcher falls through
            // to default back handling instead of re-entering this callback.
            isEnabled = false
            onBackPressedDispatcher.onBackPressed()
        }
        presenter.data = 
            GsonFactory.fileGson.fromJson(
                with(LargeExtraStore) { intent.readLargeString("com.dornebex.albusair.extra.JSON") },
                BridgeSelectSelmeLixData::class.java
            )
        
        // A missing callback id becomes an empty string, so the lateinit property is always
        // initialized.
        presenter.callbackId = intent.getCallbackId() ?: ""
        presenter.view = this
        // `start` comes last, after data, callback id and view are all assigned.
        presenter.start()
    }

    override fun onCreateOptionsMenu(menu: android.view.Menu): Boolean {
        menuInflater.inflate(R.menu.select_amc_formula_menu, menu)
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.stop()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The Up button is routed through the dispatcher, so it runs the same back callback
            // and notifies the navigator.
            android.R.id.home ->
                onBackPressedDispatcher.onBackPressed()
            R.id.action_confirm -> confirmSelection()
            else -> return super.onOptionsItemSelected(item)
        }
        // Only the home and confirm items reach here. Any other id returns early with the
        // superclass result.
        return true
    }

    override fun displayRows(rows: List<SelmeLixItem>) {
        formulasRecyclerView.layoutManager = LinearLayoutManager(get<Context>())
        formulasRecyclerView.addItemDecoration(ListDividerDecoration())
        formulasRecyclerView.adapter =
            BindingListAdapter(
                itemLayout = R.layout.item_amc_formula,
                onClickHandler = { _, position -> presenter.selectRow(position) },
                items = rows,
                binder = { view, lineItemRow ->
                    val labelTextView = view.findViewById<TextView>(R.id.amc_formula_label)
                    labelTextView.setTextValue(
                        getString(
                            R.string.amc_formula_name_with_rate,
                            lineItemRow.name,
                            lineItemRow.rate
                        )
                    )
                    val descriptionTextView = view.findViewById<TextView>(R.id.amc_formula_description)
                    descriptionTextView.setTextValue(lineItemRow.description)
                })
    }

    private fun confirmSelection() {
        // Reloading and finishing are left to the lambda passed to the dialog's `show`.
        unsavedChangesGuard.show(this) {
            // `reloadView` runs only when a callback id exists, but `finish` runs either way.
            intent.getCallbackId()?.let { navigator.reloadView(it) }
            finish()
        }
    }
}
