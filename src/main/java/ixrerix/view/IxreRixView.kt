/*
 * Declares what the association screen can be asked to do: list patients and cloud cabinets, open
 * or list cabinets, offer a link dialog or its upsell variant, and close after a successful
 * association.
 */
package ixrerix.view

import app.association2.AssociationCloudCabinetRow
import app.association2.AssociationPatientRow
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.scenes.common.models.DisplayableItem
import com.dornebex.albusair.scenes.home.patient.show.documents.scanner.models.DocumentDescriptor

interface IxreRixView {
    fun showPatients(
        patientItems: List<AssociationPatientRow>,
        cloudItems: List<AssociationCloudCabinetRow>
    )

    fun openCabinet(cabinetId: String)

    fun showCabinets(cabinets: List<DisplayableItem>)

    fun showLinkDocumentDialog(patientId: CabinetObjIdentifier, descriptor: DocumentDescriptor)

    fun showLinkDocumentUpsell(patientId: CabinetObjIdentifier, descriptor: DocumentDescriptor)

    /**
     * Both flags default to false, so callers pass only the one that applies to the completed
     * association.
     */
    fun finishWithSuccess(isNewPatient: Boolean = false, isCloudDocument: Boolean = false)
}
