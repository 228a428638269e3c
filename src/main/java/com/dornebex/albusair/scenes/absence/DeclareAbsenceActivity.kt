/*
 * Runs the screen for declaring or editing an absence by passing work back and forth with the
 * injected presenter. onCreate binds the views, wires the reason choices and the transmit switch
 * to the presenter, gives it this view and the two identifiers from the launching intent, then
 * starts it. Clicks and menu items call presenter methods. The presenter then calls the
 * TimeEntryView overrides, which toggle controls, bind dates, show dialogs or snackbars, or finish
 * with a result code. One unsaved-changes flag in the guard survives recreation and decides both
 * the menu and what back or up does.
 */
package com.dornebex.albusair.scenes.absence

import app.absence.declare.CabinetAbsenceView
import app.absence.declare.TimeEntryView
import android.app.TimePickerDialog
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import android.widget.ImageView
import android.widget.TextView
import android.widget.TimePicker
import androidx.appcompat.widget.Toolbar
import app.cardreader2.CardReaderBaseActivity
import com.dornebex.albusair.R
import com.dornebex.albusair.models.enums.AbsenceReason
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.utils.finishWithResult
import com.dornebex.albusair.utils.getAbsenceId
import com.dornebex.albusair.utils.getPatientIdentifier
import com.dornebex.albusair.utils.putAbsenceId
import com.dornebex.albusair.utils.putPatientIdentifier
import com.dornebex.albusair.views.form.AlbusSwitch
import com.dornebex.albusair.views.picker.DatePickerView
import app.dialog.DialogBuilder
import app.dialog.NonNullDatePickerDialog
import app.dialog.UpdateAlertDialog
import app.form.ChoiceGroup
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.component.inject
import app.snackbar.TimedSnackbar
import java.util.Calendar
import java.util.Date
import kotlin.reflect.KFunction

/**
 * Form for declaring or editing an absence.
 */
class DeclareAbsenceActivity : CardReaderBaseActivity(), TimeEntryView {
    /**
     * Being a KoinComponent lets the factory take its Context from the container, so callers pass
     * only identifiers.
     */
    companion object IntentFactory : KoinComponent {
        /**
         * STATE_HAS_BEEN_CHANGED
         * True if the state has been changed.
         */
        private const val STATE_HAS_BEEN_CHANGED = "com.dornebex.albusair.STATE_HAS_BEEN_CHANGED"

        /**
         * The absence identifier may be null. onCreate reads both extras back, and
         * onCreateOptionsMenu treats a null absence id as a new absence.
         */
        fun createIntent(patientId: CabinetObjIdentifier, absenceId: CabinetObjIdentifier?): Intent =
                Intent(get<Context>(), DeclareAbsenceActivity::class.java)
                        .putPatientIdentifier(patientId)
                        .putAbsenceId(absenceId)
    }

    /**
     * Resolved lazily on first access in onCreate. It receives setValue(this) before start(), and
     * stop() in onDestroy.
     */
    val presenter: CabinetAbsenceView by inject()

    /**
     * Holds the only unsaved-changes flag. showValidationError sets it, onCreate restores it,
     * onCreateOptionsMenu and onSaveInstanceState read it, and back and up both show it.
     */
    private val unsavedChangesGuard = UpdateAlertDialog()

    /**
     * Every lateinit view below is assigned in onCreate before presenter.start(), so callbacks
     * made during or after start find them set.
     */
    private lateinit var rootView: ViewGroup
    private lateinit var startPicker: DatePickerView
    private lateinit var clearFromHour: View
    private lateinit var clearFromDate: View
    private lateinit var endPicker: DatePickerView
    private lateinit var clearToHour: View
    private lateinit var clearToDate: View
    private lateinit var fromHourWrapper: View
    private lateinit var fromHourUndefined: ImageView
    private lateinit var fromHourValue: TextView
    private lateinit var toHourWrapper: View
    private lateinit var toHourUndefined: ImageView
    private lateinit var toHourValue: TextView
    private lateinit var transmitSwitch: AlbusSwitch
    /**
     * Maps each of the four reason views to one AbsenceReason.
     */
    private lateinit var reasonButtonManager: ChoiceGroup<AbsenceReason>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.view_absence)

        setSupportActionBar(findViewById<Toolbar>(R.id.app_toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Starts with no title; clearForm and showAddedMessage set one later.
        title = null

        rootView = findViewById(R.id.root_view_absence_declaration)

        startPicker = findViewById(R.id.absence_form_start_date)
        clearFromHour = findViewById(R.id.clear_start_hour)
        clearFromDate = findViewById(R.id.clear_start_date)

        endPicker = findViewById(R.id.absence_form_end_date)
        clearToDate = findViewById(R.id.clear_end_date)
        clearToHour = findViewById(R.id.clear_end_hour)

        fromHourWrapper = findViewById(R.id.absence_form_from_hour_wrapper)
        fromHourUndefined = findViewById(R.id.absence_form_from_hour_undefined)
        fromHourValue = findViewById(R.id.absence_form_from_hour_value)

        toHourWrapper = findViewById(R.id.absence_to_hour_wrapper)
        toHourUndefined = findViewById(R.id.absence_to_hour_undefined)
        toHourValue = findViewById(R.id.absence_to_hour_value)

        transmitSwitch = findViewById(R.id.absence_transmit_switch)
        // The label nests one string resource as the format argument of another.
        transmitSwitch.setLabel(getString(R.string.transmit_to, getString(R.string.cabinet_alpha)))

        val reasonUnknown: View = findViewById(R.id.absence_unknown)
        val reasonHoliday: View = findViewById(R.id.absence_holiday)
        val reasonHospital: View = findViewById(R.id.absence_hospital)
        val reasonOther: View = findViewById(R.id.absence_other)
        // A tap forwards the chosen reason to the presenter; showAbsenceType selects a reason from
        // the presenter side through the same group.
        reasonButtonManager = ChoiceGroup({
            presenter.showAbsenceReason(it)
            true
        }, listOf(
                ChoiceGroup.ChoiceView(reasonUnknown, AbsenceReason.UNKNOWN),
                ChoiceGroup.ChoiceView(reasonHoliday, AbsenceReason.HOLIDAY),
                ChoiceGroup.ChoiceView(reasonHospital, AbsenceReason.HOSPITAL),
                ChoiceGroup.ChoiceView(reasonOther, AbsenceReason.OTHER)
        ))

        // Forwards every checked change to the presenter; setSaveEnabled sets the checked state
        // from the presenter side.
        transmitSwitch.setOnCheckedChangeListener { _, isChecked ->
            presenter.setTransmissionEnabled(isChecked)
        }

        // Only a saved true re-marks the guard; a missing or false value leaves the guard as
        // constructed.
        if (savedInstanceState != null) {
            if (savedInstanceState.getBoolean(STATE_HAS_BEEN_CHANGED)) {
                unsavedChangesGuard.markAsUpdated()
            }
        }

        // The view and both identifiers are set before start(), so start runs with all of them in
        // place.
        presenter.setValue(this)
        presenter.patientId = intent.getPatientIdentifier()
        // The absence id from the intent is stored in patientIdentifier and is null when no
        // absence was passed.
        presenter.patientIdentifier = intent.getAbsenceId()
        presenter.start()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val menuInflater = menuInflater
        // Trace: no absence id gives edit; an absence id with the guard marked gives edit; an
        // absence id with the guard unmarked gives fixed_edit. showValidationError invalidates the
        // menu, so this choice is rebuilt once the flag is set.
        val menuId = if (intent.getAbsenceId() == null) {
            R.menu.edit
        } else {
            if (unsavedChangesGuard.hasBeenUpdated) {
                R.menu.edit
            } else {
                R.menu.fixed_edit
            }
        }
        menuInflater.inflate(menuId, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        // Up goes through the guard dialog, the same path as back, instead of finishing directly.
        android.R.id.home -> {
            unsavedChangesGuard.show(this)
            true
        }
        R.id.menu_reset -> {
            presenter.save()
            true
        }
        R.id.menu_delete -> {
            // presenter.delete() runs only from the dialog's third button; cancel does nothing
            // more.
            DialogBuilder(this)
                    .setTitle(R.string.confirm)
                    .setMessage(R.string.confirm_delete_absence)
                    .setThirdButton(R.string.delete) { presenter.delete() }
                    .setCancelButton(R.string.cancel)
                    .show()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Saved under the companion's key so onCreate can restore the flag after recreation.
        outState.putBoolean(STATE_HAS_BEEN_CHANGED, unsavedChangesGuard.hasBeenUpdated)
        super.onSaveInstanceState(outState)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The presenter is stopped after the activity's own teardown has run.
        presenter.stop()
    }

    /**
     * super is not called, so the default back handling never runs here; the guard dialog replaces
     * it.
     */
    override fun onBackPressed() {
        unsavedChangesGuard.show(this)
    }

    /**
     * These handlers are public and take a single View, the signature that android:onClick
     * handlers need. The View is ignored and each one just forwards to the presenter.
     */
    fun onStartHourClick(@Suppress("UNUSED_PARAMETER") v: View) {
        presenter.pickStartHour()
    }

    fun onClearStartHourClick(@Suppress("UNUSED_PARAMETER") v: View) {
        presenter.clearStartHour()
    }

    fun onStartClick(@Suppress("UNUSED_PARAMETER") v: View) {
        presenter.pickStartDate()
    }

    fun onClearStartDateClick(@Suppress("UNUSED_PARAMETER") v: View) {
        presenter.clearStartDate()
    }

    fun onEndHourClick(@Suppress("UNUSED_PARAMETER") v: View) {
        presenter.pickEndHour()
    }

    fun onClearEndHourClick(@Suppress("UNUSED_PARAMETER") v: View) {
        presenter.clearEndHour()
    }

    fun onEndClick(@Suppress("UNUSED_PARAMETER") v: View) {
        presenter.pickEndDate()
    }

    fun onClearEndDateClick(@Suppress("UNUSED_PARAMETER") v: View) {
        presenter.clearEndDate()
    }

    /**
     * Shows the clear-start-hour control; showSummary hides it again.
     */
    override fun showSearchResults() {
        clearFromHour.visibility = View.VISIBLE
    }

    /**
     * Returns the start hour to its undefined icon; setStartHour reverses this.
     */
    override fun showPreview() {
        fromHourUndefined.visibility = View.VISIBLE
        fromHourValue.visibility = View.GONE
    }

    /**
     * Opens a 24-hour dialog seeded with the given time. The picked hour and minute reach the
     * presenter's callback through onTimeSet.
     */
    override fun pickTime(hours: Int, minutes: Int, onComplete: KFunction<Unit>) {
        val dialog = TimePickerDialog(this, R.style.PickerTheme,
                { view, hourOfDay, minute -> onTimeSet(onComplete, view, hourOfDay, minute) },
                hours, minutes, true)
        dialog.show()
    }

    /**
     * Returns the end hour to its undefined icon; setEndHour reverses this.
     */
    override fun showCalendar() {
        toHourUndefined.visibility = View.VISIBLE
        toHourValue.visibility = View.GONE
    }

    override fun hideCalendar() {
        endPicker.showIconOnly()
    }

    /**
     * Shows the clear-end-hour control; hideKeyboard hides it.
     */
    override fun showDatePicker() {
        clearToHour.visibility = View.VISIBLE
    }


    override fun hideKeyboard() {
        clearToHour.visibility = View.GONE
    }

    /**
     * The presenter passes day, month, year, but the dialog takes year, month, day, so the order
     * is swapped here. The pick goes through onDateSet.
     */
    override fun pickDate(currentDay: Int, currentMonth: Int, currentYear: Int, onComplete: KFunction<Unit>) {
        val dialog = NonNullDatePickerDialog(this, R.style.PickerTheme,
                { datePicker, year, month, day ->
                    run {
                        onDateSet(onComplete, datePicker, year, month, day)
                    }
                },
                currentYear, currentMonth, currentDay)
        dialog.show()
    }

    override fun setStartHour(hour: String) {
        fromHourUndefined.visibility = View.GONE
        fromHourValue.text = hour
        fromHourValue.visibility = View.VISIBLE
    }

    override fun setEndHour(hour: String) {
        toHourUndefined.visibility = View.GONE
        toHourValue.text = hour
        toHourValue.visibility = View.VISIBLE
    }

    /**
     * Sets the transmit switch's checked state rather than any save control.
     */
    override fun setSaveEnabled(enabled: Boolean) {
        transmitSwitch.setChecked(enabled)
    }

    /**
     * Binds the date into the start picker, while showDate binds into the end picker.
     */
    override fun setEnddate(date: Date) {
        startPicker.bindDate(date)
    }

    override fun showDate(date: Date) {
        endPicker.bindDate(date)
    }

    override fun showSummary() {
        clearFromHour.visibility = View.GONE
    }

    override fun showTimePicker() {
        // Finishes with result code 113; refresh uses RESULT_OK and showHistory uses 101.
        finishWithResult(resultCode = 113)
    }

    /**
     * Shows the clear-end-date control; showSaveSuccess hides it.
     */
    override fun clearErrors() {
        clearToDate.visibility = View.VISIBLE
    }

    override fun showSaveSuccess() {
        clearToDate.visibility = View.GONE
    }

    override fun clearForm() {
        setTitle(R.string.add_absence)
    }

    /**
     * Hides the clear-start-date control; showWarning shows it.
     */
    override fun resetFields() {
        clearFromDate.visibility = View.GONE
    }

    /**
     * Marks unsaved changes, then invalidates the menu so onCreateOptionsMenu runs again and, for
     * an existing absence, switches from fixed_edit to edit.
     */
    override fun showValidationError() {
        unsavedChangesGuard.markAsUpdated()
        invalidateOptionsMenu()
    }

    override fun showWarning() {
        clearFromDate.visibility = View.VISIBLE
    }

    /**
     * Disables the start picker, or reduces it to its icon in showDeleteDialog.
     */
    override fun showDeleteDialog() {
        startPicker.showIconOnly()
    }

    override fun showFilter() {
        startPicker.isEnabled = false
    }

    /**
     * closeView, hideDialog, showEmptyMessage and resetSelection each show a success snackbar in
     * the root view and differ only in the message.
     */
    override fun closeView() {
        TimedSnackbar.showSuccessIn(rootView, R.string.snackbar_icon, R.string.absence_deleted).show()
    }

    override fun hideDialog() {
        TimedSnackbar.showSuccessIn(rootView, R.string.snackbar_icon, R.string.absence_edited).show()
    }

    override fun showEmptyMessage() {
        TimedSnackbar.showSuccessIn(rootView, R.string.snackbar_icon, R.string.no_absence).show()
    }

    override fun resetSelection() {
        TimedSnackbar.showSuccessIn(rootView, R.string.snackbar_icon, R.string.save_success).show()
    }

    override fun showAddedMessage() {
        setTitle(R.string.add_absence_success)
    }

    /**
     * Calendar.getInstance() starts from now, and set(year, month, day) replaces only the date
     * fields. Picking a day at 14:30 therefore gives that day at 14:30 with the current seconds.
     * The cast is unchecked, so the callback must take exactly one Date.
     */
    @Suppress("UNCHECKED_CAST")
    private fun onDateSet(
            onComplete: KFunction<Unit>,
            datePicker: DatePicker,
            year: Int,
            month: Int,
            day: Int
    ) {
        val calendar = Calendar.getInstance()
        calendar.set(year, month, day)
        (onComplete as (Date) -> Unit)(Date(calendar.timeInMillis))
    }

    /**
     * Keeps today's date and the current seconds and milliseconds, replacing only the hour and
     * minute. Picking 9:05 gives today at 09:05:ss.
     */
    @Suppress("UNCHECKED_CAST")
    private fun onTimeSet(onComplete: KFunction<Unit>, timePicker: TimePicker, hour: Int, minute: Int) {
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.HOUR_OF_DAY, hour)
        calendar.set(Calendar.MINUTE, minute)
        (onComplete as (Date) -> Unit)(calendar.time)
    }

    /**
     * The title depends on isEditing; the dialog has a single OK button and no action of its own.
     */
    override fun setEditing(isEditing: Boolean) {
        DialogBuilder(this)
                .setTitle(if (isEditing) R.string.modify else R.string.add)
                .setMessage(R.string.absence_seems_ok)
                .setFourthButton(R.string.ok)
                .show()
    }

    override fun refresh() {
        finishWithResult(resultCode = RESULT_OK)
    }

    override fun showAbsenceType(reason: AbsenceReason) {
        reasonButtonManager.select(reason)
    }

    /**
     * Greys out the start-hour row: disables the wrapper, swaps its background, tints the
     * placeholder icon when it has one, and dims the value to 40% opacity.
     */
    override fun disableInput() {
        fromHourWrapper.isEnabled = false
        fromHourWrapper.setBackgroundResource(R.drawable.view_background_grey)
        val background: Drawable? = fromHourUndefined.drawable
        background?.setTint(getColor(R.color.listDivider))
        fromHourValue.alpha = 0.4f
    }

    override fun hideProgress() {
        // Makes the transmit switch visible.
        transmitSwitch.visibility = View.VISIBLE
    }

    override fun showHistory() {
        finishWithResult(resultCode = 101)
    }
}
