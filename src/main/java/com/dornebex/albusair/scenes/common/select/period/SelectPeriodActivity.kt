/*
 * Screen for choosing a period between a start and an end date, acting as the passive view of
 * PeriodPickerPresenter. Toolbar actions, switches and the four click handlers only forward to the
 * presenter, which calls back the view methods to fill or blank the pickers, toggle the clear
 * buttons, show errors or deliver the result. Callers build the launching Intent with
 * Launcher.createIntent, whose extras onCreate reads back under the same keys. onCreate must bind
 * every view before handing itself to the presenter and calling start, and onDestroy pairs that
 * with stop.
 */
package com.dornebex.albusair.scenes.common.select.period

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.DatePicker
import androidx.annotation.StringRes
import androidx.appcompat.widget.SwitchCompat
import androidx.appcompat.widget.Toolbar
import base.BaseActivity
import app.dialog.NonNullDatePickerDialog
import app.periodpicker.PeriodPickerPresenter
import app.periodpicker.PeriodPickerView
import app.snackbar.TimedSnackbar
import com.dornebex.albusair.R
import com.dornebex.albusair.scenes.common.models.Period
import com.dornebex.albusair.utils.getResourceString
import com.dornebex.albusair.utils.getPeriod
import com.dornebex.albusair.utils.putPeriod
import com.dornebex.albusair.utils.startOfDay
import com.dornebex.albusair.views.picker.DatePickerView
import org.koin.android.ext.android.inject
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import java.util.Calendar
import java.util.Date
import kotlin.reflect.KFunction
import kotlin.reflect.KFunction1

class SelectPeriodActivity: BaseActivity(), PeriodPickerView {

    /**
     * Starts from the current instant and overwrites only year, month and day, so the time of day
     * is left over and startOfDay is needed to normalise it. The month is zero-based as DatePicker
     * reports it, so a picked month of 0 is January in Calendar.
     */
    private fun DatePicker.dispatchPickedDate(
        dateReceptor: KFunction1<Date, Unit>,
        year: Int,
        month: Int,
        day: Int
    ) {
        val calendar = Calendar.getInstance()
        calendar.set(year, month, day)
        dateReceptor(Date(calendar.timeInMillis).startOfDay())
    }

    private fun onCivilYearToggled(buttonView: CompoundButton, isChecked: Boolean) {
        presenter.setCurrentYearEnabled(isChecked)
    }

    private fun onUnlimitedToggled(buttonView: CompoundButton, isChecked: Boolean) {
        presenter.setUnlimited(isChecked)
    }

    /**
     * The receptor arrives as an untyped KFunction and is cast on each pick, so the presenter must
     * pass a reference that takes exactly one Date. The month argument is handed straight to the
     * dialog and is expected zero-based.
     */
    override fun showDatePicker(
        day: Int,
        month: Int,
        year: Int,
        dateReceptor: KFunction<Unit>
    ) {
        NonNullDatePickerDialog(
            context = this,
            theme = R.style.DatePickerDialogTheme,
            listener = { datePicker, pickedYear, pickedMonth, pickedDay ->
                @Suppress("UNCHECKED_CAST")
                datePicker.dispatchPickedDate(dateReceptor as KFunction1<Date, Unit>, pickedYear, pickedMonth, pickedDay)
            },
            year = year,
            month = month,
            dayOfMonth = day
        ).show()
    }

    /**
     * Changing isChecked fires onCivilYearToggled, because the listener is attached in onCreate
     * before presenter.start, so the new state flows back into presenter.setCurrentYearEnabled; if
     * the value is unchanged, no callback fires.
     */
    override fun setPickersEnabled(isEnabled: Boolean) {
        civilYearSwitch.isChecked = isEnabled
    }

    override fun setUnlimitedState(isUnlimited: Boolean) {
        unlimitedSwitch.isChecked = isUnlimited
    }

    /**
     * The clear button appears only when the launcher allowed clearing; otherwise it stays hidden
     * whatever the presenter asks.
     */
    override fun hideStartPlaceholder() {
        if (withClearOption) {
            startClear.visibility = View.VISIBLE
        }
    }

    override fun hideEndPlaceholder() {
        if (withClearOption) {
            endClear.visibility = View.VISIBLE
        }
    }

    /**
     * Hiding happens regardless of withClearOption, so a cleared date never keeps its reset
     * button.
     */
    override fun showStartPlaceholder() {
        startClear.visibility = View.GONE
    }

    override fun showEndPlaceholder() {
        endClear.visibility = View.GONE
    }

    override fun showStartDate(date: Date) {
        startDatePicker.bindDate(date)
    }

    override fun showEndDate(date: Date) {
        endDatePicker.bindDate(date)
    }

    override fun hideStartDate() {
        startDatePicker.showIconOnly()
    }

    override fun hideEndDate() {
        endDatePicker.showIconOnly()
    }

    override fun showNoSelectionError() {
        TimedSnackbar.showSuccessIn(snackbarWrapper, R.string.snackbar_error_title, R.string.snackbar_no_selection).show()
    }

    override fun showInvalidRangeError() {
        TimedSnackbar.showSuccessIn(snackbarWrapper, R.string.snackbar_error_title, R.string.snackbar_invalid_range).show()
    }

    /**
     * Hands the chosen period back to the caller as RESULT_OK and closes; this is the only path
     * here that sets a result, so leaving by the Up button yields no result.
     */
    override fun showSelection(period: Period) {
        setResult(Activity.RESULT_OK, Intent().putPeriod(period))
        finish()
    }

    /**
     * Resolved lazily by Koin, so the instance is first created when onCreate assigns its view.
     */
    val presenter by inject<PeriodPickerPresenter>()

    /**
     * Read from the launching Intent in onCreate; false when the extra is absent.
     */
    private var withClearOption: Boolean = false

    //region Ui fields
    private lateinit var snackbarWrapper: ViewGroup

    private lateinit var endDatePicker: DatePickerView

    private lateinit var endClear: View

    private lateinit var startDatePicker: DatePickerView

    private lateinit var startClear: View

    private lateinit var civilYearSwitch: SwitchCompat

    private lateinit var unlimitedSwitch: SwitchCompat
    //endregion

    //region Ui actions
    fun onStartClick(view: View) {
        presenter.pickStart()
    }

    fun onEndClick(view: View) {
        presenter.pickEnd()
    }

    fun onClearStartDateClick(view: View) {
        presenter.clearStart()
    }

    fun onClearEndDateClick(view: View) {
        presenter.clearEnd()
    }
    //endregion

    //region Base
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_select_period)
        
        setSupportActionBar(findViewById<Toolbar>(R.id.select_period_toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        snackbarWrapper = findViewById(R.id.snackbar_wrapper)
        unlimitedSwitch = findViewById(R.id.toggle_unlimited)
        civilYearSwitch = findViewById(R.id.toggle_current_year)
        startDatePicker = findViewById(R.id.start_date_picker)
        startClear = findViewById(R.id.start_date_reset)
        endDatePicker = findViewById(R.id.end_date_picker)
        endClear = findViewById(R.id.end_date_reset)

        // These keys must match those written by createIntent; a missing extra falls back to
        // false.
        val withCivilYearOption = intent.getBooleanExtra("com.dornebex.albusair.EXTRA_WITH_CIVIL_YEAR_OPTION", false)
        if (withCivilYearOption) {
            civilYearSwitch.visibility = View.VISIBLE
        } else {
            civilYearSwitch.visibility = View.GONE
        }
        withClearOption = intent.getBooleanExtra("com.dornebex.albusair.EXTRA_WITH_CLEAR_OPTION", false)
        civilYearSwitch.setOnCheckedChangeListener(::onCivilYearToggled)
        unlimitedSwitch.setOnCheckedChangeListener(::onUnlimitedToggled)

        supportActionBar?.title = intent.getResourceString(this, "com.dornebex.albusair.EXTRA_TITLE")
        supportActionBar?.subtitle = intent.getResourceString(this, "com.dornebex.albusair.EXTRA_SUBTITLE")

        // The view is attached and the initial period supplied before start, and all UI fields are
        // bound above, so view callbacks made during start find their lateinit fields ready.
        presenter.view = this
        presenter.period = intent.getPeriod()
        presenter.start()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.select_period, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                finish()
                true
            }
            R.id.action_select -> {
                // The presenter either replies with showSelection, which finishes the screen, or
                // with one of the error snackbars, which keeps it open.
                presenter.validateAndApply()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the presenter after the activity is destroyed, matching the start call in
        // onCreate.
        presenter.stop()
    }
    //endregion

    companion object Launcher: KoinComponent {

        /**
         * Takes the Context from Koin, so it can be called without an Activity at hand. Note
         * withClearOption defaults to true here, while onCreate treats a missing extra as false;
         * title and subtitle are string resource ids, not text.
         */
        fun createIntent(
            @StringRes title: Int,
            @StringRes subtitle: Int? = null,
            withCivilYearOption: Boolean = false,
            withClearOption: Boolean = true,
            selection: Period? = null
        ): Intent {
            val result = Intent(get<Context>(), SelectPeriodActivity::class.java)
                .putExtra("com.dornebex.albusair.EXTRA_TITLE", title)
                .putExtra("com.dornebex.albusair.EXTRA_SUBTITLE", subtitle)
                .putExtra("com.dornebex.albusair.EXTRA_WITH_CIVIL_YEAR_OPTION", withCivilYearOption)
                .putExtra("com.dornebex.albusair.EXTRA_WITH_CLEAR_OPTION", withClearOption)
            return result.putPeriod(selection)
        }
    }
}
