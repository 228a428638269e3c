/*
 * Hosts a CameraX preview inside a FrameLayout, scans analysis frames for barcodes and takes still
 * photos, reporting results through the overridable onDetections and onError hooks. Starting goes
 * through startCamera, reached from startPreview or from attaching to a window; it needs both
 * attachment and a granted CAMERA permission. It binds Preview and ImageAnalysis to the view
 * tree's lifecycle owner, then prepareImageCapture binds a separate ImageCapture. Every bind
 * replaces the shared camera field and reapplies the stored zoom, and the ImageCapture is rebuilt
 * after each photo and each flash change.
 */
package com.dornebex.albusair.scenes.common.camera

import android.Manifest
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.ImageProxy
import androidx.camera.core.Preview
import androidx.camera.core.UseCase
import androidx.camera.core.resolutionselector.AspectRatioStrategy
import androidx.camera.core.resolutionselector.ResolutionSelector
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.dornebex.albusair.utils.setIfChanged
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.common.InputImage
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import permission.store.PermissionStore
import java.util.concurrent.Executors

abstract class AbstractCameraView : FrameLayout, KoinComponent {

    /**
     * Empty by default; receives photo capture failures and scanner failures, both delivered on
     * the main thread.
     */
    protected open fun onError(t: Throwable) {}
    /**
     * Called with the scanner's result for each analysed frame, on the main thread; the list can
     * be empty when a frame holds no barcode.
     */
    open fun onDetections(detections: List<Barcode>) {}

    private val permissionDecider: PermissionStore by inject()
    private val previewView = PreviewView(context).apply {
        scaleType = PreviewView.ScaleType.FIT_CENTER
    }
    /**
     * Blocks on the provider future while the view is being constructed.
     */
    private val cameraProvider = ProcessCameraProvider.getInstance(context).get()
    private val cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA
    private val objectDetector = BarcodeScanning.getClient(
        BarcodeScannerOptions.Builder().setBarcodeFormats(256, 16).build()
    )

    private lateinit var camera: Camera
    private var imageCapture: ImageCapture? = null
    /**
     * Gates prepareImageCapture, so before the camera has started setFlashMode has no effect and
     * the requested mode is not kept.
     */
    private var isStarted: Boolean = false

    /* 확대 비율 */
    protected var zoom: Float = 0f
        set(value) {
            // Stored so that bindUseCases can reapply it after each rebind; before the first bind
            // only the field changes.
            field = value
            if (::camera.isInitialized) {
                camera.cameraControl.setZoomRatio(value)
            }
        }

    constructor(context: Context) : super(context) {
        addView(previewView)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int)
            : super(context, attrs, defStyleAttr, defStyleRes) {
        addView(previewView)
    }

    /**
     * Final so the calls made from the constructors always reach FrameLayout's own addView rather
     * than an override in a subclass that is not yet initialized.
     */
    final override fun addView(child: View?) {
        super.addView(child)
    }

    /**
     * Surface View 화면을 시작
     */
    fun startPreview() {
        startCamera()
    }

    /**
     * startCamera checks isAttachedToWindow, so a startPreview call made before attachment does
     * nothing and this call does the binding.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        startCamera()
    }

    /**
     * 사진 촬영
     */
    fun capturePhoto(callback: (ByteArray) -> Unit) {
        // Before the first start imageCapture is null, and the callback is never called.
        imageCapture?.takePicture(
            ContextCompat.getMainExecutor(context),
            object : ImageCapture.OnImageCapturedCallback() {
                override fun onCaptureSuccess(image: ImageProxy) {
                    // Rebinds a fresh ImageCapture with the old instance's flash mode before the
                    // bytes are copied.
                    prepareImageCapture(imageCapture?.flashMode)
                    // Copies the whole first plane after rewinding; an image without planes skips
                    // the callback but is still closed.
                    image.planes.getOrNull(0)?.buffer?.run {
                        rewind()
                        val bytes = ByteArray(capacity())
                        this[bytes]
                        callback(bytes)
                    }
                    image.close()
                }

                override fun onError(exception: ImageCaptureException) {
                    this@AbstractCameraView.onError(exception)
                }
            }
        )
    }

    /**
     * Camera 레벨의 Flash Mode 설정
     */
    fun setFlashMode(mode: Int) {
        prepareImageCapture(mode)
    }

    /* 기존 ImageCapture 를 해제하고 주어진 플래시 모드로 다시 바인딩 */
    private fun prepareImageCapture(flashMode: Int? = null) {
        if (isStarted) {
            // Only the capture use case is swapped; preview and analysis stay bound.
            cameraProvider.unbind(imageCapture)
            val capture = ImageCapture.Builder()
                .setTargetRotation(display.rotation)
                .setResolutionSelector(ResolutionSelector.Builder().setAspectRatioStrategy(AspectRatioStrategy.RATIO_4_3_FALLBACK_AUTO_STRATEGY).build())
                .setCaptureMode(0)
                .setFlashMode(flashMode ?: ImageCapture.FLASH_MODE_AUTO)
                .build()
            imageCapture = capture
            camera = bindUseCases(capture)
        }
    }

    private fun processImage(image: ImageProxy) {
        val data = image.image?.let {
            InputImage.fromMediaImage(it, image.imageInfo.rotationDegrees)
        }
        if (data != null) {
            objectDetector.process(data)
                ?.addOnSuccessListener(::onDetections)
                ?.addOnFailureListener(::onError)
                ?.addOnCompleteListener { image.close() }
        }
    }

    private fun bindUseCases(vararg useCases: UseCase): Camera {
        // Throws if the view has no lifecycle owner in its tree.
        return findViewTreeLifecycleOwner()!!.let { lifecycleOwner ->
            cameraProvider.bindToLifecycle(
                lifecycleOwner,
                cameraSelector,
                *useCases
            ).apply {
                // Linear zoom is reset first, then the stored ratio is applied on top of it.
                cameraControl.setLinearZoom(0f)
                cameraControl.setZoomRatio(zoom)
            }
        }
    }

    private fun startCamera() {
        if (isAttachedToWindow && permissionDecider.isGranted(Manifest.permission.CAMERA)) {
            this::isStarted.setIfChanged(true) {
                // A single thread, so frames are analysed one at a time and off the main thread.
                val analysisExecutor = Executors.newSingleThreadScheduledExecutor()
                findViewTreeLifecycleOwner()!!.lifecycle.addObserver(LifecycleEventObserver { _, event ->
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        // Stops the analysis thread and releases the scanner when the lifecycle
                        // owner is destroyed.
                        analysisExecutor.shutdown()
                        objectDetector.close()
                    }
                })
                camera = bindUseCases(
                    Preview.Builder()
                        .setTargetRotation(display.rotation)
                        .setResolutionSelector(ResolutionSelector.Builder().setAspectRatioStrategy(AspectRatioStrategy.RATIO_4_3_FALLBACK_AUTO_STRATEGY).build())
                        .build()
                        .also { it.setSurfaceProvider(previewView.surfaceProvider) },
                    ImageAnalysis.Builder()
                        .setTargetRotation(display.rotation)
                        .setResolutionSelector(ResolutionSelector.Builder().setAspectRatioStrategy(AspectRatioStrategy.RATIO_4_3_FALLBACK_AUTO_STRATEGY).build())
                        .setImageQueueDepth(0)
                        .build()
                        .also {
                            it.setAnalyzer(
                                analysisExecutor,
                                ::processImage
                            )
                        }
                )
                // Capture is bound in its own call so that it can later be rebuilt for flash
                // changes without touching preview or analysis.
                prepareImageCapture()
            }
        }
    }
}
