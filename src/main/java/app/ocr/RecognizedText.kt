/*
 * Pairs a recognized text string with its rotation in degrees.
 */
package app.ocr

data class RecognizedText(val text: String, val rotationInDegrees: Int)
