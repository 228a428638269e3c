/*
 * Runs one document import. The source comes from an integer target in the launching intent:
 * camera photo, image file, PDF file or a cabinet document from the cloud. The activity fetches
 * the file or identifier and hands it to the injected presenter, then launches the scanner/crop
 * flow and passes its result back to the caller. getUploadState turns the target into Starting
 * once and writes a marker into the intent, so later reads yield Processing. The saved-state hooks
 * carry that marker across recreation, so onResume opens a picker only once per import. The
 * presenter is configured in onCreate before start() and answers through the DocumentImporterView
 * overrides.
 */
package com.dornebex.albusair.scenes.home.patient.show.documents.importer

import analytics.Breadcrumbs
import android.Manifest.permission.CAMERA
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import androidx.annotation.StringRes
import androidx.core.app.ActivityCompat
import app.cabinet2.toValidOrNull
import app.cardreader2.CardReaderBaseActivity
import app.dialog.DialogBuilder
import app.documents.importer.DocumentImporterContract
import app.documents.importer.DocumentImporterView
import app.ids.ResourceIds
import app.permissions.ActivityPermissionRequester
import com.dornebex.albusair.models.enums.documents.DocumentNature
import com.dornebex.albusair.models.enums.documents.DocumentType
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.scenes.common.camera.photo.CameraActivity
import com.dornebex.albusair.scenes.home.patient.show.documents.scanner.ScannerActivity
import com.dornebex.albusair.scenes.home.setting.cabinet.details.cloud.SelectCloudDocumentActivity
import com.dornebex.albusair.utils.finishWithResult
import com.dornebex.albusair.utils.getCabinetId
import com.dornebex.albusair.utils.getDocumentIdentifier
import com.dornebex.albusair.utils.getDocumentNature
import com.dornebex.albusair.utils.getPatientIdentifier
import com.dornebex.albusair.utils.isTimelineCommentHidden
import com.dornebex.albusair.utils.putCabinetId
import com.dornebex.albusair.utils.putDocumentIdentifier
import com.dornebex.albusair.utils.putDocumentNature
import com.dornebex.albusair.utils.putPatientId
import com.dornebex.albusair.utils.putTimelineHideComment
import com.dornebex.albusair.utils.registerActivityResultCallback
import com.dornebex.albusair.utils.nullIfTrue
import document.scan.crop.DocumentScanCropIntentFactory
import cloud.ixmedor.UploadState
import cloud.ixmedor.ViewType
import java.io.File
import org.koin.android.ext.android.inject
import org.koin.core.component.KoinComponent
import permission.store.PermissionStore
import app.files.ExternalTempFileProvider

class DocumentImporterActivity : CardReaderBaseActivity(), DocumentImporterView {
  companion object : KoinComponent {

    /**
     * The first call finds no marker, maps the target to an origin and returns Starting. It also
     * stores that origin's ordinal as the marker, so every later call returns Processing. For
     * example, target 3 gives Starting(PDF_FROM_FILE), and the next call gives
     * Processing(PDF_FROM_FILE). Reading the state therefore changes the intent.
     */
    private fun getUploadState(intent: Intent): UploadState {
      return if (intent.hasExtra(EXTRA_IS_PROCESSING_WITH_RESUME)) {
        // An ordinal outside the entries, including the -1 default, falls back to FROM_CAMERA.
        val processingState: UploadState.Processing =
          UploadState.Processing(
            UploadState.Origin.entries.getOrNull(intent.getIntExtra(EXTRA_IS_PROCESSING_WITH_RESUME, -1))
              ?: UploadState.Origin.FROM_CAMERA
          )
        processingState

      } else {
        // The default 1, and any value other than 2, 3 or 4, selects the camera.
        val origin: UploadState.Origin = when (intent.getIntExtra(EXTRA_TARGET, 1)) {
          2 -> UploadState.Origin.IMAGE_FROM_FILE
          3 -> UploadState.Origin.PDF_FROM_FILE
          4 -> UploadState.Origin.FROM_CLOUD
          else -> UploadState.Origin.FROM_CAMERA
        }
        origin.let { origin -> UploadState.Starting(origin) }.also { startingState ->
          intent.putExtra(EXTRA_IS_PROCESSING_WITH_RESUME, startingState.from.ordinal)
        }
      }
    }

    private fun getViewType(intent: Intent): ViewType? {
      // API 33 and later use the typed lookup, and older versions cast the untyped result. Both
      // give null when no profile was put.
      return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        intent.getSerializableExtra(EXTRA_PDF_PROFILE, ViewType::class.java)
      } else {
        @Suppress("DEPRECATION") intent.getSerializableExtra(EXTRA_PDF_PROFILE)
          as ViewType?
      }
    }

    /**
     * The !! throws if the extra is absent. buildIntent always sets it, so intents built any other
     * way must set it too.
     */
    private fun getTempFile(intent: Intent) = File(intent.getStringExtra(EXTRA_TEMP_FILE)!!)

    fun intentForPatient(patientId: CabinetObjIdentifier, nature: DocumentNature): Intent {
      return intentForCabinet(
        patientId = patientId.objectId,
        cabinetId = patientId.cabinetId,
        nature = nature
      )
    }

    /**
     * Target 1 maps to the camera origin. hideComment is copied into the intent and later passed
     * on to the scanner.
     */
    fun intentForCabinet(
      patientId: String? = null,
      cabinetId: String,
      nature: DocumentNature,
      hideComment: Boolean = false
    ): Intent {
      return buildIntent(
        patientId = patientId,
        cabinetId = cabinetId,
        nature = nature,
        target = 1,
        pdfProfile = null,
        hideComment
      )
    }

    /**
     * Target 4 makes onResume open the cloud document selection.
     */
    fun intentForCloud(patientId: CabinetObjIdentifier, nature: DocumentNature): Intent {
      return buildIntent(
        patientId = patientId.objectId,
        cabinetId = patientId.cabinetId,
        nature = nature,
        target = 4,
        pdfProfile = null,
        false
      )
    }

    fun intentForImageOf(patientId: CabinetObjIdentifier, nature: DocumentNature): Intent {
      return intentForImage(
        patientId = patientId.objectId,
        cabinetId = patientId.cabinetId,
        nature = nature
      )
    }

    fun intentForImage(
      patientId: String? = null,
      cabinetId: String,
      nature: DocumentNature,
      hideComment: Boolean = false
    ): Intent {
      return buildIntent(
        patientId = patientId,
        cabinetId = cabinetId,
        nature = nature,
        target = 2,
        pdfProfile = null,
        hideComment
      )
    }

    /**
     * Target 3 opens the PDF picker, and the SCOR profile reaches the presenter through
     * setPdfProfile in onCreate.
     */
    fun intentForScorPdf(patientId: CabinetObjIdentifier, nature: DocumentNature): Intent {
      return buildIntent(
        patientId = patientId.objectId,
        cabinetId = patientId.cabinetId,
        nature = nature,
        target = 3,
        pdfProfile = ViewType.SCOR,
        false
      )
    }

    fun intentForScorPdf(
      patientId: String?,
      cabinetId: String,
      nature: DocumentNature
    ): Intent {
      return buildIntent(
        patientId,
        cabinetId,
        nature,
        3,
        ViewType.SCOR,
        false
      )
    }

    /**
     * Puts no patient id, so the import is tied only to the cabinet.
     */
    fun intentForTimelinePdf(cabinetId: String, nature: DocumentNature): Intent {
      return buildIntent(
        patientId = null,
        cabinetId = cabinetId,
        nature = nature,
        target = 3,
        pdfProfile = ViewType.TIMELINE,
        false
      )
    }

    /**
     * The Context comes from Koin, so these builders need no caller context. The temp file path is
     * fixed when the intent is built, and the patient id is added only when non-null.
     */
    private fun buildIntent(
      patientId: String?,
      cabinetId: String,
      nature: DocumentNature,
      target: Int,
      pdfProfile: ViewType?,
      hideComment: Boolean
    ): Intent {
      return with(getKoin()) {
        Intent(get<Context>(), DocumentImporterActivity::class.java)
          .putCabinetId(cabinetId)
          .putDocumentNature(nature)
          .putTempFile(ExternalTempFileProvider.unprocessedDocumentFile().get())
          .putExtra(EXTRA_TARGET, target)
          .putPdfProfile(pdfProfile)
          .putTimelineHideComment(hideComment)
          .also { intent ->
            patientId?.let(intent::putPatientId)
          }
      }
    }

    private fun Intent.putPdfProfile(arg: ViewType?): Intent {
      return putExtra(EXTRA_PDF_PROFILE, arg)
    }

    private fun Intent.putTempFile(arg: File): Intent {
      return putExtra(EXTRA_TEMP_FILE, arg.absolutePath)
    }

    /**
     * Target values 1 to 4 are decoded in getUploadState.
     */
    private const val EXTRA_TARGET = "com.dornebex.albusair.EXTRA_TARGET"
    private const val EXTRA_PDF_PROFILE = "com.dornebex.albusair.EXTRA_EXTRA_PDF_PROFILE"
    private const val EXTRA_TEMP_FILE = "com.dornebex.albusair.EXTRA_TEMP_FILE"
    /**
     * Holds the origin ordinal once the state has been read, marking the import as already under
     * way.
     */
    private const val EXTRA_IS_PROCESSING_WITH_RESUME =
      "com.dornebex.albusair.EXTRA_IS_PROCESSING_WITH_RESUME"
  }

  private val permissionStore: PermissionStore by inject()

  val presenter: DocumentImporterContract by inject()

  private val scanCropIntentFactory: DocumentScanCropIntentFactory by inject()

  private val permissionRequester = ActivityPermissionRequester(this)

  /**
   * The camera wrote into the file passed to saveToFile, so RESULT_OK tells the presenter it can
   * read it. Any other result ends the import.
   */
  private val cameraLauncher = registerActivityResultCallback { result, _ ->
    if (result == RESULT_OK) {
      presenter.onTempFileReady()
    } else {
      finish()
    }
  }

  /**
   * The chain yields null when the data is missing, nullIfTrue applies for a non-OK result, or no
   * document identifier is present. The elvis branch then finishes the activity.
   */
  private val cloudLauncher = registerActivityResultCallback { result, data ->
    data?.let {
      it.nullIfTrue(result != RESULT_OK)
    }?.getDocumentIdentifier()?.let {
      presenter.onDocumentFromCloudSelected(it)
    } ?: run {
      finish()
    }
  }

  /**
   * The picked content Uri is the result intent's data. Any null along the chain ends the import.
   */
  private val fileLauncher = registerActivityResultCallback { result, data ->
    data?.let {
      it.nullIfTrue(result != RESULT_OK)
    }?.data?.let { uri ->
      presenter.onDocumentFromGallerySelected(uri)
    } ?: run {
      finish()
    }
  }

  /**
   * By now the marker is set, so getUploadState returns Processing here. A non-OK result other
   * than 10 restarts the permission check and photo for camera imports, and finishes the activity
   * for every other origin.
   */
  private val scanLauncher = registerActivityResultCallback { result, data ->
    when (result) {
      RESULT_OK -> {
        finishWithResult(data = data)
      }
      // The result code 10 is passed on to the caller unchanged, without data.
      10 -> {
        finishWithResult(resultCode = result)
      }
      else -> {
        (getUploadState(intent) as? UploadState.Processing)
          ?.takeIf { processing -> processing.from == UploadState.Origin.FROM_CAMERA }
          ?.run {
            checkCameraPermission()
          } ?: run {
          finish()
        }
      }
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // The view is set first, then the inputs from the intent, and start() runs only once all are
    // in place.
    with(presenter) {
      setValue(this@DocumentImporterActivity)
      // A patient identifier that fails toValidOrNull becomes null, so the import is attached at
      // cabinet level.
      setPatientId(intent.getPatientIdentifier().toValidOrNull())
      setNature(intent.getDocumentNature())
      // Throws if the intent carries no temp file path.
      setTempFile(getTempFile(intent))
      setPdfProfile(getViewType(intent))
      start()
    }
  }

  override fun onDestroy() {
    super.onDestroy()
    presenter.stop()
  }

  override fun onRestoreInstanceState(savedInstanceState: Bundle) {
    super.onRestoreInstanceState(savedInstanceState)
    with(savedInstanceState) {
      // Only a non-negative value is put back, since -1 means no marker was saved. This runs
      // before onResume, so a recreated activity sees Processing and does not reopen the picker.
      getInt(EXTRA_IS_PROCESSING_WITH_RESUME, -1).takeIf { state -> state >= 0 }?.let { state ->
        intent.putExtra(EXTRA_IS_PROCESSING_WITH_RESUME, state)
      }
    }
  }

  override fun onResume() {
    super.onResume()
    // onResume also runs after every return from a launched picker or camera. Only the first call
    // sees Starting, so the breadcrumb and the launch happen once.
    when (val state = getUploadState(intent)) {
      is UploadState.Starting -> {
        getKoin().get<Breadcrumbs>().add(origin = state.from.origin)
        when (state.from) {
          UploadState.Origin.FROM_CAMERA -> {
            checkCameraPermission()
          }
          UploadState.Origin.IMAGE_FROM_FILE -> {
            openFilePicker(mimeType = "image/*")
          }
          UploadState.Origin.PDF_FROM_FILE -> {
            openFilePicker(mimeType = "application/pdf")
          }
          UploadState.Origin.FROM_CLOUD -> {
            openCloudDocuments()
          }
          else -> {}
        }
      }
      else -> {
        /* Nothing to do */
      }
    }
  }

  override fun onSaveInstanceState(outState: Bundle) {
    super.onSaveInstanceState(outState)
    with(outState) {
      // Saves -1 when no marker exists yet.
      putInt(
        EXTRA_IS_PROCESSING_WITH_RESUME,
        intent.getIntExtra(EXTRA_IS_PROCESSING_WITH_RESUME, -1),
      )
    }
  }

  /**
   * Granted goes straight to requestSave. A permanent denial shows a dialog that offers the app
   * settings. When a rationale is due, an explanation dialog runs before the request. Otherwise
   * the system request is made directly.
   */
  private fun checkCameraPermission() {
    when {
      permissionStore.isGranted(CAMERA) -> {
        presenter.requestSave()
      }
      permissionStore.isDeniedForever(this, CAMERA) -> {
        DialogBuilder(this)
          .setMessage(ResourceIds.camera_permission_denied)
          .setCancelable(false)
          .setCancelButton(ResourceIds.cancel)
          .setFourthButton(ResourceIds.settings) {
            val settingsIntent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            // The package name is written out here, not taken from the context.
            val packageUri = Uri.fromParts("package", "com.dornebex.albusair", null)
            startActivity(settingsIntent.setData(packageUri))
          }
          .create { finish() }
      }
      ActivityCompat.shouldShowRequestPermissionRationale(this, CAMERA) -> {
        DialogBuilder(this)
          .setTitle(ResourceIds.camera_permission_title)
          .setMessage(ResourceIds.camera_permission_rationale)
          .setFourthButton(getString(android.R.string.ok)) {
            requestCameraPermission()
          }
          .setCancelable(false)
          .show()
      }
      else -> {
        requestCameraPermission()
      }
    }
  }

  private fun requestCameraPermission() {
    permissionRequester.request(CAMERA) { granted ->
      if (granted) {
        presenter.requestSave()
      } else {
        // Records the denial in the permission store before ending the import.
        permissionStore.updateDeniedForever(this, CAMERA)
        finish()
      }
    }
  }

  /**
   * Shared by the three PDF error hooks. Dismissing the dialog finishes the activity, so an import
   * error always ends the import.
   */
  private fun showErrorDialog(@StringRes message: Int, vararg args: Any) {
    DialogBuilder(this)
      .setTitle(ResourceIds.document_import_error_title)
      .setMessage(message, *args)
      .setDismissButton(ResourceIds.ok)
      .create { finish() }
  }

  private fun openCloudDocuments() {
    val intent = SelectCloudDocumentActivity.createSelectionIntent(
      cabinetId = intent.getCabinetId(),
      nature = intent.getDocumentNature()
    )
    cloudLauncher.launch(intent)
  }

  /**
   * ACTION_GET_CONTENT with CATEGORY_OPENABLE asks only for content that can be opened as a
   * stream. The result arrives in fileLauncher.
   */
  private fun openFilePicker(mimeType: String) {
    val intent = Intent.createChooser(
      Intent(Intent.ACTION_GET_CONTENT)
        .setType(mimeType)
        .addCategory(Intent.CATEGORY_OPENABLE),
      getString(ResourceIds.choose_file)
    )
    fileLauncher.launch(intent)
  }

  /**
   * The presenter chooses the destination. cameraLauncher handles the outcome.
   */
  override fun saveToFile(requestedDestination: File) {
    cameraLauncher.launch(CameraActivity.createIntent(requestedDestination))
  }

  /**
   * A cloud document is returned to the caller at once, skipping the scanner.
   */
  override fun onCloudDocumentSelected(documentId: CabinetObjIdentifier) {
    val intent = Intent().putDocumentIdentifier(documentId)
    setResult(RESULT_OK, intent)
    finish()
  }

  override fun attachDocument(
    patientId: CabinetObjIdentifier?,
    path: String,
    nature: DocumentNature,
    documentType: DocumentType
  ) {
    val intent = if (patientId != null) {
      ScannerActivity.FACTORY.createIntent(
        patientId,
        "file://$path",
        nature,
        hideComment = intent.isTimelineCommentHidden()
      )
    } else {
      ScannerActivity.FACTORY.createIntentForCabinet(
        intent.getCabinetId(),
        "file://$path",
        nature,
        hideComment = intent.isTimelineCommentHidden()
      )
    }.let { scan ->
      scanCropIntentFactory.apply(
        DocumentScanCropIntentFactory.Arg(scan, documentType)
      )
    }
    scanLauncher.launch(intent)
  }

  /**
   * maxSize is inserted into the message as its format argument.
   */
  override fun onPdfOverweight(maxSize: String) {
    showErrorDialog(ResourceIds.pdf_too_large, maxSize)
  }

  override fun onPdfWrongVersion() {
    showErrorDialog(ResourceIds.pdf_wrong_version)
  }

  override fun onPdfEmpty() {
    showErrorDialog(ResourceIds.pdf_empty)
  }
}
