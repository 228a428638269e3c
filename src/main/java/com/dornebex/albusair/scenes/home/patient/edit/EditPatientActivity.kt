/*
 * Hosts a tabbed form for editing a patient draft and serves as the view that the injected
 * presenter drives. onCreate reads the draft id and the starting tab from the intent, binds the
 * tab adapter to the pager, then hands itself to the presenter and starts it. The presenter
 * answers through the show* callbacks: snackbars for field errors, and dialogs for checks the user
 * can confirm. Confirming a check calls onActionValidate again with a CheckState that has that
 * check marked, and onSaveResult returns the outcome and finishes. The change tracker links form
 * edits, back and Up navigation, the options menu and saved state.
 */
package com.dornebex.albusair.scenes.home.patient.edit

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spanned
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager
import app.callbacks2.Refreshable
import app.cardreader2.CardReaderBaseActivity
import app.checkstate.CheckState
import app.dialog.DialogBuilder
import app.dialog.UpdateAlertDialog
import app.ids.IdResources
import app.ids.ResourceIds
import app.ids.StringResources
import app.ids.ViewIds
import app.patient.edit.EditPatientView
import app.scenes.activityfilter.ActivityMarkerPredicate
import app.snackbar.TimedSnackbar
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.scenes.home.patient.add.PatientFormTabAdapter
import com.dornebex.albusair.scenes.home.patient.form.models.SaveResult
import com.dornebex.albusair.utils.getDraftId
import com.dornebex.albusair.utils.hideKeyboard
import com.dornebex.albusair.utils.putDisableLoadFromRalleno
import com.dornebex.albusair.utils.putDraftId
import com.dornebex.albusair.utils.putPatientIdentifier
import com.dornebex.albusair.utils.putSaveResult
import com.dornebex.albusair.views.tabs.PatientFormTabView
import patient.documents.DocumentTab
import org.koin.android.ext.android.inject
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

@ActivityMarkerPredicate.ActivityMarker
class EditPatientActivity : CardReaderBaseActivity(), EditPatientView {

    /**
     * Records whether the form was edited. hasBeenUpdated picks the menu and is saved across
     * recreation, and show() handles both back and Up.
     */
    private val changeTracker = UpdateAlertDialog()
    /**
     * Resolved lazily through Koin, so it is first created when onCreate calls setValue.
     */
    val presenter: EditPatientPresenter by inject()
    private lateinit var snackbarWrapper: ViewGroup
    private lateinit var tabView: PatientFormTabView
    private lateinit var pager: ViewPager

    // Any change in the form is recorded so leaving asks for confirmation
    private val patientFormFactory = PatientFormTabAdapter.createEditing(supportFragmentManager) {
        changeTracker.markAsUpdated()
        // Rebuilds the menu so onCreateOptionsMenu can swap in the validate menu now that
        // hasBeenUpdated is true.
        invalidateOptionsMenu()
    }

    /**
     * Set only by showDeleteAmcButton and hideDeleteAmcButton. It has an effect only while the AMC
     * tab is current and no edits are pending.
     */
    private var saveEnabled = false

    /**
     * Being a KoinComponent lets the factories fetch a Context from Koin without an activity
     * instance.
     */
    companion object : KoinComponent {

        /**
         * Every entry intent carries the draft id plus the tab's enum ordinal, which onCreate maps
         * back to a DocumentTab.
         */
        private fun createBaseIntent(draftId: CabinetObjIdentifier, tabPosition: DocumentTab): Intent {
            return Intent(get<Context>(), EditPatientActivity::class.java).putDraftId(draftId)
                .putExtra("com.dornebex.albusair.EXTRA_TAB_POSITION", tabPosition.ordinal)
        }

        fun createAmcIntent(draftId: CabinetObjIdentifier) = createBaseIntent(draftId, DocumentTab.AMC)

        fun createAmoIntent(draftId: CabinetObjIdentifier) = createBaseIntent(draftId, DocumentTab.AMO)

        fun createContactIntent(draftId: CabinetObjIdentifier) = createBaseIntent(draftId, DocumentTab.CONTACT)

        /**
         * Only the details intent carries the flag that disables loading from Ralleno.
         */
        fun createDetailsIntent(draftId: CabinetObjIdentifier, disableLoadFromRallenoFeature: Boolean = false) =
            createBaseIntent(draftId, DocumentTab.DETAILS).putDisableLoadFromRalleno(disableLoadFromRallenoFeature)
    }

    /**
     * Second step of the AMC check, reached only from showAmcCheckError. Closing it leaves
     * validation un-rerun.
     */
    private fun buildCheckStateDialog(checkState: CheckState) {
        DialogBuilder(this).setTitle(ResourceIds.checkStateTitle)
            .setMessage(ResourceIds.checkStateMessage)
            .setCloseButton(ResourceIds.closeButton)
            .setThirdButton(ResourceIds.checkStateConfirmButton) {
                // Re-runs validation with only the Ralleno check marked in the state.
                presenter.onActionValidate(checkState.markRallenoChecked())
            }.show()
    }

    /**
     * Moves the pager to the section's tab, then asks every Refreshable fragment held by the
     * fragment manager to refresh, so each form page can redraw.
     */
    override fun highlightSection(section: DocumentTab) {
        selectTab(viewPager = pager, section = section)
        for (fragment in supportFragmentManager.fragments) {
            if (fragment is Refreshable) {
                fragment.refresh()
            }
        }
    }

    override fun hideDeleteAmcButton() {
        saveEnabled = false
        invalidateOptionsMenu()
    }

    /**
     * A true argument removes the AMO tab. In both cases the tab strip, hidden in onCreate,
     * becomes visible.
     */
    override fun setAmoTabVisible(hideAmoTab: Boolean) {
        if (hideAmoTab) patientFormFactory.removeTab(item = ViewIds.amoTab)
        tabView.visibility = View.VISIBLE
    }

    override fun showDeleteAmcButton() {
        saveEnabled = true
        invalidateOptionsMenu()
    }

    override fun showGenericError() {
        TimedSnackbar.showSuccessIn(snackbarWrapper, ResourceIds.genericErrorTitle, ResourceIds.fieldError).show()
    }

    /**
     * Confirming re-runs validation with the AME type check marked. Closing ends the flow without
     * validating.
     */
    override fun showAmoCheckError(checkState: CheckState) {
        DialogBuilder(this, 1)
            .setTitle(ResourceIds.amoCheckTitle)
            .setMessage(ResourceIds.amoCheckMessage)
            .setFourthButton(ResourceIds.amoCheckConfirmButton) { presenter.onActionValidate(checkState.markAmeTypeChecked()) }
            .setCloseButton(ResourceIds.closeButton)
            .show()
    }

    override fun showAmcCheckError(checkState: CheckState) {
        // Confirming here does not validate yet. It opens the Ralleno check dialog, and validation
        // only re-runs once that second dialog is confirmed.
        DialogBuilder(this).setTitle(ResourceIds.amcCheckTitle)
            .setMessage(ResourceIds.amcCheckMessage)
            .setCloseButton(ResourceIds.closeButton)
            .setFourthButton(ResourceIds.amcCheckConfirmButton) {
                buildCheckStateDialog(checkState = checkState)
            }.show()
    }

    override fun showAmcNumberError() = TimedSnackbar.showSuccessIn(
        parent = snackbarWrapper, title = ResourceIds.fieldError, message = ResourceIds.amcNumberError
    ).show()

    override fun showAmcRightsClosedError() = TimedSnackbar.showSuccessIn(
        parent = snackbarWrapper, title = ResourceIds.amcRightsClosedTitle, message = ResourceIds.amcRightsError
    ).show()

    override fun showAmcCodeError() = TimedSnackbar.showSuccessIn(
        parent = snackbarWrapper, title = ResourceIds.fieldError, message = ResourceIds.amcCodeError
    ).show()

    override fun showMissingAmcCodeError() {
        TimedSnackbar.showSuccessIn(
            parent = snackbarWrapper, title = ResourceIds.missingFieldTitle, message = ResourceIds.missingAmcCodeError
        ).show()
    }

    override fun showAmcRightsError() = TimedSnackbar.showSuccessIn(
        parent = snackbarWrapper, title = ResourceIds.fieldError, message = ResourceIds.amcRightsError
    ).show()

    override fun showConventionTypeError() = TimedSnackbar.showSuccessIn(
        parent = snackbarWrapper, title = ResourceIds.fieldError, message = ResourceIds.conventionTypeError
    ).show()

    /**
     * Back is routed entirely through the change tracker instead of finishing the activity
     * directly.
     */
    override fun onBackPressed() {
        changeTracker.show(this)
    }

    /**
     * missingChars picks between the too-short message and the general phone message. The title is
     * the same either way.
     */
    override fun showPhoneError(missingChars: Boolean) {
        TimedSnackbar.showSuccessIn(
            parent = snackbarWrapper,
            title = ResourceIds.formErrorTitle,
            message = if (missingChars) ResourceIds.missingCharsError else ResourceIds.phoneError
        ).show()
    }

    override fun showCellphoneError(missingChars: Boolean) {
        TimedSnackbar.showSuccessIn(
            parent = snackbarWrapper,
            title = ResourceIds.formErrorTitle,
            message = if (missingChars) ResourceIds.missingCharsError else ResourceIds.cellphoneError
        ).show()
    }

    override fun showEmailFormatError() {
        TimedSnackbar.showSuccessIn(snackbarWrapper, ResourceIds.formErrorTitle, ResourceIds.emailFormatError).show()
    }

    override fun showMissingNamesError() {
        TimedSnackbar.showSuccessIn(snackbarWrapper, ResourceIds.missingNamesTitle, ResourceIds.missingNamesError).show()
    }

    override fun showSocialSecurityError() {
        TimedSnackbar.showSuccessIn(snackbarWrapper, ResourceIds.formErrorTitle, ResourceIds.socialSecurityError).show()
    }

    override fun showLunarBirthdayError() {
        DialogBuilder(this).setTitle(ResourceIds.birthdayErrorTitle)
            .setMessage(ResourceIds.lunarBirthdayMessage)
            .setDismissButton(ResourceIds.okButton)
            .show()
    }

    /**
     * The message reads prefix, bolded date, period, suffix. Both resource strings are trimmed, so
     * spacing comes only from the literals. For example, date "01/02/2000" yields "<prefix>
     * 01/02/2000. <suffix>", with " 01/02/2000" in bold.
     */
    override fun showBirthdayWarning(date: String, checkState: CheckState) {
        DialogBuilder(this).setTitle(ResourceIds.birthdayWarningTitle)
            .setMessage(SpannableStringBuilder().apply {
                append(getString(ResourceIds.birthdayWarningPrefix).trim())
                append(" $date", StyleSpan(Typeface.BOLD), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                append(". ")
                append(getString(ResourceIds.birthdayWarningSuffix).trim())
            }).setFourthButton(textId = ResourceIds.birthdayWarningConfirmButton) {
                presenter.onActionValidate(checkState.markBirthdayChecked())
            }
            .setCloseButton(ResourceIds.closeButton)
            .show()
    }

    override fun showFutureBirthdayError() {
        DialogBuilder(this).setTitle(ResourceIds.birthdayErrorTitle)
            .setMessage(ResourceIds.futureBirthdayMessage)
            .setDismissButton(ResourceIds.okButton)
            .show()
    }

    override fun showInvalidityPeriodError() {
        TimedSnackbar.showSuccessIn(snackbarWrapper, ResourceIds.missingFieldTitle, ResourceIds.invalidityPeriodError).show()
    }

    override fun showBirthdayError() {
        TimedSnackbar.showSuccessIn(snackbarWrapper, ResourceIds.formErrorTitle, ResourceIds.birthdayError).show()
    }

    override fun showPatientName(name: String) {
        // Sets the activity title, which the support toolbar displays.
        title = name
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A draft id is mandatory; without one the activity throws before any layout is set.
        val draftId = intent.getDraftId() ?: throw IllegalStateException("Missing draft id")
        setContentView(IdResources.editPatientActivity)
        setSupportActionBar(findViewById(ViewIds.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        snackbarWrapper = findViewById(ViewIds.snackbarWrapper)
        tabView = findViewById(ViewIds.tabView)
        pager = findViewById(ViewIds.pager)

        patientFormFactory.bindPager(tabView, pager) {
            invalidateOptionsMenu()
        }

        val sections = DocumentTab.entries
        // Falls back to 0 when the extra is absent, which selects the first DocumentTab entry. A
        // value outside 0..lastIndex, such as -1, selects DETAILS instead.
        val tabPositionExtra = intent.getIntExtra("com.dornebex.albusair.EXTRA_TAB_POSITION", 0)

        selectTab(
            viewPager = pager,
            section = if (tabPositionExtra in 0..sections.lastIndex) {
                sections[tabPositionExtra]
            } else DocumentTab.DETAILS
        )

        // Stays hidden until the presenter calls setAmoTabVisible.
        tabView.visibility = View.GONE

        // markAsUpdated() is the same call a form edit makes, so this restores the unsaved-changes state
        // after recreation.
        if (savedInstanceState?.getBoolean("com.dornebex.albusair.STATE_HAS_BEEN_CHANGED") == true) changeTracker.markAsUpdated()
        // The view is attached before the draft is loaded and the presenter started. tabView reads
        // the presenter's draftId only after loadDraft.
        presenter.setValue(this)
        presenter.loadDraft(draftId = draftId)
        presenter.start()
        tabView.draftId = presenter.draftId
    }

    /**
     * Looks up the tab's current position by id rather than by enum ordinal, because removing the
     * AMO tab shifts the positions of later tabs.
     */
    private fun getTabIndex(section: DocumentTab): Int {
        return patientFormFactory.indexOfTab(
            id = when (section) {
                DocumentTab.DETAILS -> ViewIds.detailsTab
                DocumentTab.CONTACT -> ViewIds.contactTab
                DocumentTab.AMO -> ViewIds.amoTab
                DocumentTab.AMC -> ViewIds.amcTab
            }
        )
    }

    private fun selectTab(viewPager: ViewPager, section: DocumentTab) {
        viewPager.currentItem = getTabIndex(section = section)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Saved before super, so the flag is in the bundle that onCreate checks after recreation.
        outState.putBoolean("com.dornebex.albusair.STATE_HAS_BEEN_CHANGED", changeTracker.hasBeenUpdated)
        super.onSaveInstanceState(outState)
    }

    /**
     * Returns RESULT_OK with the draft identifier and save result to the caller, then closes the
     * editor.
     */
    override fun onSaveResult(
        draftId: CabinetObjIdentifier,
        saveResult: SaveResult
    ) {
        setResult(RESULT_OK, Intent().putPatientIdentifier(draftId).putSaveResult(saveResult))
        finish()
    }


    override fun onDestroy() {
        super.onDestroy()
        // Stops the presenter after the activity's own teardown.
        presenter.stop()
    }

    /**
     * Pending edits always take the validate menu. Otherwise the AMC menu appears only when
     * saveEnabled is set and the pager is on the AMC tab; in every other case the menu stays
     * empty. Example: saveEnabled is true and the user is on the AMC tab; the first edit switches
     * the menu from AMC to validate.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        if (changeTracker.hasBeenUpdated) {
            menuInflater.inflate(StringResources.validateMenu, menu)
        } else if (saveEnabled && pager.currentItem == getTabIndex(section = DocumentTab.AMC)) {
            menuInflater.inflate(StringResources.amcMenu, menu)
        }
        // Returning true keeps the menu displayed even when nothing was inflated.
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // Up asks the change tracker, exactly as back does, rather than navigating
                // directly.
                changeTracker.show(this)
                true
            }
            ViewIds.validateItem -> {
                // The keyboard is hidden before validating, so the snackbars and dialogs that
                // validation may raise are not covered.
                hideKeyboard()
                // Uses the default, fresh CheckState rather than one carried from a confirmed
                // dialog.
                presenter.onActionValidate()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
}
