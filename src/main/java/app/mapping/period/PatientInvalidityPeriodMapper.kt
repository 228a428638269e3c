/*
 * Maps a patient's invalidity dates to a Period: when start and end are both null the period is
 * unlimited; otherwise both dates pass through as from and to, so one may still be null.
 */
package app.mapping.period

import app.mapping.api.Transform
import com.dornebex.albusair.models.core.Patient
import com.dornebex.albusair.scenes.common.models.Period

class PatientInvalidityPeriodMapper : Transform<Patient, Period> {
    override fun apply(arg: Patient): Period {
        return if (arg.invalidityStartDate == null && arg.invalidityEndDate == null) {
            Period(unlimited = true)
        } else {
            Period(from = arg.invalidityStartDate, to = arg.invalidityEndDate)
        }
    }
}
