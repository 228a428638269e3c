package app.scenes.mappers

import app.mapping.api.Transform
import com.dornebex.albusair.scenes.common.models.Period
import com.dornebex.albusair.scenes.prescription.edit.models.BridgeTreatmentData
import com.dornebex.albusair.utils.nullIfBlank

/**
 * [Transform] for transforming a [BridgeTreatmentData] to a human-readable period string.
 */
class BridgeTreatmentPeriodFormatter(
    /**
     * The [Transform] used to beautify the period.
     */
    private val periodBeautifier: Transform<Period, String?>
) : Transform<BridgeTreatmentData, String?> {

    /**
     * Transforms a [BridgeTreatmentData] to a human-readable period string.
     *
     * @param arg The [BridgeTreatmentData] to transform as a period string.
     *
     * @return The human-readable period string.
     */
    override fun apply(arg: BridgeTreatmentData): String? {
        // The care begin and end dates go unchanged into the period, and the beautifier handles
        // any missing bound.
        val period = Period(
            from = arg.careBeginDate,
            to = arg.careEndDate
        )

        // A blank beautified text becomes null, so callers only need to check for null.
        return periodBeautifier.apply(
            period
        ).nullIfBlank()
    }
}
