/*
 * Immutable data for one document in a prescription row: id, description, viewer title and nature.
 */
package rdv.details

import com.dornebex.albusair.models.enums.documents.DocumentNature
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier

data class RdvDocument(
    val id: CabinetObjIdentifier,
    val description: String,
    val viewerTitle: Int,
    val nature: DocumentNature
)
