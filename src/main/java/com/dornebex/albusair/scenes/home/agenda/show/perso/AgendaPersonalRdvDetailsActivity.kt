/*
 * Shows the details of one personal appointment (Rdv), identified by the rdv and cabinet ids in
 * the launching intent. onCreate binds the labelled rows, gives the identifier to the injected
 * presenter, attaches the deletion alert delegate, and then sets itself as the presenter's view
 * and starts it; the presenter fills the screen through the show* and setHeader callbacks. The
 * options menu offers deletion, confirmed by a dialog, or editing through EditRdvActivity, whose
 * result either reloads the presenter or raises a delegate alert. onDestroy stops the presenter
 * and detaches the delegate, and Launcher.createIntent writes the extras that onCreate reads.
 */
package com.dornebex.albusair.scenes.home.agenda.show.perso

import analytics.Analytics
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import app.cabinet.alert.RdvDeletionAlertView
import app.cardreader2.CardReaderBaseActivity
import app.dialog.DialogBuilder
import app.ids.R
import app.rdv4.RdvDetailsView
import app.rdvs.options.RdvDetailsOptionsView
import app.snackbar.TimedSnackbar
import com.dornebex.albusair.models.CabinetObjDefinition
import com.dornebex.albusair.models.rdv.Rdv
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.scenes.common.callbacks.CabinetModelCallback
import com.dornebex.albusair.scenes.rdvs.edit.EditRdvActivity
import com.dornebex.albusair.utils.getCabinetId
import com.dornebex.albusair.utils.getRdvId
import com.dornebex.albusair.utils.getRdvIdentifier
import com.dornebex.albusair.utils.putCabinetId
import com.dornebex.albusair.utils.putRdvId
import com.dornebex.albusair.utils.registerActivityResultCallback
import com.dornebex.albusair.utils.setLabelText
import com.dornebex.albusair.utils.setPlaceholderColor
import org.koin.android.ext.android.inject
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class AgendaPersonalRdvDetailsActivity : CardReaderBaseActivity(), AgendaPersonalRdvView,
    CabinetModelCallback.CabinetObjProvider {

    /**
     * Injected lazily by Koin. Its view and rdvId are assigned in onCreate before start(), and it
     * is stopped in onDestroy.
     */
    val presenter: RdvDetailsView by inject()

    /**
     * These hold the value TextViews returned by setLabelText, and onCreate assigns them. Any
     * show* call before onCreate throws UninitializedPropertyAccessException.
     */
    private lateinit var hpInfo: TextView
    private lateinit var zoneInfo: TextView
    private lateinit var zoneView: View
    private lateinit var notesInfo: TextView
    private lateinit var snackbarWrapper: ViewGroup

    /**
     * Shares the presenter with the activity. Its alerts target the activity only between attach
     * in onCreate and detach in onDestroy.
     */
    private val rdvDelegate = RdvDeletionAlertView(presenter)

    /**
     * Receives the result of the edit screen launched from onDraftOpen. Result codes not matched
     * below are ignored.
     */
    private val resultLauncher = registerActivityResultCallback { resultCode, _ ->
        when (resultCode) {
            Activity.RESULT_OK -> {
                // Reloads so that the edited appointment is shown again, then confirms with a
                // snackbar.
                presenter.reload()
                TimedSnackbar.showWarningIn(snackbarWrapper, R.string.rdv_succesfully_modified).show()
            }
            // other result codes ask the delegate to display one of its alerts
            114 -> rdvDelegate.showSinglePrescriptionAlert()
            115 -> rdvDelegate.showNoPrescriptionAlert()
            116 -> rdvDelegate.showMultiplePrescriptionsAlert()
        }
    }

    override fun showNoHp() {
        hpInfo.text = getString(R.string.no_data_label)
    }

    override fun showHp(hpName: String) {
        hpInfo.text = hpName
    }

    override fun showNoZone() {
        // Both zone variants make the row visible, and the placeholder colour marks the no-zone
        // text as a placeholder rather than a value.
        zoneView.visibility = View.VISIBLE
        zoneInfo.setPlaceholderColor(true)
        zoneInfo.setText(R.string.no_zone_label)
    }

    override fun showZone(zone: String) {
        zoneView.visibility = View.VISIBLE
        zoneInfo.setPlaceholderColor(false)
        zoneInfo.text = zone
    }

    override fun showNoNotes() {
        notesInfo.setPlaceholderColor(true)
        notesInfo.setText(R.string.no_data_label)
    }

    override fun showNotes(notes: String) {
        notesInfo.setPlaceholderColor(false)
        notesInfo.text = notes
    }

    override fun setHeader(title: String, date: String) {
        // The title goes to the toolbar subtitle and the date becomes the activity title, so the
        // date is the main line.
        findViewById<Toolbar>(R.id.toolbar).subtitle = title
        setTitle(date)
    }

    /**
     * Builds the definition from the same intent extras that onCreate reads.
     */
    override fun getCabinetObjDefinition() = CabinetObjDefinition(Rdv::class, intent.getRdvIdentifier())

    /**
     * These three forward the contract's alert requests to the shared delegate.
     */
    override fun showSinglePrescriptionAlert() {
        rdvDelegate.showSinglePrescriptionAlert()
    }

    override fun showMultiplePrescriptionsAlert() {
        rdvDelegate.showMultiplePrescriptionsAlert()
    }

    override fun showNoPrescriptionAlert() {
        rdvDelegate.showNoPrescriptionAlert()
    }

    // lifecycle management

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_agenda_personal_rdv_details)
        setSupportActionBar(findViewById(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // These are the extras written by Launcher.createIntent.
        val rdvId = intent.getRdvId()
        val cabinetId = intent.getCabinetId()

        findViewById<View>(R.id.rdv_hp_view).let {
            hpInfo = it.setLabelText(R.string.hp_label)
            // The dash is shown until the presenter supplies a value or the empty state.
            hpInfo.text = "-"
        }
        zoneView = findViewById(R.id.rdv_zone_view)
        zoneInfo = zoneView.setLabelText(R.string.zone_label)
        zoneInfo.text = "-"

        findViewById<View>(R.id.rdv_notes_view).let {
            notesInfo = it.setLabelText(R.string.notes_label)
            notesInfo.text = "-"
        }

        // This must be set before presenter.start() so that the presenter loads this appointment.
        presenter.rdvId = CabinetObjIdentifier(rdvId, cabinetId)
        snackbarWrapper = findViewById(R.id.snackbar_wrapper)

        intent?.let {
            // Runs only on first creation: after recreation savedInstanceState is non-null, so the
            // success snackbar is not repeated.
            if (savedInstanceState == null && it.getBooleanExtra("com.dornebex.albusair.EXTRA_SHOW_CREATION_SUCCESS", false))
                TimedSnackbar.showWarningIn(snackbarWrapper, R.string.new_rdv_success_label).show()
        }

        // attach the alert delegate to this view
        rdvDelegate.attach(this)

        // The view is assigned before start() so that the presenter's callbacks have a target.
        presenter.view = this
        presenter.start()
    }

    // display options menu
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_single_rdv, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem) = when (item.itemId) {
        // Up navigation simply closes the screen.
        android.R.id.home -> {
            finish()
            true
        }
        R.id.action_rdv_options -> {
            // Opens the options for this appointment, and the listener routes each choice.
            RdvDetailsOptionsView(this, intent.getRdvIdentifier(), object : RdvDetailsOptionsView.RdvDetailsOptionsListener {
                override fun onRdvDelete() {
                    // Deletion needs confirmation: only the third button calls the presenter and
                    // logs the event, and the cancel button does nothing else.
                    DialogBuilder(this@AgendaPersonalRdvDetailsActivity)
                            .setTitle(R.string.rdv_not_done_title)
                            .setMessage(R.string.rdv_not_done_description)
                            .setSecondButton(R.string.cancel_label)
                            .setThirdButton(R.string.rdv_delete_label) {
                                presenter.onDeleteClick()
                                Analytics.logEvent("agenda_rdv_delete")
                            }
                            .show()
                }

                override fun onDraftOpen(draftId: CabinetObjIdentifier) {
                    // Launched through resultLauncher so that the edit result reaches the callback
                    // above.
                    resultLauncher.launch(EditRdvActivity.createIntent(draftId))
                    Analytics.logEvent("agenda_rdv_modify")
                }

                override fun onActionDenied() {
                    // nothing to do
                }
            })
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    // on view destroy

    override fun onDestroy() {
        super.onDestroy()
        // Stops the presenter and detaches the delegate, undoing the start and attach done in
        // onCreate.
        presenter.stop()
        rdvDelegate.detach()
    }

    companion object Launcher : KoinComponent {
        /**
         * isNew defaults to false. When it is true, onCreate shows the creation success snackbar,
         * and the extra key here must match the one read there.
         */
        fun createIntent(rdvId: CabinetObjIdentifier, isNew: Boolean = false) =
            Intent(get<Context>(), AgendaPersonalRdvDetailsActivity::class.java)
                .putExtra("com.dornebex.albusair.EXTRA_SHOW_CREATION_SUCCESS", isNew)
                .putRdvId(rdvId.objectId)
                .putCabinetId(rdvId.cabinetId)
    }
}
