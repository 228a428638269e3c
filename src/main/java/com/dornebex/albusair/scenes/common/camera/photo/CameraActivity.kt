/*
 * Hosts the camera view for taking a single photo. It settles the camera permission, starts the
 * preview, writes the captured bytes to a file path carried in the launch intent and cycles the
 * flash icon. createIntent stores the path under "output", onCreate runs the permission check
 * once, and a successful capture finishes with RESULT_OK.
 */
package com.dornebex.albusair.scenes.common.camera.photo

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.ImageView
import androidx.core.app.ActivityCompat
import app.cardreader2.CardReaderBaseActivity
import app.dialog.DialogBuilder
import app.ids.DrawableRes
import app.ids.IdResources
import app.ids.ResourceIds
import app.ids.ViewIds
import org.koin.android.ext.android.inject
import org.koin.core.component.KoinComponent
import permission.store.PermissionStore
import app.permissions.ActivityPermissionRequester
import app.permissions.PermissionRequester
import java.io.File
import java.io.FileOutputStream

class CameraActivity : CardReaderBaseActivity() {

    companion object : KoinComponent {

        /**
         * Builds the intent from the Koin-provided Context, so callers need none; onCaptureClick
         * reads the path back under the same key.
         */
        fun createIntent(destination: File): Intent = Intent(
            getKoin().get<Context>(),
            CameraActivity::class.java
        )
            .putExtra("output", destination.absolutePath)
    }

    private val permissionDecider: PermissionStore by inject()
    private val permissionHelper = ActivityPermissionRequester(this)

    private lateinit var cameraView: CameraWrapperView
    private lateinit var flashButton: ImageView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(IdResources.activity_camera)

        flashButton = findViewById(ViewIds.flash_button)
        cameraView = findViewById(ViewIds.camera_view)

        checkCameraPermission()
    }

    private fun checkCameraPermission() {
        // Branches in order: granted starts at once, denied forever offers settings, a needed
        // rationale is explained first, and otherwise the request is made directly.
        if (permissionDecider.isGranted(Manifest.permission.CAMERA)) {
            startCameraView()
        } else if (permissionDecider.isDeniedForever(this, Manifest.permission.CAMERA)) {
            // Not cancelable, so the user must either close the screen or open the app's settings
            // page; the permission check itself runs only from onCreate.
            DialogBuilder(this)
                .setMessage(ResourceIds.camera_permission_denied)
                .setCancelable(false)
                .setFirstButton(ResourceIds.close) {
                    finish()
                }
                .setFourthButton(ResourceIds.settings) {
                    startActivity(
                        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                            .setData(Uri.fromParts("package", packageName, null))
                    )
                }
                .show()
        } else if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
            // Skips the dialog if the activity is already finishing.
            if (!isFinishing) {
                DialogBuilder(this)
                    .setTitle(ResourceIds.camera_permission_title)
                    .setMessage(ResourceIds.camera_permission_rationale)
                    .setFourthButton(getString(android.R.string.ok)) {
                        requestCameraPermission()
                    }
                    .setCancelable(false)
                    .show()
            }
        } else {
            requestCameraPermission()
        }
    }

    private fun requestCameraPermission() {
        permissionHelper.request(Manifest.permission.CAMERA) {
            if (it) {
                startCameraView()
            } else {
                // A refusal is passed to updateDeniedForever before the screen closes.
                permissionDecider.updateDeniedForever(this, Manifest.permission.CAMERA)
                finish()
            }
        }
    }

    private fun startCameraView() {
        cameraView.startPreview()
    }

    fun onCloseClick(v: View) {
        finish()
    }

    fun onCaptureClick(v: View) {
        // Disabling the button keeps a second tap from starting another capture while one is
        // pending.
        if (v.isEnabled) {
            v.isEnabled = false
            // Throws IllegalStateException when the activity was started without the output extra.
            val output = checkNotNull(intent.getStringExtra("output"))
            cameraView.takePicture {
                // Replaces any earlier contents of the file, and use closes the stream even if the
                // write throws.
                FileOutputStream(File(output)).use { stream ->
                    stream.write(it)
                }
                v.isEnabled = true
                setResult(RESULT_OK)
                finish()
            }
        }
    }

    fun onFlashClick(v: View) {
        flashButton.setImageResource(
            when (cameraView.cycleFlashMode()) {
                PhotoCamera.FlashMode.ON -> DrawableRes.ic_flash_on
                PhotoCamera.FlashMode.OFF -> DrawableRes.ic_flash_off
                PhotoCamera.FlashMode.AUTO -> DrawableRes.ic_flash_auto
            }
        )
    }
}
