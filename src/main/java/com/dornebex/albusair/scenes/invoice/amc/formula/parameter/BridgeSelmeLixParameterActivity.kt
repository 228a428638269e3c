/*
 * Shows an editable list of formula parameters and passes the edits to an injected presenter. It
 * decodes a JSON array from the intent, assigns the data and callback id to the presenter, then
 * starts it. The presenter sends back rows through showFormulaParameters, which the adapter draws
 * with a trailing add row, and every edit goes back to the presenter by position. Back and
 * validate both end the screen after calling the bridge controller, but only when the intent has a
 * callback id.
 */
package com.dornebex.albusair.scenes.invoice.amc.formula.parameter

import app.amc2.SelmeLixParameterView
import app.amc2.SelmeLixView
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.ViewGroup
import android.widget.Button
import androidx.activity.addCallback
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import billing.PrescriptionBridge
import app.cardreader2.CardReaderBaseActivity
import com.dornebex.albusair.R
import com.dornebex.albusair.bridge.models.invoice.amc.BridgeSelmeLixParameterData
import com.dornebex.albusair.utils.getCallbackId
import com.google.gson.Gson
import com.google.gson.JsonArray
import app.di.GsonFactory
import app.dialog.UpdateAlertDialog
import app.localized.LargeExtraStore
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import app.snackbar.TimedSnackbar

class BridgeSelmeLixParameterActivity : CardReaderBaseActivity(), SelmeLixParameterView {

    /**
     * Bridge controller: back calls openPatientList and validate calls reloadView, each only when
     * a callback id is present.
     */
    private val controller by inject<PrescriptionBridge>()

    val presenter by inject<SelmeLixView>()

    private val loadingController = UpdateAlertDialog(true, message = R.string.patient_busy_loading_hub)

    private lateinit var parametersRecyclerView: RecyclerView
    private lateinit var validateButton: Button

    private lateinit var snackbarWrapper: ViewGroup

    /**
     * Row positions match indexes in the presenter's list because the add row is always appended
     * last.
     */
    private val parameterAdapter = ParameterAdapter().apply {
        setAddClickCallback {
            presenter.showEmptyState()
        }

        setValueChangeCallback { position, value ->
            presenter.updateParameterValue(position, value)
        }
    }

    private val gson = Gson()

    override fun showFormulaParameters(parameters: List<SelmeLixParameter>) {

        // The list always ends with EmptyParameterRow, which the adapter draws as the clickable
        // add row.
        parameterAdapter.setItems(parameters + SelmeLixParameter.EmptyParameterRow)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_amc_formulas_parameter)

        setSupportActionBar(findViewById(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = getString(R.string.app_amc_parameter)

        parametersRecyclerView = findViewById(R.id.recyclerViewSelmeLixParameters)
        // The Context for the layout manager is resolved through Koin's get().
        parametersRecyclerView.layoutManager = LinearLayoutManager(get())
        parametersRecyclerView.adapter = parameterAdapter

        validateButton = findViewById(R.id.buttonSelmeLixParameterValidate)
        validateButton.setOnClickListener {
            // This button only calls hideLoading; reloading and finishing happen through the
            // validate menu item.
            presenter.hideLoading()
        }

        snackbarWrapper = findViewById(R.id.viewWrapperSelmeLixParameterSnackBar)

        // The extra holds a JSON array. Each element is decoded on its own into
        // BridgeSelmeLixParameterData, in the same order.
        val json = with(LargeExtraStore) { intent.readLargeString("com.dornebex.albusair.extra.JSON") }

        // The outer array is parsed with the file Gson and each element with the plain gson field,
        // so a two-element array gives two data entries in the same order.
        val data =
            GsonFactory.createFileGson().fromJson(json, JsonArray::class.java)
                .map { gson.fromJson(it, BridgeSelmeLixParameterData::class.java) }
                .toList()

        // Runs once: the callback disables itself and then dispatches back again, so the default
        // back behaviour runs instead of re-entering this block.
        onBackPressedDispatcher.addCallback(this) {
            intent.getCallbackId()?.let { controller.openPatientList(it) }
            isEnabled = false

            onBackPressedDispatcher.onBackPressed()
        }

        // The presenter's fields must be set before start(); a missing callback id becomes an
        // empty string.
        presenter.data = data
        presenter.callbackId = intent.getCallbackId() ?: ""
        presenter.setValue(this)
        presenter.start()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {

        menuInflater.inflate(R.menu.menu_form_doctor, menu)

        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        val result: Boolean

        when (item.itemId) {

            android.R.id.home -> {
                // Up is routed through the dispatcher, so it takes the same path as system back.
                onBackPressedDispatcher.onBackPressed()

                result = true
            }

            R.id.menuFormDoctorValidate -> {
                applySelection()

                result = true
            }

            else -> {

                result = super.onOptionsItemSelected(item)
            }
        }

        return result
    }

    private fun applySelection() {

        // Reloading the bridge view and finishing run in the dialog's completion block, not before
        // the dialog is shown.
        loadingController.show(this) {

            intent.getCallbackId()?.let { controller.reloadView(it) }
            finish()
        }

    }

    override fun onNextClicked() {

        // Rebinds every row from the current items, so each row's isError flag is drawn again.
        parameterAdapter.notifyDataSetChanged()
        TimedSnackbar
            .showSuccessIn(snackbarWrapper, R.string.app_amc_parametrer_success_message, R.string.image_success)
            .show()
    }
}
