/*
 * Matches a prescription only for a holder-only user, and then only when its state is not the
 * from-mobile-with-rdv one.
 */
package app.filter.planning

import app.data2.CabinetModelRepository
import app.permission.CabinetFeatureDecider
import com.dornebex.albusair.models.enums.prescriptions.PrescriptionState
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import predicate.Predicate

class MobileWithoutSyroLia(
    private val userStateDecider: CabinetFeatureDecider,
    private val modelResolver: CabinetModelRepository
) : Predicate<CabinetObjIdentifier> {

    override fun apply(candidate: CabinetObjIdentifier): Boolean {
        val isHolderForCabinet = userStateDecider.isHolderOnly()
        // A user who is not holder-only gets false without any prescription lookup.
        if (isHolderForCabinet) {
            val state = modelResolver.findPrescription(
                id = candidate.objectId,
                cabinetId = candidate.cabinetId
            )?.state

            // When the prescription is not found the state is null and is compared like any other,
            // so it matches.
            return state != PrescriptionState.PRESCRIPTION_FROM_MOBILE_WITH_RDV.rawValue
        }
        return false
    }
}
