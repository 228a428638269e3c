/*
 * Pairs a document descriptor with the id of a cloud cabinet.
 */
package app.association2

import com.dornebex.albusair.scenes.home.patient.show.documents.scanner.models.DocumentDescriptor

data class CloudDocumentAssociation(val descriptor: DocumentDescriptor, val cabinetId: String)
