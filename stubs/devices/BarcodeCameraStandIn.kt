package devices

import android.content.Context
import android.view.View
import com.dornebex.albusair.scenes.common.camera.qrcode.ScannerCamera

/**
 * Stand-in for the camera that reads codes (CameraX's preview with ML Kit's barcode detector: no camera device
 * here, and the detector is native). It is the view QrCodeWrapperView shows and reads with, in place of
 * QrCodeScannerView: each frame it is shown ([frame], e.g. a card held in front of it by a test) gives the code
 * the frame holds to the result callback, once the preview has started and while scanning is enabled.
 */
class BarcodeCameraStandIn(context: Context) : View(context), ScannerCamera {

    private var resultCallback: (String) -> Unit = {}
    private var previewing = false
    private var scanEnabled = true

    override var cameraZoom = 0f

    override fun startPreview() {
        previewing = true
    }

    override fun setResultCallback(callback: (String) -> Unit) {
        resultCallback = callback
    }

    override fun setBarcodeFormats(formats: Set<ScannerCamera.BarcodeFormat>) = Unit

    override fun setScanEnabled(enabled: Boolean) {
        scanEnabled = enabled
    }

    fun frame(code: String) {
        if (previewing && scanEnabled) resultCallback(code)
    }
}
