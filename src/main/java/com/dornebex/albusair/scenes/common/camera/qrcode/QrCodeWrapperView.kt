/*
 * Hosts the scanner view built by the injected ViewFactory and forwards every ScannerCamera call
 * to it. The factory is fetched from Koin in the constructor, so it must be registered before this
 * view is created or inflated.
 */
package com.dornebex.albusair.scenes.common.camera.qrcode

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import org.koin.core.component.KoinComponent

class QrCodeWrapperView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int = 0,
        defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes),
        ScannerCamera,
        KoinComponent {

    private val scanner: ScannerCamera?

    init {
        val view = getKoin().get<ViewFactory>().createView(context)
        // A created view that is not a ScannerCamera is still added and shown, but every forwarded
        // call then does nothing and zoom reads as 0.
        scanner = view as? ScannerCamera
        addView(view)
    }

    override fun startPreview() {
        scanner?.startPreview()
    }

    override fun setResultCallback(callback: (String) -> Unit) {
        scanner?.setResultCallback(callback)
    }

    override fun setBarcodeFormats(formats: Set<ScannerCamera.BarcodeFormat>) {
        scanner?.setBarcodeFormats(formats)
    }

    override var cameraZoom: Float
        get() = scanner?.cameraZoom ?: 0.0f
        set(value) {
            scanner?.cameraZoom = value
        }

    override fun setScanEnabled(enabled: Boolean) {
        scanner?.setScanEnabled(enabled)
    }

    interface ViewFactory {

        fun createView(context: Context): View

    }

}
