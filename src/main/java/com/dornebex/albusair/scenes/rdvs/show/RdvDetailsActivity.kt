/*
 * Shows one appointment's details screen, with post-it rows, a details section, and labels for the
 * health professional and the location, and turns user actions into presenter calls. The activity
 * hands itself to the injected presenter as its view. The presenter then drives the screen through
 * the override callbacks at the bottom, which mostly forward to the details section or to the two
 * alert helpers. The appointment and cabinet ids travel in the launching Intent and are read in
 * onCreate before the presenter starts. Child screens report back through two result launchers,
 * and cabinet-change broadcasts reach the presenter through a receiver registered in onCreate and
 * removed in onDestroy.
 */
package com.dornebex.albusair.scenes.rdvs.show

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.agenda2.RdvTreatmentCarePresenter
import app.agenda2.RdvTreatmentCareView
import app.cabinet.alert.CabinetAlertView
import app.cabinet.alert.RdvDeletionAlertView
import app.zalvinex.CabinetObjAdapter
import app.cardreader2.CardReaderBaseActivity
import app.dialog.DialogBuilder
import app.lifecycle4.ReloadReceiver
import app.prescription.usecase.GetPrescriptionsWithUniqueRdvUseCase
import app.rdv.agenda.HpEditState
import app.rdv3.PendingAssociation
import app.rdv3.RdvTreatmentCareRow
import app.rdvs.options.RdvDetailsOptionsView
import app.snackbar.TimedSnackbar
import app.sync5.SyncTrigger
import analytics.Analytics
import billing.PrescriptionBridge
import postit.PostItRow
import rdv.details.RdvDetailsRow
import strings.StringProvider
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.core.component.KoinComponent
import com.dornebex.albusair.R
import com.dornebex.albusair.models.CabinetObjDefinition
import com.dornebex.albusair.models.enums.prescriptions.CareLocationType
import com.dornebex.albusair.models.rdv.Rdv
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.scenes.common.callbacks.CabinetModelCallback
import com.dornebex.albusair.scenes.home.patient.show.ShowPatientActivity
import com.dornebex.albusair.scenes.precision.PrecisionRecorderActivity
import com.dornebex.albusair.scenes.prescription.saved.BridgePrescriptionSavedActivity
import com.dornebex.albusair.scenes.rdvs.edit.EditRdvActivity
import com.dornebex.albusair.utils.formatLongDate
import com.dornebex.albusair.utils.getCabinetId
import com.dornebex.albusair.utils.getRdvId
import com.dornebex.albusair.utils.getRdvIdentifier
import com.dornebex.albusair.utils.putCabinetId
import com.dornebex.albusair.utils.putRdvId
import com.dornebex.albusair.utils.registerActivityResultCallback
import com.dornebex.albusair.utils.registerIntentResultCallback
import com.dornebex.albusair.utils.setFieldHint
import com.dornebex.albusair.utils.setLabelText
import com.dornebex.albusair.utils.setVisible
import java.util.Date

class RdvDetailsActivity :
    CardReaderBaseActivity(),
    RdvTreatmentCarePresenter,
    CabinetModelCallback.CabinetObjProvider {

    /**
     * These views are assigned in onCreate before presenter.start(), so presenter callbacks that
     * touch them find them set.
     */
    private lateinit var postItRecyclerView: RecyclerView
    private lateinit var rdvDetailsSectionView: RdvDetailsSectionView
    private lateinit var hpInfo: TextView
    private lateinit var locationInfo: TextView
    private lateinit var snackbarWrapper: ViewGroup

    val presenter: RdvTreatmentCareView by inject()
    /**
     * The presenter delegate is read here during construction, so its declaration must stay above
     * these fields. Kotlin initializes properties in order, and moving it below would leave the
     * delegate unset when these lines run. Both alert helpers and the reload receiver share that
     * one presenter.
     */
    private val alertHandler = CabinetAlertView<RdvTreatmentCareRow>(get(), presenter)
    private val treatmentController = RdvDeletionAlertView(presenter)
    private val cabinetChangeReceiver = ReloadReceiver(presenter)
    /**
     * The property reference is passed instead of the view because snackbarWrapper is a lateinit
     * set only in onCreate, and reading it here during construction would throw.
     */
    private val prescriptionSavedTracker =
        BridgePrescriptionSavedActivity.ActionReceiver(::snackbarWrapper)
    /**
     * Set by onAddCare and consumed in onPause, which starts one sync and clears the flag.
     */
    private var needsRefresh = false

    companion object Launcher : KoinComponent {
        /**
         * isNew is stored as an extra that onCreate reads to decide on the creation-success
         * snackbar. The identifier is split into object-id and cabinet-id extras, which onCreate
         * reads back with getRdvId and getCabinetId. The Context comes from Koin, not from a
         * caller.
         */
        fun newIntent(rdvId: CabinetObjIdentifier, isNew: Boolean = false): Intent {
            val intent = Intent(getKoin().get<Context>(), RdvDetailsActivity::class.java)
                .putExtra("com.dornebex.albusair.EXTRA_SHOW_CREATION_SUCCESS", isNew)
            return intent.putRdvId(rdvId.objectId)
                .putCabinetId(rdvId.cabinetId)
        }
    }

    /**
     * Row taps are routed by row type: prescription post-its go to the prescription bridge for
     * printing, and patient post-its open the patient screen. Any other PostItRow subtype falls
     * through the when and does nothing.
     */
    private val postItAdapter = CabinetObjAdapter().setCallback { row ->
        when (row) {
            is PostItRow.PrescriptionPostItRow -> {
                get<PrescriptionBridge>().printPrescription(row.prescriptionId)
            }

            is PostItRow.PatientPostItRow -> {
                val intent = ShowPatientActivity.createIntent(row.patientId)
                startActivity(intent)
            }
        }
    }

    /**
     * Describes the shown object as an Rdv identified by the identifier stored in the launching
     * Intent.
     */
    override fun getCabinetObjDefinition() =
        CabinetObjDefinition(Rdv::class, getIntent().getRdvIdentifier())

    /**
     * The returned result is ignored: whatever the recorder screen returns, a sync is started and
     * the success snackbar is shown.
     */
    private val precisionLauncher = registerIntentResultCallback { _ ->
        get<SyncTrigger>().start()
        TimedSnackbar.showWarningIn(snackbarWrapper, R.string.add_precision_success).show()
    }

    // Result codes 114, 115 and 116 come back from the edit screen
    private val editLauncher = registerActivityResultCallback { code, result ->
        when (code) {
            // RESULT_OK reloads the presenter so the edited appointment is read again, then
            // confirms with a snackbar. Each listed code opens one prescription alert, and any
            // unlisted code is ignored.
            RESULT_OK -> {
                presenter.reload()
                TimedSnackbar.showWarningIn(snackbarWrapper, R.string.cabinet_edit_success).show()
            }
            114 -> {
                treatmentController.showNoPrescriptionAlert()
            }
            115 -> {
                treatmentController.showSinglePrescriptionAlert()
            }
            116 -> {
                treatmentController.showMultiplePrescriptionsAlert()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.rdv_details_activity)

        // This toolbar is looked up again by id in onDateSelected to set its subtitle.
        setSupportActionBar(findViewById(R.id.toolbar_subtitle))

        getSupportActionBar()?.setDisplayHomeAsUpEnabled(true)

        postItRecyclerView = findViewById(R.id.post_it_section)
        postItRecyclerView.setLayoutManager(LinearLayoutManager(get<Context>()))
        postItRecyclerView.setAdapter(postItAdapter)

        rdvDetailsSectionView = findViewById<RdvDetailsSectionView>(R.id.rdv_details_section)
        rdvDetailsSectionView.setOnRtcStateClickListener { rdvTreatmentCareRow ->
            presenter.verifyRtcIsEditable(rdvTreatmentCareRow)
        }
        rdvDetailsSectionView.setOnAddPrecisionClickListener {
            // Disabled so the control cannot launch the recorder twice; onResume turns the views
            // back on when this screen returns.
            rdvDetailsSectionView.setRecordViewsEnabled(false)
            val intent = PrecisionRecorderActivity.newIntentWithId(it)
            precisionLauncher.launch(intent)
        }

        findViewById<View>(R.id.ps_free_comment)
            .setFieldHint(R.string.cabinet_comments_optional)

        hpInfo = findViewById<TextView>(R.id.hp)
            .setLabelText(R.string.cabinet_header_health_pro_label)

        locationInfo = findViewById<TextView>(R.id.location)
            .setLabelText(R.string.cabinet_header_health_pro_location_label)

        snackbarWrapper = findViewById(R.id.rdv_snackbar)

        val intent = getIntent()
        // Checking savedInstanceState keeps the creation snackbar from reappearing when the
        // activity is recreated, since the Intent still carries the flag.
        if (savedInstanceState == null && intent?.getBooleanExtra("com.dornebex.albusair.EXTRA_SHOW_CREATION_SUCCESS", false) == true) {
            TimedSnackbar.showWarningIn(snackbarWrapper, R.string.cabinet_creation_success).show()
        }

        // Both helpers need the activity and snackbarWrapper, so they attach only after the view
        // lookups above.
        alertHandler.attachActivity(this, snackbarWrapper)
        treatmentController.attach(this)

        // The ids and this view are handed over before start(), so the presenter has all three
        // when it begins. start() is balanced by stop() in onDestroy.
        val rdvId = intent.getRdvId()
        presenter.setRdvId(rdvId)
        presenter.setCabinetId(intent.getCabinetId())
        presenter.setValue(this)
        presenter.start()

        // Paired with unregister() in onDestroy.
        prescriptionSavedTracker.register()

        val filter = IntentFilter().apply {
            addAction("com.dornebex.albusair.ACTION_PRESCRIPTIONS_CHANGED")
            addAction("com.dornebex.albusair.ACTION_DOCUMENTS_CHANGED")
            addAction("com.dornebex.albusair.ACTION_RDVS_CHANGED")
            addAction("com.dornebex.albusair.ACTION_POST_IT_CHANGED")
        }
        // Registered on the Koin-provided Context and removed from the same Context in onDestroy.
        // Without that call, the receiver would keep forwarding these four actions to the
        // presenter after the screen is gone. RECEIVER_NOT_EXPORTED keeps other apps' broadcasts
        // from reaching it.
        ContextCompat.registerReceiver(
            get<Context>(),
            cabinetChangeReceiver,
            filter,
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
    }
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        getMenuInflater().inflate(R.menu.show_rdv, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onDestroy() {
        super.onDestroy()

        // Teardown runs in this order: the receivers, then the presenter, then the alert helpers.
        get<Context>().unregisterReceiver(cabinetChangeReceiver)

        prescriptionSavedTracker.unregister()
        presenter.stop()
        alertHandler.detach()
        treatmentController.detach()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.getItemId()) {
            android.R.id.home -> {
                finish()
                true
            }
            R.id.options -> {
                // The options sheet gets the full identifier from the Intent and reports the
                // user's choice through the listener below.
                val rdvId = getIntent().getRdvIdentifier()
                RdvDetailsOptionsView(this, rdvId, object : RdvDetailsOptionsView.RdvDetailsOptionsListener {
                    override fun onRdvDelete() {
                        // Deletion goes through a confirmation dialog. Only the third button calls
                        // the presenter and logs the analytics event; the cancel button leaves the
                        // appointment untouched.
                        DialogBuilder(this@RdvDetailsActivity)
                            .setTitle(R.string.rdv_options_cancel_this)
                            .setMessage(R.string.rdv_cancel_this_text)
                            .setCancelButton(R.string.common_cancel)
                            .setThirdButton(R.string.common_delete) {
                                presenter.onDeleteClick()
                                Analytics.logEvent("agenda_rdv_delete")
                            }
                            .show()
                    }

                    override fun onDraftOpen(draftId: CabinetObjIdentifier) {
                        // The edit screen opens with the draft identifier supplied by the options
                        // sheet, and its result codes are handled in editLauncher.
                        val intent = EditRdvActivity.createIntent(draftId)
                        editLauncher.launch(intent)
                        Analytics.logEvent("agenda_rdv_modify")
                    }

                    override fun onActionDenied() {
                        TimedSnackbar.showErrorIn(snackbarWrapper, R.string.error_role_rights_denied).show()
                    }
                })
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onPause() {
        super.onPause()

        // Example: two care additions set the flag twice, but the next pause starts one sync and
        // resets the flag to false.
        if (needsRefresh) {
            needsRefresh = false
            get<SyncTrigger>().start()
        }
    }

    override fun onResume() {
        super.onResume()
        // Re-enables the record views that were disabled when the precision recorder was launched.
        rdvDetailsSectionView.setRecordViewsEnabled(true)
    }

    override fun onTreatmentDetailClicked() {
        // The health-professional label is overwritten with a fixed string; showHpName writes a
        // name back when the presenter calls it.
        hpInfo.setText(getString(R.string.rdv_careless_title))
    }

    override fun onAddCare() {
        // Marks this screen's own result as OK for its launcher, and flags a sync for the next
        // onPause.
        setResult(RESULT_OK)
        needsRefresh = true
    }

    override fun onCareLocationSelected(careLocationType: CareLocationType) {
        // The label text comes from the string resource attached to the chosen location type.
        locationInfo.setText(StringProvider.getString(careLocationType.labelResId))
    }

    override fun showDeletionAlert(data: GetPrescriptionsWithUniqueRdvUseCase.GetPrescriptionsWithUniqueRdvData) {
        // Prescription-related alerts are forwarded to treatmentController, and
        // health-professional alerts to alertHandler; this activity only routes them.
        treatmentController.showDeletionAlert(data)
    }

    override fun showHpConflictAlert(
        currentHpName: String,
        candidateHpName: String?,
        item: RdvTreatmentCareRow,
        remainingAlerts: Set<HpEditState.HpAlert>,
    ) {
        alertHandler.showHpConflictAlert(currentHpName, candidateHpName, item, remainingAlerts)
    }

    override fun showHpSubstitutionAlert(
        hpName: String,
        substituteHpName: String,
        item: RdvTreatmentCareRow,
        remainingAlerts: Set<HpEditState.HpAlert>,
    ) {
        alertHandler.showHpSubstitutionAlert(hpName, substituteHpName, item, remainingAlerts)
    }

    override fun showNoAssociatedHpAlert(cabinetId: String) {
        alertHandler.showNoAssociatedHpAlert(cabinetId)
    }

    override fun showRightsError(error: Int) {
        alertHandler.showRightsError(error)
    }

    override fun showRemainingAlerts(item: RdvTreatmentCareRow, remainingAlerts: Set<HpEditState.HpAlert>) {
        alertHandler.showRemainingAlerts(item, remainingAlerts)
    }

    override fun showRemainingAlertsNoHp(item: RdvTreatmentCareRow, remainingAlerts: Set<HpEditState.HpAlert>) {
        alertHandler.showRemainingAlertsNoHp(item, remainingAlerts)
    }

    override fun showMultiplePrescriptionsAlert() {
        treatmentController.showMultiplePrescriptionsAlert()
    }

    override fun showSinglePrescriptionAlert() {
        treatmentController.showSinglePrescriptionAlert()
    }

    override fun showNoPrescriptionAlert() {
        treatmentController.showNoPrescriptionAlert()
    }

    /**
     * The patient name becomes the activity title.
     */
    override fun showPatientName(patientName: String) = setTitle(patientName)

    override fun showHpName(hpName: String) {
        hpInfo.setText(hpName)
    }

    override fun showItems(items: List<PostItRow>) {
        // The list is shown and hidden as a whole; hideItems does not clear the adapter's rows.
        postItRecyclerView.setVisible(true)
        postItAdapter.setItems(items)
    }

    override fun hideItems() {
        postItRecyclerView.setVisible(false)
    }

    override fun onDateSelected(date: Date) {
        findViewById<Toolbar>(R.id.toolbar_subtitle).setSubtitle(date.formatLongDate())
    }

    override fun showRdvDetails(rdvDetailsRows: List<RdvDetailsRow>, isAbsence: Boolean) {
        // onRefresh hides this section, and only this call or a pending-association selection
        // shows it again, so it stays hidden between a refresh and the next data.
        rdvDetailsSectionView.setVisibility(View.VISIBLE)
        rdvDetailsSectionView.showRows(rdvDetailsRows, isAbsence)
    }

    override fun onRowSelected(rdvTreatmentCareRow: RdvTreatmentCareRow) {
        // Updates the state of this one row inside the details section without resending the full
        // row list.
        rdvDetailsSectionView.updateRtcState(rdvTreatmentCareRow)
    }

    override fun onRefresh() {
        rdvDetailsSectionView.setVisibility(View.GONE)
    }

    override fun onPendingAssociationSelected(pendingAssociation: PendingAssociation) {
        rdvDetailsSectionView.setVisibility(View.VISIBLE)
        rdvDetailsSectionView.setPendingAssociation(pendingAssociation)
    }
}
