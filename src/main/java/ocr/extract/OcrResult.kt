/*
 * Carries the OCR text and its cabinet id into the extractors.
 */
package ocr.extract

data class OcrResult(
    val text: String,
    val cabinetId: String
)
