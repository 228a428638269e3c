/*
 * Declares preview, byte-array photo capture and flash mode cycling for a photo camera.
 */
package com.dornebex.albusair.scenes.common.camera.photo

interface PhotoCamera {

    enum class FlashMode { ON, OFF, AUTO }

    fun startPreview()

    fun takePicture(callback: (ByteArray) -> Unit)

    fun cycleFlashMode(): FlashMode

}
