/*
 * Runs the screen for editing one treatment of a prescription. It reads a BridgeTreatmentData from
 * the intent's JSON and wires every row, switch and list to a Koin-injected
 * TreatmentCarePresenter. It also implements TreatmentCareView so the presenter can push labels,
 * visibility and checked states back. Input flows into presenter setters and on* handlers.
 * Sub-screens open through activity-result launchers whose results are turned back into presenter
 * calls. The presenter must get the view, callback id, patient id and data in onCreate before
 * start is called. The readOnly flag and the UpdateAlertDialog's modified state decide which
 * options menu appears and send back navigation through a confirmation.
 */
package com.dornebex.albusair.scenes.prescription.edit.treatment

import app.scenes.activityfilter.ActivityMarkerPredicate
import android.animation.LayoutTransition
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.text.InputType
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.cardreader2.CardReaderBaseActivity
import app.collapse.CollapsingGarlaTra
import com.dornebex.albusair.R
import com.dornebex.albusair.bridge.models.EditableLevel
import com.dornebex.albusair.models.enums.PrescriptionType
import com.dornebex.albusair.models.enums.prescriptions.CareLocationType
import com.dornebex.albusair.models.enums.prescriptions.ReminderDelay
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.scenes.common.models.DisplayableItem
import com.dornebex.albusair.scenes.common.models.Period
import com.dornebex.albusair.scenes.common.select.item.SelectItemActivity
import com.dornebex.albusair.scenes.home.patient.show.detail.periods.form.PatientPeriodFormActivity
import com.dornebex.albusair.scenes.prescription.edit.models.BridgeTreatmentCareData
import com.dornebex.albusair.scenes.prescription.edit.models.BridgeTreatmentData
import com.dornebex.albusair.scenes.prescription.edit.treatment.care.BridgePrescriptionTreatmentCareActivity
import com.dornebex.albusair.scenes.prescription.edit.treatment.care.add.BridgePrescriptionTreatmentAddCareActivity
import com.dornebex.albusair.scenes.prescription.edit.treatment.duration.SelectDurationActivity
import com.dornebex.albusair.scenes.prescription.edit.treatment.duration.models.Duration
import com.dornebex.albusair.scenes.prescription.edit.treatment.hp.SelectHpActivity
import com.dornebex.albusair.scenes.prescription.edit.treatment.intervals.SelectIntervalsActivity
import com.dornebex.albusair.scenes.prescription.edit.treatment.period.SelectTreatmentPeriodActivity
import com.dornebex.albusair.utils.*
import com.dornebex.albusair.views.form.AlbusSwitch
import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import app.date.MultiFormatDateParser
import app.dialog.DialogBuilder
import app.dialog.UpdateAlertDialog
import drag.DragCallback
import drag.ItemMoveCallback
import java.util.Date
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.core.component.KoinComponent
import ui.recycler.ListDividerDecoration
import app.snackbar.TimedSnackbar
import strings.StringProvider
import treatment.PeriodAdapter
import treatment.TreatmentCareAdapter
import treatment.TreatmentCarePresenter
import treatment.TreatmentCareView

/**
 * The activity is both the Android screen and the TreatmentCareView. Each view callback below only
 * touches widgets or launches a picker, leaving the decisions to the presenter.
 */
@ActivityMarkerPredicate.ActivityMarker
class BridgePrescriptionTreatmentActivity : CardReaderBaseActivity(), KoinComponent, TreatmentCareView {

    /**
     * Resolved lazily from Koin on first access. The bound references in hpExecuteLauncher and
     * zoneLauncher evaluate presenter while the activity is being constructed, so it is resolved
     * then rather than in onCreate.
     */
    val presenter: TreatmentCarePresenter by inject()

    /**
     * Parses the intent JSON into BridgeTreatmentData. Dates must match this pattern, which
     * carries no zone offset, so they are read in the device's default time zone.
     */
    private val gson = GsonBuilder()
        .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
        .create()

    /**
     * Assigned in onCreate. A view callback that touched any of these before that point would
     * throw UninitializedPropertyAccessException.
     */
    private lateinit var rootView: ViewGroup
    private lateinit var hpInfo: TextView
    private lateinit var zoneView: View
    private lateinit var zoneInfo: TextView
    private lateinit var placeInfo: TextView
    private lateinit var durationView: View
    private lateinit var durationInfo: TextView
    private lateinit var periodView: View
    private lateinit var periodInfo: TextView
    private lateinit var observationInfo: EditText
    private lateinit var intervalsView: View
    private lateinit var intervalsInfo: TextView
    private lateinit var smsInfo: TextView

    private lateinit var garlaTraContainer: View

    private lateinit var actsView: RecyclerView

    /**
     * Set only by setEditableLevel and never cleared. Once it is true, onCreateOptionsMenu no
     * longer inflates the edit menu.
     */
    private var readOnly = false

    private lateinit var ehpadSupplementSwitch: AlbusSwitch
    private lateinit var hasHolidaySwitch: AlbusSwitch
    private lateinit var holidayIncreaseSwitch: AlbusSwitch
    private lateinit var firstSaturdaySwitch: AlbusSwitch
    private lateinit var mciPalliativeSwitch: AlbusSwitch
    private lateinit var autoAddMauSwitch: AlbusSwitch
    private lateinit var autoAddMciSwitch: AlbusSwitch
    private lateinit var autoAddMieSwitch: AlbusSwitch

    /**
     * Drag support for the acts list. The helper is handed to the adapter and attached to actsView
     * in onCreate. Each drag step is mirrored in both presenter and adapter through
     * ActsItemMoveCallback.
     */
    private val itemTouchHelper = ItemTouchHelper(DragCallback(ActsItemMoveCallback()))
    private val adapter = TreatmentCareAdapter(itemTouchHelper)

    /**
     * Holds the periods passed to showPeriods. Tapping one opens PatientPeriodFormActivity in edit
     * mode through garlaTraEditLauncher.
     */
    private val periodAdapter = PeriodAdapter()

    /**
     * Tracks whether the treatment was modified. Its state selects the options menu, and it gates
     * leaving through both onBackPressed and the home button.
     */
    private val updateAlertDialog = UpdateAlertDialog()

    private lateinit var sortButton: View
    private lateinit var terminateSortButton: View

    /**
     * The launchers are registered as property initializers, so they exist before the activity
     * starts. A missing intent or a missing care payload leaves the presenter untouched.
     */
    private val addActLauncher = registerIntentResultCallback { intent ->
        (intent ?: return@registerIntentResultCallback).getTreatmentCare()?.let { treatmentCare ->
            presenter.addTreatment(treatmentCare)
        }
    }

    private val durationLauncher = registerIntentResultCallback { intent ->
        (intent ?: return@registerIntentResultCallback).getSelectionDuration()?.let { duration ->
            presenter.setDuration(duration)
        }
    }

    private val periodLauncher = registerIntentResultCallback { intent ->
        (intent ?: return@registerIntentResultCallback).getPeriod()?.let { period ->
            presenter.setPeriod(period)
        }
    }

    /**
     * Selection identifiers are the enum names written by setCareLocationSelection, so valueOf
     * maps them back. An unknown name would throw IllegalArgumentException.
     */
    private val careLocationLauncher = registerStringResult { selection ->
        presenter.setCareLocation(CareLocationType.valueOf(selection))
    }

    private val reminderDelayLauncher = registerStringResult { selection ->
        presenter.setReminderDelay(ReminderDelay.valueOf(selection))
    }

    /**
     * Unlike registerStringResult, a null or non-String identifier is still forwarded, as null.
     * This lets the HP and zone selections be cleared.
     */
    private val hpExecuteLauncher = registerNullableStringResult(presenter::setHpExecuteId)

    private val zoneLauncher = registerNullableStringResult(presenter::setZone)

    /**
     * Both launchers refresh through onAddTreatment. They differ only in the snackbar text
     * shown for RESULT_OK.
     */
    private val garlaTraLauncher = saveResultLauncher(showSuccess = true)
    private val garlaTraEditLauncher = saveResultLauncher(showSuccess = false)

    /**
     * Handles the result of the care editor opened from an acts-list item. RESULT_OK replaces the
     * care at the returned index and code 11 removes it. Any other code is ignored, and a negative
     * index makes both cases do nothing.
     */
    private val careEditLauncher = registerActivityResultCallback { resultCode, intent ->
        when (resultCode) {
            Activity.RESULT_OK -> {
                intent?.let {
                    it.getTreatmentCare()?.let { treatmentCare ->
                        val index = it.getIndex()
                        if (index >= 0) {
                            presenter.editItem(treatmentCare, index)
                        }
                    }

                }
            }
            // the edited care was removed
            11 -> {
                intent?.let {
                    val index = it.getIndex()
                    if (index >= 0) {
                        presenter.removeItem(index)
                    }
                }

            }
        }

    }

    /**
     * The period is applied only when the intervals came back as a JsonArray. Inside the let the
     * intent is non-null, because the cast on it succeeded.
     */
    private val intervalsLauncher = registerIntentResultCallback { intent ->
        (intent?.getJson() as? JsonArray)?.let { intervals ->
            presenter.setIntervals(intervals)
            intent?.getPeriod()?.let {
                presenter.setPeriod(it)
            }
        }
    }

    /**
     * Drops the result when the intent is missing or its identifier is not a String, so the
     * callback only ever receives a real value.
     */
    private fun registerStringResult(callback: (String) -> Unit) =
        registerIntentResultCallback { intent ->
            (intent?.getSelectionIdentifierSerializable() as? String)?.let {
                callback(it)
            }
        }

    private fun registerNullableStringResult(callback: (String?) -> Unit) =
        registerIntentResultCallback { intent ->
            callback(intent?.getSelectionIdentifierSerializable() as? String)
        }

    /**
     * Message choice, traced: code 101 always shows the alternate text. RESULT_OK shows the
     * created text when showSuccess is true and the updated text otherwise. Any other code shows
     * no snackbar and does not call onAddTreatment.
     */
    private fun saveResultLauncher(showSuccess: Boolean) =
        registerActivityResultCallback { resultCode, _ ->
            if (resultCode == Activity.RESULT_OK || resultCode == 101) {
                TimedSnackbar.make(
                    this,
                    if (resultCode == 101) R.string.patient_period_result_alternate else if (showSuccess) R.string.patient_period_created else R.string.patient_period_updated
                ).show()
                presenter.onAddTreatment()
            }
        }

    /**
     * Locks the HP row and turns its tap into an information snackbar with the given message.
     * hideCareLocations, hideSaveProgress and hideRetry each call this with a different text.
     */
    private fun bindMessageAction(messageId: Int) {
        findViewById<View>(R.id.hp_item).setEditableState(false)
        findViewById<View>(R.id.hp_item).setOnClickListener {
            TimedSnackbar.make(this, R.string.information_title, messageId).show()
        }
    }

    /**
     * Puts the empty-state text back into the HP row label.
     */
    override fun hideLoading() {
        hpInfo.setText(R.string.prescription_treatment_hp_empty)
    }

    /**
     * The adapter receives the care begin date, which may be null, together with the period label.
     * showReminderPicker is the inverse: it clears both.
     */
    override fun setPeriodAndBeginDate(period: String, careBeginDate: Date?) {
        adapter.setDate(careBeginDate)
        periodInfo.text = period
    }

    /**
     * Opens SelectHpActivity with the current selection and the allowed identifiers. The chosen
     * identifier, or null, goes to presenter.setHpExecuteId through hpExecuteLauncher.
     */
    override fun displayHpExecuteChooser(cabinetId: String, selection: String?, availableHpExecuteIds: List<CabinetObjIdentifier>?, isFromPlanningEnabled: Boolean) {
        val intent = SelectHpActivity.createIntent(R.string.prescription_treatment_hp, cabinetId, selection, availableHpExecuteIds, isFromPlanningEnabled)
        hpExecuteLauncher.launch(intent)
    }

    /**
     * Several callbacks here only toggle one switch's visibility or checked state. When they run
     * is decided by the presenter.
     */
    override fun hideHpExecuteChooser() {
        firstSaturdaySwitch.visibility = View.VISIBLE
    }

    override fun hideKeyboard() {
        durationInfo.setText(R.string.not_set)
    }

    /**
     * Opens the intervals picker. Its result can carry both new intervals and a new period, which
     * intervalsLauncher applies in that order.
     */
    override fun showPeriodPicker(period: Period, intervals: JsonArray?) {
        intervalsLauncher.launch(SelectIntervalsActivity.createIntent(R.string.prescription_treatment_intervals, period, intervals))
    }

    override fun showEmptyState() {
        intervalsView.visibility = View.GONE
    }

    /**
     * Zones become picker items keyed by their id. The picker allows erasing and search, and its
     * empty-list texts name the zone list. The result returns through zoneLauncher.
     */
    override fun showZones(zones: List<DisplayableItem>, selection: String?) {
        val zonesIdentifiers = zones.map {
            SelectItemActivity.Item(it.id, it.label)
        }
        val intent = SelectItemActivity.makeIntent(R.string.prescription_treatment_zone, zonesIdentifiers, selection) {
            canBeErased = true
            searchEnabled = true
            emptyPlaceholderText =
                getString(R.string.select_item_empty_format, (get<Resources>().getString(R.string.zones)))
            emptySearchPlaceholderText = getString(R.string.select_item_empty_search)
            emptyPlaceholderIcon = R.drawable.ic_empty_list
        }
        zoneLauncher.launch(intent)
    }

    /**
     * Leaves sort mode: the sort button comes back, the finish button is hidden and adapter
     * highlighting is turned off. showSortButtons does the opposite, and showHpExecuteLoading
     * hides both buttons.
     */
    override fun hideZones() {
        sortButton.visibility = View.VISIBLE
        terminateSortButton.visibility = View.GONE
        adapter.setHighlighted(false)
    }

    override fun showCareLocations() {
        firstSaturdaySwitch.visibility = View.GONE
    }

    override fun showTitle(title: String) {
        supportActionBar?.title = title
    }

    override fun hideCareLocations() {
        bindMessageAction(R.string.hp_disabled_message)
    }

    override fun showDurationPicker() {
        ehpadSupplementSwitch.visibility = View.VISIBLE
    }

    /**
     * A chosen zone is drawn in the normal colour, while setDefaultZone shows its fallback in the
     * placeholder colour. Both make the zone row visible.
     */
    override fun setZone(zone: CharSequence) {
        zoneView.visibility = View.VISIBLE
        zoneInfo.setPlaceholderColor(false)
        zoneInfo.text = zone
    }

    override fun hideDurationPicker() {
        autoAddMauSwitch.visibility = View.VISIBLE
    }

    /**
     * Reveals the period container and hands the list to periodAdapter.
     */
    override fun showPeriods(periods: List<CollapsingGarlaTra>) {
        garlaTraContainer.setVisible(true)
        periodAdapter.setPeriods(periods)
    }

    override fun hidePeriods() {
        ehpadSupplementSwitch.visibility = View.GONE
    }

    /**
     * Installs a LayoutTransition on the root view, so later visibility changes inside it are
     * animated.
     */
    override fun showError() {
        rootView.layoutTransition = LayoutTransition()
    }

    override fun showSaveProgress() {
        holidayIncreaseSwitch.visibility = View.GONE
    }

    override fun hideSaveProgress() {
        bindMessageAction(R.string.hp_disabled_alt_message)
    }

    /**
     * Clears the begin date held by the adapter and resets the period row to the not-set text.
     */
    override fun showReminderPicker() {
        adapter.setDate(null)
        periodInfo.setText(R.string.not_set)
    }

    override fun setMciPalliativeChecked(value: Boolean) {
        mciPalliativeSwitch.isChecked = value
    }

    /**
     * Shows an information dialog whose single OK button only dismisses it.
     */
    override fun hideReminderPicker() {
        DialogBuilder(this)
            .setTitle(R.string.information_title)
            .setMessage(R.string.prescription_treatment_alert_message)
            .setFourthButton(android.R.string.ok, null)
            .show()
    }

    /**
     * Locks the duration row and hides its action icon. showEditor does the same for the period
     * row, and hideUnsavedChanges undoes it for the period row.
     */
    override fun showDeleteConfirmation() {
        durationView.isEnabled = false
        durationView.findViewById<View>(R.id.item_action_icon).visibility = View.GONE
    }

    /**
     * The label is resolved through StringProvider, not through the activity's own resources.
     */
    override fun setCareLocationLabel(location: CareLocationType) {
        placeInfo.text = StringProvider.getString(location.labelResId)
    }

    /**
     * Marks the treatment as modified and rebuilds the menu, so onCreateOptionsMenu now inflates
     * treatment_modified.
     */
    override fun hideDeleteConfirmation() {
        updateAlertDialog.markAsUpdated()
        invalidateOptionsMenu()
    }

    override fun showTreatments(acts: List<BridgeTreatmentCareData>) {
        adapter.setItems(acts)
    }

    override fun hideTreatments() {
        autoAddMauSwitch.visibility = View.GONE
    }

    /**
     * Opens the treatment period picker preloaded with the current period and duration. The chosen
     * period returns through periodLauncher to presenter.setPeriod.
     */
    override fun showSelection(selection: Period?, duration: Duration?, isIsolatedCare: Boolean) {
        val intent = SelectTreatmentPeriodActivity.createIntent(R.string.prescription_treatment_period, isIsolatedCare, selection, duration)
        periodLauncher.launch(intent)
    }

    override fun setDurationLabel(duration: String) {
        durationInfo.text = duration
    }

    override fun setNoteText(value: String) {
        intervalsInfo.text = value
    }

    override fun setSwitchChecked(value: Boolean) {
        autoAddMciSwitch.isChecked = value
    }

    override fun setFromPlanningVisible(value: Boolean) {
        hasHolidaySwitch.isChecked = value
    }

    /**
     * Offers every ReminderDelay keyed by its enum name and preselects the given value.
     * reminderDelayLauncher can then rebuild the choice with valueOf.
     */
    override fun setReminderDelayLabel(selection: ReminderDelay) {
        val items = ReminderDelay.values().map { rd ->
            SelectItemActivity.Item(
                rd.name,
                getString(rd.labelResId)
            )
        }
        val intent = SelectItemActivity.makeIntent(R.string.prescription_treatment_sms_reminder, items, selection.name)
        reminderDelayLauncher.launch(intent)
    }

    override fun setIsolatedCareVisible(value: Boolean) {
        ehpadSupplementSwitch.isChecked = value
    }

    override fun setHpLabel(hp: CharSequence) {
        hpInfo.text = hp
    }

    override fun showHpExecuteLoading() {
        sortButton.visibility = View.GONE
        terminateSortButton.visibility = View.GONE
        adapter.setHighlighted(false)
    }

    override fun setReminderDelayValue(value: ReminderDelay) {
        smsInfo.setText(value.labelResId)
    }

    override fun setApVisible(value: Boolean) {
        holidayIncreaseSwitch.isChecked = value
    }

    override fun setDefaultZone(defaultZone: String) {
        zoneView.visibility = View.VISIBLE
        zoneInfo.setPlaceholderColor(true)
        zoneInfo.text = defaultZone
    }

    /**
     * NONE is removed from the choices, so the list shows every other CareLocationType. The
     * current selection is still passed by name, even when it is NONE.
     */
    override fun setCareLocationSelection(selection: CareLocationType) {
        val locations = CareLocationType.values().toMutableList()
        locations.remove(CareLocationType.NONE)
        val items = locations.map { location -> SelectItemActivity.Item(location.name, getString(location.labelResId)) }
        val intent = SelectItemActivity.makeIntent(R.string.prescription_treatment_care_location, items, selection.name)
        careLocationLauncher.launch(intent)
    }

    override fun showHolidayIncreaseSwitch() {
        holidayIncreaseSwitch.visibility = View.VISIBLE
    }

    override fun setObservation(value: CharSequence) {
        observationInfo.setText(value)
    }

    override fun setAutoAddMauChecked(value: Boolean) {
        autoAddMauSwitch.isChecked = value
    }

    /**
     * Opens the duration picker on the current duration. The result goes to presenter.setDuration
     * through durationLauncher.
     */
    override fun setDurationValue(duration: Duration) {
        val intent = SelectDurationActivity.createIntent(R.string.prescription_treatment_duration, duration)
        durationLauncher.launch(intent)
    }

    override fun showEditor() {
        periodView.isEnabled = false
        periodView.findViewById<View>(R.id.item_action_icon).visibility = View.GONE
    }

    override fun hideEditor() {
        autoAddMciSwitch.visibility = View.GONE
    }

    /**
     * Switches the screen to read-only with no way back. The menu is rebuilt without the edit
     * menu, the field rows are disabled, and each tap on them calls checkEditAllowed with this
     * level instead of editing.
     */
    override fun setEditableLevel(editableLevel: EditableLevel) {
        readOnly = true
        invalidateOptionsMenu()
        findViewById<View>(R.id.hp_item).setEditableState(false)
        findViewById<View>(R.id.hp_item).setOnClickListener {
            checkEditAllowed(editableLevel)
        }
        zoneView.setEditableState(false)
        zoneView.setOnClickListener {
            checkEditAllowed(editableLevel)
        }
        findViewById<View>(R.id.place_item).setEditableState(false)
        findViewById<View>(R.id.place_item).setOnClickListener {
            checkEditAllowed(editableLevel)
        }
        durationView.setEditableState(false)
        findViewById<View>(R.id.period_item).setEditableState(false)
        findViewById<View>(R.id.period_item).setOnClickListener {
            checkEditAllowed(editableLevel)
        }
        durationView.setOnClickListener {
            checkEditAllowed(editableLevel)
        }
        observationInfo.isEnabled = false
        intervalsView.setEditableState(false)
        intervalsView.setOnClickListener {
            checkEditAllowed(editableLevel)
        }
        findViewById<View>(R.id.sms_item).setEditableState(false)
        findViewById<View>(R.id.sms_item).setOnClickListener {
            checkEditAllowed(editableLevel)
        }
        // The switches listed below all get the same checkEditAllowed handler through
        // setClickAction.
        hasHolidaySwitch.setClickAction(true) {
            checkEditAllowed(editableLevel)
        }
        firstSaturdaySwitch.setClickAction(true) {
            checkEditAllowed(editableLevel)
        }
        holidayIncreaseSwitch.setClickAction(true) {
            checkEditAllowed(editableLevel)
        }
        mciPalliativeSwitch.setClickAction(true) {
            checkEditAllowed(editableLevel)
        }
        autoAddMauSwitch.setClickAction(true) {
            checkEditAllowed(editableLevel)
        }
        autoAddMciSwitch.setClickAction(true) {
            checkEditAllowed(editableLevel)
        }
        autoAddMieSwitch.setClickAction(true) {
            checkEditAllowed(editableLevel)
        }
        // The adapter leaves edit mode, the list scrolls back to the top, and the add-act
        // container is hidden.
        adapter.enableReadOnly()
        actsView.scrollToPosition(0)
        actsView.addItemDecoration(ListDividerDecoration())
        findViewById<View>(R.id.add_act_container).visibility = View.GONE
    }

    override fun setEditableFlagState(value: Boolean) {
        autoAddMieSwitch.isChecked = value
    }

    override fun hideUnsavedChanges() {
        periodView.isEnabled = true
        periodView.findViewById<View>(R.id.item_action_icon).visibility = View.VISIBLE
    }

    override fun showRetry() {
        autoAddMciSwitch.visibility = View.VISIBLE
    }

    override fun setReadOnly(value: Boolean) {
        firstSaturdaySwitch.isChecked = value
    }

    override fun hideRetry() {
        bindMessageAction(R.string.hp_disabled_other_message)
    }

    override fun showSortButtons() {
        sortButton.visibility = View.GONE
        terminateSortButton.visibility = View.VISIBLE
        adapter.setHighlighted(true)
    }

    /**
     * Keeps the presenter's item order and the adapter's in step during a drag. Each step moves
     * the item in the presenter first, then in the adapter, and returning true accepts the move.
     */
    private inner class ActsItemMoveCallback : ItemMoveCallback {
        override fun onItemSelected(position: Int) {
        }

        override fun onItemMove(fromPosition: Int, toPosition: Int): Boolean {
            presenter.moveItem(fromPosition, toPosition)
            adapter.moveItem(fromPosition, toPosition)
            return true
        }

    }

    /**
     * Builds the add-care screen from presenter.data. checkNotNull throws IllegalStateException if
     * the care begin or end date is missing. Null flags count as false, and nextCareHours is
     * parsed with MultiFormatDateParser only when present.
     */
    fun onAddActClick(v: View) {
        val intent = BridgePrescriptionTreatmentAddCareActivity.createIntent(presenter.patientId, checkNotNull(presenter.data.careBeginDate), checkNotNull(presenter.data.careEndDate), presenter.data.isolatedCare == true, presenter.data.editableLevel, presenter.data.isAldAllowed == true, PrescriptionType.fromIndex(presenter.data.prescriptionType), presenter.data.nextCareHours()?.let {
                get<MultiFormatDateParser>().apply(it)
            }, presenter.data.prescriptionDate, presenter.data.refDate)
        addActLauncher.launch(intent)
    }

    /**
     * Opens a blank period form for this patient. A saved result shows the created text through
     * garlaTraLauncher.
     */
    fun onAddCovid19PeriodClick(view: View) {
        garlaTraLauncher.launch(PatientPeriodFormActivity.createNewIntent(presenter.patientId))
    }

    /**
     * The activity is not finished here. Whether to leave is decided through the update alert,
     * which calls presenter.onBackHandler.
     */
    override fun onBackPressed() {
        updateAlertDialog.show(this, presenter::onBackHandler)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Parsed before the layout is set. The acts-list click handler below also captures this
        // instance.
        val treatmentData = gson.fromJson(intent.getJson(), BridgeTreatmentData::class.java)

        setContentView(R.layout.activity_bridge_prescription_treatment)

        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setTitle(R.string.prescription_treatment_title)

        findViewById<View>(R.id.first_section_header).setLabelText(R.string.first_section_title)
        findViewById<View>(R.id.second_section_header).setLabelText(R.string.second_section_title)
        findViewById<View>(R.id.third_section_header).setLabelText(R.string.third_section_title)
        findViewById<View>(R.id.fourth_section_header).setLabelText(R.string.fourth_section_title)
        findViewById<View>(R.id.fifth_section_header).setLabelText(R.string.fifth_section_title)
        findViewById<View>(R.id.sixth_section_header).setLabelText(R.string.sixth_section_title)

        rootView = findViewById(R.id.root_view)

        // Row taps only notify the presenter, which answers through the view callbacks above. Each
        // addClickableItem returns the value TextView that those callbacks later write into.
        hpInfo = findViewById<View>(R.id.hp_item).addClickableItem(R.string.prescription_treatment_hp) {
            presenter.onBack()
        }

        zoneView = findViewById(R.id.zone_item)
        // The extra widget is hidden on the zone row, as on the SMS row below.
        zoneView.findViewById<View>(R.id.item_extra).visibility = View.GONE
        zoneInfo = zoneView.addClickableItem(R.string.prescription_treatment_zone) {
            presenter.onUnsavedChanges()
        }

        placeInfo = findViewById<View>(R.id.place_item).addClickableItem(R.string.prescription_treatment_care_location) {
            presenter.onPeriodCleared()
        }

        durationView = findViewById(R.id.duration_item)
        durationInfo = durationView.addClickableItem(R.string.prescription_treatment_duration) {
            presenter.onDuration()
        }

        periodView = findViewById(R.id.period_item)
        periodInfo = periodView.addClickableItem(R.string.prescription_treatment_period) {
            presenter.onFullBacked()
        }

        // Every text change is forwarded to presenter.setSelectedZone.
        observationInfo = findViewById<View>(R.id.observation_item).addEditTextWithListener(R.string.prescription_treatment_observation) {
            presenter.setSelectedZone(it)
        }
        intervalsView = findViewById(R.id.intervals_item)
        intervalsInfo = intervalsView.addClickableItem(R.string.prescription_treatment_intervals) {
            presenter.onZone()
        }
        val smsView = findViewById<View>(R.id.sms_item)
        smsView.findViewById<View>(R.id.item_extra).visibility = View.GONE
        smsInfo = smsView.addClickableItem(R.string.prescription_treatment_sms_reminder) {
            presenter.onReminder()
        }

        // Set after the field is created: a plain multi-line text input shown five lines tall.
        observationInfo.inputType = InputType.TYPE_CLASS_TEXT or
                InputType.TYPE_TEXT_FLAG_MULTI_LINE
        observationInfo.setLines(5)

        // Each switch reports its new checked state directly to one presenter setter. The matching
        // set*Checked view callbacks write state back through isChecked.
        ehpadSupplementSwitch = findViewById(R.id.ehpad_supplement_switch)
        ehpadSupplementSwitch.setOnCheckedChangeListener { _, isChecked ->
            presenter.setIsolatedCare(isChecked)
        }

        hasHolidaySwitch = findViewById(R.id.has_holiday_switch)
        hasHolidaySwitch
            .setOnCheckedChangeListener { _, isChecked ->
                presenter.setRemindersEnabled(isChecked)
            }

        holidayIncreaseSwitch = findViewById(R.id.holiday_increase_switch)
        holidayIncreaseSwitch
            .setOnCheckedChangeListener { _, isChecked ->
                presenter.setAp(isChecked)
            }

        firstSaturdaySwitch = findViewById(R.id.first_saturday_switch)
        firstSaturdaySwitch
            .setOnCheckedChangeListener { _, isChecked ->
                presenter.setFromPlanning(isChecked)
            }

        mciPalliativeSwitch = findViewById(R.id.mci_palliative_switch)
        mciPalliativeSwitch
            .setOnCheckedChangeListener { _, isChecked ->
                presenter.setPalliativeSupport(isChecked)
            }

        autoAddMauSwitch = findViewById(R.id.auto_add_mau_switch)
        autoAddMauSwitch
            .setOnCheckedChangeListener { _, isChecked ->
                presenter.setNightIncrease(isChecked)
            }

        autoAddMciSwitch = findViewById(R.id.auto_add_mci_switch)
        autoAddMciSwitch
            .setOnCheckedChangeListener { _, isChecked ->
                presenter.setMciAutomaticAdding(isChecked)
            }

        autoAddMieSwitch = findViewById(R.id.auto_add_mie_switch)
        autoAddMieSwitch
            .setOnCheckedChangeListener { _, isChecked ->
                presenter.setOptionalFlag(isChecked)
            }

        // List of period entries. Its layout manager is built from the Koin-provided Context, and
        // a tap opens the edit form for that period's id.
        val periodsView: RecyclerView = findViewById(R.id.covid_periods_list)
        periodsView.layoutManager = LinearLayoutManager(get<Context>())
        periodsView.addItemDecoration(ListDividerDecoration(displayLastDecoration = true))
        periodAdapter.setOnItemClickListener { period ->
            garlaTraEditLauncher.launch(
                PatientPeriodFormActivity.createEditIntent(presenter.patientId, period.id)
            )
        }
        periodsView.adapter = periodAdapter
        garlaTraContainer = findViewById(R.id.covid_period_container)

        // The touch helper is attached before the adapter is set. The divider is inserted at
        // decoration index 0, so it comes before any decoration added later, such as the one in
        // setEditableLevel.
        actsView = findViewById(R.id.acts_list)
        itemTouchHelper.attachToRecyclerView(actsView)
        actsView.layoutManager = LinearLayoutManager(this)
        actsView.adapter = adapter
        actsView.addItemDecoration(
            ListDividerDecoration(
                displayLastDecoration = true
            ),
            0
        )
        // Opens the care editor for the tapped act and passes its position, which returns as the
        // index in careEditLauncher. The begin date falls back to now when presenter data has
        // none. The other fields come from the treatmentData parsed above.
        adapter.setOnItemClickListener { position, item ->
            val intent = BridgePrescriptionTreatmentCareActivity.createIntent(
                presenter.patientId,
                presenter.data.careBeginDate ?: Date(),
                treatmentData.editableLevel,
                treatmentData.isAldAllowed == true,
                treatmentData.isolatedCare == true,
                PrescriptionType.fromIndex(treatmentData.prescriptionType),
                item,
                position,
                treatmentData.prescriptionDate,
                treatmentData.refDate
            )
            careEditLauncher.launch(intent)
        }
        // The sort button calls presenter.onDelete, and the finish button calls
        // presenter.onFullBackded.
        sortButton = findViewById<View>(R.id.sort_button)
        sortButton.setOnClickListener {
            presenter.onDelete()
        }
        terminateSortButton = findViewById<View>(R.id.terminate_sort_button)
        terminateSortButton.setOnClickListener {
            presenter.onFullBackded()
        }

        // The view is attached and callbackId, patientId and data are set before start runs.
        // onAddActClick and the item click read patientId and data afterwards.
        presenter.setValue(this)

        // A missing callback id becomes an empty string.
        presenter.callbackId = intent.getCallbackId() ?: ""
        presenter.patientId = intent.getPatientIdentifier()
        presenter.data = treatmentData
        presenter.start()
    }

    /**
     * The modified state wins: if hasBeenUpdated, treatment_modified is inflated even in read-only
     * mode. Otherwise treatment_edit is inflated only when the screen is not read-only. A
     * read-only, unmodified screen adds no menu of its own.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        when {
            updateAlertDialog.hasBeenUpdated -> {
                menuInflater.inflate(R.menu.treatment_modified, menu)
            }
            !readOnly -> {
                menuInflater.inflate(R.menu.treatment_edit, menu)
            }
        }
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * The presenter is stopped after the base class has run its own teardown.
     */
    override fun onDestroy() {
        super.onDestroy()
        presenter.stop()
    }

    /**
     * Only the callback id is refreshed from a new intent; the patient id and treatment data stay
     * as read in onCreate. setIntent makes later getIntent calls return the new intent.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        if (intent != null) {
            setIntent(intent)
            presenter.callbackId = intent.getCallbackId() ?: ""
        }
    }

    /**
     * Delete asks for confirmation and calls presenter.onHandledBlock only from the delete button.
     * Save goes straight to presenter.onConfirm. Home goes through the same update alert as the
     * back key.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_delete -> {
                DialogBuilder(this)
                    .setMessage(R.string.delete_confirmation_message)
                    .setSecondButton(R.string.cancel)
                    .setThirdButton(R.string.delete) {
                        presenter.onHandledBlock()
                    }
                    .show()
                true
            }
            R.id.action_save -> {
                presenter.onConfirm()
                true
            }
            android.R.id.home -> {
                updateAlertDialog.show(this, presenter::onBackHandler)
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

}
