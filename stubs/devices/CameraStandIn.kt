package devices

import android.content.Context
import android.view.View
import com.dornebex.albusair.scenes.common.camera.photo.PhotoCamera

/**
 * Stand-in for the phone's back camera (no camera device can be had here: CameraX finds none). It is the view that
 * CameraWrapperView shows and shoots with, in place of FlashCameraView: a picture taken is the image in front of the
 * camera, [scene] (the JPEG bytes whoever points the phone gives: a test), handed back on the main thread as CameraX
 * hands its captured frame. Its flash cycles through the modes in their order, as FlashCameraView's does.
 */
class CameraStandIn(context: Context, private val scene: () -> ByteArray) : View(context), PhotoCamera {

    private var flashMode = PhotoCamera.FlashMode.AUTO

    override fun startPreview() = Unit

    override fun takePicture(callback: (ByteArray) -> Unit) {
        post { callback(scene()) }
    }

    override fun cycleFlashMode(): PhotoCamera.FlashMode {
        val modes = PhotoCamera.FlashMode.values()
        flashMode = modes[(flashMode.ordinal + 1) % modes.size]
        return flashMode
    }
}
