/*
 * Shows and edits a prescription summary within a bridge session, acting as the view that a
 * PrescriptionSummaryPresenter drives. onCreate binds every view and adapter, then gives the
 * presenter this view, the summary data decoded from the intent's JSON, the callback id and the
 * patient id, and only then starts it. The presenter replies through the PrescriptionSummaryView
 * overrides, which show or hide the post-its, treatments, agreements, documents and payment
 * sections. New documents flow from the source dialog through one launcher per DocumentType, whose
 * result logs analytics and hands a descriptor or identifier back to the presenter. Every exit
 * goes through exitWith and presenter.willExit, and ends in showExitDialog or showReasonDialog.
 */
package com.dornebex.albusair.scenes.prescription.edit.summary

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.compose.ui.platform.ComposeView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.scenes.activityfilter.ActivityMarkerPredicate
import analytics.Analytics
import analytics.Breadcrumbs
import app.zalvinex.CabinetObjAdapter
import app.cardreader2.CardReaderBaseActivity
import com.dornebex.albusair.R
import com.dornebex.albusair.bridge.session.BridgeSession
import com.dornebex.albusair.bridge.session.BridgeSessionMode
import com.dornebex.albusair.models.CabinetObjDefinition
import com.dornebex.albusair.models.enums.documents.DocumentNature
import com.dornebex.albusair.models.prescriptions.Prescription
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.scenes.home.patient.show.ShowPatientActivity
import com.dornebex.albusair.scenes.home.patient.show.documents.importer.DocumentImporterActivity
import com.dornebex.albusair.scenes.home.setting.cabinet.details.cloud.SelectCloudDocumentActivity
import com.dornebex.albusair.scenes.prescription.edit.AgreementListAdapter
import com.dornebex.albusair.scenes.prescription.edit.DocumentListAdapter
import com.dornebex.albusair.scenes.prescription.edit.TreatmentsAdapter
import com.dornebex.albusair.scenes.prescription.edit.document.generic.picker.GenericDocumentPickerActivity
import com.dornebex.albusair.scenes.prescription.edit.document.sent.SentDocumentPickerActivity
import com.dornebex.albusair.scenes.prescription.edit.document.unused.UnusedDocumentPickerActivity
import com.dornebex.albusair.scenes.prescription.edit.document.viewer.PrescriptionDocumentViewerActivity
import com.dornebex.albusair.scenes.prescription.edit.models.BridgeAgreementSummaryData
import com.dornebex.albusair.scenes.prescription.edit.models.BridgeTreatmentSummaryData
import com.dornebex.albusair.scenes.prescription.edit.models.DocumentSummary
import com.dornebex.albusair.scenes.prescription.edit.models.ExitReason
import com.dornebex.albusair.scenes.prescription.edit.models.PrescriptionHeaderInfo
import com.dornebex.albusair.scenes.prescription.edit.models.PrescriptionSummaryData
import com.dornebex.albusair.scenes.prescription.edit.stop.StopPrescriptionActivity
import com.dornebex.albusair.scenes.prescription.infos.document.models.DocumentType
import com.dornebex.albusair.scenes.prescription.renew.PrescriptionRenewActivity
import com.dornebex.albusair.utils.LabelValueRow
import com.dornebex.albusair.utils.getCabinetId
import com.dornebex.albusair.utils.getBridgeSessionId
import com.dornebex.albusair.utils.getCallbackId
import com.dornebex.albusair.utils.getDocumentDescriptor
import com.dornebex.albusair.utils.getDocumentIdentifier
import com.dornebex.albusair.utils.getDocumentNature
import com.dornebex.albusair.utils.getJson
import com.dornebex.albusair.utils.getPatientIdentifier
import com.dornebex.albusair.utils.registerActivityResultCallback
import com.dornebex.albusair.utils.setLabelText
import com.dornebex.albusair.utils.setVisible
import com.dornebex.albusair.utils.withInt
import com.dornebex.albusair.utils.withString
import com.google.gson.Gson
import app.compose.prescription.PaymentSummaryContentView
import app.dialog.DialogBuilder
import app.dialog.DocumentSourceDialog
import app.dialog.UpdateAlertDialog
import app.form.MenuItemLifecycleBinder.Companion.bind
import options.ShowPrescriptionOptionsView
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import app.ui.overlay.DismissableOverlay
import app.payment.summary.PaymentSummary
import postit.PostItRow
import prescription.summary2.PrescriptionSummaryPresenter
import prescription.summary2.PrescriptionSummaryView
import ui.recycler.ListDividerDecoration
import app.lifecycle4.ReloadReceiver
import app.snackbar.TimedSnackbar

/**
 * Summary screen of a prescription edited within a bridge session.
 */
@ActivityMarkerPredicate.ActivityMarker
class BridgePrescriptionSummaryActivity : CardReaderBaseActivity(), PrescriptionSummaryView {

    // region properties

    val presenter : PrescriptionSummaryPresenter by inject()
    /**
     * Shared bridge session: its patientId sets the focused post-it, its mode picks the options
     * menu, and viewer results add and select documents in it.
     */
    private val session : BridgeSession by inject()

    private lateinit var snackbarWrapper : ViewGroup
    private lateinit var postItRecyclerView : RecyclerView
    private lateinit var details : View
    private lateinit var detailsInfo : TextView
    private lateinit var treatmentsView : RecyclerView
    private lateinit var addTreatment : View
    private lateinit var treatmentsAdapter : TreatmentsAdapter
    private lateinit var inProgressTreatmentView : View

    private lateinit var paymentSummaryGroup : View
    private lateinit var paymentSummaryContent : ComposeView
    private lateinit var paymentSummaryEditView : View

    private lateinit var agreementsHeader : View
    private lateinit var agreementsView : RecyclerView

    private lateinit var documentsGroup : View
    private lateinit var documentSection : View
    private lateinit var documentsView : RecyclerView
    private lateinit var addDocumentView : View

    /**
     * Set only by showNoDocuments. It is read only in the fallback branch of onCreateOptionsMenu,
     * where it decides whether the reload menu is inflated while loadingState has not been marked
     * updated.
     */
    private var optionsMenuRefresh = false

    /**
     * Shown by exitWith while presenter.willExit runs. showError marks it updated, and
     * hasBeenUpdated then switches the fallback menu to the prescriber menu.
     */
    private val loadingState = UpdateAlertDialog()
    /**
     * Registered in onCreate for the post-it-changed action and unregistered in onDestroy; it is
     * built around the presenter so the presenter can react to the broadcast.
     */
    private val postItReceiver = ReloadReceiver(presenter)
    private val agreementsAdapter = AgreementListAdapter()
    private val documentsAdapter = DocumentListAdapter()

    /**
     * The focused item is a Prescription definition for the session's patient, or none when the
     * session has no patientId. Tapping a patient row exits with ShowPatientExitReason, which
     * after willExit ends in showReasonDialog opening that patient; prescription rows do nothing.
     */
    private val postItAdapter = CabinetObjAdapter()
            .setFocusedItem(session.patientId?.let { patientId -> CabinetObjDefinition(Prescription::class, patientId) })
            .setCallback { it : PostItRow ->
                when (it) {
                    is PostItRow.PatientPostItRow -> exitWith(ExitReason.ShowPatientExitReason(it.patientId))
                    is PostItRow.PrescriptionPostItRow -> {}
                }
            }

    /**
     * A single instance is passed to every DocumentSourceDialog; each of its callbacks starts a
     * different launcher below.
     */
    private val documentSourceListener = DocumentSourceListener()

    /**
     * One launcher per DocumentType lets the shared result callback know which source produced the
     * document without reading it from the result intent.
     */
    private val scanLauncher = createDocumentLauncher(DocumentType.SCAN)
    private val galleryLauncher = createDocumentLauncher(DocumentType.FROM_GALLERY)
    private val pdfLauncher = createDocumentLauncher(DocumentType.FROM_PDF)
    private val patientLauncher = createDocumentLauncher(DocumentType.FROM_PATIENT)
    private val genericLauncher = createDocumentLauncher(DocumentType.GENERIC)
    private val cloudLauncher = createDocumentLauncher(DocumentType.FROM_CLOUD)
    private val alreadySentLauncher = createDocumentLauncher(DocumentType.ALREADY_SENT)

    // Only the result codes 121, 122 and 123 of the document viewer are handled
    private val viewerLauncher = registerActivityResultCallback { resultCode, intent ->
        if (resultCode in listOf(122, 123, 121) && intent != null) {
            // Trace by result code: 122 adds and selects the document, then opens treatments; 123
            // adds it without selecting it, then opens treatments; 121 adds and selects it, then
            // asks the presenter to delete it. A result without an identifier is ignored.
            val documentId = intent.getDocumentIdentifier()
            if (documentId != null) {
                session.addDocument(documentId)
                if (resultCode != 123) {
                    session.selectDocument(documentId)
                }
                if (resultCode == 121) {
                    presenter.deleteDocument(documentId)
                } else {
                    presenter.openTreatments()
                }
            }
        }
    }

    // endregion

    private fun createDocumentLauncher(type : DocumentType) = registerActivityResultCallback { resultCode, intent ->
        when (resultCode) {
            // On success, two analytics events may be logged before the presenter is asked to
            // preview or edit the returned document.
            RESULT_OK -> {
                val analytics = Analytics
                // This when covers every DocumentType, so adding a type requires a branch here.
                // For example, FROM_CLOUD is reported as "albuscloud" and ALREADY_SENT as "sent".
                analytics.logEvent("prescription_document_add", Bundle().withString("origin", "prescription").withString("source", when(type) {
                    DocumentType.FROM_CLOUD -> "albuscloud"
                    DocumentType.FROM_GALLERY -> "gallery"
                    DocumentType.FROM_PATIENT -> "patient"
                    DocumentType.FROM_PDF -> "pdf"
                    DocumentType.GENERIC -> "generic"
                    DocumentType.SCAN -> "scan"
                    DocumentType.ALREADY_SENT -> "sent"
                }))
                // Only scan, gallery and PDF imports count as newly created documents; a scan is
                // reported with source "apn". Cloud, patient, generic and already-sent picks skip
                // the second event.
                val createdSource = when(type) {
                    DocumentType.SCAN -> "apn"
                    DocumentType.FROM_GALLERY -> "gallery"
                    DocumentType.FROM_PDF -> "pdf"
                    else -> null
                }
                // type_num is the raw value of the returned document nature, or -1 when the intent
                // or its nature is missing.
                if (createdSource != null) {
                    analytics.logEvent("common_created_document", Bundle().withString("origin", "prescription").withString("source", createdSource)
                            .withInt("type_num", intent?.getDocumentNature()?.rawValue ?: -1))
                }
                // Only cloud picks open the editor in cloud mode.
                val isCloudDocument = type == DocumentType.FROM_CLOUD
                val descriptor = intent?.getDocumentDescriptor()
                val identifier = intent?.getDocumentIdentifier()
                // A descriptor takes priority over an identifier. If the result carries neither,
                // nothing is opened even though the analytics were already logged.
                when {
                    descriptor != null -> presenter.openDocumentPreview(descriptor)
                    identifier != null -> presenter.openDocumentEditor(identifier, isCloudDocument)
                }
            }
            // Result code 10 only shows the saved-document snackbar and does not involve the
            // presenter. Any other code, such as a cancellation, is ignored.
            10 -> {
                TimedSnackbar.showSuccessIn(snackbarWrapper, R.string.message, R.string.InstaceSuccessDocumentSaved).show()
            }
        }
    }

    /**
     * Updates visibility of the views related to the documents
     */
    private fun updateDocumentsVisibility() {
        // Called only from showNoDocumentState: it shows the documents group but hides the add
        // button.
        documentsGroup.setVisible(true)
        addDocumentView.setVisible(false)
    }

    /**
     * With no argument the default reason is used. willExit runs inside the loading dialog's
     * callback, and the presenter later answers with showExitDialog or showReasonDialog.
     */
    private fun exitWith(reason : ExitReason = ExitReason.DefaultExitReason) {
        loadingState.show(this) {
            presenter.willExit(reason)
        }
    }

    // region PrescriptionSummaryView

    override fun showHeader(info : PrescriptionHeaderInfo) {
        // The patient name goes in the subtitle. The title is the prescription date, or a
        // placeholder string when the date is null.
        supportActionBar?.setSubtitle(info.patientName)
        val date = info.prescriptionDate
        if (date != null) {
            supportActionBar?.setTitle(date)
        } else {
            supportActionBar?.setTitle(R.string.no_prescription_date)
        }
    }

    override fun showInfos(infos : CharSequence) {
        detailsInfo.text = infos
    }

    override fun showNoDocuments() {
        // Setting the flag before invalidating makes the rebuilt menu include the reload entry
        // while loadingState is not yet updated.
        optionsMenuRefresh = true
        invalidateOptionsMenu()
    }

    override fun hideNoDocuments() {
        // Replaces the details text with a single value-only placeholder row, discarding whatever
        // showInfos set.
        detailsInfo.text = SpannableStringBuilder().apply {
            LabelValueRow.createValueOnly(R.string.prescription_details_placeholder).appendTo(this)
        }
    }

    override fun showTreatments(treatments : List<BridgeTreatmentSummaryData>) {
        // Swaps the in-progress view for the treatments list; showEmptyDocuments performs the
        // reverse swap.
        inProgressTreatmentView.visibility = View.GONE
        treatmentsView.visibility = View.VISIBLE
        treatmentsAdapter.setTreatments(treatments)
    }

    override fun hideLoading() {
        // Turns the screen read-only: details hidden, payment content disabled, and the payment
        // edit and add-treatment views removed. Treatment rows lose their details, and agreement
        // rows lose their actions.
        details.setVisible(false)
        paymentSummaryContent.isEnabled = false
        paymentSummaryEditView.visibility = View.GONE
        // Index 0 is the decoration that onCreate inserted with displayLastDecoration; it is
        // replaced by a default divider.
        treatmentsView.removeItemDecorationAt(0)
        treatmentsView.addItemDecoration(ListDividerDecoration())
        addTreatment.visibility = View.GONE
        treatmentsAdapter.hideDetails()
        agreementsAdapter.hideActions()
    }

    override fun showLoading() {
        TimedSnackbar.showSuccessIn(snackbarWrapper, R.string.message, R.string.prescription_loading_message).show()
    }

    override fun showAgreements(agreements : List<BridgeAgreementSummaryData>) {
        agreementsHeader.visibility = View.VISIBLE
        agreementsView.visibility = View.VISIBLE
        agreementsAdapter.setAgreements(agreements)
    }

    override fun showEmptyDocuments() {
        // Shows the in-progress view in place of the treatments list and also hides the
        // add-treatment view.
        inProgressTreatmentView.visibility = View.VISIBLE
        treatmentsView.visibility = View.GONE
        addTreatment.visibility = View.GONE
    }

    override fun clearDocuments() {
        // Empties the list but keeps the add button visible and resets the section title to the
        // generic one.
        documentsGroup.setVisible(true)
        documentsAdapter.setDocuments(emptyList())
        addDocumentView.visibility = View.VISIBLE
        documentSection.setLabelText(R.string.documents_section_title)
    }

    override fun showDocuments(documents : List<DocumentSummary>, nature : DocumentNature) {
        documentsGroup.setVisible(true)
        documentsAdapter.setDocuments(documents)
        // DSIP documents cannot be added to here, so the add button is hidden and the DSIP title
        // is used. Any other nature allows adding.
        when (nature) {
            DocumentNature.DSIP -> {
                addDocumentView.visibility = View.GONE
                documentSection.setLabelText(R.string.dsip_documents_title)
            }
            else -> {
                addDocumentView.visibility = View.VISIBLE
                documentSection.setLabelText(R.string.prescription_documents_title)
            }
        }
    }

    override fun showPaymentSummary(data : PaymentSummary) {
        paymentSummaryGroup.setVisible(true)
        paymentSummaryContent.apply {
            // Each call replaces the Compose content with the new data. The summary's edit action
            // is wired to presenter.openAddDocument.
            setContent {
                PaymentSummaryContentView(data, presenter::openAddDocument)
            }
        }
    }

    override fun showItems(items : List<PostItRow>) {
        postItRecyclerView.setVisible(true)
        postItAdapter.setItems(items)
    }

    override fun hideDialog() {
        postItRecyclerView.setVisible(false)
    }

    override fun showExitDialog(reason : ExitReason) {
        // Both buttons pass the same reason to the presenter: the third finishes editing, the
        // fourth exits without doing so.
        DialogBuilder(this)
            .setTitle(R.string.exit_dialog_title)
            .setMessage(R.string.exit_dialog_message)
            .setThirdButton(R.string.exit_dialog_finish) { presenter.finishEditing(reason) }
            .setFourthButton(R.string.exit_dialog_exit) { presenter.finishWithReason(reason) }
            .show()
    }

    override fun showSaveError() {
        TimedSnackbar.showSuccessIn(snackbarWrapper, R.string.message, R.string.prescription_save_error).show()
    }

    override fun showDeleteError() {
        TimedSnackbar.showSuccessIn(snackbarWrapper, R.string.message, R.string.prescription_delete_error).show()
    }

    override fun hideDocuments() {
        documentsGroup.setVisible(false)
    }

    override fun showDeleteConfirmation() {
        agreementsHeader.visibility = View.GONE
        agreementsView.visibility = View.GONE
    }

    override fun hideDeleteConfirmation() {
        paymentSummaryGroup.setVisible(false)
    }

    override fun showNoDocumentState(hasNoDocument : Boolean) {
        updateDocumentsVisibility()
        // The section is hidden only when there is no document; a false value does not make it
        // visible again.
        if (hasNoDocument) {
            documentSection.visibility = View.GONE
        }
    }

    override fun showContent() {
        DialogBuilder(this)
            .setTitle(R.string.content_dialog_title)
            .setMessage(R.string.content_dialog_message)
            .setFirstButton(R.string.dialog_ok)
            .show()
    }

    override fun showEmptyState() {
        DialogBuilder(this)
            .setTitle(R.string.empty_state_title)
            .setMessage(R.string.empty_state_message)
            .setFirstButton(R.string.dialog_ok)
            .show()
    }

    override fun showDiscardDialog() {
        TimedSnackbar.showError(this, R.string.prescription_discard_error).show()
    }

    override fun showError() {
        // Marking loadingState updated and rebuilding the menu makes the fallback branch of
        // onCreateOptionsMenu inflate the prescriber menu.
        loadingState.markAsUpdated()
        invalidateOptionsMenu()
    }

    override fun handleScanResult(intent : Intent) {
        startActivity(intent)
    }

    override fun openDocumentViewer(documentId : CabinetObjIdentifier, documentsNature : DocumentNature) {
        // The subtitle follows the same DSIP rule as showDocuments. The viewer is started through
        // viewerLauncher so that its 121, 122 and 123 results reach the callback above.
        val subtitle = when (documentsNature) {
            DocumentNature.DSIP -> R.string.dsip_documents_title
            else -> R.string.prescription_documents_title
        }
        val intent = PrescriptionDocumentViewerActivity.createIntent(documentId, subtitle, isDeletable = true)
        viewerLauncher.launch(intent)
        Analytics.logEvent("common_document", Bundle().withString("origin", "prescription").withInt("type_num", documentsNature.rawValue))
    }

    override fun openPrescription(prescriptionId : CabinetObjIdentifier) {
        startActivity(StopPrescriptionActivity.createIntent(prescriptionId))
    }

    override fun openPrescriptionEditor(prescriptionId : CabinetObjIdentifier) {
        startActivity(PrescriptionRenewActivity.createIntent(prescriptionId))
    }

    override fun showReasonDialog(reason : ExitReason) {
        // The default reason only closes the screen; ShowPatientExitReason first opens that
        // patient's screen and then closes this one.
        when (reason) {
            ExitReason.DefaultExitReason -> {
                finish()
            }
            is ExitReason.ShowPatientExitReason -> {
                startActivity(ShowPatientActivity.createIntent(reason.patientId))
                finish()
            }
        }
    }

    // endregion

    override fun onCreate(savedInstanceState : Bundle?) {
        super.onCreate(savedInstanceState)
        // Views and adapters are all bound before presenter.setValue and start, because the
        // presenter's callbacks write to the lateinit fields.
        setContentView(R.layout.activity_bridge_prescription_summary)

        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.let {
            it.setDisplayHomeAsUpEnabled(true)
        }

        snackbarWrapper = findViewById(R.id.snackbarWrapper)

        postItRecyclerView = findViewById(R.id.postItRecyclerView)
        postItRecyclerView.layoutManager = LinearLayoutManager(get<Context>())
        postItRecyclerView.adapter = postItAdapter

        details = findViewById(R.id.detailsView)
        // The "now" child of the details block is always hidden here. Tapping the block asks the
        // presenter for the document picker.
        details.findViewById<View>(R.id.now).visibility = View.GONE
        detailsInfo = details.findViewById(R.id.tooltip)
        findViewById<View>(R.id.presentTitle).setLabelText(R.string.details_title)
        details.setOnClickListener {
            presenter.showDocumentPicker()
        }

        addTreatment = findViewById(R.id.addTreatmentView)
        treatmentsView = findViewById(R.id.treatmentsRecyclerView)
        treatmentsView.layoutManager = LinearLayoutManager(this)
        // The adapter is built with the intent's patient id. A treatment click passes the clicked
        // id's id to presenter.removeDocumentById.
        treatmentsAdapter = TreatmentsAdapter(intent.getPatientIdentifier())
        treatmentsView.adapter = treatmentsAdapter
        findViewById<View>(R.id.treatmentHeaderView).setLabelText(R.string.treatments_title)
        // Inserted at index 0 so that hideLoading can remove it by that index.
        treatmentsView.addItemDecoration(ListDividerDecoration(displayLastDecoration = true), 0)
        treatmentsAdapter.setOnItemClickListener { treatmentId ->
            presenter.removeDocumentById(treatmentId.id)
        }
        inProgressTreatmentView = findViewById(R.id.in_progress)

        paymentSummaryGroup = findViewById(R.id.paymentSummaryGroup)
        findViewById<View>(R.id.paymentSummaryTitle).setLabelText(R.string.payment_summary_title)
        paymentSummaryContent = findViewById(R.id.paymentSummaryContent)
        paymentSummaryEditView = findViewById(R.id.paymentSummaryEditView)

        agreementsHeader = findViewById(R.id.agreementHeaderView)
        agreementsView = findViewById(R.id.agreementsRecyclerView)
        agreementsView.layoutManager = LinearLayoutManager(this)
        agreementsView.adapter = agreementsAdapter
        agreementsView.addItemDecoration(ListDividerDecoration())
        findViewById<View>(R.id.agreementHeaderView).setLabelText(R.string.agreements_title)
        // The header view is looked up again here only to set its label. Clicking an agreement
        // opens it as a document by id.
        agreementsAdapter.setOnItemClickListener { agreement -> presenter.openDocumentById(agreement.id) }

        documentsGroup = findViewById(R.id.documentsGroup)
        documentSection = findViewById(R.id.documentSection)
        documentSection.setLabelText(R.string.documents_section_title)
        documentsView = findViewById(R.id.documentsView)
        documentsView.layoutManager = LinearLayoutManager(this)
        documentsView.adapter = documentsAdapter
        documentsView.addItemDecoration(ListDividerDecoration(displayLastDecoration = true))
        addDocumentView = findViewById(R.id.addDocumentView)
        // Clicking a document row asks the presenter to download it.
        documentsAdapter.setOnItemClickListener { documentId -> presenter.downloadDocument(documentId) }

        presenter.setValue(this)

        // Data, callback id and patient id must be set before start. A missing callback id becomes
        // an empty string.
        presenter.data = Gson().fromJson(intent.getJson(), PrescriptionSummaryData::class.java)
        presenter.callbackId = intent.getCallbackId() ?: ""
        presenter.patientId = intent.getPatientIdentifier()

        // The receiver is not exported and is registered before start, so post-it changes
        // broadcast during startup are already received.
        ContextCompat.registerReceiver(this, postItReceiver, IntentFilter("com.dornebex.albusair.ACTION_POST_IT_CHANGED"), ContextCompat.RECEIVER_NOT_EXPORTED)
        presenter.start()
    }

    override fun onCreateOptionsMenu(menu : Menu) : Boolean {
        when {
            // Menu choice: NewPrescription gets bridge_summary; both invoice modes get the
            // invoice-loading menu. Otherwise the prescriber menu appears once loadingState is
            // updated, and before that the reload menu appears only if optionsMenuRefresh is set.
            session.mode is BridgeSessionMode.NewPrescription -> menuInflater.inflate(R.menu.bridge_summary, menu)
            session.mode::class in listOf(BridgeSessionMode.NewPrescriptionToInvoice::class, BridgeSessionMode.EditPrescriptionToInvoice::class) -> menuInflater.inflate(R.menu.activity_loading_invoice, menu)
            else -> {
                if (!loadingState.hasBeenUpdated) {
                    if (optionsMenuRefresh) {
                        menuInflater.inflate(R.menu.activity_reload, menu)
                    }
                } else {
                    menuInflater.inflate(R.menu.bridge_summary_prescriber, menu)
                }
            }
        }
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with onCreate: the presenter is stopped and the post-it receiver unregistered.
        presenter.stop()
        unregisterReceiver(postItReceiver)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        if (intent != null) {
            // An intent for the same bridge session replaces the current one and reloads the new
            // data and callback id; the patient id set in onCreate is kept.
            if (this.intent.getBridgeSessionId() == intent.getBridgeSessionId()) {
                this.intent = intent
                presenter.data = Gson().fromJson(intent.getJson(), PrescriptionSummaryData::class.java)
                presenter.callbackId = intent.getCallbackId() ?: ""
                presenter.reload()
            } else {
                // An intent for another session is re-sent as a new activity start with the same
                // component and extras, and this screen stays open.
                startActivity(Intent().apply {
                    component = intent.component
                    putExtras(intent)
                })
            }
        }
    }

    override fun onOptionsItemSelected(item : MenuItem) : Boolean {
        return when (item.itemId) {
            // Up navigation follows the same exit path as back.
            android.R.id.home -> {
                exitWith()
                true
            }
            R.id.action_reschedule -> {
                // Each handled item is bound to the lifecycle before acting.
                item.bind(lifecycle)
                // The options overlay is dismissed in every callback before the presenter is
                // called.
                ShowPrescriptionOptionsView(this, ShowPrescriptionOptionsView.Companion.ActionSource.NoneSource, object : ShowPrescriptionOptionsView.OptionListener {
                    override fun onRenew(view : DismissableOverlay) {
                        view.dismiss()
                        // The origin is the most recent of four breadcrumb keys found, or
                        // "unknown" when none is present.
                        val origin = this@BridgePrescriptionSummaryActivity.get<Breadcrumbs>().findLast("afaire", "afaire_me", "patient", "agenda")
                        Analytics.logEvent("prescription_renew", Bundle().withString("origin", origin ?: "unknown"))
                        presenter.showLoading()
                    }

                    override fun onInvoice(view : DismissableOverlay) {
                        view.dismiss()
                        presenter.goBack()
                    }

                    override fun onStop(view : DismissableOverlay) {
                        view.dismiss()
                        presenter.onStopClick()
                    }
                })
                true
            }
            R.id.action_reload -> {
                item.bind(lifecycle)
                // The reload item goes back through the presenter rather than finishing directly.
                presenter.goBack()
                true
            }
            R.id.action_reload_summary, R.id.action_reload_no_documents -> {
                item.bind(lifecycle)
                // Both reload-summary items lead to the prescriber screen.
                presenter.openPrescriberScreen()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onStart() {
        super.onStart()
        // A breadcrumb is added on every start, so returning to this screen adds it again.
        get<Breadcrumbs>().add("prescription")
    }

    /**
     * super is not called, so the default back behavior is skipped and the exit always goes
     * through the loading dialog and the presenter.
     */
    override fun onBackPressed() {
        // Get back to previous screen
        exitWith()
    }

    /**
     * Handles click on the "Documents table" item.
     * It opens a dialog listing the possible sources of a new document.
     * @param v Clicked view
     */
    fun onAddDocumentClick(v : View) {
        // The dialog is always opened with ORDN nature, which each listener callback receives and
        // passes on to its picker or importer.
        val cabinetId = (intent.getCabinetId())
        DocumentSourceDialog(cabinetId).show(supportFragmentManager, DocumentNature.ORDN, documentSourceListener)
    }

    /**
     * Handles click on the add treatment button.
     * @param v The clicked view.
     */
    fun onAddTreatmentClick(v : View) {
        // Forwards to presenter.openAgreements.
        presenter.openAgreements()
    }

    // region private classes

    private inner class DocumentSourceListener : DocumentSourceDialog.DocumentSourceListener {

        /**
         * Patient-based pickers (unused, already sent, generic) are opened with the patient
         * identifier from the intent.
         */
        override fun onFromPatientChosen(nature : DocumentNature) {
            patientLauncher.launch(UnusedDocumentPickerActivity.createIntent(intent.getPatientIdentifier(), nature))
        }

        override fun onAlreadySentDocumentChosen(nature : DocumentNature) {
            alreadySentLauncher.launch(SentDocumentPickerActivity.createIntent(intent.getPatientIdentifier(), nature))
        }

        override fun onFromGalleryChosen(nature : DocumentNature) {
            // Importers and the cloud picker use the cabinet id instead; the importers get null as
            // their first argument.
            galleryLauncher.launch(DocumentImporterActivity.intentForImage(null, intent.getCabinetId(), nature))
        }

        override fun onFromPdfChosen(nature : DocumentNature) {
            pdfLauncher.launch(DocumentImporterActivity.intentForScorPdf(null, intent.getCabinetId(), nature))
        }

        override fun onGenericChosen(nature : DocumentNature) {
            genericLauncher.launch(GenericDocumentPickerActivity.createIntent(intent.getPatientIdentifier(), nature))
        }

        override fun onScanChosen(nature : DocumentNature) {
            scanLauncher.launch(DocumentImporterActivity.intentForCabinet(null, intent.getCabinetId(), nature))
        }

        override fun onFromCloudChosen(nature : DocumentNature) {
            cloudLauncher.launch(SelectCloudDocumentActivity.createSelectionIntent(intent.getCabinetId(), nature))
        }
    }

    // endregion
}
