/*
 * Matches a care whose rdv leads, through its label and the HP execute for that label, to an HP
 * whose execute practice mode is fictional.
 */
package app.filter.planning

import app.data2.CabinetModelRepository
import app.data2.RdvScheduleHelper
import com.dornebex.albusair.bridge.session.BridgeSession
import com.dornebex.albusair.models.enums.ExecutePracticeMode
import com.dornebex.albusair.models.rdv.RdvTreatmentCare
import predicate.Predicate

class FictionalPracticeFilter(
    private val bridgeSessionHolder: BridgeSession, private val planningRepository: RdvScheduleHelper, private val modelResolver: CabinetModelRepository
): Predicate<RdvTreatmentCare> {
        override fun apply(candidate: RdvTreatmentCare): Boolean {

            // The cabinet comes from the session's prescription, not from the candidate, and
            // orEmpty stands in when no prescription is set.
            val cabinetId = bridgeSessionHolder.prescriptionId?.cabinetId.orEmpty()
            // find the rdv
            val rdv = modelResolver.findRdv(candidate.rdvId, cabinetId)
            // get the label for the rdv
            val label = rdv?.let { planningRepository.getRdvLabel(rdv) }
            // find the execute for the label
            val execute = label?.let { modelResolver.findHpExecute(label, cabinetId) }
            // find the HP for the execute
            val hp = execute?.let { modelResolver.findHp(id = execute.physicalHpId, cabinetId = cabinetId) }
            // Each step runs only if the one before found something, so a missing rdv, label,
            // execute or HP makes the result false.
            return (hp != null && execute != null && hp.executePracticeMode == ExecutePracticeMode.FICTIONAL.rawValue) == true
        }
}
