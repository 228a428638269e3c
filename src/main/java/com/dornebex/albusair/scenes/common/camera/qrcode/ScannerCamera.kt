/*
 * Declares the scanner controls: preview, result callback, accepted barcode formats, zoom, and a
 * switch that pauses scanning.
 */
package com.dornebex.albusair.scenes.common.camera.qrcode

interface ScannerCamera {

    enum class BarcodeFormat { ALL, QR_CODE, DATA_MATRIX }

    fun startPreview()

    fun setResultCallback(callback: (String) -> Unit)

    fun setBarcodeFormats(formats: Set<BarcodeFormat>)

    var cameraZoom: Float

    fun setScanEnabled(enabled: Boolean)
}
