/*
 * Lets the user pick an abatement percentage and shows the resulting invoiced amount, with an
 * injected presenter deciding what to display. onCreate sets up the toolbar, the percentage
 * selector, the amount label, the validate button and a back handler. It then parses the intent's
 * JSON extra into BridgeUpdateIkAbatmentRateData, hands that and the callback id to the presenter,
 * attaches this activity and calls start. The presenter answers through the view methods with
 * percentages, a selected index, an amount or a message. Confirming validation from the menu
 * reloads the bridge view for the callback id and finishes. Back opens the patient list for that
 * id before the default back handling runs. The presenter is stopped in onDestroy.
 */
package com.dornebex.albusair.scenes.invoice.ik

import app.scenes.activityfilter.ActivityMarkerPredicate
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.addCallback
import androidx.appcompat.widget.Toolbar
import billing.PrescriptionBridge
import app.cardreader2.CardReaderBaseActivity
import com.dornebex.albusair.bridge.models.invoice.BridgeUpdateIkAbatmentRateData
import com.dornebex.albusair.utils.getCallbackId
import com.dornebex.albusair.utils.setLabelText
import com.dornebex.albusair.views.selector.HorizontalSelectorView
import app.dialog.UpdateAlertDialog
import app.localized.LargeExtraStore
import app.abatement.AbatmentRatePresenter
import app.abatement.AbatmentRateView
import app.abatement.PercentageSelectorAdapter
import org.koin.android.ext.android.inject
import app.ids.IdResources
import app.ids.ResourceIds
import app.ids.StringResources
import app.ids.ViewIds
import app.di.GsonFactory
import app.snackbar.TimedSnackbar

@ActivityMarkerPredicate.ActivityMarker
class BridgeUpdateIkAbatmentRateActivity : CardReaderBaseActivity(), AbatmentRateView {

    private val presenter: AbatmentRatePresenter by inject()
    private val repository: PrescriptionBridge by inject()
    private lateinit var percentageValuesView: HorizontalSelectorView
    private lateinit var invoicedAmountView: View
    private lateinit var invoicedAmountValue: TextView
    private lateinit var validateIkAbatmentButton: Button
    /**
     * Created once per activity instance and reused each time validation from the menu asks for
     * confirmation.
     */
    private val confirmDialog = UpdateAlertDialog(true, message = ResourceIds.ik_abatment_confirm_message)

    /**
     * Signature fits a click listener, and the clicked view is ignored: the presenter submits
     * using its own state.
     */
    private fun onValidateClick(view: View) {
        presenter.submit()
    }

    private fun showValidateConfirmation() {
        confirmDialog.show(this) {
            // When the intent has no callback id, the reload is skipped and the activity still
            // finishes.
            intent.getCallbackId()?.let { repository.reloadView(it) }
            finish()
        }
    }

    override fun showPercentages(values: List<Int>) {
        percentageValuesView.setAdapter(PercentageSelectorAdapter(values))
    }

    override fun selectPercentageIndex(index: Int) {
        percentageValuesView.selectPosition(index)
    }

    override fun showRateNotAllowed() {
        // A dash replaces the amount when the selected rate is not allowed.
        invoicedAmountValue.text = "-"
    }

    override fun showInvoicedAmount(invoicedAmount: Float) {
        // For example, 12.5 is formatted as "12.50" in the default locale, and the replace below
        // gives "12,50".
        val formattedAmount = String.format("%.2f", invoicedAmount)
        val formattedText = getString(ResourceIds.ik_abatment_invoiced_amount_format, formattedAmount)
        // Every dot in the finished text becomes a comma, including any dot the resource string
        // holds.
        invoicedAmountValue.text = formattedText.replace(".", ",")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(IdResources.activity_bridge_update_ik_abatment_rate)

        val toolbar: Toolbar? = findViewById(ViewIds.ik_abatment_toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setTitle(ResourceIds.ik_abatment_rate_title)

        percentageValuesView = findViewById(ViewIds.ik_abatment_percentage_values)
        // Each selection goes to the presenter, and returning true accepts the selection.
        percentageValuesView.onItemSelected = {
            presenter.selectPercentage(it)
            true
        }

        invoicedAmountView = findViewById(ViewIds.ik_abatment_invoiced_amount)
        invoicedAmountView.findViewById<ImageView>(ViewIds.label_icon).visibility = View.GONE
        // setLabelText sets the label and returns the TextView that holds the value, which the
        // view methods update later.
        invoicedAmountValue = invoicedAmountView.setLabelText(ResourceIds.ik_abatment_invoiced_amount_label)

        validateIkAbatmentButton = findViewById(ViewIds.ik_abatment_validate_button)
        validateIkAbatmentButton.setOnClickListener(this@BridgeUpdateIkAbatmentRateActivity::onValidateClick)

        onBackPressedDispatcher.addCallback(this) {
            val callbackId = intent.getCallbackId()
            if (callbackId != null) {
                // Without a callback id, no patient list is opened and back still proceeds.
                repository.openPatientList(callbackId)
            }
            // Disable this callback so the dispatcher falls through to the default back handling.
            isEnabled = false
            // Re-dispatching now reaches the default handler, which finishes the activity.
            onBackPressedDispatcher.onBackPressed()
        }

        presenter.apply {
            with(LargeExtraStore) { intent.readLargeString("com.dornebex.albusair.extra.JSON") }.also {
                val updateIkAbatmentRateData = GsonFactory
                    .createFileGson()
                    .fromJson(
                        it,
                        BridgeUpdateIkAbatmentRateData::class.java
                    )
                data = updateIkAbatmentRateData
            }
            // A missing callback id becomes an empty string here instead of failing.
            callbackId = intent.getCallbackId() ?: ""
            setValue(this@BridgeUpdateIkAbatmentRateActivity)
            start()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(StringResources.menu_validate, menu)
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.stop()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // Up goes through the dispatcher so that the patient-list callback runs, just as
                // for a system back.
                onBackPressedDispatcher.onBackPressed()
                true
            }

            ViewIds.action_validate -> {
                // The menu item asks for confirmation, while the validate button submits to the
                // presenter directly.
                showValidateConfirmation()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun showZeroAmount() {
        // A fixed zero text is shown, not a formatted amount.
        invoicedAmountValue.setText(ResourceIds.ik_abatment_invoiced_amount_zero)
    }

    override fun showMissingRate() {
        // Reports the missing rate in a timed snackbar and does not block submission.
        TimedSnackbar.make(this, ResourceIds.missing_rate_title, ResourceIds.missing_rate_message).show()
    }

    override fun showRdvDate(day: String, hour: String) {
        // The subtitle takes the appointment day and hour as its two format arguments.
        supportActionBar?.subtitle = getString(ResourceIds.ik_abatment_rate_subtitle, day, hour)
    }
}
