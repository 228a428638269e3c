/*
 * Lets the user review and edit an AMO amount inside the bridge invoice flow. onCreate reads a
 * JSON extra through LargeExtraStore, parses it into BridgeUpdateCareAmoData with Gson, and gives
 * the presenter that data, the callback id and this activity as its view before calling start().
 * The presenter then pushes values back through the show and clear methods. Every edit to the
 * amount field goes to onAmoInputChanged. The validate button submits through the presenter, while
 * the toolbar validate action asks for confirmation and then exits. Leaving by back calls
 * openPatientList, and confirming the exit calls reloadView.
 */
package com.dornebex.albusair.scenes.invoice.amo

import app.scenes.activityfilter.ActivityMarkerPredicate.ActivityMarker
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
import androidx.appcompat.app.AppCompatActivity
import billing.PrescriptionBridge
import app.bridge.amo.BridgeAmoPresenter
import app.bridge.amo.BridgeAmoView
import com.dornebex.albusair.bridge.models.invoice.BridgeUpdateCareAmoData
import com.dornebex.albusair.utils.getCallbackId
import com.dornebex.albusair.utils.showError
import app.dialog.UpdateAlertDialog
import app.localized.LargeExtraStore
import app.form.CurrencySymbolWatcher
import app.form.SimpleTextWatcher
import app.di.GsonFactory
import org.koin.android.ext.android.inject
import app.ids.IdResources
import app.ids.ResourceIds
import app.ids.StringResources
import app.ids.ViewIds
import app.snackbar.TimedSnackbar

@ActivityMarker
internal class BridgeUpdateCareAmoActivity : AppCompatActivity(), BridgeAmoView {
  private lateinit var reimbursableBasisView: View
  private lateinit var exceedingAmountView: View
  private lateinit var totalAmountView: View
  private lateinit var amoRateView: View
  private lateinit var amoAmountView: View
  private lateinit var amoAmountValue: EditText
  private lateinit var validateAmoAmountButton: Button
  private lateinit var snackbarWrapper: ViewGroup

  val presenter: BridgeAmoPresenter by inject()
  private val invoiceRouter: PrescriptionBridge by inject()
  /**
   * The dialog is built once when the activity is created and is shown only from submitAndExit.
   */
  private val exitConfirmation = UpdateAlertDialog(hasBeenUpdated = true, message = ResourceIds.exit_confirmation_message)

  /**
   * Each row layout holds a row_label and a row_value TextView, and both helpers look them up
   * inside the given row.
   */
  private fun setLabel(view: View, @StringRes labelId: Int) {
    view.findViewById<TextView>(ViewIds.row_label).setText(labelId)
  }

  private fun setValueText(view: View, text: String?) {
    // A null value is shown as an empty field.
    view.findViewById<TextView>(ViewIds.row_value).text = text ?: ""
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    setContentView(IdResources.activity_bridge_update_care_amo)

    setSupportActionBar(findViewById(ViewIds.bridge_update_care_amo_toolbar))

    supportActionBar?.setDisplayHomeAsUpEnabled(true)
    supportActionBar?.setTitle(ResourceIds.bridge_update_care_amo_title)

    reimbursableBasisView = findViewById(ViewIds.bridge_update_care_amo_reimbursable_basis)
    setLabel(reimbursableBasisView, ResourceIds.bridge_update_care_amo_reimbursable_basis_label)

    exceedingAmountView = findViewById(ViewIds.bridge_update_care_amo_exceeding_amount)
    setLabel(exceedingAmountView, ResourceIds.bridge_update_care_amo_exceeding_amount_label)

    totalAmountView = findViewById(ViewIds.bridge_update_care_amo_total_amount)
    setLabel(totalAmountView, ResourceIds.bridge_update_care_amo_total_amount_label)

    amoRateView = findViewById(ViewIds.bridge_update_care_amo_rate)
    setLabel(amoRateView, ResourceIds.bridge_update_care_amo_rate_label)

    amoAmountView = findViewById(ViewIds.bridge_update_care_amo_amount)
    amoAmountValue = amoAmountView.findViewById(ViewIds.input_value)
    amoAmountView.findViewById<TextView>(ViewIds.input_label).text = getString(ResourceIds.bridge_update_care_amo_amount_label)
    CurrencySymbolWatcher.attach(amoAmountValue)
    amoAmountValue.addTextChangedListener(object : SimpleTextWatcher() {
      override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        super.onTextChanged(s, start, before, count)
        // setText also fires this watcher, so values written by showAmoAmount are passed back to
        // the presenter as well.
        presenter.onAmoInputChanged(s.toString())
      }
    })

    validateAmoAmountButton = findViewById(ViewIds.bridge_update_care_amo_validate)
    // This button submits without leaving the screen, unlike the toolbar validate action.
    validateAmoAmountButton.setOnClickListener(this::onValidateClicked)

    snackbarWrapper = findViewById(ViewIds.bridge_update_care_amo_snackbar_wrapper)

    // Tell the bridge the screen is left, then let the default back handling run
    onBackPressedDispatcher.addCallback(this) {
      // If the intent has no callback id, the router is not called and the activity simply goes
      // back.
      intent.getCallbackId()?.let(invoiceRouter::openPatientList)

      // The callback is disabled first, because otherwise the re-dispatched back press would run
      // this same callback again in a loop.
      isEnabled = false
      onBackPressedDispatcher.onBackPressed()
    }

    val data = GsonFactory.createFileGson().fromJson(
      with(LargeExtraStore) { intent.readLargeString("com.dornebex.albusair.extra.JSON") },
      BridgeUpdateCareAmoData::class.java
    )
    presenter.setData(data)
    // A missing callback id reaches the presenter as an empty string.
    presenter.setCallbackId(intent.getCallbackId().orEmpty())
    // The activity is handed over as the view before start(), so the presenter has a view to
    // update once it starts.
    presenter.setValue(this)
    presenter.start()
  }

  override fun showReimbursableBasis(data: Double) {
    // Double.toString is used with no currency formatting, so for example 10.0 is shown as "10.0".
    setValueText(reimbursableBasisView, data.toString())
  }

  override fun showTotalAmount(data: Double) {
    setValueText(totalAmountView, data.toString())
  }

  override fun showExceedingAmount(data: Double) {
    setValueText(exceedingAmountView, data.toString())
  }

  override fun showAmoRate(data: Double) {
    setValueText(amoRateView, data.toString())
  }

  override fun showAmoAmount(data: Double) {
    amoAmountValue.setText(data.toString())
  }

  override fun showAmoError() {
    amoAmountView.showError(true)
  }

  override fun clearAmoError() {
    amoAmountView.showError(false)
  }

  override fun showAmoExceededAlert() {
    // The snackbar is created inside snackbarWrapper and then shown explicitly.
    val snackbar = TimedSnackbar.showSuccessIn(snackbarWrapper, ResourceIds.alert_title, ResourceIds.bridge_update_care_amo_alert_message)
    snackbar.show()
  }

  override fun onCreateOptionsMenu(menu: Menu): Boolean {
    menuInflater.inflate(StringResources.menu_validate, menu)
    return true
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    return when (item.itemId) {
      android.R.id.home -> {
        // Going through the dispatcher makes the Up arrow run the same callback as a hardware back
        // press, including openPatientList.
        onBackPressedDispatcher.onBackPressed()
        true
      }
      ViewIds.action_validate -> {
        submitAndExit()
        true
      }
      else -> super.onOptionsItemSelected(item)
    }
  }

  override fun onDestroy() {
    super.onDestroy()
    // The presenter is stopped only after the activity's own teardown.
    presenter.stop()
  }

  private fun onValidateClicked(view: View) {
    presenter.submitAmo()
  }

  private fun submitAndExit() {
    // The confirmed path calls finish() directly, so it skips the back callback and calls
    // reloadView instead of openPatientList.
    exitConfirmation.show(this) {
      intent.getCallbackId()?.let(invoiceRouter::reloadView)

      finish()
    }
  }
}
