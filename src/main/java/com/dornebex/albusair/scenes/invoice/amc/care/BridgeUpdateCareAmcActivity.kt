/*
 * Shows and edits the AMC amount of an invoice for a bridge request. onCreate reads the JSON
 * request from the intent, deserializes it into BridgeUpdateCareAmcData and passes it to the
 * presenter with the callback id. The presenter then fills the rows through the AmcView setters.
 * Each edit of the AMC field goes to presenter.onAmountChanged, and the button calls
 * presenter.confirm. Leaving by back or up tells PrescriptionBridge to open the patient list,
 * while the check menu item asks it to reload the view before finishing. Both use the intent's
 * callback id, and the presenter is stopped in onDestroy.
 */
package com.dornebex.albusair.scenes.invoice.amc.care

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.activity.addCallback
import androidx.annotation.StringRes
import androidx.appcompat.widget.Toolbar
import app.scenes.activityfilter.ActivityMarkerPredicate
import app.bridge.amc.AmcPresenter
import app.bridge.amc.AmcView
import billing.PrescriptionBridge
import app.cardreader2.CardReaderBaseActivity
import com.dornebex.albusair.bridge.models.invoice.amc.BridgeUpdateCareAmcData
import com.dornebex.albusair.utils.getCallbackId
import com.dornebex.albusair.utils.showError
import app.di.GsonFactory
import app.dialog.UpdateAlertDialog
import app.form.CurrencySymbolWatcher
import app.form.SimpleTextWatcher
import ids.R
import app.localized.LargeExtraStore
import org.koin.android.ext.android.inject
import app.snackbar.TimedSnackbar

@ActivityMarkerPredicate.ActivityMarker
class BridgeUpdateCareAmcActivity : CardReaderBaseActivity(), AmcView {
    private lateinit var amcAmountView: View
    private lateinit var amoAmountView: View
    private lateinit var patientAmountView: View
    private lateinit var totalAmountView: View
    private lateinit var amcAmountValue: EditText

    private lateinit var validateAmcAmountButton: Button
    private lateinit var snackbarWrapper: ViewGroup

    /**
     * Koin resolves these lazily, so the presenter and bridge are only created on first use
     * through the getters below, which happens inside onCreate.
     */
    private val presenterLazy: Lazy<AmcPresenter> = inject()

    private val amcServiceLazy: Lazy<PrescriptionBridge> = inject()

    private val controller: PrescriptionBridge
        get() = amcServiceLazy.value

    val presenter: AmcPresenter
        get() = presenterLazy.value

    /**
     * Built when the activity is constructed, but shown only from the check menu item in
     * onOptionsItemSelected.
     */
    private val confirmationDialog = UpdateAlertDialog(
        true,
        message = R.string.simulation_operation_in_progress,
    )

    /**
     * Works only on read-only rows that contain a row_label TextView; the AMC row uses other ids
     * and is labelled directly in onCreate.
     */
    private fun setLabel(
        data: View,
        @StringRes resId: Int,
    ) {
        data.findViewById<TextView>(R.id.row_label).setText(resId)
    }

    private fun setValue(
        data: View,
        value: String?,
    ) {
        // A null value is shown as an empty row rather than the text "null".
        data.findViewById<TextView>(R.id.row_value).text = value.orEmpty()
    }

    /**
     * Clears the error state of the AMC row only; the patient row keeps whatever showAmcError put
     * there until the presenter sets it again.
     */
    override fun refresh() {
        amcAmountView.showError(false)
    }

    override fun setTotalAmount(
        amount: Double,
    ) {
        setValue(totalAmountView, amount.toString())
    }

    override fun setAmcAmount(
        amount: Double,
    ) {
        // Writing into the EditText fires its TextWatcher, so the presenter gets onAmountChanged
        // back with this text, e.g. 10.0 arrives as "10.0".
        amcAmountValue.setText(amount.toString())
    }

    override fun setAmoAmount(
        amount: Double,
    ) {
        setValue(amoAmountView, amount.toString())
    }

    override fun setPatientAmount(
        amount: Double,
    ) {
        setValue(patientAmountView, amount.toString())
    }

    override fun showAmcError() {
        amcAmountView.showError(true)
        // Unlike showInvalidAmountError, this also replaces the patient amount with a dash.
        setValue(patientAmountView, "-")
    }

    override fun showInvalidAmountError() {
        amcAmountView.showError(true)
    }

    override fun onCreate(savedInstance: Bundle?) {
        super.onCreate(savedInstance)
        setContentView(R.layout.layout_invoice_amc)

        val toolbar = findViewById<Toolbar>(R.id.amc_toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setTitle(R.string.title_activity_update_amc)

        totalAmountView = findViewById(R.id.invoice_amc_total_includes_vat)
        setLabel(totalAmountView, R.string.title_content_total_amount_with_vat)

        amoAmountView = findViewById(R.id.invoice_amc_amo)
        setLabel(amoAmountView, R.string.title_content_amo_amount)

        amcAmountView = findViewById(R.id.invoice_amc_amc)
        // The AMC row is editable and uses value_field and label ids, so setValue and setLabel
        // cannot be used for it.
        amcAmountValue = amcAmountView.findViewById(R.id.value_field)
        amcAmountView.findViewById<TextView>(R.id.label)
            .setText(getString(R.string.title_content_amc_amount))

        CurrencySymbolWatcher.attach(amcAmountValue)

        amcAmountValue.addTextChangedListener(object : SimpleTextWatcher() {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                super.onTextChanged(s, start, before, count)
                // Forwards the whole current text on every change, so the presenter sees each
                // intermediate value while the user types.
                presenter.onAmountChanged(s.toString())
            }
        })

        patientAmountView = findViewById(R.id.invoice_amc_patient_amount)
        setLabel(patientAmountView, R.string.title_content_amount)

        validateAmcAmountButton = findViewById(R.id.invoice_amc_button)
        validateAmcAmountButton.setOnClickListener {
            presenter.confirm()
        }

        snackbarWrapper = findViewById(R.id.snack_bar_wrapper)

        // When a callback id is present, back asks the bridge to open the patient list. The
        // callback then disables itself and dispatches back again so the default handling finishes
        // the activity; while enabled, a second dispatch would re-enter this callback.
        onBackPressedDispatcher.addCallback(this) {
            intent
                .getCallbackId()
                ?.let { id ->
                    controller.openPatientList(id)
                }

            isEnabled = false
            onBackPressedDispatcher.onBackPressed()
        }

        val request: BridgeUpdateCareAmcData = GsonFactory.gson
            .fromJson(
                with(LargeExtraStore) { intent.readLargeString("com.dornebex.albusair.extra.JSON") },
                BridgeUpdateCareAmcData::class.java,
            )

        // The presenter is given its data, callback id (empty when the intent has none) and view
        // before start, so start can push values through the AmcView setters.
        presenter.data = request
        presenter.callbackId = intent.getCallbackId().orEmpty()
        presenter.setValue(this)
        presenter.start()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.activity_amc, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val menuId: Int = item.itemId;
        val result: Boolean;

        // Up navigation goes through the back dispatcher, so it takes the same patient-list path
        // as the system back button.
        if (menuId == android.R.id.home) {
            onBackPressedDispatcher.onBackPressed()
            result = true
        } else if (menuId == R.id.check) {
            // After the user confirms, the bridge is asked to reload the view rather than open the
            // patient list, and the activity finishes whether or not a callback id exists.
            confirmationDialog.show(this) {
                intent
                    .getCallbackId()
                    ?.let { callbackId ->
                        controller.reloadView(callbackId)
                    }

                finish()
            }

            result = true
        } else {
            result = super.onOptionsItemSelected(item)
        }

        return result
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the presenter only after the activity's own teardown has run.
        presenter.stop()
    }
}
