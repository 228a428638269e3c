/*
 * Computes the overall period of a treatment list from the earliest begin date and the latest end
 * date; an empty list gives a Period with both ends null.
 */
package app.prescription.mapping

import app.mapping.api.Transform
import com.dornebex.albusair.models.prescriptions.Treatment
import com.dornebex.albusair.scenes.common.models.Period
import java.util.Date

class TreatmentPeriodResolver : Transform<List<Treatment>, Period> {
    override fun apply(arg: List<Treatment>): Period {
        var start: Date? = null
        var end: Date? = null
        arg.forEach { treatment ->
            if (start != null) {
                treatment.careBeginDate?.let {
                    if (it.before(start!!)) {
                        start = treatment.careBeginDate
                    }
                }
            } else {
                start = treatment.careBeginDate
            }
            // A later end date replaces the current one; a null end date is stored only while end
            // is still null.
            if (end == null || (treatment.careEndDate?.after(end!!) == true)) {
                end = treatment.careEndDate
            }
        }
        return Period(from = start, to = end)
    }
}
