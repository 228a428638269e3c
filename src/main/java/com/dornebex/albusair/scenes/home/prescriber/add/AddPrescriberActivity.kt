/*
 * Hosts the screen for adding a prescriber. The companion builds the launch intent with a cabinet
 * id, the ssiad-only flag, the directory flag and an optional draft id, and onCreate reads them
 * back and passes them to a PrescriberFormFragment and to the injected presenter. Tapping the save
 * menu item calls presenter.save, and the presenter reports back through the AddPrescriberView
 * callbacks: most show a TimedSnackbar, while a duplicate id ends the activity with a result.
 * onCreate must run before any callback, because snackbarWrapper is only assigned there.
 */
package com.dornebex.albusair.scenes.home.prescriber.add

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import app.cardreader2.CardReaderBaseActivity
import app.dialog.DialogBuilder
import app.dialog.UpdateAlertDialog
import app.prescriber.add.AddPrescriberPresenter
import app.prescriber.add.AddPrescriberView
import app.prescriber.form.PrescriberFormFragment
import app.scenes.activityfilter.ActivityMarkerPredicate
import app.snackbar.TimedSnackbar
import com.dornebex.albusair.R
import com.dornebex.albusair.models.enums.PracticeMode
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.utils.getDraftId
import com.dornebex.albusair.utils.getOrAddFragment
import com.dornebex.albusair.utils.getOrCreateDraftIdentifier
import com.dornebex.albusair.utils.hadSsiadOnly
import com.dornebex.albusair.utils.hideKeyboard
import com.dornebex.albusair.utils.isPrescriberDirectoryEnabled
import com.dornebex.albusair.utils.putCabinetId
import com.dornebex.albusair.utils.putDraftId
import com.dornebex.albusair.utils.putHadSsiadOnly
import com.dornebex.albusair.utils.putPrescriberDirectoryEnabled
import com.dornebex.albusair.utils.putPrescriberIdentifier
import com.dornebex.albusair.utils.setHadSsiadOnly
import com.dornebex.albusair.utils.withArguments
import com.dornebex.albusair.utils.withDraftId
import com.dornebex.albusair.utils.withPrescriberDirectoryEnabled
import org.koin.android.ext.android.inject
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import practice.dialog.PracticeModeDialogs

@ActivityMarkerPredicate.ActivityMarker
class AddPrescriberActivity : CardReaderBaseActivity(), AddPrescriberView {

    companion object : KoinComponent {

        /**
         * The companion is a KoinComponent, so the Context for the Intent comes from the Koin
         * container and callers need no Context of their own. The directory flag defaults to true,
         * which matches the fallback in onCreate.
         */
        fun createIntent(
            cabinetId: String,
            hadSsiadOnly: Boolean,
            enablePrescriberDirectory: Boolean = true,
            draftId: String? = null
        ) =
            Intent(get<Context>(), AddPrescriberActivity::class.java)
                .apply {
                    // A draft id is attached only when one is passed, wrapped together with the
                    // cabinet id. With a null draftId the intent carries no draft id, and
                    // onCreate's getOrCreateDraftIdentifier has to supply one.
                    draftId?.also { id ->
                        putDraftId(CabinetObjIdentifier(id, cabinetId))
                    }
                }
                .putCabinetId(cabinetId)
                .putHadSsiadOnly(hadSsiadOnly)
                .putPrescriberDirectoryEnabled(enablePrescriberDirectory)
    }

    /**
     * Parent view for every snackbar callback; using it before onCreate assigns it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var snackbarWrapper: ViewGroup
    val presenter by inject<AddPrescriberPresenter>()

    /**
     * One dialog instance serves both the system back press and the toolbar up button, so both
     * paths behave the same.
     */
    private val backPressHandler = UpdateAlertDialog(true)

    /**
     * Back does not finish the activity directly. It only opens backPressHandler's dialog.
     */
    override fun onBackPressed() {
        backPressHandler.show(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.act_add_prescriber)

        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // The saved state is passed in so that a recreated activity gets back the id that
        // onSaveInstanceState stored.
        val draftId = intent.getOrCreateDraftIdentifier(savedInstanceState)
        val ssiadOnly = intent.hadSsiadOnly()
        // A null intent falls back to true, the same default that createIntent uses.
        val directoryEnabled = intent?.isPrescriberDirectoryEnabled() ?: true

        // The factory lambda builds a new form only when the container needs a fragment. The form
        // gets the same draft id as the presenter, so both work on the same draft.
        getOrAddFragment(R.id.fragment_container) {
            PrescriberFormFragment().withArguments {
                withDraftId(draftId)
                setHadSsiadOnly(ssiadOnly)
                withPrescriberDirectoryEnabled(directoryEnabled)
            }
        }
        snackbarWrapper = findViewById(R.id.snackbar_wrapper)

        // The view is attached before the draft id is set, so the presenter has a view to report
        // to from then on.
        presenter.setValue(this)
        presenter.setDraftId(draftId)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.m_add_prescriber, menu)
        return true
    }

    /**
     * Menu handling returns true for the items handled here and leaves any others to the
     * superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem) =
        when {
            item.itemId == android.R.id.home -> {
                backPressHandler.show(this)
                true
            }
            item.itemId == R.id.save -> {
                // The keyboard is hidden first, so it does not cover the snackbar or dialog that
                // the save result brings up.
                hideKeyboard()
                // presenter.save returns nothing here. The result comes back later through one of
                // the view callbacks below.
                presenter.save()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }

    override fun onSaveInstanceState(outState: Bundle) {
        // The intent's draft id is written into the bundle before the superclass saves its own
        // state.
        outState.withDraftId(intent.getDraftId())
        super.onSaveInstanceState(outState)
    }

    override fun showSaveSuccess() {
        TimedSnackbar.showSuccessIn(snackbarWrapper, R.string.common_success, R.string.action_save_prescriber_success).show()
    }

    override fun showRequiredFieldsMissing() {
        TimedSnackbar.showSuccessIn(snackbarWrapper, R.string.common_error, R.string.action_save_prescriber_error_required_fields).show()
    }

    override fun showDuplicatePrescriberId(prescriberId: CabinetObjIdentifier) {
        // RESULT_OK together with the identifier of the existing prescriber lets the caller use
        // that record, and finish closes the form without creating another one.
        this.setResult(Activity.RESULT_OK, Intent().putPrescriberIdentifier(prescriberId))
        finish()
    }

    override fun showPrescriberSavedError() {
        TimedSnackbar.showSuccessIn(snackbarWrapper, R.string.common_error, R.string.action_save_prescriber_error_save).show()
    }

    override fun showPrescriberNotFound() {
        TimedSnackbar.showSuccessIn(snackbarWrapper, R.string.common_success, R.string.action_save_not_found_prescriber).show()
    }

    override fun showDraftIdInvalid() {
        TimedSnackbar.showSuccessIn(snackbarWrapper, R.string.common_success, R.string.action_save_not_found_prescriber_invalid).show()
    }

    override fun showPrescriberDuplicate() {
        TimedSnackbar.showSuccessIn(snackbarWrapper, R.string.common_success, R.string.action_save_prescriber_duplicate).show()
    }

    /**
     * A modal dialog with a single OK button that fills the formatted message with the
     * prescriber's name and invoicing number.
     */
    override fun showPrescriberNumbers(prescriberName: String, prescriberInvoicingNumber: String) {
        DialogBuilder(this@AddPrescriberActivity)
            .setTitle(getString(R.string.action_save_prescriber_change_success))
            .setMessage(getString(R.string.action_save_prescriber_change_success_message, prescriberName, prescriberInvoicingNumber))
            .setFirstButton(R.string.common_ok)
            .show()
    }

    /**
     * When isLength is true, the shared length message is shown; when it is false, the message
     * names the address field. The phone and number methods below follow the same pattern with
     * their own field messages.
     */
    override fun setAddressLengthError(isLength: Boolean) {
        TimedSnackbar.showSuccessIn(
            snackbarWrapper,
            R.string.common_error,
            if (isLength) {
                R.string.action_save_prescriber_error_length
            } else {
                R.string.action_save_prescriber_error_address
            }
        ).show()
    }

    override fun setPhoneLengthError(isLength: Boolean) {
        TimedSnackbar.showSuccessIn(
            snackbarWrapper,
            R.string.common_error,
            if (isLength) {
                R.string.action_save_prescriber_error_length
            } else {
                R.string.action_save_prescriber_error_phone
            }
        ).show()
    }

    override fun showNameMissing() {
        TimedSnackbar.showSuccessIn(
            snackbarWrapper,
            R.string.common_success,
            R.string.action_save_prescriber_error_required_names
        ).show()
    }

    /**
     * The dialog cannot be cancelled from outside. It closes only through cancel or confirm, and
     * confirm calls presenter.showDraftIdInvalid, which saves the draft anyway.
     */
    override fun showLiberalNumberRequired() {
        // The cancel button gets a null action, so it only closes the dialog and leaves the
        // presenter untouched.
        DialogBuilder(this@AddPrescriberActivity, 1)
            .setTitle(getString(R.string.action_liberal_prescriber_dialog_title))
            .setMessage(getString(R.string.action_liberal_prescriber_dialog_message))
            .setSecondButton(R.string.common_cancel, null)
            .setFourthButton(getString(R.string.action_liberal_prescriber_dialog_button)) {
                presenter.showDraftIdInvalid()
            }
            .setCancelable(false)
            .show()
    }

    override fun setNumberLengthError(isLength: Boolean) {
        TimedSnackbar.showSuccessIn(
            snackbarWrapper,
            R.string.common_error,
            if (isLength) {
                R.string.action_save_prescriber_error_length
            } else {
                R.string.action_save_prescriber_error_number
            }
        ).show()
    }

    override fun showLoading() {
        TimedSnackbar.showSuccessIn(snackbarWrapper, R.string.common_error, R.string.action_save_prescriber_error_loading).show()
    }

    /**
     * PracticeModeDialogs picks the dialog content for the given mode, and this activity only
     * shows it.
     */
    override fun setPracticeMode(practiceMode: PracticeMode) {
        PracticeModeDialogs.createDialog(this, practiceMode).show()
    }

    /**
     * This is the fallback for failures the other callbacks do not cover, and it uses the shared
     * unknown-error title and message.
     */
    override fun showUnknownError() {
        TimedSnackbar.showSuccessIn(snackbarWrapper, R.string.common_unknown_error_title, R.string.common_unknown_error_message).show()
    }
}
