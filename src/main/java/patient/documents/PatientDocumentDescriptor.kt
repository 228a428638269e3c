/*
 * Pairs a document descriptor with its draft's CabinetObjIdentifier; equality compares both.
 */
package patient.documents

import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.scenes.home.patient.show.documents.scanner.models.DocumentDescriptor

data class PatientDocumentDescriptor(
    val draftId: CabinetObjIdentifier,
    val documentDescriptor: DocumentDescriptor
)
