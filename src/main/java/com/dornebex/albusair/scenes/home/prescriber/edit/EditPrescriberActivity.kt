/*
 * Hosts a screen for editing one prescriber draft. createIntent stores the draft id in the intent,
 * and onCreate requires that id. onCreate embeds a form fragment in editing mode for the draft,
 * then gives the id to a presenter that is resolved lazily from Koin and starts it. The presenter
 * reports outcomes through the view methods, which show timed snackbars in the wrapper view or
 * dialogs, or finish with RESULT_OK. An UpdateAlertDialog tracks whether the form has changed: the
 * flag controls the save menu, is shown on back or up, and is kept across recreation through the
 * saved-instance bundle.
 */
package com.dornebex.albusair.scenes.home.prescriber.edit

import app.scenes.activityfilter.ActivityMarkerPredicate
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.cardreader2.CardReaderBaseActivity
import com.dornebex.albusair.models.enums.PracticeMode
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.utils.getDraftId
import com.dornebex.albusair.utils.getOrAddFragment
import com.dornebex.albusair.utils.hideKeyboard
import com.dornebex.albusair.utils.putDraftId
import com.dornebex.albusair.utils.withArguments
import com.dornebex.albusair.utils.withDraftId
import com.dornebex.albusair.utils.withEditing
import app.dialog.DialogBuilder
import app.dialog.UpdateAlertDialog
import org.koin.core.component.KoinComponent
import app.ids.IdResources
import ids.MenuResources
import app.ids.StringResources
import app.ids.ViewIds
import practice.dialog.PracticeModeDialogs
import app.prescriber3.EditPrescriberContract
import app.prescriber3.EditPrescriberView
import app.prescriber.form.PrescriberFormFragment
import app.snackbar.TimedSnackbar

@ActivityMarkerPredicate.ActivityMarker
class EditPrescriberActivity : CardReaderBaseActivity(), EditPrescriberView {

    // Launcher

    companion object Launcher : KoinComponent {
        /**
         * Takes the Context from the global Koin container instead of a parameter, so no activity
         * is needed to call it. The draft id goes into the intent with putDraftId, and onCreate
         * reads it back with getDraftId.
         */
        fun createIntent(draftId: CabinetObjIdentifier): Intent =
            Intent(
                getKoin().get<Context>(Context::class, null, null),
                EditPrescriberActivity::class.java
            ).putDraftId(draftId)
    }

    // View References

    private lateinit var snackbarWrapper: ViewGroup

    // Controller

    private val presenter: EditPrescriberContract by Launcher.getKoin().let { scope ->
        lazy { scope.get<EditPrescriberContract>(EditPrescriberContract::class, null, null) }
    }
    /**
     * Holds the changed-since-open state. Its hasBeenUpdated flag controls whether the save menu
     * is inflated and is written to the instance state bundle.
     */
    private val unsavedChanges = UpdateAlertDialog()

    // View

    override fun showDefaultError() {
        TimedSnackbar.showSuccessIn(snackbarWrapper, StringResources.snackbar_error_title, StringResources.edit_prescriber_default_error).show()
    }

    override fun showNetworkError() {
        TimedSnackbar.showSuccessIn(snackbarWrapper, StringResources.snackbar_info_title, StringResources.edit_prescriber_network_error).show()
    }

    override fun showDraftSaved() {
        TimedSnackbar.showSuccessIn(snackbarWrapper, StringResources.snackbar_info_title, StringResources.edit_prescriber_draft_saved).show()
    }

    override fun showConflictError() {
        TimedSnackbar.showSuccessIn(snackbarWrapper, StringResources.snackbar_info_title, StringResources.edit_prescriber_conflict_error).show()
    }

    override fun showPrescriber(prescriberName: String, prescriberInvoicingNumber: String) {
        DialogBuilder(this)
            .setTitle(getString(StringResources.edit_prescriber_info_title))
            .setMessage(getString(StringResources.edit_prescriber_info_message, prescriberName, prescriberInvoicingNumber))
            .setDismissButton(StringResources.dismiss)
            .show()
    }

    override fun showPrescriberNameError(tooLong: Boolean) {
        TimedSnackbar.showSuccessIn(snackbarWrapper, StringResources.snackbar_error_title, StringResources.edit_prescriber_name_error).show()
    }

    /**
     * tooLong picks the too-long message; false picks the general length message.
     */
    override fun showInvoicingNumberLengthError(tooLong: Boolean) {
        TimedSnackbar.showSuccessIn(
            snackbarWrapper,
            StringResources.snackbar_error_title,
            if (tooLong)
                StringResources.edit_prescriber_invoicing_number_too_long
            else
                StringResources.edit_prescriber_invoicing_number_length_error
        ).show()
    }

    override fun showLiberalInvoicingWarning() {
        // Not cancelable, so the user must press a button. Only the confirm button has an action,
        // which calls presenter.submit; the cancel button is given a null listener.
        DialogBuilder(this, 1)
            .setTitle(getString(StringResources.edit_prescriber_liberal_invoicing_title))
            .setMessage(getString(StringResources.edit_prescriber_liberal_invoicing_message))
            .setFirstButton(StringResources.edit_prescriber_liberal_invoicing_cancel, null)
            .setFourthButton(getString(StringResources.edit_prescriber_liberal_invoicing_confirm)) { presenter.submit() }
            .setCancelable(false)
            .show()
    }

    override fun showValidationError() {
        TimedSnackbar.showSuccessIn(snackbarWrapper, StringResources.snackbar_error_title, StringResources.edit_prescriber_validation_error).show()
    }

    /**
     * Same tooLong choice as the length error, but false gives the general invoicing number error.
     */
    override fun showInvoicingNumberError(tooLong: Boolean) {
        TimedSnackbar.showSuccessIn(
            snackbarWrapper,
            StringResources.snackbar_error_title,
            if (tooLong)
                StringResources.edit_prescriber_invoicing_number_too_long
            else
                StringResources.edit_prescriber_invoicing_number_error
        ).show()
    }

    override fun showEmptyDraft() {
        TimedSnackbar.showSuccessIn(snackbarWrapper, StringResources.snackbar_info_title, StringResources.edit_prescriber_empty_draft).show()
    }

    override fun showPrescriberName(name: String) {
        // The prescriber name becomes the activity title.
        title = name
    }

    override fun showPracticeMode(practiceMode: PracticeMode) {
        PracticeModeDialogs.createDialog(this, practiceMode).show()
    }

    override fun showSaveSuccess() {
        // RESULT_OK tells the launching screen that the save succeeded before this activity
        // closes.
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun showUnknownError() {
        TimedSnackbar.showSuccessIn(snackbarWrapper, StringResources.unknown_error, StringResources.unknown_error).show()
    }

    override fun showPracticeModeError() {
        TimedSnackbar.showSuccessIn(snackbarWrapper, StringResources.snackbar_info_title, StringResources.edit_prescriber_practice_mode_error).show()
    }

    override fun showNameRequiredError() {
        TimedSnackbar.showSuccessIn(snackbarWrapper, StringResources.snackbar_error_title, StringResources.edit_prescriber_name_required).show()
    }

    // Activity

    override fun onBackPressed() {
        // Back does not finish directly; it shows the unsaved-changes dialog, and that dialog
        // decides what happens next.
        unsavedChanges.show(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing draft id throws IllegalStateException, so the activity must be started with an
        // intent that carries the id, as createIntent builds.
        val draftId = intent.getDraftId()
            ?: error("Missing draft id")

        setContentView(IdResources.activity_edit_prescriber)
        setSupportActionBar(findViewById(ViewIds.edit_prescriber_toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // The factory lambda builds the form in editing mode for the same draft id. The result is
        // nullable, hence the type check further down.
        val fragment: Fragment? = getOrAddFragment(ViewIds.edit_prescriber_fragment_container) {
            PrescriberFormFragment().withArguments {
                withEditing(true)
                withDraftId(draftId)
            }
        }

        // Restores the changed flag after recreation. The key must match the one written in
        // onSaveInstanceState.
        if (savedInstanceState != null) {
            if (savedInstanceState.getBoolean("com.dornebex.albusair.STATE_HAS_BEEN_CHANGED")) {
                unsavedChanges.markAsUpdated()
            }
        }

        if (fragment is PrescriberFormFragment) {
            // When the fragment calls onRetry, the form is marked changed and the menu is
            // invalidated. onCreateOptionsMenu then runs again and inflates the save action.
            fragment.onRetry = {
                unsavedChanges.markAsUpdated()
                invalidateOptionsMenu()
            }
        }

        // Assigned before the presenter starts, because every snackbar method reads this lateinit
        // field and would throw if called before it is set.
        snackbarWrapper = findViewById(ViewIds.edit_prescriber_snackbar_wrapper)

        // Order matters: the presenter gets the view and the draft id before start runs.
        presenter.setValue(this)
        presenter.draftId = draftId
        presenter.start()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // The save menu appears only after a change is marked. Until then, only what super adds is
        // shown.
        if (unsavedChanges.hasBeenUpdated) {
            menuInflater.inflate(MenuResources.menu_edit_prescriber, menu)
        }

        return super.onCreateOptionsMenu(menu)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the presenter whenever the activity is destroyed, including destruction for a
        // configuration change.
        presenter.stop()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        when (item.itemId) {
            // The toolbar up arrow behaves like back and shows the unsaved-changes dialog.
            android.R.id.home -> {
                unsavedChanges.show(this)
                true
            }
            ViewIds.action_save -> {
                // Hides the keyboard, then asks the presenter to save. The result comes back
                // through callbacks such as showSaveSuccess or an error snackbar.
                hideKeyboard()
                presenter.save()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }

    override fun onSaveInstanceState(outState: Bundle) {
        // Written before super so the flag is in the bundle that onCreate reads on recreation.
        outState.putBoolean("com.dornebex.albusair.STATE_HAS_BEEN_CHANGED", unsavedChanges.hasBeenUpdated)
        super.onSaveInstanceState(outState)
    }
}
