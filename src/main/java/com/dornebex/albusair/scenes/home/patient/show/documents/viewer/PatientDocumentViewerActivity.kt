/*
 * Shows one patient document as an image or a PDF, and offers share, delete and a scor version
 * through a toolbar menu and an options dialog. The injected presenter drives it: onCreate binds
 * the views, hands the activity to the presenter, passes on the intent extras and starts it. The
 * presenter then calls back through the DocumentsListener methods to fill views, toggle the
 * canScore, canDelete and canExport flags, or close. The companion builds the intents and stores
 * absent ids as 0, which the reading code treats as no value.
 */
package com.dornebex.albusair.scenes.home.patient.show.documents.viewer

import analytics.Analytics
import app.cardreader2.CardReaderBaseActivity
import app.dialog.DialogBuilder
import app.documents.ui.DocumentsListener
import app.documents.ui.DocumentsView
import app.view.options.OptionsDialogView
import app.ui.overlay.DismissableOverlay
import resources.R
import share.document.SharedDocument
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.utils.getCabinetId
import com.dornebex.albusair.utils.getDocumentId
import com.dornebex.albusair.utils.getDocumentIdentifier
import com.dornebex.albusair.utils.hideIfBlank
import com.dornebex.albusair.utils.nullIf
import com.dornebex.albusair.utils.putCabinetId
import com.dornebex.albusair.utils.putDocumentId
import com.dornebex.albusair.views.image.TouchImageView
import com.github.barteksc.pdfviewer.PDFView
import com.squareup.picasso.Picasso
import org.koin.android.ext.android.inject
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import java.io.File

open class PatientDocumentViewerActivity : CardReaderBaseActivity(), DocumentsListener {

    private lateinit var comment: TextView
    private lateinit var imageView: TouchImageView
    private lateinit var pdfView: PDFView
    private lateinit var loader: ProgressBar
    private lateinit var emptyView: View

    /**
     * These flags are read when the options dialog is built and through the isCan getters. They
     * are protected so subclasses can set them, and presenter callbacks change them and then
     * rebuild the menu.
     */
    protected var canScore = false
    protected var canDelete = false
    protected var canExport = false

    /**
     * Resolved lazily from Koin on first use; open so a subclass can supply another presenter.
     */
    open val presenter: DocumentsView by inject()

    private fun showDocumentActions() {
        // The three flags are passed as values when the dialog is built, so a later flag change
        // only shows up in the next dialog opened.
        OptionsDialogView(this, canScore, canDelete, canExport, object : OptionsDialogView.OptionsDialogListener {
            override fun onShareChosen(view: DismissableOverlay) {
                Analytics.logEvent("common_document_export")
                presenter.shareDocument()
            }

            override fun onDeleteChosen(view: DismissableOverlay) {
                Analytics.logEvent("common_document_delete")
                // Deleting needs confirmation. Only the delete button calls delete, and
                // cancel has no action attached.
                DialogBuilder(this@PatientDocumentViewerActivity)
                    .setTitle(R.string.delete_document_title)
                    .setMessage(R.string.delete_document_message)
                    .setFirstButton(R.string.cancel)
                    .setThirdButton(R.string.delete) {
                        presenter.delete()
                    }
                    .show()
            }

            override fun onShowScorVersionChosen(view: DismissableOverlay) {
                Analytics.logEvent("common_document_scor")
                presenter.openScorVersion()
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.view_document)

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Views are bound before the presenter gets this activity, because callbacks such as
        // showComment and uploadFile write to these lateinit fields and would throw if they ran
        // first.
        comment = findViewById(R.id.comment)
        imageView = findViewById(R.id.picture)
        pdfView = findViewById(R.id.pdf_view)
        loader = findViewById(R.id.picture_loader)
        emptyView = findViewById(R.id.empty_view)
        val titleId = intent.getIntExtra("com.dornebex.albusair.EXTRA_TITLE_ID", 0)
        presenter.setValue(this)
        presenter.openCabinetObject(intent.getDocumentIdentifier())
        // A missing title extra reads as 0, the same value buildIntent stores for a null titleId,
        // and the nullIf check on 0 marks that case.
        presenter.showPostItCount(nullIf(titleId) { it == 0 })
        presenter.setSaveEnabled(intent.getBooleanExtra("com.dornebex.albusair.EXTRA_HD_VERSION", true))
        presenter.start()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val menuId = intent.getIntExtra("com.dornebex.albusair.EXTRA_MENU_ID", 0)
        // 0 means no menu id was passed, so nothing is inflated; returning true still lets the
        // empty menu be shown.
        if (menuId > 0) {
            menuInflater.inflate(menuId, menu)
        }
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the presenter once the activity is torn down; it was started in onCreate.
        presenter.stop()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val menuId = intent.getIntExtra("com.dornebex.albusair.EXTRA_MENU_ID", 0)
        val actionId = intent.getIntExtra("com.dornebex.albusair.EXTRA_ACTION_ID", 0)
        // Branch order matters: the caller's action id is checked before the built-in option ids,
        // so a matching action id wins. For example, createIntentWithMenu(id, m, a) makes a tap on
        // item a return RESULT_OK with both ids and close the screen.
        return when {
            item.itemId == android.R.id.home -> {
                finish()
                true
            }
            menuId > 0 && item.itemId == actionId -> {
                // Copies the cabinet and document ids this screen was opened with into the result.
                val resultIntent = (Intent().putCabinetId(intent.getCabinetId()
                    )).putDocumentId(intent.getDocumentId()
                )
                setResult(RESULT_OK, resultIntent)
                finish()
                true
            }
            item.itemId == R.id.action_document_options -> {
                showDocumentActions()
                true
            }
            item.itemId == R.id.action_export -> {
                presenter.shareDocument()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onSaveClicked() {
        // Reports a failed action. Retry asks the presenter to share again, and close has no
        // action attached.
        DialogBuilder(this)
            .setMessage(R.string.document_action_failed)
            .setFourthButton(R.string.retry) { presenter.shareDocument() }
            .setFirstButton(R.string.close)
            .show()
    }

    override fun onDeleteClicked() {
        loader.visibility = View.GONE
    }

    override fun showSubtitle(subtitle: String) {
        supportActionBar?.setSubtitle(subtitle)
    }

    fun isCanScore(): Boolean {
        return canScore
    }

    fun isCanDelete(): Boolean {
        return canDelete
    }

    fun isCanExport(): Boolean {
        return canExport
    }

    override fun showComment(comment: String) {
        this.comment.text = comment
        this.comment.hideIfBlank()
    }

    override fun openDocument(documentId: CabinetObjIdentifier) {
        // Opens another viewer on top for a linked document, with the linked menu and title and
        // with the HD version turned off.
        startActivity(buildViewerIntent(documentId))
    }

    override fun uploadFile(file: File) {
        // Replaces the empty view with the image view; Picasso loads the file off the main thread
        // and fills the view when it is done.
        emptyView.visibility = View.GONE
        imageView.visibility = View.VISIBLE
        val request = Picasso.get().load(file)
        request.into(imageView)
    }

    override fun closeScreen() {
        // This setter and the other flag setters below rebuild the toolbar menu with
        // invalidateOptionsMenu, so onCreateOptionsMenu runs again.
        canScore = true
        invalidateOptionsMenu()
    }

    override fun navigateBack() {
        DialogBuilder(this)
            .setMessage(R.string.document_load_error)
            .setSecondButton(R.string.ok)
            .create { finish() }
    }

    override fun clearSelection() {
        // 101 is a custom result code, distinct from RESULT_OK, that tells the caller the screen
        // ended through this callback.
        setResult(101)
        finish()
    }

    override fun showAttachDialog() {
        canExport = false
        invalidateOptionsMenu()
    }

    override fun showEmptyMessage() {
        canDelete = true
        invalidateOptionsMenu()
    }

    override fun hideAttachDialog() {
        emptyView.visibility = View.VISIBLE
        pdfView.visibility = View.GONE
    }

    override fun hideKeyboard() {
        canScore = false
        invalidateOptionsMenu()
    }

    override fun showTitleResource(title: Int) {
        supportActionBar?.setTitle(title)
    }

    override fun dismissDialog() {
        canDelete = false
        invalidateOptionsMenu()
    }

    override fun showDocumentList() {
        DialogBuilder(this)
            .setMessage(R.string.document_action_failed)
            .setFourthButton(R.string.retry) {
                // Retry reloads the image through the presenter; close ends the screen.
                presenter.reloadImage()
            }
            .setSecondButton(R.string.close) {
                finish()
            }
            .show()
    }

    override fun showSharedDocument(sharedDocument: SharedDocument) {
        sharedDocument.share(this)
    }

    override fun showPickedFile(file: File) {
        emptyView.visibility = View.GONE
        // Does for PDFs what uploadFile does for images: the PDF view replaces the empty view and
        // the file is loaded into it.
        pdfView.visibility = View.VISIBLE
        pdfView.fromFile(file).load()
    }

    override fun showDocumentPicker() {
        canExport = true
        invalidateOptionsMenu()
    }

    /**
     * A KoinComponent, so get<Context>() can build intents without the caller passing a Context.
     */
    companion object IntentFactory : KoinComponent {
        // region Intent creator
        private fun buildViewerIntent(documentId: CabinetObjIdentifier): Intent {
            return buildIntent(
                documentId.cabinetId, documentId.objectId, menuId = R.menu.document_viewer_linked,
                titleId = R.string.linked_document_title, showHdVersionIfExists = false
            )
        }

        fun createIntent(documentId: CabinetObjIdentifier): Intent {
            // Uses the buildIntent defaults: the standard viewer menu, no action or title id, and
            // the HD version allowed.
            return buildIntent(documentId.cabinetId, documentId.objectId)
        }

        fun createIntentWithMenu(documentId: CabinetObjIdentifier, menuId: Int, actionId: Int): Intent {
            return buildIntent(documentId.cabinetId, documentId.objectId, menuId, actionId)
        }

        fun buildIntent(
            cabinetId: String, documentId: String, menuId: Int? = R.menu.document_viewer,
            actionId: Int? = null, titleId: Int? = null, showHdVersionIfExists: Boolean = true
        ): Intent {
            // Each nullable id is stored as 0 when null, and the reading side treats 0 as absent;
            // a menuId passed as null therefore gives a screen with no menu.
            return ((Intent(get<Context>(), PatientDocumentViewerActivity::class.java)).putCabinetId(cabinetId
                )).putDocumentId(documentId
            )
                .putExtra("com.dornebex.albusair.EXTRA_TITLE_ID", titleId ?: 0)
                .putExtra("com.dornebex.albusair.EXTRA_MENU_ID", menuId ?: 0)
                .putExtra("com.dornebex.albusair.EXTRA_ACTION_ID", actionId ?: 0)
                .putExtra("com.dornebex.albusair.EXTRA_HD_VERSION", showHdVersionIfExists)
        }
        // endregion
    }
}
