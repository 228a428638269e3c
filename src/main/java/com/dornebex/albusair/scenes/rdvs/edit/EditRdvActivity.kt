/*
 * Hosts the appointment form for editing an existing appointment, driven by a presenter that it
 * binds, starts and stops across its lifecycle. onCreate requires the draft id, places the form
 * fragment and restores the exit guard's unsaved-changes flag from saved state. It also wires the
 * fragment's retryAction so that edits mark the guard and rebuild the menu. The menu shows save
 * while the guard reports changes; otherwise it shows delete once the presenter calls
 * showDeleteButton. Delete passes through a confirmation dialog to the presenter, whose answer
 * picks one of deletionDelegate's alerts.
 */
package com.dornebex.albusair.scenes.rdvs.edit

import app.scenes.activityfilter.ActivityMarkerPredicate
import app.cabinet.alert.RdvDeletionAlertView
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import app.cardreader2.CardReaderBaseActivity
import com.dornebex.albusair.R
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.utils.finishWithResult
import com.dornebex.albusair.utils.getDraftId
import com.dornebex.albusair.utils.getOrAddFragment
import com.dornebex.albusair.utils.hideKeyboard
import com.dornebex.albusair.utils.putDraftId
import com.dornebex.albusair.utils.withArguments
import com.dornebex.albusair.utils.withDraftId
import app.dialog.DialogBuilder
import app.dialog.UpdateAlertDialog
import app.rdvs.edit.EditRdvPresenterContract
import app.rdvs.edit.EditRdvView
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import app.prescription.usecase.GetPrescriptionsWithUniqueRdvUseCase
import brivovo.AppointmentFormFragment
import app.snackbar.TimedSnackbar

/**
 * Bundle key that carries exitGuard.hasBeenUpdated across activity recreation.
 */
private const val STATE_HAS_BEEN_CHANGED = "com.dornebex.albusair.STATE_HAS_BEEN_CHANGED"

@ActivityMarkerPredicate.ActivityMarker
class EditRdvActivity : CardReaderBaseActivity(), EditRdvView {

    /**
     * Lazy Koin injection. Reading it in the deletionDelegate initializer resolves it as soon as
     * the activity is constructed.
     */
    val presenter: EditRdvPresenterContract by getKoin().inject()

    private val exitGuard = UpdateAlertDialog()

    private val deletionDelegate = RdvDeletionAlertView(presenter)

    private lateinit var snackbarWrapper: ViewGroup

    /**
     * Stays false until showDeleteButton is called; it gates the delete menu, not the save menu.
     */
    private var showSaveMenu = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws when the intent lacks a draft id. That id serves as the appointment id for both
        // the fragment and the presenter.
        val rdvId = intent.getDraftId() ?: throw IllegalStateException("Missing draft id")
        setContentView(R.layout.activity_edit_rdv)
        val toolbar = findViewById<Toolbar>(R.id.edit_rdv_toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setTitle(R.string.edit_rdv_title)
        val fragment = getOrAddFragment(R.id.edit_rdv_fragment_container) {
            AppointmentFormFragment().withArguments { withDraftId(rdvId) }
        }
        // This is null on first launch and false when there were no prior changes, so the guard is
        // marked only when the saved flag is true, e.g. after a rotation with unsaved edits.
        savedInstanceState?.getBoolean(STATE_HAS_BEEN_CHANGED)
            .takeIf { it == true }
            ?.also {
                exitGuard.markAsUpdated()
            }
        (fragment as? AppointmentFormFragment)?.retryAction = {
            exitGuard.markAsUpdated()
            invalidateOptionsMenu()
        }

        snackbarWrapper = findViewById(R.id.edit_rdv_snackbar_wrapper)

        // The delegate is attached and draftId is assigned before start(). stop() and detach()
        // undo this in onDestroy.
        deletionDelegate.attach(this)
        presenter.setValue(this)
        presenter.draftId = rdvId
        presenter.start()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // just like clicking back button
                exitGuard.show(this)
                true
            }
            R.id.action_delete_rdv -> {
                // Only the confirm button has an action attached, presenter.onDeleteClick; the
                // first button has none.
                val securityAlert = DialogBuilder(this)
                    .setTitle(R.string.delete_rdv_dialog_title)
                    .setMessage(R.string.delete_rdv_dialog_message)
                    .setFirstButton(R.string.delete_rdv_dialog_cancel)
                    .setThirdButton(R.string.delete_rdv_dialog_confirm) { presenter.onDeleteClick() }

                securityAlert.show()
                true
            }
            R.id.action_save_rdv -> {
                this.hideKeyboard()
                presenter.onSaveClick()
                true
            }

            else -> return super.onOptionsItemSelected(item)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Saved so that onCreate can re-mark the guard after recreation; without it, the restored
        // guard would report no changes.
        outState.putBoolean(STATE_HAS_BEEN_CHANGED, exitGuard.hasBeenUpdated)
        super.onSaveInstanceState(outState)
    }

    override fun showSaveSuccess() {
        // Closes the screen with RESULT_OK but, unlike creation, puts no identifier in the result.
        finishWithResult(resultCode = Activity.RESULT_OK)
    }


    override fun showTimeOverlapError() {
        TimedSnackbar.showSuccessIn(snackbarWrapper, R.string.rdv_conflict_title, R.string.rdv_time_overlap_message).show()
    }

    override fun showLocationMismatchError() {
        TimedSnackbar.showSuccessIn(snackbarWrapper, R.string.rdv_conflict_title, R.string.rdv_location_mismatch_message).show()
    }

    /**
     * The presenter chooses among these deletion outcomes, and deletionDelegate, built with the
     * same presenter, shows each of them.
     */
    override fun showMultiplePrescriptionsAlert() {
        deletionDelegate.showMultiplePrescriptionsAlert()
    }

    override fun showSinglePrescriptionAlert() {
        deletionDelegate.showSinglePrescriptionAlert()
    }

    override fun showDeletionAlert(data: GetPrescriptionsWithUniqueRdvUseCase.GetPrescriptionsWithUniqueRdvData) {
        deletionDelegate.showDeletionAlert(data)
    }

    override fun showNoPrescriptionAlert() {
        deletionDelegate.showNoPrescriptionAlert()
    }

    override fun onBackPressed() {
        exitGuard.show(this)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // pending changes take precedence over the delete action
        if (exitGuard.hasBeenUpdated) {
            menuInflater.inflate(R.menu.menu_edit_rdv_save, menu)
        } else if (showSaveMenu) {
            // Example: with no edits and showSaveMenu true, only the delete menu is inflated. With
            // edits, the save menu is used even when showSaveMenu is true. With neither, no item
            // is added.
            menuInflater.inflate(R.menu.menu_edit_rdv_delete, menu)
        }
        return super.onCreateOptionsMenu(menu)
    }

    override fun showDeleteButton() {
        // invalidateOptionsMenu makes onCreateOptionsMenu run again so the delete item appears.
        showSaveMenu = true
        invalidateOptionsMenu()
    }

    override fun showMissingTitleError() {
        TimedSnackbar.showSuccessIn(snackbarWrapper, R.string.rdv_missing_field_title, R.string.rdv_missing_title_message).show()
    }

    override fun showMissingHpError() {
        TimedSnackbar.showSuccessIn(snackbarWrapper, R.string.rdv_missing_field_title, R.string.rdv_missing_hp_message).show()
    }

    override fun showMissingDateError() {
        TimedSnackbar.showSuccessIn(snackbarWrapper, R.string.rdv_missing_field_title, R.string.rdv_missing_date_message).show()
    }

    override fun onDestroy() {
        // super.onDestroy runs first, then the presenter is stopped and the delegate detached.
        super.onDestroy()
        presenter.stop()
        deletionDelegate.detach()
    }

    override fun showUnknownError() {
        TimedSnackbar.showSuccessIn(snackbarWrapper, R.string.unknown_error, R.string.unknown_error).show()
    }

    companion object EditLauncher : KoinComponent {
        /**
         * Only the draft id goes into the intent; there is no new-patient flag here.
         */
        fun createIntent(draftId: CabinetObjIdentifier): Intent {
            return Intent(get<Context>(), EditRdvActivity::class.java)
                .putDraftId(draftId)
        }
    }
}
