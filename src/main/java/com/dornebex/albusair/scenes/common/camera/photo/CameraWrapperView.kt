/*
 * Wraps whatever camera view the Koin ViewFactory creates and forwards the PhotoCamera calls to
 * it.
 */
package com.dornebex.albusair.scenes.common.camera.photo

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import org.koin.core.component.KoinComponent

class CameraWrapperView : FrameLayout, PhotoCamera, KoinComponent {

    interface ViewFactory {
        fun createCameraView(context: Context): View
    }

    /**
     * Set once in the constructor; null when the created child does not implement PhotoCamera.
     */
    private val photoCamera: PhotoCamera?

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : this(
        context,
        attrs,
        defStyleAttr,
        0
    )

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int)
            : super(context, attrs, defStyleAttr, defStyleRes) {
        val wrappedView = getKoin().get<ViewFactory>().createCameraView(context)
        // Such a child is still shown, but startPreview and takePicture then do nothing and the
        // callback is never called.
        photoCamera = if (wrappedView is PhotoCamera) wrappedView else null
        addView(wrappedView)
    }

    override fun startPreview() {
        photoCamera?.startPreview()
    }

    override fun takePicture(callback: (ByteArray) -> Unit) {
        photoCamera?.takePicture(callback)
    }

    override fun cycleFlashMode(): PhotoCamera.FlashMode {
        // Reports auto when there is no PhotoCamera to ask.
        return photoCamera?.cycleFlashMode() ?: PhotoCamera.FlashMode.AUTO
    }
}
