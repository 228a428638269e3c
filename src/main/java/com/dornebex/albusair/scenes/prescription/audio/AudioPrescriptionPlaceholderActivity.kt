/*
 * Runs the audio prescription placeholder screen as the view half of a presenter pair. onCreate
 * builds the toolbar, record button, label and document list. It then gives itself and the
 * prescription id to the Koin-injected presenter and starts it. The presenter drives the screen
 * back through the PlaceholderView overrides. Picked documents, list taps and document viewer
 * results are all forwarded to the presenter. Leaving goes through the loadingState dialog, which
 * passes control to presenter.willExit, and presenter.stop runs when the activity is destroyed.
 */
package com.dornebex.albusair.scenes.prescription.audio

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import analytics.Analytics
import app.cardreader2.CardReaderBaseActivity
import com.dornebex.albusair.models.enums.documents.DocumentNature
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.scenes.prescription.edit.DocumentListAdapter
import com.dornebex.albusair.scenes.prescription.edit.document.viewer.PrescriptionDocumentViewerActivity
import com.dornebex.albusair.scenes.prescription.edit.models.DocumentSummary
import com.dornebex.albusair.scenes.prescription.edit.models.PrescriptionHeaderInfo
import com.dornebex.albusair.utils.ReceiverFactory
import com.dornebex.albusair.utils.getCabinetId
import com.dornebex.albusair.utils.getDocumentIdentifier
import com.dornebex.albusair.utils.getPatientIdentifier
import com.dornebex.albusair.utils.getPrescriptionIdentifier
import com.dornebex.albusair.utils.putPatientIdentifier
import com.dornebex.albusair.utils.putPrescriptionIdentifier
import com.dornebex.albusair.utils.registerActivityResultCallback
import com.dornebex.albusair.utils.setupIconButton
import com.dornebex.albusair.utils.setLabelText
import com.dornebex.albusair.utils.setupToolbar
import com.dornebex.albusair.utils.withInt
import com.dornebex.albusair.utils.withString
import app.dialog.DialogBuilder
import app.dialog.DocumentSourceDialog
import app.dialog.UpdateAlertDialog
import app.ids.DrawableRes
import app.ids.IdResources
import app.ids.ResourceIds
import app.ids.StringResources
import app.ids.ViewIds
import org.koin.android.ext.android.inject
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import prescription.audio.placeholder.PlaceholderPresenterContract
import prescription.audio.placeholder.PlaceholderView
import ui.recycler.ListDividerDecoration

/**
 * Also extends the card reader base activity, so it inherits that class's lifecycle behaviour in
 * addition to its own setup.
 */
class AudioPrescriptionPlaceholderActivity : CardReaderBaseActivity(), PlaceholderView {
    //region Depedencies

    val presenter: PlaceholderPresenterContract by inject()

    /**
     * The bound references presenter::... evaluate presenter while this property initialises, so
     * the lazy Koin injection is resolved during construction. The patient id lambda reads the
     * intent only when the dialog invokes it.
     */
    private val documentPicker = with(DocumentSourceDialog) {
        create(
            patientIdProvider = { intent.getPatientIdentifier() },
            onDocumentSelected = presenter::setDocumentCloudSource,
            onDocumentAdded = presenter::addDocument
        )
    }

    private val loadingState = UpdateAlertDialog()
    //endregion

    //region Members

    private val adapter = DocumentListAdapter().apply {
        // Each item click is forwarded to the presenter, which can then answer through
        // showDocumentOptions.
        setOnItemClickListener(presenter::requestEditDocument)
    }

    // Result codes returned by the document viewer
    private val documentViewerLauncher = registerActivityResultCallback { resultCode, data ->
        when (resultCode) {

            // Code 123 removes the returned document and codes 121 and 122 delete it. Any other
            // code, a null data intent or a missing identifier does nothing.
            123 -> {
                val documentId = data?.getDocumentIdentifier() ?: return@registerActivityResultCallback
                presenter.removeDocument(documentId)
            }

            121,
            122 -> {
                val documentId = data?.getDocumentIdentifier() ?: return@registerActivityResultCallback
                presenter.deleteDocument(documentId)
            }
        }
    }
    //endregion

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(IdResources.activity_audio_prescription_placeholder)

        // Toolbar
        setSupportActionBar(findViewById(ViewIds.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Recording Button
        findViewById<View>(ViewIds.record_button).run {
            setupIconButton(ResourceIds.record_label, DrawableRes.ic_record)
        }

        // Active Ingredients Label
        findViewById<View>(ViewIds.active_ingredients_row).run {
            setLabelText(ResourceIds.active_ingredients)
        }

        // List
        findViewById<RecyclerView>(ViewIds.document_list).run {
            addItemDecoration(ListDividerDecoration())
            layoutManager = LinearLayoutManager(context)
            adapter = this@AudioPrescriptionPlaceholderActivity.adapter
        }

        initToolbarMenu()
        // Back presses take the same path as the toolbar home button instead of finishing
        // directly.
        onBackPressedDispatcher.addCallback(this) {
            attemptExit()
        }

        // The view and the prescription id are both assigned before start(), so they are already
        // set when the presenter begins.
        presenter.view = this
        // An intent without a prescription id falls back to a default-constructed identifier
        // instead of failing.
        val prescriptionId = intent?.getPrescriptionIdentifier() ?: CabinetObjIdentifier()
        presenter.prescriptionId = prescriptionId


        presenter.start()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the presenter after the base teardown has run.
        presenter.stop()
    }

    //region Toolbar

    private fun attemptExit() {
        // Whether the screen actually closes is left to presenter.willExit, which the dialog
        // receives as its callback.
        loadingState.show(this, presenter::willExit)
    }

    private fun initToolbarMenu() {
        // The title is read from hasBeenUpdated each time this runs, so it only changes when
        // showLoading calls this method again.
        val title = when {
            loadingState.hasBeenUpdated -> StringResources.menu_placeholder_updated
            else -> StringResources.menu_placeholder
        }
        setupToolbar(title) { item ->
            when (item.itemId) {
                // run { true } performs the action and then reports the item as handled. Unknown
                // items return false so other handlers can process them.
                android.R.id.home -> attemptExit().run { true }
                ViewIds.action_validate -> presenter.validate().run { true }
                else -> false
            }
        }
    }

    //endregion

    //region Events

    fun onAddDocumentClick(view: View) {
        val cabinetId = intent.getCabinetId()
        // The dialog is limited to the ORDN document nature, and its results go to documentPicker.
        val filter = DocumentNature.ORDN
        DocumentSourceDialog(cabinetId)
            .show(supportFragmentManager, filter, documentPicker)
    }


    //endregion

    //region View

    override fun showHeader(info: PrescriptionHeaderInfo) {
        // The patient name becomes the title and the prescription date becomes the subtitle.
        supportActionBar?.title = info.patientName
        supportActionBar?.subtitle = info.prescriptionDate
    }

    override fun showDocuments(documents: List<DocumentSummary>) {
        adapter.setDocuments(documents)
    }


    override fun showLoading() {
        loadingState.markAsUpdated()
        // Rebuilt after marking the change so the title reflects hasBeenUpdated.
        initToolbarMenu()
    }

    override fun showDocumentOptions(documentId: CabinetObjIdentifier, isDeletable: Boolean) {

        // Open the document in the viewer

        PrescriptionDocumentViewerActivity.Companion.createIntent(
            documentId = documentId,
            titleId = ResourceIds.active_ingredients, // Active Ingredients
            isDeletable = isDeletable
        ).let {
            // The viewer's result comes back to documentViewerLauncher, which routes it to remove
            // or delete.
            documentViewerLauncher.launch(it)
        }

        // The event is logged each time the viewer is opened, tagged with the raw value of the
        // ORDN nature.
        Analytics.logEvent(
            key = "common_document",
            extras = Bundle()
                .withString("origin", "prescription")
                .withInt("type_num", DocumentNature.ORDN.rawValue)
        )
    }

    override fun showValidationSuccess() {
        // The broadcast goes out before finish(), so it is sent while this activity still exists.
        sendBroadcast(ReceiverFactory.createPackageIntent("com.dornebex.albusair.ACTION_POSTPONE_DOCUMENT_UPDATE"))
        finish()
    }

    override fun showExitAlert() {
        // The delete button closes the screen without involving the presenter. The voice-assist
        // button hands the exit to presenter.transferAndExit instead.
        DialogBuilder(this)
            .setTitle(ResourceIds.prescription_document_placeholder_exit_prompt_title)
            .setMessage(ResourceIds.info_desc_0)
            .setThirdButton(ResourceIds.res_delete, { finish() })
            .setFourthButton(ResourceIds.continue_voice_assist, { presenter.transferAndExit() })
            .show()
    }

    override fun closeScreen() {
        finish()
    }

    //endregion

    companion object : KoinComponent {
        fun newIntent(prescriptionId: CabinetObjIdentifier, patientId: CabinetObjIdentifier): Intent {
            // The companion object has no activity of its own, so it takes its Context from Koin.
            // The patient id stored here is later read by the picker, and the prescription id is
            // read in onCreate.
            val context: Context = get()
            return Intent(context, AudioPrescriptionPlaceholderActivity::class.java)
                .putPatientIdentifier(patientId)
                .putPrescriptionIdentifier(prescriptionId)
        }
    }
}
