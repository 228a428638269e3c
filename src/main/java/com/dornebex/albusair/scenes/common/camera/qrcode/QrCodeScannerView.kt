/*
 * Scans barcodes through the shared camera view and reports one raw value per non-empty batch of
 * detections to the stored callback. Which barcodes count depends on the chosen formats, and the
 * scan flag can pause reporting. Formats, callback and flag can be set at any time through the
 * interface methods, and each detection batch reads their current values.
 */
package com.dornebex.albusair.scenes.common.camera.qrcode

import com.dornebex.albusair.scenes.common.camera.qrcode.ScannerCamera.BarcodeFormat
import com.google.mlkit.vision.barcode.common.Barcode
import android.content.Context
import app.dialog.DialogBuilder
import ids.MessageId
import com.dornebex.albusair.scenes.common.camera.AbstractCameraView
import com.dornebex.albusair.utils.firstNotMatching

class QrCodeScannerView(context: Context) : AbstractCameraView(context), ScannerCamera {

    /**
     * Starts with ALL, so every detected format is accepted until setBarcodeFormats replaces the
     * set; with an empty set, the predicate below holds for every barcode.
     */
    private val formats = mutableSetOf(BarcodeFormat.ALL)

    private var resultCallback: (String) -> Unit = {}
    private var scanEnabled = true

    override fun setResultCallback(callback: (String) -> Unit) {
        resultCallback = callback
    }

    override fun setBarcodeFormats(formats: Set<BarcodeFormat>) {
        this.formats.clear()
        this.formats.addAll(formats)
    }

    override var cameraZoom: Float
        get() = zoom
        set(value) {
            zoom = value
        }

    override fun onError(t: Throwable) {
        DialogBuilder(context)
                .setTitle(MessageId.camera_error_dialog_title)
                .setMessage(MessageId.camera_error_dialog_message)
                .setFirstButton(MessageId.camera_error_dialog_button_ok)
                .show()
    }

    override fun setScanEnabled(enabled: Boolean) {
        this.scanEnabled = enabled
    }

    /**
     * If no barcode is picked, or the picked one has a null raw value, the callback receives the
     * string "invalid".
     */
    override fun onDetections(detections: List<Barcode>) {
        if (scanEnabled && detections.isNotEmpty()) {
            resultCallback(detections
                    .asSequence()
                    // true for detections whose format was not requested
                    .firstNotMatching {
                        !formats.contains(BarcodeFormat.ALL)
                                && !formats.contains(it.toBarcodeFormat())
                    }
                    ?.rawValue
                    ?: "invalid"
                    )
        }
    }

    /**
     * Maps only the format codes 256 and 16. Any other code gives null, which no format set
     * contains, so such barcodes pass only under ALL.
     */
    private fun Barcode.toBarcodeFormat() = when (format) {
        256 -> BarcodeFormat.QR_CODE
        16 -> BarcodeFormat.DATA_MATRIX
        else -> null
    }

}
