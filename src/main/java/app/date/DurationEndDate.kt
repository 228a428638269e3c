package app.date

import app.mapping.api.Transform
import com.dornebex.albusair.models.enums.prescriptions.CareDurationType
import com.dornebex.albusair.scenes.prescription.edit.treatment.duration.models.Duration
import java.util.Calendar
import java.util.Date

/**
 * Last day of a care that starts on the given date and lasts the given days, weeks or months, both ends
 * included (as [PeriodDays] counts them); null for durations not counted in time.
 */
class DurationEndDate : Transform<Pair<Date, Duration>, Date?> {
    override fun apply(arg: Pair<Date, Duration>): Date? {
        val field = when (arg.second.unit) {
            CareDurationType.DAYS -> Calendar.DAY_OF_YEAR
            CareDurationType.WEEKS -> Calendar.WEEK_OF_YEAR
            CareDurationType.MONTHS -> Calendar.MONTH
            else -> return null
        }
        return Calendar.getInstance().run {
            time = arg.first
            add(field, arg.second.count)
            add(Calendar.DAY_OF_YEAR, -1)
            time
        }
    }
}
