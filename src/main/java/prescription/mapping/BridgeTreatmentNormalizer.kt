/*
 * Normalizes bridge treatment data in place and returns the same instance. It clears the
 * first-Saturday increase unless care begins on a Saturday, and it fills in missing cost
 * qualifiers.
 */
package prescription.mapping

import app.mapping.api.Transform
import com.dornebex.albusair.models.enums.prescriptions.QualifierCode
import com.dornebex.albusair.scenes.prescription.edit.models.BridgeTreatmentCareData
import com.dornebex.albusair.scenes.prescription.edit.models.BridgeTreatmentData
import predicate.Predicate
import java.util.Date

class BridgeTreatmentNormalizer(
    private val isSaturdayPredicate: Predicate<Date>,
) : Transform<BridgeTreatmentData, BridgeTreatmentData> {
    override fun apply(arg: BridgeTreatmentData): BridgeTreatmentData {
        // A null begin date counts as not a Saturday, so the flag is cleared in that case too.
        if (arg.careBeginDate?.let(isSaturdayPredicate::apply) != true) {
            // The first-Saturday increase only applies when care begins on a Saturday.
            arg.increaseOnFirstSaturday = false
        }

        arg.cares.forEach { care: BridgeTreatmentCareData ->
            care.apply {
                // Missing qualifiers become the raw value of NONE, and qualifiers that are already
                // set are kept.
                costQualifier = costQualifier ?: QualifierCode.NONE.rawValue
            }
        }

        return arg
    }
}
