/*
 * Lets the user stop a prescription by picking an end date and hour, acting as the passive view
 * for a presenter that holds the logic. onCreate wires the date field, the hour field, the switch
 * and the validate button to presenter callbacks. It then gives the presenter this view and the
 * prescription identifier read from the launching intent, and calls start. The presenter drives
 * the screen back through the StopPrescriptionView overrides: it fills labels, opens pickers with
 * initial values and bounds, shows warnings, and closes the screen. Picker choices return as Date
 * values through onDateChanged and onTimeChanged, and onDestroy calls the presenter's stop.
 */
package com.dornebex.albusair.scenes.prescription.edit.stop

import android.app.TimePickerDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import app.cardreader2.CardReaderBaseActivity
import app.dialog.DialogBuilder
import app.dialog.NonNullDatePickerDialog
import app.prescription.bounds.PrescriptionBounds
import app.prescription.stop.StopPrescriptionPresenter
import app.prescription.stop.StopPrescriptionView
import app.scenes.activityfilter.ActivityMarkerPredicate
import app.snackbar.TimedSnackbar
import com.dornebex.albusair.R
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.utils.addClickableItem
import com.dornebex.albusair.utils.finishWithResult
import com.dornebex.albusair.utils.getPrescriptionIdentifier
import com.dornebex.albusair.utils.putPrescriptionIdentifier
import com.dornebex.albusair.utils.startOfDay
import com.dornebex.albusair.views.form.AlbusSwitch
import com.dornebex.albusair.views.view.LoadingButtonView
import org.koin.android.ext.android.inject
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import java.util.Calendar

@ActivityMarkerPredicate.ActivityMarker
class StopPrescriptionActivity : CardReaderBaseActivity(), StopPrescriptionView {
    companion object : KoinComponent {
        /**
         * Gets the Context from Koin, so a caller needs no activity at hand; the identifier
         * travels as an intent extra that onCreate reads back with getPrescriptionIdentifier.
         */
        fun createIntent(prescriptionId: CabinetObjIdentifier): Intent {
            val ctx = get<Context>()
            val intent = Intent(ctx, StopPrescriptionActivity::class.java)

            return intent.putPrescriptionIdentifier(prescriptionId)
        }
    }

    /**
     * Injected lazily by Koin; this one instance receives every callback registered in onCreate.
     */
    val presenter: StopPrescriptionPresenter by inject()

    private lateinit var validateButton: LoadingButtonView

    private lateinit var dateView: View
    private lateinit var dateInfo: TextView

    private lateinit var hourView: View
    private lateinit var hourInfo: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_stop_prescription)
        setSupportActionBar(findViewById(R.id.toolbar))

        dateView = findViewById(R.id.datePickerField)
        dateView.addClickableItem(R.string.stop_prescription_date_picker_field_hint, this.presenter::onDateClick)
        // currentField is looked up inside the date field's own view, so this is the date label
        // and not the hour field's label with the same id.
        dateInfo = dateView.findViewById(R.id.currentField)

        hourView = findViewById(R.id.hourPickerField)
        hourView.addClickableItem(R.string.stop_prescription_hour_picker_field_hint, this.presenter::onTimeClick)
        hourInfo = hourView.findViewById(R.id.currentField)

        findViewById<AlbusSwitch>(R.id.stop_prescription_switch).setOnCheckedChangeListener { _, isChecked ->
            this.presenter.onCheckedChanged(isChecked)
        }

        validateButton = findViewById(R.id.stop_prescription_validate_button)
        validateButton.setOnClickCallback(this.presenter::onValidateClick)

        // The view and the prescription id must be set before start, since start may call straight
        // back into the show methods.
        this.presenter.setValue(this)
        this.presenter.setPrescriptionId(intent.getPrescriptionIdentifier())
        this.presenter.start()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_stop_prescription, menu)

        return super.onCreateOptionsMenu(menu)
    }

    override fun onDestroy() {
        super.onDestroy()

        this.presenter.stop()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        when (item.itemId) {
            // The menu's close action uses plain finish, whereas close(), called by the presenter,
            // goes through finishWithResult.
            R.id.action_close -> {
                finish()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }

    override fun close() {
        finishWithResult()
    }

    override fun showLoading() {
        // Loading shows a timed snackbar and leaves validateButton alone; hideLoading restores the
        // button with showButton.
        TimedSnackbar.make(this, R.string.stop_prescription_title, R.string.stop_prescription_waiting_message).show()
    }

    override fun hideLoading() {
        this.validateButton.showButton()
    }

    override fun showInvalidDateError() {
        DialogBuilder(this).setTitle(R.string.stop_prescription_title)
            .setMessage(R.string.stop_prescription_invalid_date_error_message)
            .setFirstButton(R.string.ok)
            .show()
    }

    override fun showDate(date: String) {
        dateInfo.text = date
    }

    override fun showHour(hour: String) {
        hourInfo.text = hour
    }

    override fun showTime(hours: Int, minutes: Int) {
        // The dialog opens on the hours and minutes the presenter passes, in 24-hour mode given by
        // the final true argument.
        TimePickerDialog(this, R.style.PickerDialogTheme, { _, hourOfDay, minute ->
            val calendar = Calendar.getInstance()
            calendar.set(Calendar.HOUR_OF_DAY, hourOfDay)
            calendar.set(Calendar.MINUTE, minute)

            val time = calendar.time

            presenter.onTimeChanged(time)
        }, hours, minutes, true
        ).show()
    }

    override fun showSafeZone(safeZoneInDays: Int) {
        // safeZoneInDays is passed as a format argument to the warning message.
        DialogBuilder(this).setTitle(R.string.stop_prescription_title)
            .setMessage(R.string.stop_prescription_safe_zone_warning_message, safeZoneInDays)
            .setFirstButton(R.string.ok)
            .show()
    }

    override fun showPeriod(date: String) {
        // The title is always the same string resource; only the subtitle changes, taking the date
        // text from the presenter.
        this.supportActionBar?.setTitle(R.string.stop_prescription_action_bar_title)
        this.supportActionBar?.subtitle = date
    }

    override fun showDatePicker(bounds: PrescriptionBounds, day: Int, month: Int, year: Int) {
        NonNullDatePickerDialog(this, R.style.PickerDialogTheme, { _, selectedYear, selectedMonth, selectedDay ->
            val calendar = Calendar.getInstance()
            // set(year, month, day) leaves the current time of day in place, so startOfDay is
            // applied to hand the presenter a date-only value.
            calendar.set(selectedYear, selectedMonth, selectedDay)

            presenter.onDateChanged(calendar.time.startOfDay())
        }, year, month, day).apply {
            // Limits are applied only when the bounds define them
            bounds.start?.let { datePicker.minDate = it.time }
            // Date.time is epoch milliseconds, the unit that minDate and maxDate take.
            bounds.end?.let { datePicker.maxDate = it.time }
        }.show()
    }
}
