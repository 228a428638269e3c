/*
 * Activity implementing AgreementView for a screen that records whether an agreement request was
 * sent (yes, no or unknown), the date it was sent, and which response came back (tacit, favorable,
 * urgent or refused). onCreate binds the views and wires each control to a presenter callback. It
 * then gives the presenter this view, the callback id, the patient identifier and the
 * BridgeAgreementData decoded from the intent JSON, and calls start. From then on the presenter
 * drives the UI through the show* methods. hasChanges and exitGuard hold the edit state: the
 * menu's done action and the back and up confirmation depend on them.
 */
package com.dornebex.albusair.scenes.prescription.edit.agreement

import app.scenes.activityfilter.ActivityMarkerPredicate
import prescription.agreement.AgreementPresenter
import prescription.agreement.AgreementView
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import app.cardreader2.CardReaderBaseActivity
import com.dornebex.albusair.R
import com.dornebex.albusair.scenes.prescription.edit.models.AgreementResponse
import com.dornebex.albusair.scenes.prescription.edit.models.BridgeAgreementData
import com.dornebex.albusair.utils.checkEditAllowed
import com.dornebex.albusair.utils.getCallbackId
import com.dornebex.albusair.utils.getJson
import com.dornebex.albusair.utils.getPatientIdentifier
import com.dornebex.albusair.utils.setChipSelected
import com.dornebex.albusair.utils.setEditableState
import com.dornebex.albusair.utils.setErrorStyle
import com.dornebex.albusair.utils.startOfDay
import com.dornebex.albusair.views.form.AlbusRadioButton
import com.google.gson.Gson
import app.dialog.DialogBuilder
import app.dialog.NonNullDatePickerDialog
import app.dialog.UpdateAlertDialog
import app.form.ChoiceGroup
import org.koin.android.ext.android.get
import org.koin.android.ext.android.getKoin
import app.snackbar.TimedSnackbar
import java.util.Calendar
import java.util.Date

@ActivityMarkerPredicate.ActivityMarker
class BridgePrescriptionAgreementActivity : CardReaderBaseActivity(), AgreementView {

	/**
	 * Resolved from Koin on first use, so one presenter instance serves the activity until
	 * onDestroy calls stop.
	 */
	val presenter by lazy { get<AgreementPresenter>() }
	private val exitGuard = UpdateAlertDialog()

	/**
	 * Only ever set to true here, never reset; onCreateOptionsMenu reads it to decide whether the
	 * done action appears.
	 */
	private var hasChanges = false

	private lateinit var responseData: View
	private lateinit var message: TextView
	private lateinit var dateView: View
	private lateinit var dateInfo: TextView
	private lateinit var sendStateYes: AlbusRadioButton
	private lateinit var sendStateNo: AlbusRadioButton
	private lateinit var sendStateUnknown: AlbusRadioButton
	private lateinit var sendStateManager: ChoiceGroup<Boolean?>
	private lateinit var responseTacit: TextView
	private lateinit var responseFavorable: TextView
	private lateinit var responseUrgent: TextView
	private lateinit var responseRefused: TextView
	private lateinit var snackbarWrapper: ViewGroup

	/**
	 * Clears the error style that showNoSentDate puts on the date row.
	 */
	override fun showLoading() { dateView.setErrorStyle(false) }

	override fun showResponse(response: AgreementResponse) {
		// Any response without a matching chip maps to null, and then no chip is selected.
		val responseViewId = when (response) {
			AgreementResponse.TACIT -> R.id.tacitResponse
			AgreementResponse.REFUSED -> R.id.refusedResponse
			AgreementResponse.FAVORABLE -> R.id.favorableResponse
			AgreementResponse.URGENT -> R.id.urgentResponse
			else -> null
		}

		// At most one chip ends up selected; for example, FAVORABLE selects responseFavorable and
		// deselects the other three.
		listOf(responseTacit, responseFavorable, responseUrgent, responseRefused).forEach { it.setChipSelected(
			responseViewId != null && it.id == responseViewId
		) }
	}

	/**
	 * Selects the "yes" radio, which is tied to the value true in sendStateManager.
	 */
	override fun showSentBanner() { sendStateManager.select(true) }

	override fun showMissingSentDate() {
		TimedSnackbar.showSuccessIn(snackbarWrapper, R.string.incomplete_data, R.string.missing_send_date).show()
	}

	override fun showEmptySentDate() { dateInfo.setText(R.string.add_date ) }

	override fun showSent() { responseData.visibility = View.VISIBLE }
	override fun showNotSent() { responseData.visibility = View.GONE }

	override fun showDescription(description: String) { message.text = description }

	/**
	 * The picker opens on the given day, month and year; the chosen date is truncated to the start
	 * of the day before it goes to the presenter.
	 */
	override fun showDate(day: Int, month: Int, year: Int) {
		NonNullDatePickerDialog(this, R.style.DatePickerTheme, { _, item1, item2, item3 ->
			Calendar.getInstance().apply {
				set(item1, item2, item3)
			}.run {
				presenter.onDateSelected(Date(this.timeInMillis).startOfDay())
			}
		}, year, month, day).show()
	}

	override fun showSentDate(date: String) { dateInfo.text = date }

	override fun showNoSentDate() { dateView.setErrorStyle(true) }

	/**
	 * Cannot be dismissed. Its only button continues with onNextStep(true), whereas the done menu
	 * action passes false.
	 */
	override fun showNotSentDialog() {
	  DialogBuilder(this)
		.setCancelable(false)
		.setMessage(R.string.agreement_not_sent, getKoin().get<Resources>().getString(R.string.ht))
		.setFourthButton(android.R.string.ok) { presenter.onNextStep(true) }
		.show()
	}

	/**
	 * hasChanges becomes true whatever the flag is; only the exit guard receives hasBeenUpdated.
	 * Invalidating the menu re-runs onCreateOptionsMenu so the done action can appear.
	 */
	override fun showUpdated(hasBeenUpdated: Boolean) {
		hasChanges = true
		exitGuard.hasBeenUpdated = hasBeenUpdated
		invalidateOptionsMenu()
	}

	/**
	 * Replaces the click listeners set in onCreate with checkEditAllowed, so this must run after
	 * onCreate has wired the controls.
	 */
	override fun showReadOnly() {
		dateView.setEditableState(false)
		dateView.setOnClickListener { checkEditAllowed() }

		listOf(sendStateYes, sendStateNo, sendStateUnknown, responseTacit, responseFavorable, responseUrgent, responseRefused).forEach { view ->
			view.setOnClickListener { checkEditAllowed() }
		}
	}

	/**
	 * The exit guard decides whether to confirm first; presenter.onCancel is the action it runs.
	 */
	override fun onBackPressed() {
		exitGuard.show(this) { presenter.onCancel() }
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setContentView(R.layout.prescription_agreement_activity)

		setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
		supportActionBar?.setDisplayHomeAsUpEnabled(true)
		supportActionBar?.setTitle(R.string.agreement)
		supportActionBar?.setSubtitle(R.string.agreement_description)

		responseData = findViewById(R.id.responseData)
		message = findViewById(R.id.agreementText)
		sendStateYes = findViewById(R.id.sendStateYes)
		sendStateNo = findViewById(R.id.sendStateNo)
		sendStateUnknown = findViewById(R.id.sendStateUnknown)
		// Maps the three radios to true, false and null. Any selection marks the guard as updated,
		// turns on the done action and forwards the value to the presenter; the callback returns
		// true for every value.
		sendStateManager = ChoiceGroup(
			{
				exitGuard.markAsUpdated()
				hasChanges = true
				invalidateOptionsMenu()
				presenter.onSentStatusChanged(it)

				return@ChoiceGroup true
			},
			ChoiceGroup.ChoiceView(sendStateYes, true),
			ChoiceGroup.ChoiceView(sendStateNo, false),
			ChoiceGroup.ChoiceView(sendStateUnknown, null)
		)
		dateView = findViewById(R.id.sentDate)
		dateView.findViewById<TextView>(R.id.labelDate).setText(R.string.sent_on)
		// The presenter answers a tap by calling showDate, which opens the picker.
		dateView.setOnClickListener { presenter.onDateClicked() }
		dateInfo = dateView.findViewById(R.id.infoDate)
		responseTacit = findViewById(R.id.tacitResponse)
		responseFavorable = findViewById(R.id.favorableResponse)
		responseUrgent = findViewById(R.id.urgentResponse)
		responseRefused = findViewById(R.id.refusedResponse)
		// A single listener instance serves all four response chips and tells them apart by view
		// id.
		ResponseClickListener().apply {
			responseTacit.setOnClickListener(this)
			responseFavorable.setOnClickListener(this)
			responseUrgent.setOnClickListener(this)
			responseRefused.setOnClickListener(this)
		}
		snackbarWrapper = findViewById(R.id.snackbarWrapper)

		// The view and all inputs are assigned before start. A missing callback id becomes an
		// empty string.
		presenter.setValue(this)
		presenter.callbackId = intent.getCallbackId() ?: ""
		presenter.identifier = intent.getPatientIdentifier()
		presenter.data = Gson().fromJson(intent.getJson(), BridgeAgreementData::class.java)
		presenter.start()
	}

	/**
	 * Only the callback id is refreshed; the identifier and data keep the values read in onCreate.
	 */
	override fun onNewIntent(intent: Intent) {
		super.onNewIntent(intent)
		intent?.let {
			setIntent(it)
			presenter.callbackId = intent.getCallbackId() ?: ""
		}
	}

	override fun onDestroy() {
		super.onDestroy()
		presenter.stop()
	}

	override fun onCreateOptionsMenu(menu: Menu): Boolean {
		// The done action is inflated only after a change, and each invalidateOptionsMenu call
		// rebuilds the menu.
		if (hasChanges) menuInflater.inflate(R.menu.done_fab, menu)
		return super.onCreateOptionsMenu(menu)
	}

	override fun onOptionsItemSelected(item: MenuItem) : Boolean {
		when (item.itemId) {
			R.id.fabAction -> presenter.onNextStep(false)
			// Up navigation goes through the same exit guard as the back button.
			android.R.id.home -> exitGuard.show(this) { presenter.onCancel() }
			else -> return super.onOptionsItemSelected(item)
		}
		return true
	}

	private inner class ResponseClickListener: View.OnClickListener {
		override fun onClick(view: View?) {
			val response = when (view?.id) {
				R.id.tacitResponse -> AgreementResponse.TACIT
				R.id.favorableResponse -> AgreementResponse.FAVORABLE
				R.id.urgentResponse -> AgreementResponse.URGENT
				R.id.refusedResponse -> AgreementResponse.REFUSED
				else -> null
			}
			// Clicks from views with any other id are ignored.
			response?.let { presenter.onResponseSelected(response) }
		}
	}
}
