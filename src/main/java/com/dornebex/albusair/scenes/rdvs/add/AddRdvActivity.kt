/*
 * Hosts the appointment form for creating an appointment from a draft, sends toolbar actions to an
 * injected presenter, and turns the presenter's callbacks into snackbars or a finished result. The
 * companion builds the launch intent with a draft id and a new-patient flag. onCreate requires
 * that draft id, places the form fragment and shows the new-patient warning if flagged, and only
 * then binds itself to the presenter and hands it the same id. Tapping create asks the presenter
 * to save, and the presenter answers through onRdvCreated or one of the error callbacks.
 */
package com.dornebex.albusair.scenes.rdvs.add

import app.scenes.activityfilter.ActivityMarkerPredicate
import app.rdv.add.AddRdvPresenter
import app.rdv.add.AddRdvView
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
import com.dornebex.albusair.utils.getDraftId
import com.dornebex.albusair.utils.getOrAddFragment
import com.dornebex.albusair.utils.hideKeyboard
import com.dornebex.albusair.utils.getIsNewPatient
import com.dornebex.albusair.utils.putDraftId
import com.dornebex.albusair.utils.putIsNewPatient
import com.dornebex.albusair.utils.putRdvIdentifier
import com.dornebex.albusair.utils.withArguments
import com.dornebex.albusair.utils.withDraftId
import app.dialog.UpdateAlertDialog
import org.koin.android.ext.android.inject
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import brivovo.AppointmentFormFragment
import app.snackbar.TimedSnackbar

@ActivityMarkerPredicate.ActivityMarker
class AddRdvActivity : CardReaderBaseActivity(), AddRdvView {
    /**
     * Koin resolves this lazily on first access, which happens in onCreate.
     */
    val presenter: AddRdvPresenter by inject()

    /**
     * Assigned in onCreate before the presenter is bound, so every snackbar callback finds it set.
     */
    private lateinit var snackBarWrapper: ViewGroup
    private val exitGuard = UpdateAlertDialog(true)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_add_rdv)
        setSupportActionBar(findViewById<Toolbar>(R.id.add_rdv_toolbar))

        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // add my fragments
        val draftId = checkNotNull(intent.getDraftId())
        // checkNotNull above throws IllegalStateException when the intent carries no draft id, so
        // this screen must be started with an intent from createIntent.
        getOrAddFragment(R.id.add_rdv_fragment_container) {
            AppointmentFormFragment().withArguments { withDraftId(draftId) }
        }

        snackBarWrapper = findViewById(R.id.add_rdv_snackbar_wrapper)

        if (intent.getIsNewPatient()) {
            TimedSnackbar
                .showWarningIn(
                    snackBarWrapper,
                    R.string.rdv_new_patient_warning
                )
                .show()
        }

        // The view and draft id are handed over last, after the layout and the snackbar container
        // exist.
        presenter.setValue(this)
        presenter.setDraftId(draftId)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_add_rdv, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Up goes through the same guard as back rather than the default navigation.
            android.R.id.home -> {
                // just like clicking back button
                exitGuard.show(this)
                true
            }
            R.id.action_create_rdv -> {
                this.hideKeyboard()
                presenter.onActionCreateRdvSelected()
                true
            }

            else -> return super.onOptionsItemSelected(item)
        }
    }

    override fun onBackPressed() {
        exitGuard.show(this)
    }

    /**
     * The new appointment's identifier goes back to the caller in the result intent, together with
     * RESULT_OK.
     */
    override fun onRdvCreated(rdvId: CabinetObjIdentifier) {
        setResult(Activity.RESULT_OK, Intent().putRdvIdentifier(rdvId))
        finish()
    }

    override fun onMissingHp() {
        TimedSnackbar.showSuccessIn(snackBarWrapper, R.string.rdv_missing_field_title, R.string.rdv_missing_hp_message).show()
    }

    override fun onMissingTitle() {
        TimedSnackbar.showSuccessIn(snackBarWrapper, R.string.rdv_missing_field_title, R.string.rdv_missing_title_message).show()
    }

    override fun onMissingDate() {
        TimedSnackbar.showSuccessIn(snackBarWrapper, R.string.rdv_missing_field_title, R.string.rdv_missing_date_message).show()
    }

    override fun onTimeOverlap() {
        TimedSnackbar.showSuccessIn(snackBarWrapper, R.string.rdv_conflict_title, R.string.rdv_time_overlap_message).show()
    }

    override fun onUnknownError() {
        TimedSnackbar.showSuccessIn(snackBarWrapper, R.string.unknown_error, R.string.unknown_error).show()
    }

    companion object AddLauncher : KoinComponent {
        /**
         * Uses the Context resolved from Koin, not a calling activity. isNewPatient defaults to
         * false, so the warning snackbar only appears when a caller passes true.
         */
        fun createIntent(draftId: CabinetObjIdentifier, isNewPatient: Boolean = false): Intent {
            return Intent(get<Context>(), AddRdvActivity::class.java)
                .putDraftId(draftId)
                .putIsNewPatient(isNewPatient)
        }
    }
}
