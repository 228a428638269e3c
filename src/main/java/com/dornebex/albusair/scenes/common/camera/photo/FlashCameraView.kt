/*
 * Wraps the shared camera view as a photo camera: takePicture hands capture to capturePhoto,
 * cycleFlashMode steps through the flash modes and passes a numeric code to setFlashMode, and
 * errors show a fixed dialog.
 */
package com.dornebex.albusair.scenes.common.camera.photo

import android.content.Context
import android.util.AttributeSet
import app.dialog.DialogBuilder
import ids.MessageId
import com.dornebex.albusair.scenes.common.camera.AbstractCameraView
import org.koin.core.component.KoinComponent

open class FlashCameraView(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) :
    AbstractCameraView(context, attrs, defStyleAttr, defStyleRes), KoinComponent, PhotoCamera {

    constructor(context: Context) : this(context, null, 0, 0)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
            this(context, attrs, defStyleAttr, 0)

    private var flashMode = PhotoCamera.FlashMode.AUTO


    override fun takePicture(callback: (ByteArray) -> Unit) = capturePhoto(callback)

    /**
     * Steps through the modes in enum order ON, OFF, AUTO and wraps around. From the initial AUTO,
     * (2 + 1) % 3 = 0 gives ON, which sends 1; the next call gives OFF, which sends 2.
     */
    override fun cycleFlashMode(): PhotoCamera.FlashMode {
        val values = PhotoCamera.FlashMode.values()
        flashMode = values[(flashMode.ordinal + 1) % values.size]
        // numeric flash codes used by the camera view
        setFlashMode(when (flashMode) {
            PhotoCamera.FlashMode.ON -> 1
            PhotoCamera.FlashMode.OFF -> 2
            PhotoCamera.FlashMode.AUTO -> 0
        })
        return flashMode
    }

    /**
     * Shows the same fixed dialog whatever the throwable is.
     */
    override fun onError(t: Throwable) {
        DialogBuilder(context)
                .setTitle(MessageId.camera_error_dialog_title)
                .setMessage(MessageId.camera_error_dialog_message)
                .setFirstButton(MessageId.camera_error_dialog_button_ok)
                .show()
    }

}
