/*
 * Pairs a non-null cabinet id with a URI string.
 */
package app.scan.documents

data class ScanInput(
    val cabinetId: String,
    val uri: String
)
