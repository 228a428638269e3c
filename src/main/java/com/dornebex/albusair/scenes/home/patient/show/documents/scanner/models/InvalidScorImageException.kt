/*
 * Turns the scanner's verdict on an image file into a typed exception: callers run
 * ScanChecker.check on a file and catch a subclass to tell an unrecognised, oversized or colour
 * image apart.
 */
package com.dornebex.albusair.scenes.home.patient.show.documents.scanner.models

import com.dornebex.albusair.scanner.DocumentScanner
import com.dornebex.albusair.scanner.DocumentScanner.ScanImageStatus
import java.io.File

sealed class InvalidScorImageException : Throwable() {
    class UnknownScorImageException : InvalidScorImageException()
    class OverweightScorImageException : InvalidScorImageException()
    class ColorizedScorImageException : InvalidScorImageException()

    companion object ScanChecker {
        // Throws the matching exception when the scanner rejects the image; a null result passes.
        fun check(arg: File) {
            // Only the file's path reaches the scanner; any status besides the three below falls
            // to else and returns normally.
            val result = DocumentScanner.checkImage(arg.path)
            when (result) {
                ScanImageStatus.UNKNOWN -> throw InvalidScorImageException.UnknownScorImageException()
                ScanImageStatus.TOO_LARGE -> throw InvalidScorImageException.OverweightScorImageException()
                ScanImageStatus.COLORIZED -> throw InvalidScorImageException.ColorizedScorImageException()
                else -> Unit
            }
        }
    }
}
