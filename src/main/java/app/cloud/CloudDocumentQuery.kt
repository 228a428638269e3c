/*
 * Holds a cabinet id and a document nature, which may be null.
 */
package app.cloud

import com.dornebex.albusair.models.enums.documents.DocumentNature

data class CloudDocumentQuery(
    val cabinetId: String,
    val nature: DocumentNature?
)
