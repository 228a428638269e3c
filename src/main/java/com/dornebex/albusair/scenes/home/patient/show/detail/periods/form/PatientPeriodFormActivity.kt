/*
 * Edits the start and end dates of one patient period through an injected CabinetScene presenter
 * that calls back into this activity's DatePresenter methods. onCreate binds the views, passes the
 * presenter the patient id and the period identifier read from the extras, then starts it. The
 * presenter then drives the screen: it fills or clears each picker, sets the title, swaps the
 * options menu and opens confirmation dialogs. exportReport marks the unsaved-changes guard and
 * switches to the changed menu. The form finishes with RESULT_OK through refresh or with 101
 * through nextPage, and the list screen turns these codes into snackbars.
 */
package com.dornebex.albusair.scenes.home.patient.show.detail.periods.form

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar
import app.cardreader2.CardReaderBaseActivity
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.utils.CollectionUtils
import com.dornebex.albusair.utils.finishWithResult
import com.dornebex.albusair.utils.getCabinetId
import com.dornebex.albusair.utils.getPatientIdentifier
import com.dornebex.albusair.utils.putCabinetId
import com.dornebex.albusair.utils.putPatientIdentifier
import com.dornebex.albusair.views.picker.DatePickerView
import app.dialog.DialogBuilder
import app.dialog.NonNullDatePickerDialog
import app.dialog.UpdateAlertDialog
import app.scenes.activityfilter.ActivityMarkerPredicate
import org.koin.android.ext.android.inject
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import app.cabinet4.CabinetScene
import app.cabinet4.DatePresenter
import resources.R
import app.snackbar.TimedSnackbar
import java.util.Calendar
import java.util.Date
import java.util.UUID
import kotlin.reflect.KFunction

@ActivityMarkerPredicate.ActivityMarker
class PatientPeriodFormActivity : CardReaderBaseActivity(),
    DatePresenter {

    private lateinit var startPicker: DatePickerView

    private lateinit var startClear: View

    private lateinit var endPicker: DatePickerView

    private lateinit var endClear: View


    private lateinit var toolbar: Toolbar
    /**
     * Stays null until the presenter calls setInterval or exportReport; while it is null no menu
     * is inflated.
     */
    private var menuId: Int? = null

    val presenter: CabinetScene by inject()

    private val unsavedChangesGuard = UpdateAlertDialog()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_patient_period_form)

        toolbar = findViewById(R.id.patient_period_form_toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        startPicker = findViewById(R.id.period_start_picker)
        startClear = findViewById(R.id.period_start_clear)
        endPicker = findViewById(R.id.period_end_picker)
        endClear = findViewById(R.id.period_end_clear)

        presenter.setValue(this)
        // The patient id goes to openPatient and the period identifier read from the extras goes
        // to openPeriod, both before start.
        presenter.openPatient(intent.getPatientIdentifier())
        presenter.openPeriod(intent.readIdentifier())
        presenter.start()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val id = menuId
        if (id != null) {
            menuInflater.inflate(id, menu)
        }
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.stop()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The confirmation dialogs in showTable and clearData call these same presenter
            // methods with true instead of false.
            R.id.action_refresh -> presenter.save(false)
            R.id.action_update -> presenter.delete(false)
            // Both the Up arrow and onBackPressed go through the guard instead of finishing
            // directly.
            android.R.id.home -> unsavedChangesGuard.show(this)
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }

    override fun onBackPressed() {
        unsavedChangesGuard.show(this)
    }
    /**
     * Here refreshData only opens an error dialog with a close button.
     */
    override fun refreshData() {
        DialogBuilder(this)
            .setTitle(R.string.period_error)
            .setMessage(R.string.failed_to_refresh)
            .setCloseButton(R.string.close)
            .show()
    }

    override fun setEndDate(date: Date) {
        endPicker.bindDate(date)
        endClear.visibility = View.VISIBLE
    }

    override fun setInterval(interval: String) {
        toolbar.title = interval
        // Passes the menuId property, the base form menu and an invalidateOptionsMenu block to
        // CollectionUtils.updateValue. onCreateOptionsMenu inflates whatever menuId holds when it
        // runs again.
        CollectionUtils.updateValue(::menuId, R.menu.menu_period_form) {
            invalidateOptionsMenu()
        }
    }

    override fun setStartDate(date: Date) {
        startPicker.bindDate(date)
        startClear.visibility = View.VISIBLE
    }

    override fun showChart() {
        showError(R.string.no_charts_available)
    }

    override fun showSummary() {
        showError(R.string.no_summary_available)
    }

    override fun showTable() {
        DialogBuilder(this)
            .setTitle(R.string.clear)
            .setMessage("${getString(R.string.menu_clear_information_description)}\n\n${getString(R.string.exit_question)}")
            .setCancelButton(R.string.cancel)
            .setThirdButton(R.string.refresh) {
                presenter.delete(true)
            }
            .show()
    }

    /**
     * Resets the end picker to its icon and hides its clear button, mirroring resetFilter for the
     * start side.
     */
    override fun scrollToTop() {
        endPicker.showIconOnly()
        endClear.visibility = View.GONE
    }

    override fun loadData() {
        toolbar.setTitle(R.string.loading)
    }

    override fun refresh() {
        // The list screen reads RESULT_OK as a successful save or update.
        finishWithResult(resultCode = Activity.RESULT_OK)
    }

    override fun previousPage() {
        showError(R.string.no_previous_available)
    }

    override fun nextPage() {
        // The list screen turns this code into a failure snackbar only when the form was opened
        // for editing.
        finishWithResult(resultCode = 101)
    }

    override fun selectDate(
        currentDay: Int,
        currentMonth: Int,
        currentYear: Int,
        onComplete: KFunction<Unit>?
    ) {
        // DatePickerDialog reports a zero-based month, which Calendar.set also expects, so it is
        // passed straight through. For example, picking 5 March arrives as month 2 and gives a
        // March date.
        val listener = DatePickerDialog.OnDateSetListener { _, year, month, day ->
            @Suppress("UNCHECKED_CAST")
            val callback = onComplete as ((Date) -> Unit)?
            val calendar = Calendar.getInstance()
            // Only year, month and day are set, so the resulting Date keeps the time of day from
            // Calendar.getInstance(), the moment the date was picked.
            calendar.set(year, month, day)
            callback?.invoke(Date(calendar.timeInMillis))
        }

        // The dialog takes year, month and day in that order, the reverse of this method's
        // parameters.
        val dialog = NonNullDatePickerDialog(
            this,
            R.style.dialog_dark,
            listener,
            currentYear,
            currentMonth,
            currentDay
        )

        dialog.show()
    }

    override fun clearData() {
        DialogBuilder(this)
            .setTitle(R.string.clear)
            .setMessage("${getString(R.string.menu_clear_information_description)}\n\n${getString(R.string.select_option_to_change)}")
            .setCancelButton(R.string.cancel)
            .setThirdButton(R.string.ok) { presenter.save(true) }
            .show()
    }

    override fun resetFilter() {
        startPicker.showIconOnly()
        startClear.visibility = View.GONE
    }

    override fun exportReport() {
        // Marks the form as changed for the guard shown on Up or back, then swaps in the
        // changed-state menu.
        unsavedChangesGuard.markAsUpdated()
        CollectionUtils.updateValue(::menuId, R.menu.menu_period_form_changed) {
            invalidateOptionsMenu()
        }
    }

    private fun showError(message: Int) {
        TimedSnackbar.showErrorDetailed(this, R.string.note, message).show()
    }

    fun onClearEndClick(view: View) {
        presenter.clearEndDate()
    }

    fun onClearStartClick(view: View) {
        presenter.clearStartDate()
    }

    fun onEndClick(view: View) {
        presenter.pickEndDate()
    }
    fun onStartClick(view: View) {
        presenter.pickStartDate()
    }

    companion object : KoinComponent {

        /**
         * The period's objectId travels under its own string extra, while its cabinet id goes
         * through putCabinetId.
         */
        private fun Intent.writePeriodId(id: String?): Intent {
            return putExtra("com.dornebex.albusair.extra.PERIOD_ID", id)
        }

        private fun Intent.writeIdentifier(objId: CabinetObjIdentifier): Intent {
            return putCabinetId(objId.cabinetId).writePeriodId(objId.objectId)
        }

        private fun Intent.readPeriodId(): String {
            // A missing extra becomes an empty string instead of null.
            return getStringExtra("com.dornebex.albusair.extra.PERIOD_ID").orEmpty()
        }

        private fun Intent.readIdentifier(): CabinetObjIdentifier {
            // Rebuilds the identifier as objectId then cabinetId, the same argument order
            // createNewIntent uses.
            return CabinetObjIdentifier(readPeriodId(), getCabinetId())
        }

        fun createNewIntent(
            patientId: CabinetObjIdentifier
        ): Intent {
            // Adding reuses the edit path with a random UUID as the period id, placed in the
            // patient's own cabinet.
            return createEditIntent(
                patientId,
                CabinetObjIdentifier(UUID.randomUUID().toString(), patientId.cabinetId)
            )
        }

        fun createEditIntent(
            patientId: CabinetObjIdentifier,
            periodId: CabinetObjIdentifier
        ): Intent {
            return Intent(get<Context>(), PatientPeriodFormActivity::class.java)
                .putPatientIdentifier(patientId)
                .writeIdentifier(periodId)
        }
    }
}
