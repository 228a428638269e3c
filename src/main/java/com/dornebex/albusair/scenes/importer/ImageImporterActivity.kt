/*
 * Imports an image or PDF shared from another app into the document flow, and shows a loading,
 * success or failure screen. onCreate sets up the views, binds and starts the presenter, then
 * checks storage permission; once permission is granted, the presenter validates the file and
 * reports back through the PdfConversionView callbacks. showDestinationFile copies the shared
 * bytes into the presenter's destination file, and openDestinationFile starts three result
 * launchers in turn: type selection, then scan and crop, then association, after which a sync
 * starts and success is shown. A cancelled step finishes the activity, and each error callback
 * switches the screen to the failure state with a message.
 */
package com.dornebex.albusair.scenes.importer

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import animation.LottieState as LottieAnimations
import app.cardreader2.CardReaderBaseActivity
import com.airbnb.lottie.LottieAnimationView
import com.dornebex.albusair.R
import com.dornebex.albusair.models.enums.documents.DocumentNature
import com.dornebex.albusair.scenes.home.patient.show.documents.scanner.ScannerActivity
import com.dornebex.albusair.scenes.home.scan.association.TorriTroAssociationActivity
import com.dornebex.albusair.scenes.home.scan.type.TorriTroTypeSelectActivity
import com.dornebex.albusair.utils.getDocumentDescriptor
import com.dornebex.albusair.utils.getDocumentNature
import com.dornebex.albusair.utils.getStreamUri
import com.dornebex.albusair.utils.registerActivityResultCallback
import com.dornebex.albusair.utils.setVisible
import document.scan.crop.DocumentScanCropIntentFactory
import app.dialog.SettingsDialogs
import app.documents7.DocumentTypeDetector
import app.logging3.ErrorLogger
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import app.pdfconversion.PdfConversionPresenter
import app.pdfconversion.PdfConversionView
import app.permissions.ActivityPermissionRequester
import app.permissions.PermissionRequester
import permission.store.PermissionStore
import app.providers2.StoragePermissionProvider
import app.sync5.SyncTrigger
import java.io.File
import java.io.FileOutputStream

class ImageImporterActivity : CardReaderBaseActivity(), PdfConversionView {

    /**
     * Bound to this view in onCreate and stopped in onDestroy; its destination file is read again
     * when type selection returns.
     */
    val presenter by inject<PdfConversionPresenter>()
    private val intentFactory by inject<DocumentScanCropIntentFactory>()
    private val documentTypeResolver by inject<DocumentTypeDetector>()
    private val permissionProvider by inject<StoragePermissionProvider>()
    private val permissionChecker by inject<PermissionStore>()
    private lateinit var titleView: TextView
    private lateinit var subtitleView: TextView
    private lateinit var lottieView: LottieAnimationView
    private lateinit var closeView: View

    /**
     * Asks for the storage permission and reports through a callback whether it was granted.
     */
    private val consentDialogHost = ActivityPermissionRequester(this)
    /**
     * When a type is picked, the destination file is handed to the crop screen together with its
     * detected type; any other result finishes the activity.
     */
    private val typeSelectLauncher = this.registerActivityResultCallback() { resultCode, intent ->
        if (resultCode == Activity.RESULT_OK) {
            val uri = presenter.getDestinationFile().path.let { "file://$it" }
            // Falls back to ORDN when the result carries no nature, including when no result
            // intent is returned.
            val nature = intent?.getDocumentNature() ?: DocumentNature.ORDN
            val type = documentTypeResolver.apply(presenter.getDestinationFile())
            val extras = ScannerActivity.createIntentForUri(uri, nature)
            val intent = intentFactory.apply(DocumentScanCropIntentFactory.Arg(extras, type))
            // scannerLauncher is declared further down, but this lambda only runs after
            // construction has finished, so the reference resolves.
            scannerLauncher.launch(intent)
        } else {
            finish()
        }
    }
    /**
     * Only a successful association starts a sync and shows the success state.
     */
    private val associationLauncher = this.registerActivityResultCallback() { resultCode, data ->
        if (resultCode == Activity.RESULT_OK) {
            get<SyncTrigger>().start()
            showSuccess()
        } else {
            finish()
        }
    }
    private val scannerLauncher = this.registerActivityResultCallback() { resultCode, data ->
        when (resultCode) {
            Activity.RESULT_OK -> {
                // If the result has no document descriptor, no next step is launched and the
                // loading state stays on screen.
                data?.getDocumentDescriptor()?.also { document ->
                    val intent = TorriTroAssociationActivity.createIntent(document, true)
                    associationLauncher.launch(intent)
                }
            }
            // the scanner could not handle the imported document
            10 -> showErrorResource(R.string.err_pdf_unsupported)
            else -> finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_image_importer)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setTitle(R.string.fast_scan_title)
        titleView = findViewById(R.id.text1)
        subtitleView = findViewById(R.id.text2)
        lottieView = findViewById(R.id.animation)
        closeView = findViewById(R.id.action_close)

        // The texts and close button stay hidden and the loading animation plays until a success
        // or failure state replaces them.
        LottieAnimations.prepare(lottieView)
        titleView.setVisible(false)
        subtitleView.setVisible(false)
        closeView.setVisible(false)
        LottieAnimations.jumpTo(lottieView, LottieAnimations.LOADING)

        // The presenter gets its view before the permission check, so validateFile can already
        // report back to this activity.
        presenter.setValue(this)
        presenter.start()
        checkPermissions()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.stop()
    }

    /**
     * A new share that arrives while this screen is open replaces it: this instance finishes and
     * the activity starts again with the new intent, fading out without a slide.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        finish()
        overridePendingTransition(0, R.anim.fade_out)
        startActivity(intent)
        overridePendingTransition(0, R.anim.fade_out)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> { finish(); true }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * The close view only becomes visible once a success or failure state is shown.
     */
    fun onCloseClick(v: View) {
        finish()
    }

    override fun showWrongVersionError() {
        showErrorResource(R.string.err_pdf_wrong_version)
    }

    override fun showDestinationFile(destinationFile: File) {
        // copied is Unit when the copy succeeds and null when there is no source or the read
        // throws; the error is logged before null is returned. The destination file is opened, and
        // so emptied, before the read starts.
        val copied = getSourceUri()?.let { source ->
            FileOutputStream(destinationFile).use { out ->
                runCatching {
                    contentResolver?.openInputStream(source).use { input ->
                        out.write(input?.readBytes())
                    }
                }.getOrElse { error ->
                    get<ErrorLogger>().recordException(error)
                    null
                }
            }
        }
        if (copied == null) {
            showErrorResource(R.string.err_file_generic)
        }
    }

    override fun showEmptyFileError() {
        showErrorResource(R.string.err_pdf_empty)
    }

    override fun openDestinationFile(destinationFile: File) {
        val intent = TorriTroTypeSelectActivity.createIntent()
        typeSelectLauncher.launch(intent)
    }

    override fun showOverweightError() {
        // The message is formatted with the fixed value 256.
        val message = getString(R.string.err_pdf_too_heavy, 256)
        showErrorMessage(message)
    }

    override fun showUnsupportedDocument() {
        showErrorResource(R.string.err_file_unsupported)
    }

    // Returns the shared content: the data of a VIEW intent, or the stream of a SEND intent carrying an image or a PDF.
    private fun getSourceUri(): Uri? {
        val launchIntent = intent ?: return null
        return when (launchIntent.action) {
            Intent.ACTION_VIEW -> launchIntent.data
            Intent.ACTION_SEND -> {
                val type = launchIntent.type
                // && binds tighter than ||, so "image/png" and "application/pdf" are accepted,
                // while "text/plain" or a missing type gives null.
                if (type != null && type.startsWith("image") || launchIntent.type == "application/pdf") {
                    launchIntent.getStreamUri()
                } else {
                    null
                }
            }
            else -> null
        }
    }

    /**
     * Checks run in order: granted goes straight to validation; denied forever shows a settings
     * prompt that finishes on close; a rationale case asks for confirmation before requesting. The
     * isFinishing guards keep dialogs off a closing activity.
     */
    private fun checkPermissions() {
        val permission = permissionProvider.get()
        if (permissionChecker.isGranted(permission)) {
            presenter.validateFile()
        } else if (permissionChecker.isDeniedForever(this, permission)) {
            if (!isFinishing) {
                SettingsDialogs.showSettingsPrompt(this) { finish() }
            }
        } else if (ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
            if (!isFinishing) {
                SettingsDialogs.showConfirm(this) { requestPermissionWithConsent() }
            }
        } else requestPermissionWithConsent()
    }

    /**
     * On denial, the permission store is updated before the activity finishes, so a later
     * checkPermissions call can take the denied-forever branch.
     */
    private fun requestPermissionWithConsent() {
        val permission = permissionProvider.get()
        consentDialogHost.request(permission) { granted ->
            if (granted) {
                presenter.validateFile()
            } else {
                permissionChecker.updateDeniedForever(this, permission)
                finish()
            }
        }
    }

    /**
     * The success state hides the subtitle and shows the close button.
     */
    private fun showSuccess() {
        titleView.setText(R.string.fast_scan_success)
        titleView.setVisible(true)
        subtitleView.setVisible(false)
        LottieAnimations.jumpTo(lottieView, LottieAnimations.SUCCESS)
        closeView.setVisible(true)
    }

    /**
     * Resolves the string resource and hands it to the shared failure display.
     */
    private fun showErrorResource(errorDetails: Int) {
        val message = errorDetails.let { getString(it) }
        showErrorMessage(message)
    }

    /**
     * Every error path ends here: a failure title, the message as subtitle, the failure animation
     * and the close button.
     */
    private fun showErrorMessage(errorDetails: String) {
        titleView.setText(R.string.fast_scan_failure)
        titleView.setVisible(true)
        subtitleView.setText(errorDetails)
        subtitleView.setVisible(true)
        LottieAnimations.jumpTo(lottieView, LottieAnimations.FAILURE)
        closeView.setVisible(true)
    }
}
