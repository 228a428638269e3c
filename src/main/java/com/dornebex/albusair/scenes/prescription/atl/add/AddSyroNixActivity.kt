/*
 * Runs a form screen where the user builds a SyroNixDraft for a patient and an optional rdv. On
 * that screen the user attaches documents, picks a start date, chooses a ViewMode and adds
 * precision records. The activity acts as PromoPrescriptionListView: clicks, selector changes and
 * activity results go to the presenter, and the presenter calls back view methods that toggle
 * sections, refill adapters, show dialogs or snackbars, or finish the screen. onCreate binds every
 * view and registers the post-it receiver before it calls setValue, setDraft, start and
 * initializeForm on the presenter; onDestroy undoes these steps. Document sources chosen in a
 * dialog start other activities, whose results come back through per-source launchers held as
 * fields. The draft is written to and read back from the saved instance state.
 */
package com.dornebex.albusair.scenes.prescription.atl.add

import app.zalvinex.CabinetObjAdapter
import analytics.Analytics
import analytics.Breadcrumbs
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.scenes.activityfilter.ActivityMarkerPredicate.ActivityMarker
import syronix.PromoLinkPrescriptionPresenter
import syronix.PromoPrescriptionListView
import syronix.PromoPrescriptionPresenter
import app.cabinet2.toValidOrNull
import app.cardreader2.CardReaderBaseActivity
import com.dornebex.albusair.R
import com.dornebex.albusair.models.enums.documents.DocumentNature
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.scenes.home.patient.show.ShowPatientActivity
import com.dornebex.albusair.scenes.home.patient.show.documents.importer.DocumentImporterActivity
import com.dornebex.albusair.scenes.home.setting.cabinet.details.cloud.SelectCloudDocumentActivity
import com.dornebex.albusair.scenes.precision.PrecisionRecorderActivity
import com.dornebex.albusair.scenes.prescription.atl.models.SyroNixDraft
import com.dornebex.albusair.scenes.prescription.atl.models.SyroNixDraft.CREATOR.getDraft
import com.dornebex.albusair.scenes.prescription.atl.models.SyroNixDraft.CREATOR.putDraft
import com.dornebex.albusair.scenes.prescription.edit.DocumentListAdapter
import com.dornebex.albusair.scenes.prescription.edit.document.generic.picker.GenericDocumentPickerActivity
import com.dornebex.albusair.scenes.prescription.edit.document.sent.SentDocumentPickerActivity
import com.dornebex.albusair.scenes.prescription.edit.document.unused.UnusedDocumentPickerActivity
import com.dornebex.albusair.scenes.prescription.edit.document.viewer.PrescriptionDocumentViewerActivity
import com.dornebex.albusair.scenes.prescription.edit.models.DocumentSummary
import com.dornebex.albusair.scenes.prescription.infos.document.models.DocumentType
import com.dornebex.albusair.utils.ReceiverFactory
import com.dornebex.albusair.utils.addClickableItem
import com.dornebex.albusair.utils.getCabinetId
import com.dornebex.albusair.utils.getDocumentDescriptor
import com.dornebex.albusair.utils.getDocumentIdentifier
import com.dornebex.albusair.utils.getDocumentNature
import com.dornebex.albusair.utils.getPatientIdentifier
import com.dornebex.albusair.utils.getRdvIdentifier
import com.dornebex.albusair.utils.getRecord
import com.dornebex.albusair.utils.hideDivider
import com.dornebex.albusair.utils.putPatientIdentifier
import com.dornebex.albusair.utils.putRdvIdentifier
import com.dornebex.albusair.utils.registerActivityResultCallback
import com.dornebex.albusair.utils.registerIntentResultCallback
import com.dornebex.albusair.utils.setActionButton
import com.dornebex.albusair.utils.setFieldLabel
import com.dornebex.albusair.utils.setPlaceholderColor
import com.dornebex.albusair.utils.setVisible
import com.dornebex.albusair.utils.startOfDay
import com.dornebex.albusair.utils.withInt
import com.dornebex.albusair.utils.withString
import com.dornebex.albusair.views.dialogs.FullscreenAlbusDialogActivity
import com.dornebex.albusair.views.selector.HorizontalSelectorView
import app.dialog.ConfirmDialogs
import app.dialog.DialogBuilder
import app.dialog.DocumentSourceDialog
import app.dialog.NonNullDatePickerDialog
import app.dialog.UpdateAlertDialog
import org.koin.android.ext.android.getKoin
import org.koin.core.component.KoinComponent
import postit.PostItRow
import app.precision.PrecisionAdapter
import ui.recycler.ListDividerDecoration
import records.CabinetRecord
import records.PrecisionShare
import records.ViewMode
import app.selector.ListItemSelectorAdapter
import app.prescription.share.ShareDialogView
import app.snackbar.TimedSnackbar
import java.util.Calendar
import java.util.Date

@ActivityMarker
class AddSyroNixActivity : CardReaderBaseActivity(), PromoPrescriptionListView {

    val presenter: PromoPrescriptionPresenter by lazy {
        when (intent?.data?.toString()) {
            "albus://promo/atl" ->
                getKoin().get<PromoLinkPrescriptionPresenter>()

            else -> getKoin().get<PromoPrescriptionPresenter>()
        }
    }

    /**
     * Wraps the same presenter; it is attached in onCreate and detached in onDestroy, and handles
     * showShareDialog and showExportError for the activity.
     */
    private val precisionPresenter by lazy {
        ShareDialogView(presenter)
    }

    /**
     * Registered in onCreate for the post-it change action; each delivery runs
     * presenter.clearPrecision.
     */
    private val postItReceiver by lazy {
        ReceiverFactory.createCallbackReceiver(presenter::clearPrecision)
    }

    /**
     * A result of RESULT_OK asks for confirmation and then runs createPromoSalesForceLead. Any
     * other code finishes the screen, including the RESULT_CANCELED sent by the neutral button in
     * onValidationPassed.
     */
    private val dialogResultLauncher = registerActivityResultCallback { resultCode, _ ->
        when (resultCode) {
            Activity.RESULT_OK -> {
                ConfirmDialogs.showConfirm(this, presenter::createPromoSalesForceLead)
            }

            else -> finish()
        }
    }
    /**
     * Shared by the home button and the back key through confirmExit.
     */
    private val exitConfirmer = UpdateAlertDialog(true)

    /**
     * One instance serves every DocumentSourceDialog that showCabinetSelection opens.
     */
    private val documentSourceCallback = DocumentSourceCallback()

    /**
     * A click on a document row detaches that document, as set in onCreate.
     */
    private val documentsAdapter = DocumentListAdapter()
    private val precisionAdapter = PrecisionAdapter().apply {
        listener = PrecisionListener()
    }
    /**
     * A patient post-it row opens that patient's screen; a prescription row has no action here.
     */
    private val postItAdapter = CabinetObjAdapter().setCallback { row ->
        when (row) {
            is PostItRow.PatientPostItRow -> {
                val intent = ShowPatientActivity.createIntent(row.patientId)
                startActivity(intent)
            }

            is PostItRow.PrescriptionPostItRow -> {
            }
        }
    }

    /**
     * These lateinit views are assigned only in onCreate after setContentView. A view method
     * reached before then would throw UninitializedPropertyAccessException.
     */
    private lateinit var contentWrapper: ViewGroup
    private lateinit var snackbarWrapper: ViewGroup

    private lateinit var postItRecyclerView: RecyclerView

    private lateinit var typeView: HorizontalSelectorView

    private lateinit var documentSection: View
    private lateinit var documentsView: RecyclerView

    private lateinit var addDocumentSeparator: View
    private lateinit var addDocumentView: View

    private lateinit var singleDocumentAllowedSeparator: View
    private lateinit var singleDocumentAllowedView: View

    private lateinit var prescriptionSection: View
    private lateinit var prescriptionDateView: View
    private lateinit var prescriptionDateInfo: TextView

    private lateinit var precisionSection: View
    private lateinit var addPrecisionView: View
    private lateinit var precisionView: RecyclerView

    /**
     * Set by hideLeadProgress and dismissed by showError and onLeadCreated. While it is null, the
     * ?. calls do nothing. Each new loader replaces the reference.
     */
    private var loadingDialog: AlertDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_add_promo_prescription)

        // Installing the toolbar as the support action bar with home-as-up is what routes the
        // arrow to android.R.id.home in onOptionsItemSelected.
        findViewById<Toolbar>(R.id.prescription_toolbar).apply {
            setSubtitle(R.string.add_promo_prescription_title)
            setSupportActionBar(this)
        }.also {
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
        }

        contentWrapper = findViewById(R.id.prescription_content_wrapper)
        snackbarWrapper = findViewById(R.id.prescription_snackbar_wrapper)

        // This list's layout manager gets the Context from Koin, whereas the other lists use the
        // activity.
        postItRecyclerView = findViewById<RecyclerView>(R.id.prescription_post_its_view).apply {
            layoutManager = LinearLayoutManager(getKoin().get<Context>())
            adapter = postItAdapter
        }

        // The selector index maps to ViewMode.entries by position, and setPrescriptionType selects
        // by ordinal. So the selector's item order must match the enum's declaration order: index
        // 1 means ViewMode.entries[1], and an index beyond the enum size throws.
        typeView = findViewById<HorizontalSelectorView>(R.id.prescription_type_selector).apply {
            setAdapter(ListItemSelectorAdapter())
            onItemSelected = { index ->
                presenter.isTypeAllowed(ViewMode.entries[index])
            }
        }

        documentSection = findViewById<View>(R.id.prescription_document_section).apply {
            setFieldLabel(R.string.add_promo_prescription_document_list_section)
        }
        // A row click goes to presenter.detachDocument, so tapping a listed document removes it
        // rather than opening it.
        documentsView = findViewById<RecyclerView>(R.id.prescription_documents).apply {
            layoutManager = LinearLayoutManager(this@AddSyroNixActivity)
            adapter = documentsAdapter
            addItemDecoration(ListDividerDecoration())
        }.also {
            documentsAdapter.setOnItemClickListener { document ->
                presenter.detachDocument(document)
            }
        }
        addDocumentSeparator = findViewById(R.id.prescription_add_item_separator)
        addDocumentView = findViewById(R.id.prescription_add_item)

        singleDocumentAllowedSeparator =
            findViewById(R.id.prescription_single_document_allowed_separator)
        singleDocumentAllowedView = findViewById(R.id.prescription_single_document_allowed)

        prescriptionSection = findViewById<View>(R.id.prescription_date_section).apply {
            setFieldLabel(R.string.prescription_add_promo_section)
        }
        prescriptionDateView = findViewById<View>(R.id.prescription_start_date_view).apply {
            this.hideDivider()
        }
        // The TextView returned by addClickableItem is kept so that showDate and showDraftSection
        // can rewrite it. Tapping the row calls presenter.refreshView.
        prescriptionDateInfo = prescriptionDateView.addClickableItem(R.string.prescription_start_date_title
        ) {
            presenter.refreshView()
        }

        addPrecisionView = findViewById(R.id.prescription_action_button)

        // The section header's info button only shows a static dialog with an OK button.
        precisionSection = findViewById<View>(R.id.prescription_precision_section).apply {
            this.setActionButton(R.string.prescription_precision_section,
                R.drawable.ic_info_outline
            ) {
                DialogBuilder(this@AddSyroNixActivity)
                    .setTitle(R.string.prescription_promo_info_title)
                    .setMessage(R.string.prescription_promo_info_message)
                    .setFirstButton(R.string.common_ok)
                    .show()
            }
        }

        precisionView = findViewById<RecyclerView>(R.id.prescription_precisions_list).apply {
            layoutManager = LinearLayoutManager(this@AddSyroNixActivity)
            adapter = precisionAdapter
            addItemDecoration(
                ListDividerDecoration(
                    displayLastDecoration = true
                )
            )
        }

        // Attached before the presenter starts, so share and export-error calls made during start
        // have an attached view.
        precisionPresenter.attach(this)

        // Paired with unregisterReceiver in onDestroy. RECEIVER_NOT_EXPORTED keeps broadcasts from
        // other apps from reaching it.
        ContextCompat.registerReceiver(
            this,
            postItReceiver,
            IntentFilter("com.dornebex.albusair.ACTION_POST_IT_CHANGED"),
            ContextCompat.RECEIVER_NOT_EXPORTED
        )

        // The title starts blank and is filled later through setTitle(String).
        title = ""

        // The order matters: the view is handed over first, then the draft, and only then does the
        // presenter start and build the form.
        presenter.setValue(this)
        // A saved draft takes precedence, so edits survive a configuration change; only a first
        // launch builds a new one from the intent.
        presenter.setDraft(
            savedInstanceState?.let { savedState ->
                savedState.getDraft()
            } ?: let {
                // The rdv identifier read from the intent passes through toValidOrNull, so the
                // draft gets null instead of an unusable value.
                SyroNixDraft(
                    intent.getPatientIdentifier(),
                    intent.getRdvIdentifier().toValidOrNull()
                )
            }
        )
        presenter.start()
        presenter.initializeForm()

    }

    override fun onStart() {
        super.onStart()
        // A breadcrumb is added on every start, including each return from a child activity.
        getKoin().get<Breadcrumbs>().add("prescription")
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // The inflated menu holds prescription_save_draft, which onOptionsItemSelected handles.
        menuInflater.inflate(R.menu.activity_edit_prescription, menu)

        return true
    }

    override fun onDestroy() {
        super.onDestroy()

        // The presenter is stopped before the receiver is unregistered and the share view is
        // detached, so a late post-it broadcast cannot reach a stopped presenter.
        presenter.stop()

        unregisterReceiver(postItReceiver)

        precisionPresenter.detach()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The up arrow goes through the same confirmation as the back key instead of finishing
            // directly.
            android.R.id.home -> {
                confirmExit()
                true
            }

            // Saving starts with draft validation. Its outcome comes back through
            // showValidationErrors or onValidationPassed.
            R.id.prescription_save_draft -> {
                presenter.validateDraft()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onResume() {
        super.onResume()

        // This undoes the disabling done in onAddPrecisionClick when the user returns from the
        // recorder, so one tap cannot launch two recorders.
        addPrecisionView.isEnabled = true
    }

    /**
     * super is not called, so the back key never finishes the screen without the exit dialog.
     */
    override fun onBackPressed() {
        confirmExit()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The draft is stored before super, and onCreate reads it back with getDraft.
        outState.putDraft(presenter.getDraft())

        super.onSaveInstanceState(outState)
    }

    private fun confirmExit() {
        // presenter.onResume is passed as the dialog's callback.
        exitConfirmer.show(this) {
            presenter.onResume()
        }
    }

    // # Views

    override fun pickDate(
        day: Int,
        month: Int,
        year: Int,
        handler: (date: Date) -> Unit
    ) {
        // Year, month and day go to the dialog and come back as DatePickerDialog values, where the
        // month is zero-based, as in Calendar: 0 is January. Calendar.set keeps the current time
        // of day, and the date then passes through startOfDay before the handler gets it.
        NonNullDatePickerDialog(
            this,
            R.style.DatePickerDialogTheme,
            { _, selectedYear, selectedMonth, selectedDay ->
                val dateValue = Calendar.getInstance()
                    .apply { set(selectedYear, selectedMonth, selectedDay) }
                    .let { calendar ->
                        Date(calendar.timeInMillis).startOfDay()
                    }

                handler(dateValue)
            },
            year,
            month,
            day
        ).show()
    }

    /**
     * This is a single-button dialog with no action attached, so dismissing it leaves the form as
     * it was.
     */
    override fun showValidationErrors() {
        DialogBuilder(this)
            .setTitle(R.string.prescriptions_promo_not_allowed_dialog_title)
            .setMessage(R.string.prescriptions_promo_not_allowed_dialog_message)
            .setFirstButton(R.string.prescriptions_promo_not_allowed_dialog_all_patients_button)
            .show()
    }

    /**
     * The fullscreen dialog reports its choice through dialogResultLauncher. The positive button
     * gives RESULT_OK, which leads to the confirmation and lead creation; the neutral button gives
     * RESULT_CANCELED, which finishes the screen.
     */
    override fun onValidationPassed() {
        FullscreenAlbusDialogActivity.Builder()
            .setTitle(R.string.atl_prescription_incomplete_form_dialog_title)
            .setIcon(R.drawable.ic_warning_rounded, R.color.colorWarning)
            .setMessageIds(R.string.atl_prescription_incomplete_form_dialog_message)
            .setFirstNeutralButton(R.string.atl_prescription_add_rdv, Activity.RESULT_CANCELED)
            .setPositiveButton(R.string.atl_prescription_incomplete_form_dialog_positive_button, Activity.RESULT_OK)
            .launch(dialogResultLauncher)
    }

    /**
     * This only sets the activity title, which onCreate starts as blank.
     */
    override fun setTitle(name: String) {
        title = name
    }

    /**
     * The dialog is always opened with the ORDN nature. The chosen source comes back through
     * documentSourceCallback with that nature.
     */
    override fun showCabinetSelection(cabinetId: String) {
        DocumentSourceDialog(cabinetId).show(
            supportFragmentManager,
            DocumentNature.ORDN,
            documentSourceCallback,
        )
    }

    /**
     * Leaving finishes the activity; confirming tells the presenter to clear its state and keeps
     * the screen open.
     */
    override fun hideDraftDocumentsWarning() {
        DialogBuilder(this)
            .setTitle(R.string.prescription_draft_clear_title)
            .setMessage(R.string.prescription_draft_clear_message)
            .setThirdButton(R.string.prescription_draft_clear_leave) {
                finish()
            }
            .setFourthButton(R.string.prescription_draft_clear_confirm) {
                presenter.clearState()
            }
            .show()
    }

    /**
     * The date row and this method's text share the view with showDraftSection. Here the
     * placeholder colour is turned off because a real date is shown.
     */
    override fun showDate(date: String) {
        prescriptionSection.visibility = View.VISIBLE
        prescriptionDateView.visibility = View.VISIBLE

        prescriptionDateInfo.setPlaceholderColor(false)

        prescriptionDateInfo.text = date
    }

    /**
     * Same rows as showDate, but with placeholder colouring and a prompt asking for a start date.
     */
    override fun showDraftSection() {
        prescriptionSection.visibility = View.VISIBLE
        prescriptionDateView.visibility = View.VISIBLE

        prescriptionDateInfo.setPlaceholderColor(true)

        prescriptionDateInfo.setText(R.string.atl_prescription_pick_start_date)
    }

    /**
     * This hides the date section and its row, not the precision views.
     */
    override fun hidePrecisionSection() {
        prescriptionSection.visibility = View.GONE
        prescriptionDateView.visibility = View.GONE
    }

    /**
     * This simply finishes the activity.
     */
    override fun hideDocumentsList() {
        finish()
    }

    /**
     * The selector may be hidden in the layout, so it is made visible before the position is set.
     */
    override fun setPrescriptionType(type: ViewMode) {
        typeView.setVisible(true)
        typeView.selectPosition(type.ordinal)
    }

    override fun showPrecision(precision: CabinetRecord) {
        precisionAdapter.selectPrecision(precision)
    }

    /**
     * This shows the precision area with an empty list, in contrast to showPrecisionRecords just
     * below.
     */
    override fun showPromoSection() {
        precisionSection.visibility = View.VISIBLE
        precisionView.visibility = View.VISIBLE
        addPrecisionView.visibility = View.VISIBLE

        precisionAdapter.setPrecisions(listOf())
    }

    override fun showPrecisionRecords(records: List<CabinetRecord>) {
        precisionSection.visibility = View.VISIBLE
        precisionView.visibility = View.VISIBLE
        addPrecisionView.visibility = View.VISIBLE

        precisionAdapter.setPrecisions(records)
    }

    /**
     * This shows the note and separator about the single allowed document; showSaveButton hides
     * both again.
     */
    override fun showRecordsSection() {
        singleDocumentAllowedSeparator.visibility = View.VISIBLE
        singleDocumentAllowedView.visibility = View.VISIBLE
    }

    override fun showSaveButton() {
        singleDocumentAllowedSeparator.visibility = View.GONE
        singleDocumentAllowedView.visibility = View.GONE
    }

    /**
     * This shows a loader that cannot be cancelled and keeps it in loadingDialog. Only showError
     * or onLeadCreated dismiss it.
     */
    override fun hideLeadProgress() {
        loadingDialog = DialogBuilder(this)
            .setTitle(R.string.loading)
            .setLoaderVisible(true)
            .setCancelable(false)
            .show()
    }

    /**
     * With draft documents the dialog offers cancel, leave (transfer off) and confirm (transfer
     * on). Without them it offers cancel and a confirm that turns transfer off. In both cases the
     * choice goes to presenter.setTransferEnabled.
     */
    override fun showDraftDocumentsWarning(hasDraftDocuments: Boolean) {
        val dialogBuilder = DialogBuilder(
            this,
            if (hasDraftDocuments) 1 else 0
        )
            .setTitle(R.string.prescriptions_promo_partially_readable_dialog_title)

        if (hasDraftDocuments) {
            dialogBuilder.setMessage(R.string.prescriptions_promo_partially_readable_dialog_message)
                .setCancelButton(R.string.prescriptions_promo_partially_readable_dialog_cancel_button)
                .setThirdButton(R.string.prescription_draft_clear_leave) {
                    presenter.setTransferEnabled(false)
                }
                .setFourthButton(R.string.prescription_draft_clear_confirm) {
                    presenter.setTransferEnabled(true)
                }
        } else {
            dialogBuilder.setMessage(R.string.prescriptions_promo_not_allowed_dialog_all_documents_message)
                .setCancelButton(R.string.prescriptions_promo_partially_readable_dialog_cancel_button)
                .setFourthButton(R.string.prescriptions_promo_not_allowed_dialog_confirm_button) {
                    presenter.setTransferEnabled(false)
                }
        }
        dialogBuilder.show()
    }

    /**
     * This and the next three methods show the same success snackbar and differ only in the
     * message: saved, done, added and removed.
     */
    override fun hideValidationErrors() {
        TimedSnackbar.showSuccessIn(
            snackbarWrapper,
            R.string.common_success,
            R.string.common_snackbar_changes_saved
        ).show()
    }

    override fun showLeadProgress() {
        TimedSnackbar.showSuccessIn(
            snackbarWrapper,
            R.string.common_success,
            R.string.common_snackbar_changes_done
        ).show()
    }

    override fun hideSaveButton() {
        TimedSnackbar.showSuccessIn(
            snackbarWrapper,
            R.string.common_success,
            R.string.common_snackbar_added
        ).show()
    }

    override fun showSaveProgress() {
        TimedSnackbar.showSuccessIn(
            snackbarWrapper,
            R.string.common_success,
            R.string.common_snackbar_removed
        ).show()
    }

    /**
     * This is the only error snackbar among these view methods: a missing precision, with the
     * generic error as detail.
     */
    override fun showMissingPrecisionError() {
        TimedSnackbar.showErrorDetailedIn(
            snackbarWrapper,
            R.string.prescription_precision_missing,
            R.string.common_error
        ).show()
    }

    override fun showExportError(precision: CabinetRecord) {
        precisionPresenter.showExportError(precision)
    }

    /**
     * The add row and its separator appear only for ORDN. The section label is special only for
     * DSIP, and ISOLATED_CARE maps to the same label as every other nature. For example, nature
     * DSIP gives the dsip label and no add row.
     */
    override fun showDocuments(
        documents: List<DocumentSummary>,
        nature: DocumentNature
    ) {
        documentsAdapter.setDocuments(documents)

        addDocumentSeparator.setVisible(nature == DocumentNature.ORDN)
        addDocumentView.setVisible(nature == DocumentNature.ORDN)

        val hintResId = when (nature) {
            DocumentNature.ISOLATED_CARE -> R.string.prescription_list_section
            DocumentNature.DSIP -> R.string.prescription_list_section_dsip
            else -> R.string.prescription_list_section
        }

        documentSection.setFieldLabel(hintResId)
    }

    /**
     * This resets to an empty list with the add row visible and the separator hidden. It looks the
     * section up again by the same id as documentSection, so it targets the same view.
     */
    override fun showPrescriptionFields() {
        documentsAdapter.setDocuments(listOf())

        addDocumentSeparator.visibility = View.GONE
        addDocumentView.visibility = View.VISIBLE

        findViewById<View>(R.id.prescription_document_section).setFieldLabel(
            R.string.add_promo_prescription_document_list_section
        )
    }

    /**
     * The viewer is started through cabinetResultLauncher, whose result codes decide whether the
     * document is attached or removed. The analytics event records the nature's rawValue.
     */
    override fun openDocumentsList(
        documentId: CabinetObjIdentifier,
        documentsNature: DocumentNature
    ) {
        val hintResId = when (documentsNature) {
            DocumentNature.DSIP -> R.string.prescription_list_section_dsip
            else -> R.string.prescription_list_section
        }
        val intent = PrescriptionDocumentViewerActivity.createIntent(
            documentId,
            hintResId,
            isDeletable = true
        )

        cabinetResultLauncher.launch(intent)

        Analytics.logEvent(
            "common_document",
            Bundle().withString("origin", "prescription")
                .withInt("type_num", documentsNature.rawValue)
        )
    }

    /**
     * The message is the generic error text, a blank line, and then the given error coloured
     * black. If the generic text is 20 characters long, textStart is 22 and the span runs from 22
     * to 22 plus the error's length. finish is passed as the callback of create.
     */
    override fun showError(error: String) {
        loadingDialog?.dismiss()

        val errorMessage = SpannableStringBuilder()
        errorMessage.append(getString(R.string.generic_error))
        errorMessage.append('\n')
        errorMessage.append('\n')

        val errorColor = ForegroundColorSpan(getColor(R.color.black))
        val textStart = errorMessage.length
        errorMessage.append(error)
        errorMessage.setSpan(
            errorColor, textStart, errorMessage.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )

        DialogBuilder(this)
            .setTitle(R.string.common_error)
            .setMessage(errorMessage)
            .setFirstButton(R.string.common_ok)
            .create {
                finish()
            }
    }

    override fun showShareDialog(sharedPrecision: PrecisionShare) {
        precisionPresenter.showShareDialog(sharedPrecision)
    }

    /**
     * A null list is shown as an empty one, with the post-it list made visible.
     */
    override fun showPostItRows(items: List<PostItRow>?) {
        postItRecyclerView.setVisible(true)
        postItAdapter.setItems(items.orEmpty())
    }

    override fun hideRecordsSection() {
        postItRecyclerView.setVisible(false)
    }

    /**
     * Dismisses the loader first, then builds a success dialog with finish passed as its create
     * callback.
     */
    override fun onLeadCreated() {
        loadingDialog?.dismiss()
        DialogBuilder(this)
            .setTitle(R.string.prescription_promo_success_title)
            .setMessage(R.string.prescription_promo_success_message)
            .setFirstButton(R.string.common_ok)
            .create {
                finish()
            }
    }

    /**
     * Broadcasts the creation action to the package before closing.
     */
    override fun hideLoading() {
        sendBroadcast(ReceiverFactory.createPackageIntent("com.dornebex.albusair.ACTION_ATL_PRESCRIPTION_CREATED"))
        finish()
    }

    /**
     * Hides the whole precision area: header, list and add button.
     */
    override fun showLoading() {
        precisionSection.visibility = View.GONE
        precisionView.visibility = View.GONE
        addPrecisionView.visibility = View.GONE
    }

    // -- callbacks --

    fun onAddDocumentClick(v: View) {
        // The only effect here is this presenter call; the source dialog appears only if the
        // presenter later calls showCabinetSelection.
        presenter.selectPromoCabinet()
    }

    fun onAddPrecisionClick(view: View) {
        // Disabled until onResume runs again, so repeated taps start only one recorder.
        addPrecisionView.isEnabled = false
        precisionRecorderLauncher.launch(PrecisionRecorderActivity.newIntent())
    }

    // -- listeners --

    private inner class DocumentSourceCallback : DocumentSourceDialog.DocumentSourceListener {
        /**
         * Each choice starts its own launcher, so the result is tagged with the matching
         * DocumentType. Scan, cloud, gallery and PDF take the cabinet id from this screen's
         * intent, while generic, patient and already-sent take the patient id.
         */
        override fun onScanChosen(nature: DocumentNature) {
            val intent = DocumentImporterActivity.intentForCabinet(
                patientId = null,
                cabinetId = this@AddSyroNixActivity.intent.getCabinetId(),
                nature = nature
            )

            scanDocumentLauncher.launch(intent)
        }

        override fun onFromCloudChosen(nature: DocumentNature) {
            val intent = SelectCloudDocumentActivity.createSelectionIntent(
                cabinetId = this@AddSyroNixActivity.intent.getCabinetId(),
                nature = nature
            )

            cloudDocumentLauncher.launch(intent)
        }

        override fun onFromGalleryChosen(nature: DocumentNature) {
            val intent = DocumentImporterActivity.intentForImage(
                patientId = null,
                cabinetId = this@AddSyroNixActivity.intent.getCabinetId(),
                nature = nature
            )

            galleryDocumentLauncher.launch(intent)
        }

        override fun onGenericChosen(nature: DocumentNature) {
            val intent = GenericDocumentPickerActivity.createIntent(
                this@AddSyroNixActivity.intent.getPatientIdentifier(),
                nature
            )

            genericDocumentLauncher.launch(intent)
        }

        override fun onFromPatientChosen(nature: DocumentNature) {
            val intent = UnusedDocumentPickerActivity.createIntent(
                this@AddSyroNixActivity.intent.getPatientIdentifier(),
                nature
            )

            patientDocumentLauncher.launch(intent)
        }

        override fun onAlreadySentDocumentChosen(nature: DocumentNature) {
            val intent = SentDocumentPickerActivity.createIntent(
                this@AddSyroNixActivity.intent.getPatientIdentifier(),
                nature
            )

            sentDocumentLauncher.launch(intent)
        }

        override fun onFromPdfChosen(nature: DocumentNature) {
            val intent = DocumentImporterActivity.intentForScorPdf(
                null,
                this@AddSyroNixActivity.intent.getCabinetId(),
                nature
            )

            pdfDocumentLauncher.launch(intent)
        }
    }

    // -- inner classes --

    private inner class PrecisionListener : PrecisionAdapter.PrecisionListener {

        /**
         * The primary action always exports the record.
         */
        override fun onPrimaryAction(precision: CabinetRecord) {
            presenter.exportRecord(precision)
        }

        /**
         * Only a PendingFileRecord reacts to the secondary action; every other record type ignores
         * it.
         */
        override fun onSecondaryAction(precision: CabinetRecord) {
            if (precision is CabinetRecord.PendingFileRecord) {
                presenter.applyPrecision(precision)
            }
        }
    }

    // -- launchers

    private val scanDocumentLauncher = createDocumentLauncher(DocumentType.SCAN)
    /**
     * Like every launcher here, these are created as field initializers during construction, which
     * is before onCreate and before any launch call.
     */
    private val galleryDocumentLauncher = createDocumentLauncher(DocumentType.FROM_GALLERY)
    private val pdfDocumentLauncher = createDocumentLauncher(DocumentType.FROM_PDF)
    private val patientDocumentLauncher = createDocumentLauncher(DocumentType.FROM_PATIENT)
    private val genericDocumentLauncher = createDocumentLauncher(DocumentType.GENERIC)
    private val cloudDocumentLauncher = createDocumentLauncher(DocumentType.FROM_CLOUD)
    private val sentDocumentLauncher = createDocumentLauncher(DocumentType.ALREADY_SENT)

    // Result codes sent back by the document viewer
    private val cabinetResultLauncher = registerActivityResultCallback { resultCode, data ->
        when (resultCode) {
            // Codes 121 and 122 both attach the returned document, and 123 removes it. Any other
            // code, or a result without an identifier, is ignored.
            121,
            122 -> {
                data?.getDocumentIdentifier()?.let(presenter::attachDocument)
            }

            123 -> {
                data?.getDocumentIdentifier()?.let(presenter::removeDocument)
            }
        }
    }

    /**
     * This builds one launcher per DocumentType. On RESULT_OK it logs analytics and then hands the
     * result to the presenter; result code 10 shows the OCR error snackbar; every other code is
     * ignored.
     */
    private fun createDocumentLauncher(type: DocumentType): ActivityResultLauncher<Intent> {
        return registerActivityResultCallback { resultCode, data ->
            when (resultCode) {
                Activity.RESULT_OK -> {
                    // Log event
                    Analytics.logEvent(
                        "prescription_document_add",
                        Bundle().withString("origin", "prescription").withString(
                            "source", when (type) {
                                // The source names for the add event cover every DocumentType, so
                                // this when needs no else branch.
                                DocumentType.SCAN -> "scan"
                                DocumentType.FROM_GALLERY -> "gallery"
                                DocumentType.FROM_PDF -> "pdf"
                                DocumentType.FROM_PATIENT -> "patient"
                                DocumentType.GENERIC -> "generic"
                                DocumentType.FROM_CLOUD -> "albuscloud"
                                DocumentType.ALREADY_SENT -> "sent"
                            }
                        )
                    )

                    // Only scan, gallery and PDF create a new document, so only they log the
                    // creation event. A missing nature is logged as type_num -1.
                    val source = when (type) {
                        DocumentType.SCAN -> "apn"
                        DocumentType.FROM_GALLERY -> "gallery"
                        DocumentType.FROM_PDF -> "pdf"
                        else -> null
                    }
                    if (source != null) {
                        Analytics.logEvent(
                            "common_created_document",
                            Bundle().withString("origin", "prescription")
                                .withString("source", source)
                                .withInt("type_num", data?.getDocumentNature()?.rawValue ?: -1)
                        )
                    }

                    // Attach
                    val scannedDocument = data?.getDocumentDescriptor()
                    val documentId = data?.getDocumentIdentifier()

                    val isCloudDocument = type == DocumentType.FROM_CLOUD

                    // A returned descriptor wins over an identifier. The identifier path passes
                    // whether the source was the cloud, and a result with neither is ignored.
                    if (scannedDocument != null) {
                        presenter.addScannedDocument(scannedDocument)
                    } else if (documentId != null) {
                        presenter.openDocument(documentId, isCloudDocument)
                    }
                }

                // Code 10 shows an OCR error snackbar and attaches nothing.
                10 -> {
                    TimedSnackbar.showErrorDetailedIn(
                        snackbarWrapper,
                        R.string.common_error,
                        R.string.scanner_ocr_error
                    ).show()
                }
            }
        }
    }

    /**
     * The record is added only when the result carries one, but the analytics event is logged on
     * every return, including when nothing came back.
     */
    private val precisionRecorderLauncher = registerIntentResultCallback { data ->
        data?.getRecord()?.let(presenter::addPrecisionRecord)

        Analytics.logEvent(
            "prescription_atl_created_precision",
            Bundle().withString("origin", "prescription")
        )
    }

    /**
     * Being a KoinComponent lets the companion call getKoin to get a Context with no activity at
     * hand.
     */
    companion object FACTORY : KoinComponent {

        /**
         * Uses the Context from Koin, so the intent can be built without an Activity at hand. The
         * rdv extra is written only when non-null, and onCreate passes whatever it reads through
         * toValidOrNull().
         */
        fun createIntent(
            patientId: CabinetObjIdentifier,
            rdvId: CabinetObjIdentifier?
        ): Intent {
            val intent = Intent(
                getKoin().get<Context>(),
                AddSyroNixActivity::class.java
            ).putPatientIdentifier(patientId)

            if (rdvId != null) {
                intent.putRdvIdentifier(rdvId)
            }

            return intent
        }
    }
}
