/*
 * Pairs a file with its optional cabinet id, rotation and isScor flag.
 */
package app.scan.documents

import java.io.File

data class FileToSave(
    val cabinetId: String?,
    val file: File,
    val rotation: Float,
    val isScor: Boolean
)
