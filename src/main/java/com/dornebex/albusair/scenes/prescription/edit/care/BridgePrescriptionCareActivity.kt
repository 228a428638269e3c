/*
 * Hosts the care section of a prescription editing form as a passive view: it builds four labelled
 * cells (risk type, disease specificity, date, pregnancy date), sends their taps to the injected
 * presenter, and renders what the presenter pushes back through the view interface. onCreate must
 * attach the view and pass in the intent's date, pregnancy date and JSON care data before it calls
 * start. Option choices go out through SelectItemActivity and come back as enum names in
 * onActivityResult. Dates come back from a picker dialog as normalized Date values. The validate
 * action and the unsaved-changes prompt share state that only setValidateEnabled sets.
 */
package com.dornebex.albusair.scenes.prescription.edit.care

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.DatePicker
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.dornebex.albusair.R
import com.dornebex.albusair.base.BaseActivity
import com.dornebex.albusair.core.screen.annotations.ScreenAnnotation
import com.dornebex.albusair.models.enums.EditingDiseaseSpecificity
import com.dornebex.albusair.scenes.common.select.item.SelectItemActivity
import com.dornebex.albusair.scenes.prescription.edit.models.BridgeCareData
import com.dornebex.albusair.scenes.prescription.edit.models.EditingRiskType
import com.dornebex.albusair.utils.DateFormatter
import com.dornebex.albusair.utils.IntentExtras
import com.dornebex.albusair.utils.hideKeyboard
import com.dornebex.albusair.views.dialogs.AlbusDatePickerDialog
import com.dornebex.albusair.views.dialogs.UnsavedChangesDialog
import com.google.gson.Gson
import org.koin.android.ext.android.inject
import java.util.Calendar
import java.util.Date

@ScreenAnnotation
class BridgePrescriptionCareActivity : BaseActivity(), BridgePrescriptionCareView {

    private lateinit var riskTypeInfo: TextView
    private lateinit var specificityView: View
    private lateinit var specificityInfo: TextView
    private lateinit var dateView: View
    private lateinit var dateInfo: TextView
    private lateinit var pregnancyDateView: View
    private lateinit var pregnancyDateInfo: TextView
    /**
     * Resolved lazily by Koin on first access, so the same presenter instance gets attachView, the
     * intent data, start and every later callback.
     */
    val presenter: BridgePrescriptionCarePresenter by inject()
    /**
     * Used by both the hardware back press and the toolbar home button. Its hasChanges flag is
     * written only by setValidateEnabled.
     */
    private val unsavedChangesDialog = UnsavedChangesDialog()
    /**
     * Starts false, so no validate action appears at first. setValidateEnabled sets it to true and
     * nothing resets it, so once the action is shown it stays for the life of the activity.
     */
    private var validateMenuVisible: Boolean = false

    override fun hideDateView() {
        dateView.visibility = View.GONE
    }

    override fun showSpecificityView() {
        specificityView.visibility = View.VISIBLE
    }

    /**
     * Disables all four cells and replaces the presenter-bound listeners set in onCreate with ones
     * that only hide the keyboard, so the form becomes read-only. It must run after onCreate;
     * otherwise onCreate's listeners overwrite these.
     */
    override fun setupClickListeners() {
        findViewById<View>(R.id.activity_edit_prescription_care_type).also {
            it.setEnabled(false)
        }.setOnClickListener {
            hideKeyboard()
        }

        findViewById<View>(R.id.activity_edit_prescription_care_specificity).also {
            it.setEnabled(false)
        }.setOnClickListener {
            hideKeyboard()
        }

        findViewById<View>(R.id.activity_edit_prescription_care_date).also {
            it.setEnabled(false)
        }.setOnClickListener {
            hideKeyboard()
        }

        findViewById<View>(R.id.activity_edit_prescription_care_pregnancy_date).also {
            it.setEnabled(false)
        }.setOnClickListener {
            hideKeyboard()
        }
    }

    /**
     * Arguments arrive day first and are reordered into the year-first order of
     * showDatePickerDialog. The picked value goes to onPregnancyDatePicked, not to onDatePicked.
     */
    override fun showPregnancyDatePicker(day: Int, month: Int, year: Int) {
        showDatePickerDialog(year, month, day) { date ->
            presenter.onPregnancyDatePicked(date)
        }
    }

    override fun showDatePlaceholder() {
        dateInfo.setText(R.string.prescription_detailsform_date_placeholder)
    }

    override fun hideSpecificityView() {
        specificityView.visibility = View.GONE
    }

    /**
     * Hides the separate hint view together with the cell, and showPregnancyDateView restores
     * both, so the hint and the cell are always shown or hidden together.
     */
    override fun hidePregnancyDateView() {
        pregnancyDateView.visibility = View.GONE
        findViewById<View>(
            R.id.activity_edit_prescription_care_pregnancy_date_hint
        ).visibility = View.GONE
    }

    override fun showSpecificityEmpty() {
        specificityInfo.setText(R.string.common_field_writable_emptylist)
    }

    /**
     * Both selection screens return the chosen item's key, which showRiskTypeOptions and
     * showSpecificityOptions set to the enum constant's name, so valueOf maps it back. A name that
     * matches no constant throws IllegalArgumentException. Cancelled results, a null intent or a
     * non-String value are ignored, and the presenter is not called.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            REQUEST_CODE_SELECT_RISK_TYPE -> {
                if (resultCode == Activity.RESULT_OK) {
                    (data?.let { IntentExtras.getSelectedValue(it) } as? String)?.also { stringName ->
                        presenter.selectRiskType(EditingRiskType.valueOf(stringName))
                    }
                }
            }
            REQUEST_CODE_SELECT_SPECIFICITY -> {
                if (resultCode == Activity.RESULT_OK) {
                    (data?.let { IntentExtras.getSelectedValue(it) } as? String)?.also { stringName ->
                        presenter.selectSpecificity(EditingDiseaseSpecificity.valueOf(stringName))
                    }
                }
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Passes presenter.onBackClick as the confirmLeave callback instead of calling
     * super.onBackPressed, so the activity does not finish on its own here.
     */
    override fun onBackPressed() {
        unsavedChangesDialog.confirmLeave(this) {
            presenter.onBackClick()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_edit_prescription_care)

        setSupportActionBar(findViewById<Toolbar>(R.id.activity_edit_prescription_care_toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setTitle(R.string.prescription_detailsform_details)
        supportActionBar?.setSubtitle(R.string.prescription_careform_title)
        // Only the risk type cell's info TextView is kept in a field, because this cell's
        // visibility is never toggled.
        findViewById<View>(R.id.activity_edit_prescription_care_type).also {
            it.findViewById<TextView>(com.dornebex.albusair.R.id.inc_cell_label).setText(R.string.prescription_careform_caretype_label)
            it.setOnClickListener { presenter.onRiskTypeClick() }
            riskTypeInfo = it.findViewById(com.dornebex.albusair.R.id.inc_cell_info)
        }
        specificityView = findViewById<View>(R.id.activity_edit_prescription_care_specificity).also {
            it.findViewById<TextView>(com.dornebex.albusair.R.id.inc_cell_label).setText(R.string.prescription_careform_disease_specificity_label)
            it.setOnClickListener { presenter.onSpecificityClick() }
            specificityInfo = it.findViewById(com.dornebex.albusair.R.id.inc_cell_info)
        }
        dateView = findViewById<View>(R.id.activity_edit_prescription_care_date).also {
            it.findViewById<TextView>(com.dornebex.albusair.R.id.inc_cell_label).setText(R.string.prescription_careform_date)
            it.setOnClickListener { presenter.onDateClick() }
            dateInfo = it.findViewById(com.dornebex.albusair.R.id.inc_cell_info)
        }
        pregnancyDateView = findViewById<View>(R.id.activity_edit_prescription_care_pregnancy_date).also {
            // The pregnancy date cell is the only one whose separator is hidden.
            it.findViewById<View>(com.dornebex.albusair.R.id.inc_cell_separator).visibility = View.GONE
            it.findViewById<TextView>(com.dornebex.albusair.R.id.inc_cell_label).setText(R.string.prescription_careform_pregnancy_date)
            it.setOnClickListener { presenter.onPregnancyDateClick() }
            pregnancyDateInfo = it.findViewById(com.dornebex.albusair.R.id.inc_cell_info)
        }

        // The view is attached before the setters and start, so the presenter can call back into
        // the cells initialised above.
        presenter.attachView(this)

        // A missing date becomes an empty string, while the pregnancy date is passed on exactly as
        // IntentExtras returns it. The care data JSON is parsed by Gson into BridgeCareData, and
        // start runs only after all three values are set.
        intent.also { intent ->
            presenter.setDate(IntentExtras.getDate(intent) ?: "")
            presenter.setPregnancyDate(IntentExtras.getPregnancyDate(intent))
            presenter.setCareData(Gson().fromJson(IntentExtras.getCareDataJson(intent), BridgeCareData::class.java))
        }

        presenter.start()
    }

    /**
     * Runs again after each invalidateOptionsMenu call. Until setValidateEnabled has run, the menu
     * has no validate item.
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        if (validateMenuVisible) {
            menuInflater.inflate(R.menu.menu_validate, menu)
        }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The presenter is stopped when the activity is destroyed, which pairs with attachView and
        // start in onCreate.
        presenter.stop()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Only the date is read again from a new intent; the pregnancy date and care data keep
        // their current values. setIntent makes later reads of intent return the new one.
        intent?.also { newIntent ->
            setIntent(newIntent)
            presenter.setDate(IntentExtras.getDate(newIntent) ?: "")
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        when (item.itemId) {
            // The toolbar up arrow takes the same confirm-leave path as the back button.
            android.R.id.home -> {
                unsavedChangesDialog.confirmLeave(this) {
                    presenter.onBackClick()
                }

                true
            }
            // This item exists only once menu_validate has been inflated, which happens after
            // setValidateEnabled.
            R.id.action_validate -> {
                presenter.validate()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }

    override fun showPregnancyDate(date: String) {
        pregnancyDateInfo.text = date
    }

    override fun showRiskTypeEmpty() {
        riskTypeInfo.setText(R.string.common_field_writable_emptylist)
    }

    override fun showDateView() {
        dateView.visibility = View.VISIBLE
    }

    override fun showPregnancyDatePlaceholder() {
        pregnancyDateInfo.setText(R.string.prescription_detailsform_date_placeholder)
    }

    override fun showPregnancyDateView() {
        pregnancyDateView.visibility = View.VISIBLE
        findViewById<View>(
            R.id.activity_edit_prescription_care_pregnancy_date_hint
        ).visibility = View.VISIBLE
    }

    /**
     * Takes a zero-based month, as DatePickerDialog expects. The chosen day comes back through
     * DatePickerListener, which turns it into a Date before calling onDatePicked.
     */
    private fun showDatePickerDialog(year: Int, month: Int, day: Int, onDatePicked: (Date) -> Unit) {
        AlbusDatePickerDialog(
            this,
            R.style.AlbusAir_DatePickerDialog,
            DatePickerListener(onDatePicked),
            year,
            month,
            day
        ).show()
    }

    override fun showRiskType(type: EditingRiskType) {
        riskTypeInfo.setText(type.labelResId)
    }

    /**
     * Each option's enum name becomes the item key and its label string becomes the displayed
     * text. The current name is passed as the current selection, and the chosen key comes back in
     * onActivityResult under REQUEST_CODE_SELECT_RISK_TYPE.
     */
    override fun showRiskTypeOptions(current: EditingRiskType, options: Set<EditingRiskType>){
        startActivityForResult(
            SelectItemActivity.new(
                R.string.prescription_careform_caretype_label,
                options.map { SelectItemActivity.Item(it.name, getString(it.labelResId)) },
                current.name
            ), REQUEST_CODE_SELECT_RISK_TYPE
        )
    }

    override fun showSpecificity(specificity: EditingDiseaseSpecificity) {
        specificityInfo.setText(specificity.labelResId)
    }

    /**
     * Works the same way as showRiskTypeOptions, but its result returns under
     * REQUEST_CODE_SELECT_SPECIFICITY.
     */
    override fun showSpecificityOptions(current: EditingDiseaseSpecificity, options: Set<EditingDiseaseSpecificity>) {
        startActivityForResult(
            SelectItemActivity.new(
                R.string.prescription_careform_disease_specificity_label,
                options.map { SelectItemActivity.Item(it.name, getString(it.labelResId)) },
                current.name
            ), REQUEST_CODE_SELECT_SPECIFICITY
        )
    }

    /**
     * Uses the same day-to-year reordering as the pregnancy picker, and the result goes to
     * onDatePicked.
     */
    override fun showDatePicker(day: Int, month: Int, year: Int) {
        showDatePickerDialog(year, month, day) { date -> presenter.onDatePicked(date) }
    }

    override fun showDate(date: String) {
        dateInfo.text = date
    }

    /**
     * This always makes the validate action visible, whatever hasChanges is. hasChanges is only
     * forwarded to the unsaved-changes dialog. invalidateOptionsMenu makes onCreateOptionsMenu run
     * again so that the item appears.
     */
    override fun setValidateEnabled(hasChanges: Boolean) {
        validateMenuVisible = true
        unsavedChangesDialog.hasChanges = hasChanges
        invalidateOptionsMenu()
    }

    companion object {
        /**
         * These request codes tell the two SelectItemActivity launches apart in onActivityResult;
         * any other code goes to super.
         */
        private const val REQUEST_CODE_SELECT_RISK_TYPE = 1000
        private const val REQUEST_CODE_SELECT_SPECIFICITY = 1001

        // Turns the picked calendar day into a normalized Date for the callback
        private class DatePickerListener(private val onDatePicked: (Date) -> Unit) : DatePickerDialog.OnDateSetListener {
            /**
             * Calendar.set changes only the year, month and day, so the current hour, minute and
             * second stay. DatePicker months are zero-based like Calendar's, so the third month
             * arrives as 2 and is set unchanged. DateFormatter.normalize then receives the Date
             * built from those millis.
             */
            override fun onDateSet(datePicker: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
                onDatePicked(
                    Calendar.getInstance().apply {
                        set(year, month, dayOfMonth)
                    }.timeInMillis.let {
                        DateFormatter.normalize(Date(it))
                    }
                )
            }
        }
    }
}
