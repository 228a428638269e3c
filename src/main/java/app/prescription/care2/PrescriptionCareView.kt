/*
 * Sets out what the care-prescription screen does for its presenter. It shows values such as
 * duration, period, reminder delay, intervals and hour. It opens selection steps for the health
 * professional, zone and location, and it moves between the steps of the flow.
 */
package app.prescription.care2

import com.dornebex.albusair.models.enums.prescriptions.ReminderDelay
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.scenes.common.models.Period
import com.dornebex.albusair.scenes.prescription.edit.treatment.duration.models.Duration
import com.dornebex.albusair.scenes.prescription.edit.treatment.models.SuggestedHours
import com.google.gson.JsonArray

import java.util.Date

interface PrescriptionCareView {
    fun setDuration(duration: Duration)
    fun setPeriod(period: Period)
    fun setReminderDelay(reminderDelay: ReminderDelay)
    fun setIntervals(intervals: JsonArray)
    fun setHour(hour: Date)
    /**
     * The list of available executor ids may be null, and the flag says whether the selection was
     * opened from planning.
     */
    fun showHpSelection(availableHpExecuteIds: List<CabinetObjIdentifier>?, isFromPlanningEnabled: Boolean)
    fun showZoneSelection()
    fun showLocationSelection()
    fun navigateHpToZone()
    fun navigateToLocation()
    fun navigateLocationToDuration()
    fun navigateToIntervalInDays()
    fun navigateToIntervalDaysOfWeek()
    fun navigateToIntervalDates()
    fun navigateToNgap()
    fun navigateToBsi()
    fun navigateNgapToHour()
    /**
     * Does the same as navigateNgapToHour but also passes suggested hours.
     */
    fun navigateNgapToHourWithSuggestions(suggestions: List<SuggestedHours>)
    fun addCare()
    fun navigateToActs()
}
