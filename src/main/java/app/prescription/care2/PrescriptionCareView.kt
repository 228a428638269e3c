package app.prescription.care2

import com.dornebex.albusair.models.enums.prescriptions.ReminderDelay
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.scenes.common.models.Period
import com.dornebex.albusair.scenes.prescription.edit.treatment.duration.models.Duration
import com.dornebex.albusair.scenes.prescription.edit.treatment.models.SuggestedHours
import com.google.gson.JsonArray

import java.util.Date

/**
 * Every call is a one-way display command; none returns anything to the presenter.
 */
interface PrescriptionCareView {
    fun showReminderOptions()
    fun showRepeatOptions()
    fun showIntervals(intervals: JsonArray)
    fun showSummary()
    fun hideProgress()
    fun showCareList()
    fun showEmptyState()
    fun hideEmptyState()
    fun navigateBack()
    fun showDialog()
    fun showDuration(duration: Duration)
    fun showPeriod(period: Period)
    fun showSaveSuccess()
    fun showError()
    fun showSuggestedHours(suggestions: List<SuggestedHours>)
    fun showHour(hour: Date)
    //planner
    fun showAvailableHpExecuteIds(
        availableHpExecuteIds: List<CabinetObjIdentifier>,
        isFromPlanningEnabled: Boolean
    )
    fun showReminderDelay(reminderDelay: ReminderDelay)
    fun showDatePicker()
    fun showTimePicker()
}
