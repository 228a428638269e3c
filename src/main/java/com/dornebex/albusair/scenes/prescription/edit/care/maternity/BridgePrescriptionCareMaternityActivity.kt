/*
 * Edits the maternity part of a prescription's care form, which has a switch and a tappable
 * pregnancy-date row. The activity keeps no form values of its own. It forwards switch changes,
 * row taps, menu actions and back presses to the injected CareMaternityPresenter. The presenter
 * answers through the CareMaternityView methods, which show or hide the date row, fill its text or
 * open a date picker. Start values come from the launching intent, and a later intent only
 * replaces the pregnancy date.
 */
package com.dornebex.albusair.scenes.prescription.edit.care.maternity

import android.app.DatePickerDialog
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.dornebex.albusair.R
import com.dornebex.albusair.common.screen.annotations.ScreenAnnotation
import com.dornebex.albusair.base.BaseActivity
import com.dornebex.albusair.scenes.prescription.edit.models.BridgeCareMaternityData
import com.dornebex.albusair.utils.DateFormatter
import com.dornebex.albusair.utils.getBooleanValue
import com.dornebex.albusair.utils.getJsonData
import com.dornebex.albusair.utils.getStringValue
import com.dornebex.albusair.views.dialogs.AlbusDatePickerDialog
import com.dornebex.albusair.views.form.AlbusSwitch
import com.google.gson.Gson
import org.koin.android.ext.android.inject
import java.util.Calendar
import java.util.Date
import kotlin.reflect.KFunction

@ScreenAnnotation
class BridgePrescriptionCareMaternityActivity : BaseActivity(), CareMaternityView {

    // region variables
    val presenter: CareMaternityPresenter by inject()
    /**
     * These are lateinit and assigned in onCreate, so any use before onCreate throws.
     */
    private lateinit var isMaternitySpecificSwitch: AlbusSwitch
    private lateinit var pregnancyDateView: View
    private lateinit var pregnancyDateInfo: TextView
    //endregion

    //region lifecycle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_edit_prescription_care_maternity)
        setSupportActionBar(findViewById<Toolbar>(R.id.activity_edit_prescription_care_maternity_toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setTitle(R.string.prescription_detailsform_details)
        supportActionBar?.setSubtitle(R.string.prescription_careform_title)

        //maternity specific
        isMaternitySpecificSwitch = findViewById(R.id.activity_edit_prescription_care_maternity_specific)
        // The new state goes straight to the presenter, and showing or hiding the date row is left
        // to its calls to showPregnancyDate and hidePregnancyDate.
        isMaternitySpecificSwitch.setOnCheckedChangeListener { _, isChecked -> presenter.onMaternitySpecificChanged(isChecked) }

        //maternity date
        pregnancyDateView = findViewById(R.id.activity_edit_prescription_care_maternity_pregnancy_date)
        // The row is an included cell layout. Its separator is hidden and its label is set to the
        // pregnancy-date text.
        pregnancyDateView.findViewById<View>(R.id.inc_cell_separator).visibility = View.GONE
        pregnancyDateView.findViewById<TextView>(R.id.inc_cell_label).setText(R.string.prescription_careform_pregnancy_date)
        // A tap anywhere on the row asks the presenter, which may answer by calling
        // showDatePicker.
        pregnancyDateView.setOnClickListener { presenter.onPregnancyDateClick() }
        pregnancyDateInfo = pregnancyDateView.findViewById(R.id.inc_cell_info)

        //presenter
        presenter.attachView(this)
        // The view is attached first, so the presenter can reach this activity while the intent
        // values are handed over, and start() runs only after data is set.
        presenter.setPregnancyDate(intent.getStringValue().orEmpty())
        presenter.setMaternitySpecific(intent.getBooleanValue())
        // Gson turns the intent's JSON string into BridgeCareMaternityData.
        presenter.data = Gson().fromJson(intent.getJsonData(), BridgeCareMaternityData::class.java)
        presenter.start()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // The validate action is always inflated on this screen.
        menuInflater.inflate(R.menu.menu_validate, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // The Up arrow and the system back key both end in onBackClick, so both leave the
                // screen the same way.
                presenter.onBackClick()
                true
            }
            R.id.action_validate -> {
                presenter.onValidate()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.stop()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        intent?.let {
            // setIntent makes later getIntent calls see the new extras. Only the pregnancy date is
            // read again, and the switch and JSON data keep their onCreate values.
            setIntent(it)
            presenter.setPregnancyDate(it.getStringValue().orEmpty())
        }
    }

    override fun onBackPressed() {
        presenter.onBackClick()
    }
    //endregion

    //region view methods
    override fun onEnabledChanged(enabled: Boolean) = Unit
    /**
     * The presenter passes day, month, year, and the arguments are reordered to year, month, day
     * for the dialog, so the picker opens on that date.
     */
    override fun showDatePicker(day: Int, month: Int, year: Int) = showDatePickerDialog(year, month, day, presenter::onPregnancyDatePicked)
    /**
     * This shows the placeholder string in the info cell when no date is set.
     */
    override fun showDatePlaceholder() = pregnancyDateInfo.setText(R.string.prescription_detailsform_date_placeholder)
    override fun showPregnancyDateText(date: String) {
        pregnancyDateInfo.text = date
    }

    override fun hidePregnancyDate() {
        pregnancyDateView.visibility = View.GONE
        // The hint below the row is looked up by id on each call and is hidden together with the
        // row.
        findViewById<View>(R.id.activity_edit_prescription_care_maternity_pregnancy_date_hint).visibility = View.GONE
    }

    override fun showPregnancyDate() {
        pregnancyDateView.visibility = View.VISIBLE
        findViewById<View>(R.id.activity_edit_prescription_care_maternity_pregnancy_date_hint).visibility = View.VISIBLE
    }
    //endregion

    //region private methods
    private fun showDatePickerDialog(year: Int, month: Int, day: Int, onDate: KFunction<Unit>) {
        // The chosen date is handed on through the onDate reference passed in by showDatePicker,
        // which is presenter::onPregnancyDatePicked.
        AlbusDatePickerDialog(
                this,
                R.style.AlbusAir_DatePickerDialog,
                DatePickerDialog.OnDateSetListener { _, selectedYear, selectedMonth, selectedDay ->
                    val calendar = Calendar.getInstance()
                    // The instance keeps the current time of day, and only the date fields change.
                    // Picking 5 March gives selectedMonth = 2.
                    calendar.set(selectedYear, selectedMonth, selectedDay)
                    // the picked function reference takes the selected day as a Date
                    (onDate as (Date) -> Unit).invoke(DateFormatter.formatDate(Date(calendar.timeInMillis)))
                }, year, month, day).show()
    }
    //endregion
}
