/*
 * Runs a camera capture flow: a photo is written to a file the presenter supplies, then passed
 * through a chain of activities for type selection, scanning with cropping, and patient
 * association. Each step's OK result launches the next step, and the last one triggers a sync and
 * asks the presenter for a confirmation that comes back through showSaveConfirmation. On view
 * creation the camera permission is checked, and the result decides whether the preview or a
 * no-permission panel is shown. The presenter must receive this view before start(), and start()
 * must run before any capture, because both fill lateinit state.
 */
package app.torritro

import analytics.Analytics
import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.widget.AppCompatButton
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import app.dialog.DialogBuilder
import app.documents7.DocumentTypeDetector
import app.permissions.ActivityPermissionRequester
import app.permissions.PermissionRequester.Companion.requestPermission
import app.snackbar.TimedSnackbar
import app.sync5.SyncTrigger
import com.dornebex.albusair.BuildConfig
import com.dornebex.albusair.R
import com.dornebex.albusair.models.enums.documents.DocumentNature
import com.dornebex.albusair.scenes.common.camera.photo.CameraWrapperView
import com.dornebex.albusair.scenes.common.camera.photo.PhotoCamera.FlashMode
import com.dornebex.albusair.scenes.home.patient.show.documents.scanner.ScannerActivity
import com.dornebex.albusair.scenes.home.scan.association.TorriTroAssociationActivity
import com.dornebex.albusair.scenes.home.scan.type.TorriTroTypeSelectActivity
import com.dornebex.albusair.utils.getDocumentDescriptor
import com.dornebex.albusair.utils.getDocumentNature
import com.dornebex.albusair.utils.isCloudDocument
import com.dornebex.albusair.utils.getIsNewPatient
import com.dornebex.albusair.utils.registerOkResult
import com.dornebex.albusair.utils.registerActivityResult
import com.google.android.material.floatingactionbutton.FloatingActionButton
import document.scan.crop.DocumentScanCropIntentFactory
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import permission.store.PermissionStore
import java.io.File
import java.io.FileOutputStream

class TorriTroFragment : Fragment(), ScanView {

    private lateinit var cameraView: CameraWrapperView
    private lateinit var flashButton: FloatingActionButton
    private lateinit var captureButton: FloatingActionButton
    private lateinit var noCameraPermissionViews: View
    private lateinit var snackbarWrapper: ViewGroup

    val presenter: ScanPresenter by inject()

    private val permissionChecker: PermissionStore by inject()

    /**
     * Built at field initialisation with this fragment, so it exists before any permission request
     * is made.
     */
    private val permissionRequester = ActivityPermissionRequester(this)
    private lateinit var natureResultHandler: ActivityResultLauncher<Intent>
    private lateinit var associationResultHandler: ActivityResultLauncher<Intent>
    private lateinit var scannerResultHandler: ActivityResultLauncher<Intent>

    private val scanRouter: DocumentScanCropIntentFactory by inject()
    private val documentTypeResolver: DocumentTypeDetector by inject()

    /**
     * Assigned only through setDestinationFile when the presenter starts, and reused for every
     * capture.
     */
    private lateinit var destinationFile: File

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_fast_scan, container, false)

        cameraView = view.findViewById(R.id.camera_view)
        captureButton = view.findViewById(R.id.capture_photo_button)
        flashButton = view.findViewById(R.id.flash_button)
        noCameraPermissionViews = view.findViewById(R.id.no_camera_permission)
        snackbarWrapper = view.findViewById(R.id.snackbar_wrapper)

        flashButton.setOnClickListener(::onFlashClick)

        captureButton.setOnClickListener(::onCaptureClick)

        // Assigns the three lateinit launchers before the capture button can start the activity
        // chain that uses them.
        setupResultHandlers()

        view.findViewById<AppCompatButton>(R.id.enable_camera_permission)
            .setOnClickListener(::onEnableCameraCLick)

        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        presenter.stop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view must be set first, because start() immediately calls view.setDestinationFile.
        presenter.view = this
        presenter.start()

        checkCameraPermission()
    }

    private fun onFlashClick(@Suppress("UNUSED_PARAMETER") view: View) {
        updateFlashIcon()
    }

    private fun onCaptureClick(@Suppress("UNUSED_PARAMETER") view: View) {
        capturePhoto()
    }

    private fun onEnableCameraCLick(@Suppress("UNUSED_PARAMETER") view: View) {
        // Builds a package URI for this app so the settings screen opens on its own details page,
        // where the user can grant the camera.
        val uri = Uri.fromParts("package", BuildConfig.APPLICATION_ID, null)
        startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).setData(uri))
    }

    private fun updateFlashIcon() {
        // cycleFlashMode returns the new mode, and the exhaustive when maps each of the three
        // modes to its icon.
        val iconId = when (cameraView.cycleFlashMode()) {
            FlashMode.ON -> R.drawable.ic_flash_on
            FlashMode.OFF -> R.drawable.ic_flash_off
            FlashMode.AUTO -> R.drawable.ic_flash_auto
        }

        flashButton.setImageResource(iconId)
    }

    /**
     * A reset starts the preview; it is requested only after a fresh grant, while an already
     * granted permission just hides the panel.
     */
    private fun showCameraView(withReset: Boolean = false) {
        if (withReset) {
            cameraView.startPreview()
        }
        noCameraPermissionViews.visibility = View.GONE
    }

    private fun setupResultHandlers() {
        natureResultHandler = registerOkResult { intent ->
            val path = "file://${destinationFile.path}"
            // Falls back to DocumentNature.ORDN when the type-select result carries no nature.
            val nature = intent?.getDocumentNature() ?: DocumentNature.ORDN

            val documentType = documentTypeResolver.apply(destinationFile)
            val scannerIntent = ScannerActivity.createIntentForUri(path, nature)
            val scanIntent = scanRouter.apply(DocumentScanCropIntentFactory.Arg(scannerIntent, documentType))
            scannerResultHandler.launch(scanIntent)
        }

        associationResultHandler = registerOkResult { intent ->
            get<SyncTrigger>().start()
            // Missing extras count as false, so an empty result shows the plain snackbar with no
            // cloud warning.
            presenter.requestConfirmation(intent?.getIsNewPatient() ?: false, intent?.isCloudDocument() ?: false)
        }

        scannerResultHandler = registerActivityResult { resultCode, intent ->
            when (resultCode) {
                // An OK result without a document descriptor ends the chain silently.
                Activity.RESULT_OK -> {
                    intent?.getDocumentDescriptor()?.let { descriptor ->
                        val scanIntent = TorriTroAssociationActivity.createIntent(descriptor)
                        associationResultHandler.launch(scanIntent)
                    }
                }
                // scanner-specific result code
                10 -> {
                    // This error snackbar is the only result code besides OK that the handler
                    // reacts to.
                    TimedSnackbar
                        .showErrorDetailedIn(snackbarWrapper, R.string.snackbar_document_not_found, R.string.content_description_document_not_found)
                        .show()
                }
                else -> {
                    // do nothing
                }
            }
        }
    }

    private fun showNoCameraPermission() {
        noCameraPermissionViews.visibility = View.VISIBLE
    }

    override fun showSaveConfirmation(isNewPatient: Boolean, promptCloudWarning: Boolean) {
        if (promptCloudWarning) {
            // The dialog cannot be cancelled, so the success snackbar appears only after the user
            // confirms. Its message is formatted with the cloud provider name read from the
            // Resources that Koin supplies.
            DialogBuilder(requireActivity())
                .setTitle(R.string.cloud_document_title)
                .setMessage(getString(R.string.fast_scan_cloud_document_message, get<Resources>().getString(R.string.cloud_provider_name)))
                .setCancelable(false)
                .setFourthButton(R.string.confirm) {
                    showSaveSnackbar(isNewPatient)
                }
                .show()
        } else {
            showSaveSnackbar(isNewPatient)
        }
    }

    private fun showSaveSnackbar(isNewPatient: Boolean) {
        // Picks the message for a new patient or an existing one; the title is the same in both
        // cases.
        val message = if (isNewPatient) {
            R.string.snackbar_cloud_document_new_patient_saved
        } else {
            R.string.snackbar_cloud_document_saved
        }

        TimedSnackbar
            .showSuccessIn(snackbarWrapper, R.string.snackbar_info_title, message)
            .show()
    }

    override fun setDestinationFile(file: File) {
        destinationFile = file
    }

    private fun checkCameraPermission() {
        // The branches are checked in order, so a granted permission wins, a permanent denial
        // comes next, a rationale dialog comes third, and only otherwise is the permission
        // requested directly.
        when {
            permissionChecker.isGranted(Manifest.permission.CAMERA) -> {
                showCameraView()
            }

            permissionChecker.isDeniedForever(requireActivity(), Manifest.permission.CAMERA) -> {
                DialogBuilder(requireActivity())
                    .setMessage(R.string.new_patient_permission_storage_denied_forever)
                    .setCancelable(false)
                    .setFirstButton(R.string.button_go_back) {
                        // Going back leaves the camera hidden and shows the no-permission panel
                        // instead.
                        showNoCameraPermission()
                    }
                    .setFourthButton(R.string.go_to_permissions) {
                        // Dialog callbacks can fire after the fragment is detached, and
                        // startActivity on a fragment that is not added would throw.
                        if (isAdded) {
                            val uri = Uri.fromParts("package", BuildConfig.APPLICATION_ID, null)
                            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).setData(uri)
                            startActivity(intent)
                        }
                    }
                    .show()
            }

            ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), Manifest.permission.CAMERA) -> {
                DialogBuilder(requireActivity())
                    .setTitle(R.string.rationale_permission_dialog_title)
                    .setMessage(R.string.new_patient_request_storage_permission)
                    .setFourthButton(getString(android.R.string.ok)) {
                        // Same guard as above: the rationale dialog can outlive the fragment, so
                        // the request is only made while it is still added.
                        if (isAdded) {
                            requestCameraPermission()
                        }
                    }
                    .setCancelable(false)
                    .show()
            }

            else -> {
                requestCameraPermission()
            }
        }
    }

    private fun requestCameraPermission() = permissionRequester.requestPermission(Manifest.permission.CAMERA) { granted ->
        if (granted) {
            showCameraView(withReset = true)
        } else {
            // On refusal, the permission store is updated for the state that the denied-forever
            // branch of checkCameraPermission later reads.
            permissionChecker.updateDeniedForever(requireActivity(), permission = Manifest.permission.CAMERA)
            showNoCameraPermission()
        }
    }

    private fun capturePhoto() {
        // Disabling the button while a picture is taken blocks a second tap until the callback
        // enables it again.
        if (captureButton.isEnabled) {
            captureButton.isEnabled = false
            Analytics.logEvent("torritro_capture")
            cameraView.takePicture { photo ->
                FileOutputStream(destinationFile).use {
                    it.write(photo)
                }
                captureButton.isEnabled = true
                // The type-select result then runs through natureResultHandler, which starts the
                // scanner on the file written above.
                natureResultHandler.launch(TorriTroTypeSelectActivity.createIntent())
            }
        }
    }
}
