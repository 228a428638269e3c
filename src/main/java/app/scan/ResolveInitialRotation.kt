package app.scan

import app.media.SuspendingUseCase
import app.media.UseCase
import app.ocr.RecognizedText
import kotlinx.coroutines.CoroutineDispatcher
import java.io.File

/**
 * Use case which retrieves how the image is rotated in degrees.
 * Returns the rotation in degrees to apply to get the text straight.
 */
class ResolveInitialRotation(
        private val recognizeTextFromImageFile: UseCase<File, RecognizedText>,
        dispatcher: CoroutineDispatcher
) : SuspendingUseCase<File, Float>(dispatcher) {

    override suspend fun suspendRun(arg: File): Float {
        // Negates the detected rotation. Kotlin's % keeps the sign, so a detected 90 gives -90.
        var initialRotation = (recognizeTextFromImageFile.run(arg).rotationInDegrees * -1 % 360).toFloat()
        // Negative results get 360 added, so -90 becomes 270.
        if (initialRotation != 0f && Math.signum(initialRotation) != Math.signum(360f)) initialRotation += 360f
        return initialRotation
    }
}
