/*
 * Rejects a care only when its treatment care is found and its invoicing ratio is not to invoice.
 */
package app.filter.planning

import app.data2.CabinetModelRepository
import com.dornebex.albusair.models.enums.prescriptions.InvoicingRatio
import com.dornebex.albusair.models.rdv.RdvTreatmentCare
import predicate.Predicate

class InvoicableCareFilter(
    private val modelResolver: CabinetModelRepository
) : Predicate<RdvTreatmentCare> {
    override fun apply(candidate: RdvTreatmentCare): Boolean {
        val treatmentCare  = modelResolver.findTreatmentCare(
            id = candidate.treatmentCareId,
            cabinetId = candidate.cabinetId
        )
        // A treatment care that cannot be found counts as invoicable, so the result is true.
        return !(treatmentCare != null && treatmentCare.invoicingRatio == InvoicingRatio.NOT_TO_INVOICE.rawValue)
    }
}
