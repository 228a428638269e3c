/*
 * Matches a prescription whose state is new from the ATL application, draft or renewed.
 */
package app.filter.planning

import app.data2.CabinetModelRepository
import com.dornebex.albusair.models.enums.prescriptions.PrescriptionState
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import predicate.Predicate

class PrescriptionStateFilter(
    private val modelResolver: CabinetModelRepository
) : Predicate<CabinetObjIdentifier> {

    override fun apply(candidate: CabinetObjIdentifier): Boolean {
        val prescriptionState = modelResolver.findPrescription(
            id = candidate.objectId,
            cabinetId = candidate.cabinetId
        )?.state
        // The raw state is null when no prescription is found; whatever PrescriptionState.from
        // maps it to, only those three cases return true and all others fall to false.
        return when (PrescriptionState.from(prescriptionState)) {
            PrescriptionState.NEW_FROM_ATL_APPLICATION, PrescriptionState.DRAFT, PrescriptionState.PRESCRIPTION_RENEWED -> true
            else -> false
        }
    }
}
