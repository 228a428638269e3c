/*
 * Matches when the session is in new-prescription-to-invoice mode, or when the candidate
 * prescription came from mobile with an rdv.
 */
package app.filter.planning

import app.data2.CabinetModelRepository
import com.dornebex.albusair.bridge.session.BridgeSession
import com.dornebex.albusair.bridge.session.BridgeSessionMode
import com.dornebex.albusair.models.enums.prescriptions.PrescriptionState
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import predicate.Predicate

class PrescriptionToInvoiceFilter(
    private val modelResolver: CabinetModelRepository,
    private val bridgeSessionHolder: BridgeSession
) : Predicate<CabinetObjIdentifier?> {

    override fun apply(candidate: CabinetObjIdentifier?): Boolean {
        // A null candidate skips the lookup and leaves state null.
        val state = candidate?.let { modelResolver.findPrescription(candidate.objectId, candidate.cabinetId)?.state }

        // The session mode alone is enough, so even a null candidate matches in
        // NewPrescriptionToInvoice mode.
        return (bridgeSessionHolder.mode == BridgeSessionMode.NewPrescriptionToInvoice) ||
                (state == PrescriptionState.PRESCRIPTION_FROM_MOBILE_WITH_RDV.rawValue)
    }
}
