/*
 * Edits the work-accident details of a prescription as a passive view driven by
 * PrescriptionAtPresenter. onCreate binds each form cell, and its listeners pass user input to the
 * presenter; the presenter answers through the PrescriptionAtView methods below, which show or
 * hide views and fill values. All lateinit views are bound before presenter.attach and start,
 * because those calls can call back into the view right away. The validate menu and the
 * unsaved-changes dialog are both updated through setValidateMenuEnabled, and both back and up go
 * through the same dialog before the presenter's onBackClick runs.
 */
package com.dornebex.albusair.scenes.prescription.edit.care.at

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
import androidx.appcompat.widget.Toolbar
import com.dornebex.albusair.R
import com.dornebex.albusair.core.common.annotations.ScreenAnnotation
import com.dornebex.albusair.base.BaseActivity
import com.dornebex.albusair.scenes.prescription.edit.models.BridgeWorkAccidentData
import com.dornebex.albusair.utils.DateFormatter
import com.dornebex.albusair.utils.IntentExtras
import com.dornebex.albusair.views.dialogs.AlbusDatePickerDialog
import com.dornebex.albusair.views.dialogs.UnsavedChangesDialog
import com.dornebex.albusair.views.form.AlbusSwitch
import com.dornebex.albusair.widgets.input.EditTextFormatter
import com.dornebex.albusair.widgets.input.SimpleTextWatcher
import com.google.gson.Gson
import org.koin.android.ext.android.inject
import java.util.Calendar
import java.util.Date

@ScreenAnnotation
class BridgePrescriptionWorkAccidentActivity : BaseActivity(), PrescriptionAtView {

    /**
     * Resolved by Koin lazily on first access, which here is the first listener wiring in
     * onCreate.
     */
    val presenter: PrescriptionAtPresenter by inject()

    private lateinit var dateInfo: TextView
    private lateinit var withCodeSwitch: AlbusSwitch
    private lateinit var codeView: View
    private lateinit var codeInfo: EditText

    private lateinit var withNumberSwitch: AlbusSwitch
    private lateinit var numberView: View
    private lateinit var numberInfo: TextView

    private lateinit var coveredByShipOwnerSwitch: AlbusSwitch
    /**
     * Starts false, so the first menu pass inflates nothing; it becomes true only when the
     * presenter calls setValidateMenuEnabled.
     */
    private var validateMenuEnabled = false
    private val backConfirmDialog = UnsavedChangesDialog()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_edit_prescription_at)

        setSupportActionBar(findViewById<Toolbar>(R.id.activity_edit_prescription_at_toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setTitle(R.string.prescription_careform_title)
        supportActionBar?.setSubtitle(R.string.prescription_atform_title)

        // date
        findViewById<View>(R.id.activity_edit_prescription_at_date).apply {
            // Inside apply the receiver is the cell view, so this lookup searches only within that
            // cell; the code and number cells reuse the same inc_edittext ids and depend on this
            // scoping.
            findViewById<TextView>(R.id.inc_cell_label).setText(R.string.prescription_atform_date)
            setOnClickListener {
                presenter.onDateClick()
            }
            dateInfo = findViewById<TextView>(R.id.inc_cell_info)
        }

        // withCode
        findViewById<AlbusSwitch>(R.id.activity_edit_prescription_at_with_code).apply {
            setOnCheckedChangeListener { _, isChecked -> presenter.onWithCodeChanged(isChecked) }
            withCodeSwitch = this
        }

        // code
        findViewById<View>(R.id.activity_edit_prescription_at_code).apply {
            // Label and field ids here match the number cell's, and the lookup stays scoped to
            // this cell.
            findViewById<TextView>(R.id.inc_edittext_label).setText(R.string.prescription_atform_code_label)
            codeInfo = findViewById<EditText>(R.id.inc_edittext_info).apply {
                EditTextFormatter.format(this)
                addTextChangedListener(object : SimpleTextWatcher() {
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                        presenter.onCodeChanged(s.toString())
                    }
                })
            }
            codeView = this
        }

        // withNumber
        findViewById<AlbusSwitch>(R.id.activity_edit_prescription_at_with_number).apply {
            setOnCheckedChangeListener { _, isChecked -> presenter.onWithNumberChanged(isChecked) }
            withNumberSwitch = this
        }

        // number
        findViewById<View>(R.id.activity_edit_prescription_at_number).apply {
            findViewById<TextView>(R.id.inc_edittext_label).setText(R.string.prescription_atform_number_label)
            numberInfo = findViewById<TextView>(R.id.inc_edittext_info).apply {
                // Shows a numeric keyboard that also allows a decimal point.
                inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
                // Caps the field at 9 characters, e.g. a tenth typed digit is dropped; TextView
                // filters also apply to setText, so a longer value from setNumber is cut too.
                filters = arrayOf(InputFilter.LengthFilter(9))
                addTextChangedListener(object : SimpleTextWatcher() {
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                        presenter.onNumberChanged(s.toString())
                    }
                })
            }
            numberView = this
        }

        // shipOwner
        findViewById<AlbusSwitch>(R.id.activity_edit_prescription_at_ship_owner).apply {
            setOnCheckedChangeListener { _, isChecked -> presenter.onShipOwnerChanged(isChecked) }
            coveredByShipOwnerSwitch = this
        }

        // Attach before feeding values, and start last, so the presenter has the date, created
        // date and accident data when it first renders.
        presenter.attach(this)
        // A missing date extra is passed as an empty string rather than null.
        presenter.setDate(IntentExtras.getDate(intent) ?: "")
        presenter.setCreatedDate(IntentExtras.getCreatedDate(intent))
        // The accident data travels as a JSON string extra and is parsed into
        // BridgeWorkAccidentData here.
        presenter.data = Gson().fromJson(IntentExtras.getAccidentData(intent), BridgeWorkAccidentData::class.java)
        presenter.start()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.stop()
    }

    override fun showDatePicker(year: Int, month: Int, day: Int) {
        AlbusDatePickerDialog(
            this,
            R.style.AlbusAir_DatePickerDialog,
            DatePickerDialog.OnDateSetListener { _, year, month, dayOfMonth ->
                val calendar = Calendar.getInstance()
                // The month is zero-based, as delivered by the picker, so month 0 is January; the
                // hour and minute of the current time are kept from getInstance.
                calendar.set(year, month, dayOfMonth)
                // The chosen date goes back through the presenter, which then calls setDate on the
                // view to show it.
                presenter.setDate(DateFormatter.format(Date(calendar.timeInMillis)))
            },
            year, month, day
        )
            .show()
    }

    override fun setDate(date: String) {
        dateInfo.text = date
    }

    override fun setWithCodeChecked(checked: Boolean) {
        withCodeSwitch.isChecked = checked
    }

    override fun showCodeView() {
        codeView.visibility = View.VISIBLE
    }

    override fun hideCodeView() {
        codeView.visibility = View.GONE
    }

    override fun setCode(code: String, hint: String) {
        // setText triggers the TextWatcher above, so the presenter also receives this value
        // through onCodeChanged.
        codeInfo.setText(code)
        codeInfo.hint = hint
    }

    override fun showNumberSwitch(checked: Boolean) {
        withNumberSwitch.visibility = View.VISIBLE
        withNumberSwitch.isChecked = checked
    }

    override fun hideNumberSwitch() {
        withNumberSwitch.visibility = View.GONE
    }

    override fun setNumber(number: String, hint: String) {
        // As with setCode, this reaches the presenter again via onNumberChanged, after the length
        // filter has been applied.
        numberInfo.setText(number)
        numberInfo.hint = hint
    }

    override fun showNumberView() {
        numberView.visibility = View.VISIBLE
    }

    override fun hideNumberView() {
        numberView.visibility = View.GONE
    }

    override fun showShipOwnerSwitch(checked: Boolean) {
        coveredByShipOwnerSwitch.visibility = View.VISIBLE
        coveredByShipOwnerSwitch.isChecked = checked
    }

    override fun hideShipOwnerSwitch() {
        coveredByShipOwnerSwitch.visibility = View.GONE
    }

    override fun resetDate() {
        dateInfo.setText(R.string.prescription_atform_date_placeholder)
    }

    override fun setValidateMenuEnabled(dirty: Boolean) {
        // Once called, the validate item stays shown; the dirty flag only decides whether the
        // dialog has changes to report.
        validateMenuEnabled = true
        backConfirmDialog.setHasChanges(dirty)
        // Makes the framework re-run onCreateOptionsMenu, which now inflates the validate item.
        invalidateOptionsMenu()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        if (validateMenuEnabled) menuInflater.inflate(R.menu.menu_validate, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        android.R.id.home -> {
            // Leaving goes through the dialog, which is given onBackClick as the action to run.
            backConfirmDialog.confirmLeave(this, presenter::onBackClick)
            true
        }
        R.id.action_validate -> {
            presenter.validate()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        // super is not called, so the activity does not finish by itself; leaving depends on the
        // dialog and presenter.
        backConfirmDialog.confirmLeave(this, presenter::onBackClick)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        intent?.let {
            // Replaces the stored intent so later getIntent calls see the new extras.
            setIntent(it)
            // Only the date is re-read from a new intent; created date and accident data keep
            // their earlier values.
            presenter.setDate(IntentExtras.getDate(it) ?: "")
        }
    }
}
