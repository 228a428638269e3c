/*
 * Runs on-device text recognition on an image file and returns the text with a rotation in
 * degrees. suspendRun loads the file as an InputImage, hands it to the recognizer inside a trace,
 * and turns the recognizer's success and failure listeners into the coroutine's result. The whole
 * wait is capped at three seconds. On timeout, or when the file cannot be loaded, the empty result
 * is returned. Rotation comes from line angles only while the orientation feature is enabled.
 */
package scenes.ocr

import android.content.Context
import android.net.Uri
import app.logging3.ErrorLogger
import app.media.SuspendingUseCase
import app.ocr.RecognizedText
import app.tracing.PerformanceTracer
import app.tracing.PerformanceTracer.Companion.trace
import com.dornebex.albusair.deciders.feature.FeatureDecider
import com.dornebex.albusair.utils.closestValue
import com.dornebex.albusair.utils.sumOfTransformed
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.text.Text
import com.google.mlkit.vision.text.TextRecognizer
import java.io.File
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeout

class RecognizeTextFromImageFile(
    private val tracer: PerformanceTracer,
    private val context: Context,
    private val errorLogger: ErrorLogger,
    private val recognizer: TextRecognizer,
    private val featureStateDecider: FeatureDecider,
    dispatcher: CoroutineDispatcher,
) : SuspendingUseCase<File, RecognizedText>(dispatcher) {

  override suspend fun suspendRun(file: File): RecognizedText {
    return try {
      // 3 * SECOND is 3000 ms. withTimeout throws TimeoutCancellationException when this is
      // exceeded, and the catch below turns it into EMPTY_RESULT.
      withTimeout(3 * SECOND) {
        // A recognizer failure resumes with its exception, so it reaches the caller. Only the
        // timeout is caught here.
        suspendCancellableCoroutine { continuation ->
          file
              .loadBitmap()
              ?.let { bitmap ->
                tracer.trace(TRACE_NAME_OCR) { recognizer.process(bitmap) }
                    ?.addOnSuccessListener { text ->
                      continuation.resume(RecognizedText(text.text, text.getOrientationDegrees()))
                    }
                    ?.addOnFailureListener { exception ->
                      continuation.resumeWithException(exception)
                    }
              }
              ?: continuation.resume(EMPTY_RESULT)
        }
      }
    } catch (exception: TimeoutCancellationException) {
      EMPTY_RESULT
    }
  }

  /**
   * Any error loading the file is recorded and mapped to null, which makes suspendRun resume with
   * EMPTY_RESULT at once.
   */
  private fun File.loadBitmap(): InputImage? {
    return try {
      InputImage.fromFilePath(context, Uri.fromFile(this))
    } catch (throwable: Throwable) {
      errorLogger.recordException(throwable)
      null
    }
  }

  private fun Text.getOrientationDegrees(): Int {
    // Line angles are summed only while DETECT_DOCUMENT_ORIENTATION is on. With it off, this is
    // always 0.
    return if (!featureStateDecider.isEnabled(FeatureDecider.Feature.DETECT_DOCUMENT_ORIENTATION)) {
      0
    } else {
      // Example: line angles summing to -92 give -92.mod(360) = 268, a non-negative remainder,
      // before the closest of the four values is picked.
      tracer.trace(TRACE_NAME_ORIENTATION) {
        // Combined line angle, normalised to 0..359 and snapped to a quarter turn
        textBlocks
            .flatMap { block -> block.lines }
            .sumOfTransformed { line -> line.angle.toInt() }
            .toInt()
            .mod(360)
            .closestValue(0, 90, 180, 270)
      }
    }
  }

  private companion object {
    private const val TRACE_NAME_OCR = "IA_process_ocr"
    private const val TRACE_NAME_ORIENTATION = "IA_process_orientation"
    private const val SECOND = 1000L

    private val EMPTY_RESULT = RecognizedText(text = "", rotationInDegrees = 0)
  }
}
