/*
 * Holds an image URI string together with its ratio value.
 */
package app.scan.documents

data class RawImage(
    val uri: String,
    val ratio: Float
)
