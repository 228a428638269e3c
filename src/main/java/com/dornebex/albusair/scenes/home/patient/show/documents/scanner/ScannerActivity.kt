/*
 * Shows a preview of a scanned document, given by URI, as either an image or a PDF, and lets the
 * user rotate it, page through it and add a comment before confirming. The companion builds the
 * launch Intent. onCreate binds the views, wires each control to an injected ScannerPresenter,
 * copies the Intent extras into it and starts it. The presenter then drives the screen through the
 * ScannerView callbacks, which toggle buttons, swap previews and finish the activity with a
 * result. The options menu stays empty until clearPreview reveals it, and its validate action
 * hands off to the presenter's save flow.
 */
package com.dornebex.albusair.scenes.home.patient.show.documents.scanner

import app.cardreader2.CardReaderBaseActivity
import app.dialog.DialogBuilder
import app.ids.IdResources
import app.ids.ResourceIds
import app.ids.StringResources
import app.ids.ViewIds
import app.logging3.ErrorLogger
import app.scan.documents.RawImage
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.appcompat.widget.Toolbar
import com.dornebex.albusair.io.log.error.ReportedThrowable
import com.dornebex.albusair.models.enums.documents.DocumentNature
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.scenes.home.patient.show.documents.scanner.models.DocumentDescriptor
import com.dornebex.albusair.utils.addOnTextChangedListener
import com.dornebex.albusair.utils.disableImageButton
import com.dornebex.albusair.utils.enableImageButton
import com.dornebex.albusair.utils.getCabinetId
import com.dornebex.albusair.utils.getDocumentNature
import com.dornebex.albusair.utils.getPatientId
import com.dornebex.albusair.utils.getRatio
import com.dornebex.albusair.utils.getUri
import com.dornebex.albusair.utils.hideKeyboard
import com.dornebex.albusair.utils.isTimelineCommentHidden
import com.dornebex.albusair.utils.nullIfBlank
import com.dornebex.albusair.utils.putCabinetId
import com.dornebex.albusair.utils.putDocumentDescriptor
import com.dornebex.albusair.utils.putDocumentIdentifier
import com.dornebex.albusair.utils.putDocumentNature
import com.dornebex.albusair.utils.putPatientIdentifier
import com.dornebex.albusair.utils.putRatio
import com.dornebex.albusair.utils.putTimelineHideComment
import com.dornebex.albusair.utils.putUri
import com.dornebex.albusair.utils.setClickAction
import com.github.barteksc.pdfviewer.PDFView
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import org.koin.android.ext.android.inject
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import java.io.File
import scanner.presenter.ScannerPresenter
import scanner.presenter.ScannerView

class ScannerActivity : CardReaderBaseActivity(), ScannerView {

    /**
     * Acts as a static factory; as a KoinComponent it can fetch a Context with get<Context>(), so
     * callers don't need to pass one.
     */
    companion object FACTORY : KoinComponent {

        /**
         * Adds the patient identifier on top of the shared extras; onCreate reads it back with
         * getPatientId into the presenter's documentId.
         */
        fun createIntent(
            patientId: CabinetObjIdentifier,
            uri: String,
            nature: DocumentNature,
            ratio: Float = 1f,
            hideComment: Boolean = false,
        ): Intent {
            return createIntentForUri(uri, nature, ratio, hideComment).putPatientIdentifier(patientId)
        }

        fun createIntentForUri(
            uri: String,
            nature: DocumentNature,
            ratio: Float = 1f,
            hideComment: Boolean = false,
        ): Intent {
            // Shared builder for all three factories; ratio defaults to 1f and hideComment to
            // false, matching the fallbacks onCreate applies.
            return Intent(get<Context>(), ScannerActivity::class.java)
                .putDocumentNature(nature)
                .putUri(uri)
                .putRatio(ratio)
                .putTimelineHideComment(hideComment)
        }

        /**
         * Adds a cabinet id instead of a patient identifier; onCreate passes it to
         * presenter.cabinetId after nullIfBlank.
         */
        fun createIntentForCabinet(
            cabinetId: String,
            uri: String,
            nature: DocumentNature,
            ratio: Float = 1f,
            hideComment: Boolean = false,
        ): Intent {
            return createIntentForUri(uri, nature, ratio, hideComment).putCabinetId(cabinetId)
        }
    }

    /**
     * Read only by onCreateOptionsMenu; starts false, so no actions appear until clearPreview sets
     * it and invalidates the menu.
     */
    private var optionsMenuVisible = false

    private lateinit var loader: ProgressBar
    private lateinit var commentEdittext: EditText
    private lateinit var rotateClockwiseButton: ImageButton
    private lateinit var rotateCounterClockwiseButton: ImageButton
    private lateinit var decreaseContrastButton: ImageButton
    private lateinit var increaseContrastButton: ImageButton
    private lateinit var imageView: ImageView
    private lateinit var pdfView: PDFView

    /**
     * Resolved lazily by Koin on first access, which happens in onCreate when the comment listener
     * is bound.
     */
    val presenter: ScannerPresenter by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(IdResources.activity_scanner)

        val toolbar = findViewById<Toolbar>(ViewIds.scanner_toolbar)
        setSupportActionBar(toolbar)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)

        loader = findViewById(ViewIds.scanner_loader)
        imageView = findViewById(ViewIds.scanner_image)
        pdfView = findViewById(ViewIds.scanner_pdf)

        commentEdittext = findViewById(ViewIds.scanner_comment)
        // Every edit is pushed to the presenter, so the comment is already current when the save
        // is requested.
        commentEdittext.addOnTextChangedListener(presenter::setComment)
        // GONE rather than INVISIBLE, so the hidden field takes no layout space.
        commentEdittext.visibility = if (intent.isTimelineCommentHidden()) View.GONE else View.VISIBLE

        rotateClockwiseButton = findViewById(ViewIds.scanner_rotate_clockwise)
        rotateClockwiseButton.setClickAction(presenter::rotateRight)

        rotateCounterClockwiseButton = findViewById(ViewIds.scanner_rotate_counter_clockwise)
        rotateCounterClockwiseButton.setClickAction(presenter::rotateLeft)

        decreaseContrastButton = findViewById(ViewIds.scanner_decrease_contrast)
        // This pair of buttons pages through the document: the decrease button calls previousPage
        // and the increase button calls nextPage, and the enable/disable Previous and Next
        // callbacks set their state.
        decreaseContrastButton.setClickAction(presenter::previousPage)

        increaseContrastButton = findViewById(ViewIds.scanner_increase_contrast)
        increaseContrastButton.setClickAction(presenter::nextPage)

        // The view and every input field are set before start, so the presenter sees the full
        // launch state when it begins.
        presenter.setValue(this)
        presenter.documentId = intent.getPatientId().nullIfBlank()
        presenter.cabinetId = intent.getCabinetId().nullIfBlank()
        presenter.nature = intent.getDocumentNature()
        // The ratio falls back to 1f when the Intent carries none, the same default the factories
        // use.
        presenter.input = RawImage(
            intent?.getUri() ?: "",
            intent?.getRatio() ?: 1f
        )
        presenter.start()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        if (optionsMenuVisible) {
            menuInflater.inflate(StringResources.menu_scanner, menu)
        }
        // Returns true in both cases; while the flag is false no items are inflated, so the bar
        // shows no actions.
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                finish()
                true
            }

            ViewIds.action_validate -> {
                // Disabling the item blocks repeated taps while the save runs, and the keyboard is
                // closed before the presenter takes over.
                item.isEnabled = false
                hideKeyboard()
                presenter.onSaveDocumentClicked()
                true
            }

            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The presenter is stopped on every destroy, after the base class has done its own
        // teardown.
        presenter.stop()
    }

    // ----- ScannerView Implementation

    override fun disableNext() {
        increaseContrastButton.disableImageButton()
    }

    /**
     * Its only effect here is to reveal the options menu, which is what makes the validate action
     * available.
     */
    override fun clearPreview() {
        optionsMenuVisible = true
        invalidateOptionsMenu()
    }

    override fun enableNext() {
        increaseContrastButton.enableImageButton()
    }

    override fun disablePrevious() {
        decreaseContrastButton.disableImageButton()
    }

    /**
     * Its only effect is to hide the loading spinner.
     */
    override fun showPageCount() {
        loader.visibility = View.GONE
    }

    override fun showPdfMessage() {
        // Disables both rotation buttons and leaves the paging buttons untouched.
        rotateClockwiseButton.disableImageButton()
        rotateCounterClockwiseButton.disableImageButton()
    }

    override fun showScanError() {
        // Result code 10 differs from RESULT_OK and RESULT_CANCELED, so the caller can tell this
        // exit apart from a success or a back press.
        setResult(10)
        finish()
    }

    override fun enablePrevious() {
        decreaseContrastButton.enableImageButton()
    }

    override fun showPdfPreview(file: File) {
        // The image view becomes INVISIBLE rather than GONE, so the layout keeps its space. The
        // PDF view starts fully transparent and then fades in over 1000 ms while the file loads.
        imageView.visibility = View.INVISIBLE
        pdfView.alpha = 0f
        pdfView.visibility = View.VISIBLE
        pdfView
            .fromFile(file)
            .load()
        pdfView
            .animate()
            .alpha(1f)
            .setDuration(1000)
            .start()
    }

    override fun showImagePreview(file: File, degrees: Float) {
        imageView.visibility = View.VISIBLE
        pdfView.visibility = View.INVISIBLE

        // Using the current drawable as the placeholder keeps the previous picture on screen while
        // the newly rotated file decodes, instead of flashing blank.
        Picasso.get()
            .load(file)
            .placeholder(imageView.drawable)
            .rotate(degrees)
            .into(imageView, object : Callback {
                override fun onSuccess() {
                    // do nothing on success
                }

                override fun onError(e: Exception) {
                    // The failure is logged with the file involved before the user is told.
                    get<ErrorLogger>().recordException(
                        ReportedThrowable.UnexpectedProcessedImageException(file, e)
                    )

                    runOnUiThread {
                        // The dialog is not cancelable, so only OK dismisses it, and OK also
                        // finishes the activity.
                        DialogBuilder(this@ScannerActivity)
                            .setMessage(ResourceIds.scanner_image_error)
                            .setFirstButton(ResourceIds.ok) {
                                finish()
                            }
                            .setCancelable(false)
                            .show()
                    }
                }
            })
    }

    /**
     * Returns the descriptor, not a saved identifier, with the nature copied from the launch
     * Intent.
     */
    override fun onDocumentReady(descriptor: DocumentDescriptor) {
        setResult(
            RESULT_OK,
            Intent()
                .putDocumentDescriptor(descriptor)
                .putDocumentNature(intent.getDocumentNature())
        )
        finish()
    }

    /**
     * Returns the identifier of the saved document, with the nature copied from the launch Intent
     * so the caller gets back the nature it sent.
     */
    override fun onDocumentSaved(documentId: CabinetObjIdentifier) {
        setResult(
            RESULT_OK,
            Intent()
                .putDocumentIdentifier(documentId)
                .putDocumentNature(intent.getDocumentNature())
        )
        finish()
    }
}
