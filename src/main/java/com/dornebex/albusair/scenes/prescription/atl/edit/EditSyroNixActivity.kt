/*
 * Hosts the screen that edits a SyroNix prescription draft: it builds the post-it, treatment,
 * document and precision sections, then hands the draft to an injected presenter and acts as that
 * presenter's view. The presenter drives the screen through the DocumentsView callbacks, which
 * toggle section visibility, fill adapters, show dialogs and snackbars, launch child screens or
 * finish the activity. Results from the document viewer, the precision recorder and the stop
 * screen come back through launchers and are passed on to the presenter. The draft travels in the
 * launching intent and is kept in the saved instance state, and onCreate sets it on the presenter
 * after setValue(this) and before start().
 */
package com.dornebex.albusair.scenes.prescription.atl.edit

import app.scenes.activityfilter.ActivityMarkerPredicate
import analytics.Analytics
import analytics.Breadcrumbs
import android.app.Activity
import android.content.BroadcastReceiver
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
import billing.PrescriptionBridge
import billing.RenewParameters
import app.zalvinex.CabinetObjAdapter
import app.cardreader2.CardReaderBaseActivity
import com.dornebex.albusair.R
import com.dornebex.albusair.models.CabinetObjDefinition
import com.dornebex.albusair.models.enums.documents.DocumentNature
import com.dornebex.albusair.models.prescriptions.Prescription
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.scenes.home.patient.show.ShowPatientActivity
import com.dornebex.albusair.scenes.precision.PrecisionRecorderActivity
import com.dornebex.albusair.scenes.prescription.atl.models.SyroNixDraft
import com.dornebex.albusair.scenes.prescription.atl.models.SyroNixDraft.CREATOR.getDraft
import com.dornebex.albusair.scenes.prescription.atl.models.SyroNixDraft.CREATOR.putDraft
import com.dornebex.albusair.scenes.prescription.edit.DocumentListAdapter
import com.dornebex.albusair.scenes.prescription.edit.document.viewer.PrescriptionDocumentViewerActivity
import com.dornebex.albusair.scenes.prescription.edit.models.DocumentSummary
import com.dornebex.albusair.scenes.prescription.edit.stop.StopPrescriptionActivity
import com.dornebex.albusair.utils.ReceiverFactory
import com.dornebex.albusair.utils.getCabinetId
import com.dornebex.albusair.utils.getDocumentIdentifier
import com.dornebex.albusair.utils.getPatientIdentifier
import com.dornebex.albusair.utils.getRecord
import com.dornebex.albusair.utils.putPatientIdentifier
import com.dornebex.albusair.utils.registerActivityResultCallback
import com.dornebex.albusair.utils.registerIntentResultCallback
import com.dornebex.albusair.utils.setActionButton
import com.dornebex.albusair.utils.setFieldLabel
import com.dornebex.albusair.utils.setupIconButton
import com.dornebex.albusair.utils.setVisible
import com.dornebex.albusair.utils.withInt
import com.dornebex.albusair.utils.withString
import app.dialog.DialogBuilder
import app.dialog.DocumentSourceDialog
import app.dialog.UpdateAlertDialog
import text.format.HtmlTextFormatter.Companion.formatResource
import options.ShowPrescriptionOptionsView
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import app.ui.overlay.DismissableOverlay
import postit.PostItRow
import app.precision.PrecisionAdapter
import documents2.DocumentsView
import documents2.TreatmentsAdapter
import records.CabinetRecord
import records.PrecisionShare
import ui.recycler.ListDividerDecoration
import app.prescription.share.ShareDialogView
import app.snackbar.TimedSnackbar
import app.sync5.SyncTrigger
import app.atl.treatment.AtlTreatment

/**
 * Launched through FACTORY.createIntent, which puts both the patient identifier and the draft into
 * the intent; the scan dialog reads the first and onCreate reads the second.
 */
@ActivityMarkerPredicate.ActivityMarker
class EditSyroNixActivity : CardReaderBaseActivity(), DocumentsView {

    /**
     * Resolved through Koin. The bound references below (presenter::onSaveDraft,
     * presenter::openDocument) read it when the activity is constructed, so the presenter
     * exists before onCreate.
     */
    val presenter: SyroNixEditView by inject()
    private lateinit var toolbar: Toolbar

    private lateinit var contentWrapper: ViewGroup
    /**
     * Parent view for every TimedSnackbar this screen shows, including the one raised by
     * RenewedReceiver.
     */
    private lateinit var snackbarWrapper: ViewGroup

    private lateinit var postItRecyclerView: RecyclerView

    private lateinit var inProgressTreatmentView: View
    /**
     * Shared by showEmptyList and hideDocumentsLoading, which only differ in the text they put
     * here.
     */
    private lateinit var inProgressTreatmentHint: TextView

    private lateinit var documentSection: View
    private lateinit var documentsView: RecyclerView
    private lateinit var documentSeparator: View
    private lateinit var addDocumentView: View
    /**
     * This separator and the view below are shown together by hideEmptyList and hidden together by
     * hideDeleteConfirmation.
     */
    private lateinit var singleDocumentAllowedSeparator: View
    private lateinit var singleDocumentAllowedView: View

    /**
     * Disabled on click and re-enabled in onResume, so one tap starts at most one recorder before
     * the screen comes back.
     */
    private lateinit var addPrecisionView: View
    private lateinit var precisionSection: View
    private lateinit var precisionView: RecyclerView

    /**
     * Lazy so the share dialog helper is built on first use; onCreate attaches it to this activity
     * and onDestroy detaches it.
     */
    private val adPresenter by lazy { ShareDialogView(presenter) }

    /**
     * Registered for the post-it-changed action in onCreate and unregistered in onDestroy; each
     * broadcast makes the presenter save the draft.
     */
    private val postItChangedReceiver = ReceiverFactory.createCallbackReceiver(presenter::onSaveDraft)

    /**
     * Set by showNoDocuments; onCreateOptionsMenu only uses it when exitConfirmer has not been
     * marked as updated.
     */
    private var showRenewMenu = false

    /**
     * Listener handed to DocumentSourceDialog in hideNoDocuments. The patient id is read through a
     * lambda, so the intent is only read when the dialog asks for it, not while the activity is
     * being constructed.
     */
    private val scanLauncher = with(DocumentSourceDialog) {
        create(
            patientIdProvider = { intent.getPatientIdentifier() },
            onDocumentSelected = presenter::openDocument,
            onDocumentAdded = presenter::addDocument,
        )
    }

    fun onAddDocumentClick(@Suppress("UNUSED_PARAMETER") v: View) {
        // Bound from the layout, so the unused View parameter must stay for the click binding to
        // resolve.
        presenter.onAddDocumentClick()
    }

    fun onAddPrecisionClick(@Suppress("UNUSED_PARAMETER") view: View) {
        // Stops a second tap from launching another recorder; onResume turns the button back on.
        addPrecisionView.isEnabled = false
        precisionLauncher.launch(PrecisionRecorderActivity.newIntent())
    }

    /**
     * Holds whether the presenter has reported progress: showProgress marks it, and
     * onCreateOptionsMenu then shows the refresh menu instead of the renew menu.
     */
    private val exitConfirmer = UpdateAlertDialog()

    private fun confirmExit() {
        // Both the back key and the toolbar home button come here; the presenter is only told to
        // exit once the user confirms the dialog.
        exitConfirmer.show(this) { presenter.willExit() }
    }

    //////////////////////////////////////////////////////////////////////
    // Model
    private val adapter by lazy {
        // Built lazily because the activity intent is not yet set while field initializers run;
        // first use is in onCreate. When the draft has no prescription id, the focused item is
        // null.
        CabinetObjAdapter()
            .setFocusedItem(
                intent?.getDraft()?.prescriptionId
                    ?.let { CabinetObjDefinition(Prescription::class, it) }
            )
            .setCallback { item ->
                when (item) {
                    is PostItRow.PatientPostItRow -> startActivity(ShowPatientActivity.createIntent(item.patientId))
                    is PostItRow.PrescriptionPostItRow -> Unit
                }
            }
    }

    /**
     * Registered only in showSuccess; renewedReceiverRegistered records whether it is currently
     * registered, so onDestroy unregisters it only then.
     */
    private val renewedReceiver = RenewedReceiver()

    private var renewedReceiverRegistered = false

    private val treatmentsAdapter = TreatmentsAdapter()

    private val documentsAdapter = DocumentListAdapter()

    private val precisionAdapter = PrecisionAdapter().apply {
        listener = PrecisionListener()
    }

    // endregion Model

    // result codes returned by the document viewer
    private val documentViewerLauncher =
        registerActivityResultCallback { resultCode, data ->
            when (resultCode) {
                // Both when blocks run on the same result code, but their values do not overlap,
                // so at most one presenter call is made. Here codes 121 and 122 preview the
                // returned document and 123 deletes it, each only when the result carries a
                // document identifier.
                121, 122 -> {
                    data?.getDocumentIdentifier()?.let { documentId -> presenter.previewDocument(documentId) }
                }
                123 -> {
                    data?.getDocumentIdentifier()?.let { documentId -> presenter.deleteDocument(documentId) }
                }
            }
            // Activity.RESULT_OK previews the returned document and 101 deletes it; any other
            // code, including a cancel, does nothing.
            when (resultCode) {
                Activity.RESULT_OK -> {
                    data?.getDocumentIdentifier()?.let { documentId -> presenter.previewDocument(documentId) }
                }
                101 -> {
                    data?.getDocumentIdentifier()?.let { documentId -> presenter.deleteDocument(documentId) }
                }
            }
        }

    private val precisionLauncher = registerIntentResultCallback { data ->
        data?.getRecord()?.let { presenter.attachRecord(it) }
        Analytics.logEvent(
            "prescription_atl_created_precision",
            Bundle().withString("origin", ORIGIN_PRESCRIPTION)
        )
    }

    private val stopLauncher = registerIntentResultCallback {
        // Whatever the stop screen returns, this screen closes.
        finish()
    }

    private inner class RenewedReceiver : BroadcastReceiver() {

        override fun onReceive(context: Context, intent: Intent) {
            // Starts a sync before warning the user, so the renewed prescription is fetched while
            // the snackbar shows.
            get<SyncTrigger>().start()
            TimedSnackbar.showWarningIn(snackbarWrapper, R.string.atl_prescription_renewed).show()
        }
    }

    private inner class PrecisionListener : PrecisionAdapter.PrecisionListener {

        /**
         * The primary action exports the record and the secondary action selects it, both through
         * the presenter.
         */
        override fun onPrimaryAction(precision: CabinetRecord) {
            presenter.exportRecord(precision)
        }

        override fun onSecondaryAction(precision: CabinetRecord) {
            presenter.onPrecisionSelected(precision)
        }
    }

    // region Presenter
    override fun showProgress() {
        // Marking the confirmer and invalidating the menu makes onCreateOptionsMenu run again, and
        // it then inflates the refresh menu.
        exitConfirmer.markAsUpdated()
        invalidateOptionsMenu()
    }

    override fun hideProgress() {
        unregisterReceiver(renewedReceiver)
        // Clearing the flag keeps onDestroy from unregistering the receiver a second time.
        renewedReceiverRegistered = false
    }

    override fun showItems(items: List<PostItRow>) {
        // The post-it list is shown whenever items arrive and hidden again by showDetails.
        postItRecyclerView.setVisible(true)
        adapter.setItems(items)
    }

    override fun showDocuments(documents: List<DocumentSummary>, nature: DocumentNature) {
        documentsAdapter.setDocuments(documents)
        // The separator and add button only show for ORDN documents. For the label, only DSIP gets
        // the DSIP title; ISOLATED_CARE and every other nature fall back to the default title.
        documentSeparator.setVisible(nature == DocumentNature.ORDN)
        addDocumentView.setVisible(nature == DocumentNature.ORDN)
        documentSection.setFieldLabel(
            when (nature) {
                DocumentNature.ISOLATED_CARE -> R.string.atl_document_title_default
                DocumentNature.DSIP -> R.string.atl_document_title_dsip
                else -> R.string.atl_document_title_default
            }
        )
    }

    override fun showDetails() {
        postItRecyclerView.setVisible(false)
    }

    override fun setInterval(interval: String) {
        toolbar.subtitle = interval
    }

    override fun finishView() {
        finish()
    }

    override fun showShareDialog(sharedPrecision: PrecisionShare) {
        adPresenter.showShareDialog(sharedPrecision)
    }

    /**
     * Only the confirm button acts: it asks the presenter for the add-document flow again with
     * force = true.
     */
    override fun refreshList() {
        DialogBuilder(this)
            .setTitle(R.string.atl_refresh_title)
            .setMessage(R.string.atl_refresh_message)
            .setSecondButton(R.string.atl_refresh_secondary)
            .setFourthButton(R.string.atl_refresh_confirm) { presenter.onAddDocumentClick(force = true) }
            .show()
    }

    //endregion Presenter

    override fun onBackPressed() {
        confirmExit()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before any findViewById below, or every lookup would return null.
        setContentView(R.layout.atlprescriptionedit_activity)

        toolbar = findViewById(R.id.atlprescriptionedit_tool_barLayout)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        contentWrapper = findViewById(R.id.atlprescriptionedit_contentLayout)
        snackbarWrapper = findViewById(R.id.atlprescriptionedit_snackbar_wrapperLayout)

        // EVENT SECTION
        postItRecyclerView = findViewById(R.id.atlprescriptionedit_postitsView)
        with(postItRecyclerView) {
            // Context comes from Koin here, while the other lists use the activity itself.
            layoutManager = LinearLayoutManager(get<Context>())
            // Inside with(), a bare adapter means the RecyclerView's own property, so the
            // activity's post-it adapter has to be named through this@EditSyroNixActivity.
            adapter = this@EditSyroNixActivity.adapter
        }

        // TREATMENT SECTION
        findViewById<View>(R.id.atlprescriptionedit_start_prescriptionscanView).apply {
            setupIconButton(R.string.atl_scan_prescription, R.drawable.atl_scan_icon)
        }
        inProgressTreatmentView = findViewById(R.id.atlprescriptionedit_start_prescriptionLayout)
        inProgressTreatmentHint = findViewById(R.id.atlprescriptionedit_hint_start_prescriptionTextView)
        findViewById<RecyclerView>(R.id.atlprescriptionedit_in_progress_prescriptionView).apply {
            layoutManager = LinearLayoutManager(this@EditSyroNixActivity)
            adapter = treatmentsAdapter
            addItemDecoration(ListDividerDecoration())
        }

        // DOCUMENT SECTION
        documentSeparator = findViewById(R.id.atlprescriptionedit_add_addonLayout)
        addDocumentView = findViewById(R.id.atlprescriptionedit_add_addon_cta)
        singleDocumentAllowedSeparator = findViewById(R.id.atlprescriptionedit_no_rulesLayout)
        singleDocumentAllowedView = findViewById(R.id.atlprescriptionedit_hint_cta_future_payloadTextView)
        documentSection = findViewById(R.id.atlprescriptionedit_document_section)
        // Starting label; showDocuments replaces it based on the document nature, and
        // showSelectionMode restores it.
        documentSection.setFieldLabel(R.string.atl_document_section_hint)
        documentsView = findViewById<RecyclerView>(R.id.atlprescriptionedit_documentsView).apply {
            layoutManager = LinearLayoutManager(this@EditSyroNixActivity)
            adapter = documentsAdapter
            addItemDecoration(ListDividerDecoration())
        }
        // Tapping a document shares it; opening the viewer goes through showDocumentActions
        // instead.
        documentsAdapter.setOnItemClickListener { presenter.shareDocument(it) }

        // PRECISION SECTION
        addPrecisionView = findViewById(R.id.atlprescriptionedit_add_recordLayout)
        findViewById<View>(R.id.atlprescriptionedit_precision_sectionLayout).apply {
            // Kept in a field because showLoadingDocuments, clearSelection and showRecords toggle
            // its visibility.
            precisionSection = this
            setActionButton(
                label = R.string.atl_precision_info_description,
                buttonIcon = R.drawable.atl_precision_info_icon
            ) {
                // The info button only shows a one-button dialog whose message is formatted from
                // the resource.
                DialogBuilder(this@EditSyroNixActivity)
                    .setTitle(R.string.atl_precision_info_title)
                    .setMessage(R.string.atl_precision_info_message.formatResource())
                    .setFirstButton(R.string.dialog_positive)
                    .show()
            }
        }
        findViewById<RecyclerView>(R.id.atlprescriptionedit_recordsView).apply {
            precisionView = this
            layoutManager = LinearLayoutManager(this@EditSyroNixActivity)
            adapter = precisionAdapter
            // Unlike the other lists, no divider is drawn after the last record.
            addItemDecoration(ListDividerDecoration(displayLastDecoration = false))
        }

        // RECEIVERS
        adPresenter.attach(this)
        // Not exported, so only broadcasts from this app reach the post-it receiver.
        ContextCompat.registerReceiver(
            this,
            postItChangedReceiver,
            IntentFilter("com.dornebex.albusair.ACTION_POST_IT_CHANGED"),
            ContextCompat.RECEIVER_NOT_EXPORTED
        )

        // Cleared so no default title flashes; the presenter sets the real one through setTitle4.
        title = ""
        // The view has to be attached before the draft is set and start() runs, since start() may
        // call back into the view at once.
        presenter.setValue(this)
        // A saved draft wins over the intent's, so edits survive recreation. If neither exists,
        // checkNotNull throws IllegalStateException.
        val draft: SyroNixDraft = savedInstanceState?.getDraft()
            ?: checkNotNull(intent.getDraft())
        presenter.draft = draft
        presenter.start()
    }

    override fun onResume() {
        super.onResume()
        // Pairs with onAddPrecisionClick, which disables the button before launching the recorder.
        addPrecisionView.isEnabled = true
    }

    override fun onStart() {
        super.onStart()
        // A breadcrumb is added on every start, including each return from a child screen.
        get<Breadcrumbs>().add(SCREEN_CONTEXT)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // The refresh menu takes priority; with neither flag set, the menu stays empty, though
        // true is still returned.
        if (exitConfirmer.hasBeenUpdated) {
            menuInflater.inflate(R.menu.atlprescriptionedit_refresh, menu)
        } else if (showRenewMenu) {
            // renew
            menuInflater.inflate(R.menu.atlprescriptionedit_menu, menu)
        }
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> confirmExit()
            // The options overlay works on presenter.draft, which is the same draft
            // onSaveInstanceState stores.
            R.id.atlprescriptionedit_renew_prescription -> {
                ShowPrescriptionOptionsView(
                    activity = this,
                    source = ShowPrescriptionOptionsView.Companion.ActionSource.SyroNix(presenter.draft),
                    listener = object : ShowPrescriptionOptionsView.OptionListener {
                        override fun onRenew(view: DismissableOverlay) {
                            view.dismiss()
                            // A draft without a prescription id renews with a freshly built
                            // CabinetObjIdentifier.
                            get<PrescriptionBridge>().renewPrescriptions(RenewParameters(presenter.draft.prescriptionId ?: CabinetObjIdentifier()))
                            // The origin is whatever findLast returns for those four screen names,
                            // or "unknown" when it returns null.
                            Analytics.logEvent("prescription_renew", Bundle().withString("origin", get<Breadcrumbs>().findLast("afaire", "afaire_me", "patient", "agenda") ?: "unknown"))
                        }

                        override fun onInvoice(view: DismissableOverlay) {
                            view.dismiss()
                            // Each option dismisses the overlay before calling the presenter, so
                            // the overlay is gone before any follow-up screen appears.
                            presenter.onDiscardDraft()
                        }

                        override fun onStop(view: DismissableOverlay) {
                            view.dismiss()
                            presenter.onStopClick()
                        }
                    }
                )
            }
            // The refresh menu item validates the draft; it is not a reload.
            R.id.atlprescriptionedit_refresh -> presenter.onValidateClick()
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Read back by onCreate on recreation before it falls back to the intent.
        outState.putDraft(presenter.draft)
        super.onSaveInstanceState(outState)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The presenter is stopped before the receivers are removed, so broadcasts can still reach
        // it while it shuts down.
        presenter.stop()
        // Always registered in onCreate, so it is removed without a check.
        unregisterReceiver(postItChangedReceiver)
        if (renewedReceiverRegistered) {
            unregisterReceiver(renewedReceiver)
            renewedReceiverRegistered = false
        }
        adPresenter.detach()
    }

    override fun showEmptyList() {
        // Shows the hint with the empty-list text and clears any treatments still listed.
        inProgressTreatmentView.visibility = View.VISIBLE
        inProgressTreatmentHint.setText(R.string.atl_treatment_hint_empty_list)
        treatmentsAdapter.setTreatments(emptyList())
    }

    override fun hideEmptyList() {
        // Reveals the single-document notice; hideDeleteConfirmation hides it again.
        singleDocumentAllowedSeparator.visibility = View.VISIBLE
        singleDocumentAllowedView.visibility = View.VISIBLE
    }

    override fun showLoadingDocuments() {
        // The whole precision section is hidden while documents load; clearSelection or
        // showRecords bring it back.
        precisionSection.visibility = View.GONE
        precisionView.visibility = View.GONE
        addPrecisionView.visibility = View.GONE
    }

    override fun hideDocumentsLoading() {
        // Same layout as showEmptyList but with the documents-loaded hint text.
        inProgressTreatmentView.visibility = View.VISIBLE
        inProgressTreatmentHint.setText(R.string.atl_treatment_hint_documents_loaded)
        treatmentsAdapter.setTreatments(emptyList())
    }

    override fun showTreatments(treatments: List<AtlTreatment>) {
        // With treatments to show, the hint view is hidden.
        inProgressTreatmentView.visibility = View.GONE
        treatmentsAdapter.setTreatments(treatments)
    }

    override fun clearSelection() {
        // Empties the records but keeps the section visible, so the add button is still there.
        precisionAdapter.setPrecisions(emptyList())
        precisionSection.visibility = View.VISIBLE
        precisionView.visibility = View.VISIBLE
        addPrecisionView.visibility = View.VISIBLE
    }

    override fun showError() {
        DialogBuilder(this)
            .setTitle(R.string.atl_error_title)
            .setMessage(R.string.atl_error_message)
            .setFirstButton(R.string.dialog_positive)
            .show()
    }

    override fun showSuccess() {
        // Not exported, so only in-app renew broadcasts reach this receiver; the flag tells
        // hideProgress and onDestroy it is registered.
        ContextCompat.registerReceiver(this, renewedReceiver, IntentFilter("com.dornebex.albusair.ACTION_ATL_PRESCRIPTION_RENEWED"), ContextCompat.RECEIVER_NOT_EXPORTED)
        renewedReceiverRegistered = true
    }

    override fun showNoDocuments() {
        // Invalidating the menu makes onCreateOptionsMenu offer renewal, unless the refresh menu
        // already takes priority.
        showRenewMenu = true
        invalidateOptionsMenu()
    }

    override fun hideNoDocuments() {
        //prompt for document source
        DocumentSourceDialog(intent.getCabinetId()).show(
            manager = supportFragmentManager,
            nature = DocumentNature.ORDN,
            listener = scanLauncher
        )
    }

    /**
     * Marks the record as selected in the adapter; the record list itself is left as it is.
     */
    override fun showPrecision(precision: CabinetRecord) {
        precisionAdapter.selectPrecision(precision)
    }

    override fun showRecords(records: List<CabinetRecord>) {
        // Fills the adapter and shows the section, list and add button together.
        precisionAdapter.setPrecisions(records)
        precisionSection.visibility = View.VISIBLE
        precisionView.visibility = View.VISIBLE
        addPrecisionView.visibility = View.VISIBLE
    }

    override fun hideRecords() {
        // The edited broadcast goes out before finish, so listeners hear about it while this
        // screen closes.
        sendBroadcast(ReceiverFactory.createPackageIntent("com.dornebex.albusair.ACTION_ATL_PRESCRIPTION_EDITED"))
        finish()
    }

    override fun showExportError(precision: CabinetRecord) {
        adPresenter.showExportError(precision)
    }

    override fun showAddDocumentAction() {
        // A success snackbar with an action label in the snackbar area.
        TimedSnackbar.showSuccessIn(snackbarWrapper, R.string.atl_add_document_message, R.string.atl_add_document_action).show()
    }

    override fun openPrescription(prescriptionId: CabinetObjIdentifier) {
        // The stop screen's result, whatever it is, closes this activity through stopLauncher.
        stopLauncher.launch(StopPrescriptionActivity.createIntent(prescriptionId))
    }

    override fun showSelectionMode() {
        // Clears the document list, hides the separator and leaves the add button visible under
        // the default section label.
        documentsAdapter.setDocuments(emptyList())
        documentSeparator.visibility = View.GONE
        addDocumentView.visibility = View.VISIBLE
        documentSection.setFieldLabel(R.string.atl_document_section_hint)
    }

    override fun showDocumentActions(documentId: CabinetObjIdentifier, documentsNature: DocumentNature, isDeletable: Boolean) {
        // The viewer's result comes back through documentViewerLauncher. DSIP documents get the
        // DSIP title and all other natures the default one; transfer is allowed exactly when
        // deletion is.
        documentViewerLauncher.launch(
            PrescriptionDocumentViewerActivity.createIntent(
                documentId = documentId,
                titleId = when (documentsNature) {
                    DocumentNature.DSIP -> R.string.atl_document_title_dsip
                    else -> R.string.atl_document_title_default
                },
                isDeletable = isDeletable,
                isTransferable = isDeletable
            )
        )
        // The nature's rawValue is logged as type_num next to the prescription origin.
        Analytics.logEvent(
            "common_document",
            Bundle().withString("origin", ORIGIN_PRESCRIPTION).withInt("type_num", documentsNature.rawValue)
        )
    }

    override fun hideDocumentActions() {
        // Same snackbar pattern as showAddDocumentAction, with the document-actions texts.
        TimedSnackbar.showSuccessIn(snackbarWrapper, R.string.atl_document_actions_message, R.string.atl_document_actions_action).show()
    }

    override fun showDeleteConfirmation() {
        // Sends the renewed action and then closes the screen.
        sendBroadcast(ReceiverFactory.createPackageIntent("com.dornebex.albusair.ACTION_ATL_PRESCRIPTION_RENEWED"))
        finish()
    }

    override fun hideDeleteConfirmation() {
        // Hides the single-document notice that hideEmptyList shows.
        singleDocumentAllowedSeparator.visibility = View.GONE
        singleDocumentAllowedView.visibility = View.GONE
    }

    override fun showDocumentPicker() {
        // The close button finishes the screen and the clear button asks the presenter to clear
        // the draft; the dialog sets no other buttons.
        DialogBuilder(this)
            .setTitle(R.string.atl_document_picker_title)
            .setMessage(R.string.atl_document_picker_message)
            .setThirdButton(R.string.atl_document_picker_close) { finish() }
            .setFourthButton(R.string.atl_document_picker_clear) { presenter.clearDraft() }
            .show()
    }

    override fun setTitle4(name: String) {
        // Sets the activity title that onCreate cleared.
        title = name
    }

    /**
     * Implementing KoinComponent lets createIntent get a Context from Koin without an activity
     * instance.
     */
    companion object FACTORY : KoinComponent {
        private const val SCREEN_CONTEXT: String = "prescription"
        /**
         * Same value as the breadcrumb name, and used as the analytics origin for precision and
         * document events.
         */
        const val ORIGIN_PRESCRIPTION: String = SCREEN_CONTEXT

        /**
         * Puts the patient id in the intent as well as the draft, because the scan dialog reads
         * the id from the intent on its own.
         */
        fun createIntent(draft: SyroNixDraft): Intent {
            return Intent(get<Context>(), EditSyroNixActivity::class.java)
                .putPatientIdentifier(draft.patientId)
                .putDraft(draft)
        }
    }
}
