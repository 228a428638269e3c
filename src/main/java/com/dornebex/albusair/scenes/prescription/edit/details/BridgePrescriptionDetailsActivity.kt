/*
 * Runs a form for bridge prescription details. Every user action is forwarded to an injected
 * presenter, and the presenter calls back through the BridgePrescriptionView methods to change
 * field visibility, checked state and text. In onCreate the views and listeners are bound first.
 * Then the activity attaches itself to the presenter and copies the callback id, the patient
 * identifier and the Gson-decoded details from the intent. Only after that does it call start.
 * Type and prescriber choices open other screens through result launchers and are handed back to
 * the presenter, while dates come from a date picker dialog.
 */
package com.dornebex.albusair.scenes.prescription.edit.details

import android.app.DatePickerDialog
import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import android.text.InputType
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import android.widget.TextView
import app.scenes.activityfilter.ActivityMarkerPredicate
import analytics.Analytics
import androidx.appcompat.widget.Toolbar
import app.cardreader2.CardReaderBaseActivity
import app.dialog.NonNullDatePickerDialog
import app.dialog.UpdateAlertDialog
import app.form.SimpleTextWatcher
import com.dornebex.albusair.models.enums.PrescriptionType
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.scenes.common.select.item.SelectItemActivity
import com.dornebex.albusair.scenes.home.prescriber.list.PrescriberSelectActivity
import com.dornebex.albusair.scenes.prescription.edit.models.BridgePrescriptionDetails
import com.dornebex.albusair.utils.checkEditAllowed
import com.dornebex.albusair.utils.getCallbackId
import com.dornebex.albusair.utils.getJson
import com.dornebex.albusair.utils.getPatientIdentifier
import com.dornebex.albusair.utils.getPrescriberId
import com.dornebex.albusair.utils.getSelectionIdentifierSerializable
import com.dornebex.albusair.utils.registerActivityResultCallback
import com.dornebex.albusair.utils.registerIntentResultCallback
import com.dornebex.albusair.utils.setEditableState
import com.dornebex.albusair.utils.setFieldLabel
import com.dornebex.albusair.utils.setVisible
import com.dornebex.albusair.utils.startOfDay
import com.dornebex.albusair.views.form.AlbusSwitch
import com.google.gson.Gson
import inputfilter.RegexInputFilter
import java.util.Calendar
import java.util.Date
import org.koin.android.ext.android.inject
import org.koin.core.component.KoinComponent
import prescription.details.BridgePrescriptionPresenter
import prescription.details.BridgePrescriptionView
import resources.R

/**
 * The lateinit view fields below are only assigned in onCreate, so any presenter callback that
 * arrives before those assignments would throw; setValue and start are therefore called last.
 */
@ActivityMarkerPredicate.ActivityMarker
class BridgePrescriptionDetailsActivity :
	CardReaderBaseActivity(), KoinComponent, BridgePrescriptionView {
	
	/**
	 * The presenter is resolved lazily by Koin on first access in onCreate, and the same instance
	 * is stopped in onDestroy.
	 */
	private val presenter: BridgePrescriptionPresenter by inject()
	/**
	 * A single dialog instance is shared by Up and Back, so the flag set through markAsUpdated
	 * applies to both paths.
	 */
	private val updateDialog = UpdateAlertDialog()
	
	/**
	 * Both result code RESULT_OK and result code 5 forward the prescriber; any other code is
	 * ignored.
	 */
	private val pickPrescriberLauncher = registerActivityResultCallback { result, data ->
		// 5 is an app-specific result code that is handled like RESULT_OK
		if (result == RESULT_OK || result == 5)
			// When no data intent comes back, the safe call passes null to the presenter.
			presenter.showPrescriber(data?.getPrescriberId())
	}
	
	/**
	 * A missing extra or a non-String value becomes null through the safe cast, and the result is
	 * dropped.
	 */
	private val selectTypeLauncher = registerIntentResultCallback { data ->
		val selectionIdentifier = data?.getSelectionIdentifierSerializable() as? String
		if (selectionIdentifier != null)
			// valueOf needs an exact enum constant name; setAvailableTypes sends it.name as each
			// item id, so the returned identifier round-trips.
			presenter.showPrescriptionType(PrescriptionType.valueOf(selectionIdentifier))
	}
	
	/**
	 * The edit menu stays hidden until showUpdateStatus sets this flag and invalidates the menu.
	 */
	private var optionsMenuEnabled = false
	
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setContentView(R.layout.a_prescription_bridge_details)
		setSupportActionBar(findViewById<Toolbar>(R.id.prescriptionEditBridgeDetailsToolbar))
		supportActionBar?.setDisplayHomeAsUpEnabled(true)
		supportActionBar?.setTitle(R.string.toolbar_title_prescription_edit_bridge_details)
		supportActionBar?.setSubtitle(R.string.toolbar_hint_prescription_edit_bridge_details)
		
		findViewById<View>(R.id.prescriptionEditPaper)
			.setFieldLabel(R.string.hint_prescription_edit_paper)
		paperInvoiceSwitch = findViewById(R.id.prescriptionEditPaperSwitch)
		// The analytics event is logged before the checked state is forwarded to setSaveEnabled.
		paperInvoiceSwitch.setOnCheckedChangeListener { _, isChecked ->
			Analytics
				.logEvent("prescription_parameters_paper")
			presenter.setSaveEnabled(isChecked)
		}
		
		typeView = findViewById(R.id.prescriptionEditType)
		typeInfo = typeView.findViewById(R.id.innerInfo)
		typeView.findViewById<TextView>(R.id.inputLabel).setText(R.string.label_prescription_edit_type)
		// This initial click action is replaced with checkEditAllowed by hideProgress.
		typeView.setOnClickListener {
			presenter.hideStartDate()
		}
		
		dateView = findViewById(R.id.prescriptionEditStartDate)
		dateLabel = dateView.findViewById(R.id.inputLabel)
		// This click action is replaced in hideProgress as well.
		dateView.setOnClickListener {
			presenter.clear()
		}
		dateInfo = dateView.findViewById(R.id.innerInfo)
		prescriberView = findViewById(R.id.prescriptionEditPrescriberButton)
		prescriberLabel = prescriberView.findViewById(R.id.inputLabel)
		// Like the type and date rows, this click action is swapped out in hideProgress.
		prescriberView.setOnClickListener { presenter.showSaving() }
		prescriberInfo = prescriberView.findViewById(R.id.innerInfo)
		toRenewSwitch = findViewById(R.id.prescriptionEditRenew)
		// The event is logged first, then the presenter's setTypeEnabled receives the new checked
		// state.
		toRenewSwitch.setOnCheckedChangeListener { _, isChecked ->
			Analytics
				.logEvent("prescription_parameters_torenew")
			presenter.setTypeEnabled(isChecked)
		}
		isRenewedSwitch = findViewById(R.id.prescriptionEditIsRenewed)
		isRenewedSwitch.setOnCheckedChangeListener { _, isChecked ->
			presenter.setDetailsEnabled(isChecked)
		}
		allowPluralitySwitch = findViewById(R.id.prescriptionEditAllowPlurality)
		allowPluralitySwitch.setOnCheckedChangeListener { _, isChecked ->
			presenter.setPrescriberEnabled(isChecked)
		}
		commonPreventionGroup = findViewById(R.id.prescriptionEditCommonPrevention)
		commonPreventionSwitch = findViewById(R.id.prescriptionEditCommonPreventionSwitch)
		commonPreventionSwitch.setOnCheckedChangeListener { _, isChecked ->
			presenter.setVisible(isChecked)
		}
		
		// Regex.matches needs the whole input to match, so this accepts exactly one ASCII letter
		// or digit.
		val regex = Regex("[a-zA-Z0-9]")
		val noteView = findViewById<View>(R.id.prescriptionEditCode)
		commonPreventionCodeLabel = noteView.findViewById(R.id.inputTitle)
		commonPreventionCodeInfo = noteView.findViewById(R.id.inputInfo)
		commonPreventionCodeHelp = noteView.findViewById(R.id.inputHelp)
		commonPreventionCodeLabel.setText(R.string.label_prescription_edit_code)
		commonPreventionCodeInfo.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS
		// Filters run in array order: text is cut to two characters, upper-cased, then checked by
		// the regex filter. For example, "ab" is entered as "AB".
		commonPreventionCodeInfo.filters = arrayOf(
			InputFilter.LengthFilter(2),
			InputFilter.AllCaps(),
			RegexInputFilter { regex.matches(it.toString()) }
		)
		// The watcher also fires on programmatic changes, such as setText in showCode and clearing
		// the text in showEmptyState, so showNote sees those values too.
		commonPreventionCodeInfo.addTextChangedListener(object : SimpleTextWatcher() {
			override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
				presenter.showNote(s.toString())
			}
		})
		
		// The view must be attached before start, since start may call back into the view methods.
		presenter.setValue(this)
		
		val key = intent.getCallbackId()
		// A missing callback id is stored as an empty string, so the presenter never receives null
		// here.
		presenter.callbackId = key ?: ""
		
		val prescriptionIdentifier = intent.getPatientIdentifier()
		presenter.patientId = prescriptionIdentifier
		
		// The details are decoded from the intent's JSON on every onCreate, so a recreated
		// activity reloads them from the intent.
		val bridgeDetails = Gson().fromJson(intent.getJson(),
			BridgePrescriptionDetails::class.java)
		presenter.details = bridgeDetails
		
		// Called last, after the view, callback id, patient id and details are all in place.
		presenter.start()
	}
	
	/**
	 * Only the stored intent and the callback id are refreshed; patient id and details keep their
	 * values from onCreate.
	 */
	override fun onNewIntent(intent: Intent) {
		super.onNewIntent(intent)
		if (intent != null) {
			setIntent(intent)
			val key = intent.getCallbackId()
			presenter.callbackId = key ?: ""
		}
	}
	
	/**
	 * This re-runs after invalidateOptionsMenu in showUpdateStatus, and only then inflates the
	 * edit menu.
	 */
	override fun onCreateOptionsMenu(menu: Menu): Boolean {
		if (optionsMenuEnabled)
			menuInflater.inflate(R.menu.edit, menu)
		return super.onCreateOptionsMenu(menu)
	}
	
	override fun onOptionsItemSelected(item: MenuItem): Boolean =
		when (item.itemId) {
			// Up and back both go through the update dialog, which calls refresh.
			android.R.id.home -> {
				updateDialog.show(this, presenter::refresh)
				true
			}
			
			// Saving is driven by the presenter's validateClick; the activity itself does not
			// validate.
			R.id.menuSave -> {
				presenter.validateClick()
				true
			}
			
			else -> super.onOptionsItemSelected(item)
		}
	
	/**
	 * Called by the presenter once the update status is known; it feeds the shared dialog and
	 * reveals the save menu.
	 */
	override fun showUpdateStatus(hasBeenUpdated: Boolean) {
		updateDialog.markAsUpdated(hasBeenUpdated)
		optionsMenuEnabled = true
		invalidateOptionsMenu()
	}
	
	override fun onDestroy() {
		super.onDestroy()
		presenter.stop()
	}
	
	/**
	 * super is not called, so Back alone does not close the screen; what happens next depends on
	 * the update dialog and refresh.
	 */
	override fun onBackPressed() {
		updateDialog.show(this, presenter::refresh)
	}
	
	private lateinit var paperInvoiceSwitch: AlbusSwitch
	private lateinit var typeView: View
	private lateinit var typeInfo: TextView
	private lateinit var dateView: View
	private lateinit var dateLabel: TextView
	private lateinit var dateInfo: TextView
	private lateinit var prescriberView: View
	private lateinit var prescriberLabel: TextView
	private lateinit var prescriberInfo: TextView
	private lateinit var toRenewSwitch: AlbusSwitch
	private lateinit var isRenewedSwitch: AlbusSwitch
	private lateinit var commonPreventionSwitch: AlbusSwitch
	private lateinit var allowPluralitySwitch: AlbusSwitch
	private lateinit var commonPreventionGroup: View
	private lateinit var commonPreventionCodeLabel: TextView
	private lateinit var commonPreventionCodeInfo: EditText
	private lateinit var commonPreventionCodeHelp: TextView
	
	/**
	 * The paper switch is always made visible whatever the argument; the argument sets only its
	 * checked state.
	 */
	override fun setPrescriberVisible(isEnabled: Boolean) {
		paperInvoiceSwitch.setVisible(true)
		paperInvoiceSwitch.isChecked = isEnabled
	}
	
	override fun setHeaderVisible(visible: Boolean) {
		toRenewSwitch.setVisible(visible)
	}
	
	/**
	 * Each type becomes an item whose id is the enum name and whose label is its string resource,
	 * and the current selection is marked by name.
	 */
	override fun setAvailableTypes(
		availableTypes: List<PrescriptionType>,
		selection: PrescriptionType,
	) {
		SelectItemActivity.makeIntent(R.string.title_prescription_edit_select_type,
			availableTypes.map { SelectItemActivity.Item(it.name, getString(it.labelResId)) },
			selection.name).let {
			selectTypeLauncher.launch(it)
		}
	}
	
	override fun selectType(type: PrescriptionType) {
		typeInfo.setText(type.labelResId)
	}
	
	override fun setSsiadVisible(visible: Boolean) {
		isRenewedSwitch.setVisible(visible)
	}
	
	override fun setSubmitEnabled(isEnabled: Boolean) {
		toRenewSwitch.isChecked = isEnabled
	}
	
	override fun setDateEnabled(isEnabled: Boolean) {
		isRenewedSwitch.isChecked = isEnabled
	}
	
	override fun setCodeEnabled(isEnabled: Boolean) {
		allowPluralitySwitch.isChecked = isEnabled
	}
	
	override fun setNoteEnabled(isEnabled: Boolean) {
		commonPreventionSwitch.isChecked = isEnabled
	}
	
	/**
	 * Shows every optional row with the standard start-date and prescriber labels.
	 */
	override fun showRetry() {
		dateView.setVisible(true)
		dateLabel.setText(R.string.label_prescription_edit_start_date)
		prescriberView.setVisible(true)
		prescriberLabel.setText(R.string.label_prescription_create_prescriber)
		allowPluralitySwitch.setVisible(true)
		commonPreventionGroup.setVisible(true)
		toRenewSwitch.setVisible(true)
	}
	
	/**
	 * Uses the bridge-to-create labels, and unchecks the plurality and common-prevention toggles
	 * before hiding them so that no hidden toggle stays checked.
	 */
	override fun showSuccess() {
		dateView.setVisible(true)
		dateLabel.setText(R.string.label_prescription_edit_bridge_to_create_date)
		prescriberView.setVisible(true)
		prescriberLabel.setText(R.string.label_prescription_edit_bridge_to_create_prescriber)
		allowPluralitySwitch.isChecked = false
		allowPluralitySwitch.setVisible(false)
		commonPreventionSwitch.isChecked = false
		commonPreventionGroup.setVisible(false)
		toRenewSwitch.setVisible(true)
	}
	
	/**
	 * Matches showRetry except that the date and prescriber rows get bridge labels.
	 */
	override fun showBridgeFields() {
		dateView.setVisible(true)
		dateLabel.setText(R.string.label_prescription_edit_bridge_to_create_date)
		prescriberView.setVisible(true)
		prescriberLabel.setText(R.string.label_prescription_edit_bridge_prescriber)
		allowPluralitySwitch.setVisible(true)
		commonPreventionGroup.setVisible(true)
		toRenewSwitch.setVisible(true)
	}
	
	/**
	 * Hides every optional row, unchecking the two toggles before hiding them, as showSuccess
	 * does.
	 */
	override fun showCleared() {
		dateView.setVisible(false)
		prescriberView.setVisible(false)
		allowPluralitySwitch.isChecked = false
		allowPluralitySwitch.setVisible(false)
		commonPreventionSwitch.isChecked = false
		commonPreventionGroup.setVisible(false)
		toRenewSwitch.setVisible(false)
	}
	
	override fun showDefaults() {
		dateInfo.setText(R.string.hint_prescription_create_start_date)
	}
	
	override fun showPrescriber(prescriber: CharSequence) {
		prescriberInfo.text = prescriber
	}
	
	/**
	 * The patient id comes from the presenter, so it must be set before this is called, as
	 * onCreate does.
	 */
	override fun showSelection(selection: String?,
		isHadSsiad: Boolean,
		isIsolated: Boolean,
	) {
		// A non-null selection is paired with the patient's cabinetId; a null selection opens the
		// picker with nothing preselected.
		PrescriberSelectActivity.createIntent(R.string.label_prescription_edit_bridge_prescriber,
			presenter.patientId,
			selectedPrescriber = selection?.let { CabinetObjIdentifier(it, presenter.patientId.cabinetId) },
			hadSsiadOnly = isHadSsiad,
			isIsolated = isIsolated).let {
			pickPrescriberLauncher.launch(it)
		}
	}
	
	override fun showValidation() {
		prescriberInfo.setText(R.string.form_error)
	}
	
	/**
	 * Reverses showCode: the label style is restored, the field is disabled and its text is
	 * cleared.
	 */
	override fun showEmptyState() {
		commonPreventionCodeLabel.setTextAppearance(R.style.label_font_size)
		commonPreventionCodeInfo.isEnabled = false
		commonPreventionCodeInfo.text = null
	}
	
	override fun showDate(date: String) {
		dateInfo.text = date
	}
	
	/**
	 * Locks the form for read-only use, replacing every click action with checkEditAllowed.
	 */
	override fun hideProgress() {
		typeView.setEditableState(false)
		typeView.setOnClickListener {
			checkEditAllowed()
		}
		// These lookups return the same views held in dateView and prescriberView, since the ids
		// match.
		findViewById<View>(R.id.prescriptionEditStartDate).setEditableState(false)
		findViewById<View>(R.id.prescriptionEditStartDate).setOnClickListener {
			checkEditAllowed()
		}
		findViewById<View>(R.id.prescriptionEditPrescriberButton).setEditableState(false)
		findViewById<View>(R.id.prescriptionEditPrescriberButton).setOnClickListener {
			checkEditAllowed()
		}
		paperInvoiceSwitch.setClickAction(true) {
			checkEditAllowed()
		}
		toRenewSwitch.setClickAction(true) {
			checkEditAllowed()
		}
		allowPluralitySwitch.setClickAction(true) {
			checkEditAllowed()
		}
		commonPreventionSwitch.setClickAction(true) {
			checkEditAllowed()
		}
		// The code field is disabled directly instead of through a click action.
		commonPreventionCodeInfo.isEnabled = false
		
	}
	
	/**
	 * Enables the field and fills it; setText also fires the watcher, which passes the code to
	 * showNote.
	 */
	override fun showCode(code: String) {
		commonPreventionCodeLabel.setTextAppearance(R.style.label_font_size_inverse)
		commonPreventionCodeInfo.isEnabled = true
		commonPreventionCodeInfo.setText(code)
	}
	
	override fun showDateParts(day: Int, month: Int, year: Int) {
		// The arguments arrive as day, month, year, but the dialog takes year, month, day. For
		// example, showDateParts(5, 0, y) opens on the 5th of the first month of year y.
		NonNullDatePickerDialog(
			this,
			R.style.edittext_default_style,
			DatePickerDialog.OnDateSetListener { _, selectedYear, selectedMonth, selectedDay ->
				val cal = Calendar.getInstance()
				// Calendar.set keeps the current time of day, so startOfDay() is needed
				// to store a midnight date. The month is zero-based in both DatePickerDialog and
				// Calendar, so it passes through unchanged.
				cal.set(selectedYear, selectedMonth, selectedDay)
				presenter.showStartDate(Date(cal.timeInMillis).startOfDay())
			},
			year,
			month,
			day).show()
	}
}
