/*
 * One document row, giving id, cabinet, date, comment and nature.
 */
package app.documents3

import com.dornebex.albusair.models.enums.documents.DocumentNature

data class DocumentRowCell(
    val id: String,
    val cabinetId: String,
    val date: String,
    val comment: String,
    val nature: DocumentNature
) : DocumentRow()
