/*
 * Matches a care not yet charged whose done state allows charging under the cabinet's invoicing
 * parameter.
 */
package app.filter.planning

import app.data2.CabinetParameterRepository
import com.dornebex.albusair.models.enums.rdvs.RdvTreatmentCareState
import com.dornebex.albusair.models.enums.rdvs.RtcDoneState
import com.dornebex.albusair.models.rdv.RdvTreatmentCare
import predicate.Predicate

class ToChargeFilter(
    private val parametersRepository: CabinetParameterRepository
) : Predicate<RdvTreatmentCare> {
    override fun apply(candidate: RdvTreatmentCare): Boolean {
        val composeParameters = parametersRepository.getInvoicingParameter(candidate.cabinetId)

        // A cabinet with no invoicing parameter is treated as invoiceOnlyDoneRdv false, so unknown
        // done states are accepted.
        val isRdvTreatmentCareInvoicable = composeParameters?.invoiceOnlyDoneRdv ?: false
        // States compare as ordered raw values, so anything below CHARGED counts as uncharged;
        // DONE then qualifies, UNKNOWN only when invoiceOnlyDoneRdv is off.
        return candidate.state < RdvTreatmentCareState.CHARGED.rawValue &&
                (candidate.doneState == RtcDoneState.DONE.rawValue || (!isRdvTreatmentCareInvoicable && candidate.doneState == RtcDoneState.UNKNOWN.rawValue))
    }
}
