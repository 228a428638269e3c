/*
 * Describes a treatment care for a date. When its NGAP is found, the mapper names the NGAP paired
 * with the rule found for that date; otherwise the text is the allowance code plus an optional
 * formatted coefficient.
 */
package app.treatment

import app.data2.CabinetModelRepository
import app.data2.NgapRuleRepository
import app.mapping.api.Transform
import com.dornebex.albusair.models.prescriptions.Ngap
import com.dornebex.albusair.models.prescriptions.NgapRule
import com.dornebex.albusair.models.prescriptions.TreatmentCare
import com.dornebex.albusair.utils.formatTwoDecimals
import java.util.Date

class NgapTreatmentCareDescriber(
    private val modelResolver: CabinetModelRepository,
    private val ngapRepository: NgapRuleRepository,
    private val ngapToDisplayNameMapper: Transform<Pair<Ngap, NgapRule?>, String>
) : TreatmentCareDescriber {

    override fun describe(date: Date, treatmentCare: TreatmentCare): TreatmentCareDescriber.Description {
        // A null rule still yields an NgapDescription; only a missing NGAP falls through to run.
        return modelResolver.findNgap(treatmentCare.ngapId, treatmentCare.cabinetId)?.let { ngap ->
            ngap to ngapRepository.findNgapRule(ngap.cabinetId, ngap.id, date)
        }?.let { pair ->
            TreatmentCareDescriber.Description.NgapDescription(ngapToDisplayNameMapper.apply(pair), pair.first, pair.second)
        } ?: run {
            val withoutNgapTreatmentCareInfo = modelResolver.findWithoutNgapTreatmentCareInfo(treatmentCare.withoutNgapTreatmentCareInfoId, treatmentCare.cabinetId)
            // With no info record or no coefficient, the text is the allowance code followed by a
            // single trailing space.
            TreatmentCareDescriber.Description.PlainDescription(treatmentCare.allowanceCode.let { allowanceCode ->
                "$allowanceCode ${withoutNgapTreatmentCareInfo?.coefficient?.formatTwoDecimals() ?: ""}"
            })
        }
    }

}
