/*
 * Picks the localized third-paying label according to which of AMO and AMC pay.
 */
package prescription.mapping

import android.content.res.Resources
import app.ids.ResourceIds
import app.mapping.api.Transform
import com.dornebex.albusair.scenes.prescription.edit.models.BridgePrescriptionPaymentSummaryData

class ThirdPayingModeLabelMapper(
    private val resources: Resources,
) : Transform<BridgePrescriptionPaymentSummaryData.ThirdPayingMode, String> {
    override fun apply(arg: BridgePrescriptionPaymentSummaryData.ThirdPayingMode): String {
        val resourceId: Int = when {
            // Both flags are checked first. Otherwise the single true flag picks its label, and
            // when neither is true the none label is used.
            arg.amoPayingThird && arg.amcPayingThird -> ResourceIds.thirdPayingAmoAndAmc
            arg.amoPayingThird -> ResourceIds.thirdPayingAmo
            arg.amcPayingThird -> ResourceIds.thirdPayingAmc
            else -> ResourceIds.thirdPayingNone
        }

        return resources.getString(resourceId)
    }
}
