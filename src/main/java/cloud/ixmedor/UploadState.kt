/*
 * Upload states, each carrying the origin of the file being uploaded.
 */
package cloud.ixmedor

sealed class UploadState {

    /**
     * Each origin holds a fixed string label, read through origin.
     */
    enum class Origin(val origin: String) {
        FROM_CAMERA("apn"),
        IMAGE_FROM_FILE("gallery"),
        PDF_FROM_FILE("pdf"),
        FROM_CLOUD("albuscloud")
    }

    data class Processing(val from: Origin) : UploadState()
    data class Starting(val from: Origin) : UploadState()
}
