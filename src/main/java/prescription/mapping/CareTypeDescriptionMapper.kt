/*
 * Turns a care type into a localized label and an optional formatted date, both chosen by its risk
 * type. The label comes from a string resource. The date, passed through dateBeautifier, exists
 * only for maternity and prevention risks.
 */
package prescription.mapping

import android.content.res.Resources
import app.ids.ResourceIds
import app.mapping.api.Transform
import com.dornebex.albusair.scenes.prescription.edit.models.BridgePrescriptionPaymentSummaryData
import com.dornebex.albusair.scenes.prescription.edit.models.EditingRiskType

class CareTypeDescriptionMapper(
    private val resources: Resources,
    private val dateBeautifier: Transform<String, String>,
) : Transform<BridgePrescriptionPaymentSummaryData.CareType, CareTypeDescriptionMapper.CareTypeDescription> {
    data class CareTypeDescription(
        val label: String,
        val date: String?,
    )

    /**
     * Maternity uses the presumed pregnancy date and prevention uses the privacy accident date. A
     * null source date or any other risk type gives null.
     */
    private fun dateForRiskType(arg: BridgePrescriptionPaymentSummaryData.CareType): String? = when (arg.riskType) {
        EditingRiskType.MATERNITY.rawValue -> {
            arg.pregnancyPresumedDate?.let(dateBeautifier::apply)
        }

        EditingRiskType.PREVENTION.rawValue -> {
            arg.privacyAccidentDate?.let(dateBeautifier::apply)
        }

        else -> null
    }

    private fun labelForRiskType(arg: BridgePrescriptionPaymentSummaryData.CareType): String {
        // Unknown risk types fall back to the generic other label rather than failing.
        val labelResourceId: Int = when (arg.riskType) {
            EditingRiskType.DISEASE.rawValue -> ResourceIds.riskTypeDisease
            EditingRiskType.PREVENTION.rawValue -> ResourceIds.riskTypePrevention
            EditingRiskType.WORK_ACCIDENT.rawValue -> ResourceIds.riskTypeWorkAccident
            EditingRiskType.MATERNITY.rawValue -> ResourceIds.riskTypeMaternity
            EditingRiskType.FREE_CARE.rawValue -> ResourceIds.riskTypeFreeCare
            else -> ResourceIds.riskTypeOther
        }

        return resources.getString(labelResourceId)
    }

    /**
     * The label and the date are resolved independently from the same input.
     */
    override fun apply(arg: BridgePrescriptionPaymentSummaryData.CareType): CareTypeDescription {
        return CareTypeDescription(label = labelForRiskType(arg), date = dateForRiskType(arg))
    }
}
