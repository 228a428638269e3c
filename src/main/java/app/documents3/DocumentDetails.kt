/*
 * Groups a document's nature, its Int label, creation date and comment.
 */
package app.documents3

import com.dornebex.albusair.models.enums.documents.DocumentNature

data class DocumentDetails(
    val natureLabel: Int,
    val nature: DocumentNature,
    val creationDate: String,
    val comment: String
)
