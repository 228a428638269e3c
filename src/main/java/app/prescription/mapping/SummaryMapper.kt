/*
 * Converts prescription summary data into a PaymentSummary. Most fields are copied directly, and
 * the AMO and AMC third-paying values are turned into a single description by the injected mapper.
 */
package app.prescription.mapping

import app.mapping.api.Transform
import app.payment.summary.PaymentSummary
import com.dornebex.albusair.scenes.prescription.edit.models.BridgePrescriptionPaymentSummaryData
import com.dornebex.albusair.scenes.prescription.edit.models.PrescriptionSummaryData

/**
 * The mapper receives both third-paying values as one ThirdPayingMode, so it sees their
 * combination rather than each value alone.
 */
class SummaryMapper(
    private val thirdPayingModeToDescriptionMapper: Transform<BridgePrescriptionPaymentSummaryData.ThirdPayingMode, String>
) : Transform<PrescriptionSummaryData, PaymentSummary> {

    override fun apply(arg: PrescriptionSummaryData) =
        PaymentSummary(
            arg.supportedCareDescription,
            arg.supportedCareTags,
            thirdPayingModeToDescriptionMapper.apply(
                BridgePrescriptionPaymentSummaryData.ThirdPayingMode(
                    arg.amoPayingThird, arg.amcPayingThird
                )
            ),
            arg.melviRel,
            arg.amoTags,
            arg.amcCoverage,
            arg.amcTags
        )
}
