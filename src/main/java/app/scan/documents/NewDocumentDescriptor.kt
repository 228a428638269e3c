/*
 * Gathers what a new document needs: comment, image, an optional original image, rotation, nature,
 * isScor flag and patient identifier.
 */
package app.scan.documents

import com.dornebex.albusair.models.enums.documents.DocumentNature
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import java.io.File

data class NewDocumentDescriptor(
    val comment: String,
    val image: File,
    val originalImage: File?,
    val rotation: Float,
    val nature: DocumentNature,
    val isScor: Boolean,
    val patientId: CabinetObjIdentifier
)
