/*
 * Holds a document descriptor together with the patient identifier it should be associated with,
 * as an immutable value.
 */
package app.documents.association

import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.scenes.home.patient.show.documents.scanner.models.DocumentDescriptor

data class PendingAssociation(
    val descriptor: DocumentDescriptor,
    val patientId: CabinetObjIdentifier
)
