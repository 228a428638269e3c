/*
 * Matches a care marked unaccomplished, or of unknown done state when the cabinet invoices only
 * done rdvs.
 */
package app.filter.planning

import app.data2.CabinetParameterRepository
import com.dornebex.albusair.models.enums.rdvs.RtcDoneState
import com.dornebex.albusair.models.rdv.RdvTreatmentCare
import predicate.Predicate

class UnaccomplishedFilter(
    private val parametersRepository: CabinetParameterRepository
) : Predicate<RdvTreatmentCare> {
    override fun apply(candidate: RdvTreatmentCare): Boolean {

        val composeParameters = parametersRepository.getInvoicingParameter(candidate.cabinetId)
        // With no invoicing parameter the flag is false, so only UNACCOMPLISHED matches.
        val isRdvTreatmentCareInvoicable = composeParameters?.invoiceOnlyDoneRdv ?: false

        // UNKNOWN lands here exactly when ToChargeFilter's UNKNOWN branch is off, so the two
        // filters split that state between them.
        return candidate.doneState == RtcDoneState.UNACCOMPLISHED.rawValue || (isRdvTreatmentCareInvoicable && candidate.doneState == RtcDoneState.UNKNOWN.rawValue)
    }
}
