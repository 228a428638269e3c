/*
 * Runs the screen that creates a patient from a draft, as a set of form tabs. onCreate gets the
 * draft identifier, builds the tab adapter for the draft's cabinet and binds it to the pager and
 * tab strip. It then hands this view to the injected presenter and initializes it with the draft.
 * The presenter answers through the PatientAddView callbacks: it shows validation messages as
 * snackbars or dialogs, moves the pager to a faulty section, or returns the new patient's
 * identifier as the activity result. Both system Back and toolbar Up open one shared confirmation
 * dialog instead of closing the screen directly.
 */
package com.dornebex.albusair.scenes.home.patient.add

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.Menu
import android.view.MenuItem
import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager
import app.callbacks2.Refreshable
import app.cardreader2.CardReaderBaseActivity
import app.dialog.DialogBuilder
import app.dialog.UpdateAlertDialog
import app.ids.Layouts
import app.ids.Menus
import app.ids.ResourceIds
import app.ids.Strings
import app.ids.Views
import app.patientadd.PatientAddView
import app.scenes.activityfilter.ActivityMarkerPredicate
import app.snackbar.TimedSnackbar
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.utils.getDraftId
import com.dornebex.albusair.utils.getOrCreateDraftIdentifier
import com.dornebex.albusair.utils.hideKeyboard
import com.dornebex.albusair.utils.putCabinetId
import com.dornebex.albusair.utils.putDraftId
import com.dornebex.albusair.utils.putPatientIdentifier
import com.dornebex.albusair.utils.withDraftId
import com.dornebex.albusair.views.tabs.PatientFormTabView
import org.koin.android.ext.android.inject
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import patient.documents.DocumentTab

@ActivityMarkerPredicate.ActivityMarker
class AddPatientActivity : CardReaderBaseActivity(), PatientAddView {

    /**
     * System Back (onBackPressed) and toolbar Up (android.R.id.home) both show this one dialog, so
     * they leave the screen the same way.
     */
    private val backHandler = UpdateAlertDialog(true)

    /**
     * Koin injects the presenter lazily, so it is first resolved when onCreate hands this view to
     * it.
     */
    val presenter: AddPatientPresenter by inject()

    private lateinit var tabAdapter: PatientFormTabAdapter

    private lateinit var pager: ViewPager

    /**
     * This is the container every snackbar is shown in. onCreate assigns it, so an error callback
     * that runs before onCreate would hit an uninitialized lateinit.
     */
    private lateinit var snackbarWrapper: ViewGroup

    /**
     * Builds the message as trimmed part one, then a bold date, then ". ", then trimmed part two.
     * For a date "01/02/2030" it reads "<part1> 01/02/2030. <part2>" with the date in bold. The
     * extra button asks again for creation with force = true.
     */
    override fun showBirthdayWarning(date: String) {
        DialogBuilder(this)
                .setTitle(Strings.patient_detail_birthday_future_warning_title)
                .setMessage(SpannableStringBuilder().apply {
                    append(getString(Strings.patient_detail_birthday_future_warning_message_1).trim())
                    // The leading space sits inside the bold span. SPAN_EXCLUSIVE_EXCLUSIVE keeps
                    // the ". " and part two, appended later, from turning bold.
                    append(" $date", StyleSpan(Typeface.BOLD), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    append(". ")
                    append(getString(Strings.patient_detail_birthday_future_warning_message_2).trim())
                })
                .setFourthButton(Strings.patient_detail_create_patient_anyway) { presenter.onActionCreatePatientSelected(true) }
                .setCancelButton(Strings.cancel)
                .show()
    }

    override fun showBirthdayError() {
        TimedSnackbar.showSuccessIn(snackbarWrapper, Strings.patient_detail_invalid_birthday_hint_title, Strings.patient_detail_invalid_birthday).show()
    }

    override fun showFutureBirthdayError() {
        DialogBuilder(this)
                .setTitle(Strings.patient_detail_invalid_birth_date)
                .setMessage(Strings.patient_detail_invalid_birth_date_message)
                .setDismissButton(Strings.ok)
                .show()
    }

    override fun showSocialSecurityError() {
        TimedSnackbar.showSuccessIn(snackbarWrapper, Strings.patient_detail_invalid_birthday_hint_title, Strings.patient_detail_invalid_social_security).show()
    }

    /**
     * missingChars chooses the shared "missing characters" text over the phone-specific one. The
     * cellphone callback below makes the same choice.
     */
    override fun showPhoneError(missingChars: Boolean) {
        TimedSnackbar.showSuccessIn(snackbarWrapper, Strings.patient_detail_invalid_birthday_hint_title, if (missingChars) Strings.patient_detail_invalid_phone_missing_chars else Strings.patient_detail_invalid_phone).show()
    }

    override fun showCellphoneError(missingChars: Boolean) {
        TimedSnackbar.showSuccessIn(snackbarWrapper, Strings.patient_detail_invalid_birthday_hint_title, if (missingChars) Strings.patient_detail_invalid_phone_missing_chars else Strings.patient_detail_invalid_cellphone).show()
    }

    override fun showAmcNumberError() {
        TimedSnackbar.showSuccessIn(snackbarWrapper, Strings.unknown_error, Strings.patient_detail_invalid_amc_number).show()
    }

    override fun showAmcCodeError() {
        TimedSnackbar.showSuccessIn(snackbarWrapper, Strings.unknown_error, Strings.patient_detail_invalid_amc_code).show()
    }

    override fun showMissingAmcCodeError() {
        TimedSnackbar.showSuccessIn(snackbarWrapper, Strings.patient_detail_amc_missing_info_title, Strings.patient_detail_amc_missing_code).show()
    }

    override fun showConventionTypeError() {
        TimedSnackbar.showSuccessIn(snackbarWrapper, Strings.unknown_error, Strings.patient_detail_amc_bad_conv_type).show()
    }

    override fun showAmcRightsError() {
        TimedSnackbar.showSuccessIn(snackbarWrapper, Strings.unknown_error, Strings.patient_detail_amc_rights_unknown_error).show()
    }

    override fun showAmcRightsClosedError() {
        TimedSnackbar.showSuccessIn(snackbarWrapper, Strings.unknown_error_title, Strings.patient_detail_amc_rights_unknown_error).show()
    }

    fun showMandatoryBirthdayError() {
        TimedSnackbar.showSuccessIn(snackbarWrapper, Strings.patient_detail_invalid_birthday_hint_title, Strings.patient_detail_mandatory_birthday).show()
    }

    override fun showInvalidityPeriodError() {
        TimedSnackbar.showSuccessIn(snackbarWrapper, Strings.patient_detail_invalidity_period_error_title, Strings.patient_detail_invalidity_period_error_message).show()
    }

    override fun showLunarBirthdayError() {
        DialogBuilder(this)
                .setTitle(Strings.patient_detail_invalid_birth_date)
                .setMessage(Strings.patient_detail_lunar_year_message)
                .setDismissButton(Strings.ok)
                .show()
    }

    override fun showMissingNamesError() {
        TimedSnackbar.showSuccessIn(snackbarWrapper, ResourceIds.missingNamesTitle, ResourceIds.missingNamesError).show()
    }

    override fun showEmailFormatError() {
        TimedSnackbar.showSuccessIn(snackbarWrapper, ResourceIds.formErrorTitle, ResourceIds.emailFormatError).show()
    }

    fun showMissingAmcNumberError() {
        TimedSnackbar.showSuccessIn(snackbarWrapper, Strings.patient_detail_amc_missing_info_title, Strings.patient_detail_amc_missing_info_message).show()
    }

    override fun showUnknownError() {
        TimedSnackbar.showSuccessIn(snackbarWrapper, Strings.patient_detail_create_failure_hint, Strings.unknown_error).show()
    }

    /**
     * Hands the created patient's identifier back to the caller as RESULT_OK and closes the
     * screen.
     */
    override fun openPatient(patientId: CabinetObjIdentifier) {
        setResult(Activity.RESULT_OK, Intent().putPatientIdentifier(patientId))
        finish()
    }

    /**
     * Each DocumentTab value maps to one tab view id. The pager then jumps to that tab's current
     * index in the adapter.
     */
    override fun highlightSection(section: DocumentTab) {
        val tab = when (section) {
            DocumentTab.DETAILS -> Views.tab_patient
            DocumentTab.CONTACT -> Views.tab_patient_contact
            DocumentTab.AMO -> Views.tab_amo_info
            DocumentTab.AMC -> Views.tab_amc_info
        }
        // If the tab was left out (AMO without permission), indexOfTab returns -1, and ViewPager
        // clamps negative items to the first page.
        pager.currentItem = tabAdapter.indexOfTab(tab)
        val focusFragment = supportFragmentManager.fragments
                .filterIsInstance<Refreshable>()
        // Every attached fragment that implements Refreshable is refreshed, not only the one
        // highlighted. The adapter keeps all pages alive, so they are all attached.
        focusFragment.forEach { it.refresh() }
    }

    override fun onBackPressed() {
        backHandler.show(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(Layouts.activity_add_patient)
        setSupportActionBar(findViewById(Views.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        snackbarWrapper = findViewById(Views.form_patient_wrapper)
        // onSaveInstanceState writes the intent's draft id into the bundle that comes back here
        // when the activity is recreated.
        val draftId = intent.getOrCreateDraftIdentifier(savedInstanceState)
        val tabView = findViewById<PatientFormTabView>(Views.patient_form_tab_view)
        pager = findViewById(Views.pager_add_patient)
        // The cabinet id decides whether the AMO tab is included. No listener is passed, so tab
        // changes trigger nothing here.
        tabAdapter = PatientFormTabAdapter.createForCabinet(supportFragmentManager, draftId.cabinetId)
        tabAdapter.bindPager(tabView, pager)
        // The view is handed to the presenter before initialize runs with the draft.
        presenter.setValue(this)
        presenter.initialize(draftId)
        tabView.draftId = draftId
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(Menus.add_patient, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> backHandler.show(this)
            Views.menu_item_create_patient -> {
                // The soft keyboard is dismissed before the presenter validates and possibly shows
                // messages.
                hideKeyboard()
                presenter.onActionCreatePatientSelected()
            }
            else -> return super.onOptionsItemSelected(item)
        }
        // Handled items consume the event. Unknown ids have already returned the superclass
        // result.
        return true
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Only the draft id taken from the launching intent is saved.
        outState.withDraftId(intent.getDraftId())
        super.onSaveInstanceState(outState)
    }

    /**
     * As a KoinComponent, the companion takes its Context from Koin, so callers build intents
     * without passing one.
     */
    companion object : KoinComponent {

        /**
         * The intent carries both the cabinet id and an existing draft id, so the screen resumes
         * that draft.
         */
        fun createDraftIntent(draftId: CabinetObjIdentifier): Intent {
            return Intent(get<Context>(), AddPatientActivity::class.java)
                    .putCabinetId(draftId.cabinetId)
                    .putDraftId(draftId)
        }

        /**
         * The intent carries only a cabinet id, so onCreate gets its draft through
         * getOrCreateDraftIdentifier.
         */
        fun createCabinetIntent(cabinetId: String): Intent {
            return Intent(get<Context>(), AddPatientActivity::class.java)
                    .putCabinetId(cabinetId)
        }
    }
}
