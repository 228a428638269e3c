/*
 * Records where a described document goes for a given patient: either left unassigned or attached
 * to a prescription.
 */
package app.association2

import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.scenes.home.patient.show.documents.scanner.models.DocumentDescriptor

data class DocumentAssociation(
    val descriptor: DocumentDescriptor,
    val patientId: CabinetObjIdentifier,
    val destination: DocumentDestination
) {

    /**
     * Sealed, so a when over destinations is exhaustive with just these two cases.
     */
    sealed class DocumentDestination {
        object ToUnassigned : DocumentDestination()
        data class ToPrescription(val prescriptionId: CabinetObjIdentifier) : DocumentDestination()
    }

}
