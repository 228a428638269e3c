/*
 * Holds a file to save together with its rotation angle.
 */
package app.scan.documents

import java.io.File

data class HdFileToSave(
    val file: File,
    val rotation: Float
)
