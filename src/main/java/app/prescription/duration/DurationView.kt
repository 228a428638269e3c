/*
 * Display contract the duration presenter drives: setters for dates, period and duration, paired
 * calls for missing dates, and showDatePicker, which takes the KFunction to call with the chosen
 * date.
 */
package app.prescription.duration

import com.dornebex.albusair.scenes.common.models.Period
import com.dornebex.albusair.scenes.prescription.edit.treatment.duration.models.Duration
import java.util.Date
import kotlin.reflect.KFunction

interface DurationView {
    fun showStartDate(date: Date)
    fun showNoStartDate()
    fun showEndDate(date: Date)
    fun showNoEndDate()
    fun showIsolatedCare()
    fun showNotIsolatedCare()
    fun showDuration(duration: Duration)
    fun showPeriod(period: Period)
    fun showDatePicker(currentDay: Int, currentMonth: Int, currentYear: Int, onComplete: KFunction<Unit>)
}
