/*
 * Lists every call the treatment care presenter can make on its screen. Loading, editor, picker,
 * retry and progress states come as show/hide pairs. Labels and switches are set from the current
 * treatment. Lists of care items, zones and periods are pushed for display. Several setters take a
 * label (a CharSequence or String), while others take the typed value, such as Duration,
 * ReminderDelay or CareLocationType.
 */
package treatment

import com.dornebex.albusair.bridge.models.EditableLevel
import com.dornebex.albusair.models.enums.prescriptions.CareLocationType
import com.dornebex.albusair.models.enums.prescriptions.ReminderDelay
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.scenes.common.models.DisplayableItem
import com.dornebex.albusair.scenes.common.models.Period
import com.dornebex.albusair.scenes.prescription.edit.models.BridgeTreatmentCareData
import com.dornebex.albusair.scenes.prescription.edit.treatment.duration.models.Duration
import com.google.gson.JsonArray
import java.util.Date
import app.collapse.CollapsingGarlaTra

interface TreatmentCareView {
    fun hideLoading()
    fun showEditor()
    /**
     * intervals is nullable, so the picker may receive only the period.
     */
    fun showPeriodPicker(period: Period, intervals: JsonArray?)
    fun showDurationPicker()
    fun hideDurationPicker()
    /**
     * selection and duration may each be null, while isIsolatedCare must always be given.
     */
    fun showSelection(selection: Period?, duration: Duration?, isIsolatedCare: Boolean)
    /**
     * Only cabinetId and selection are required; availableHpExecuteIds defaults to null and
     * isFromPlanningEnabled to true. In Kotlin these interface defaults apply to every
     * implementation, and an override may not redeclare them.
     */
    fun displayHpExecuteChooser(cabinetId: String, selection: String?, availableHpExecuteIds: List<CabinetObjIdentifier>? = null, isFromPlanningEnabled: Boolean = true)
    fun setPeriodAndBeginDate(period: String, careBeginDate: Date?)
    fun setDurationLabel(duration: String)
    fun hideKeyboard()
    fun setHpLabel(hp: CharSequence)
    fun setZone(zone: CharSequence)
    fun setSwitchChecked(value: Boolean)
    fun setEditableLevel(editableLevel: EditableLevel)
    fun setEditableFlagState(value: Boolean)
    fun setReadOnly(value: Boolean)
    fun setApVisible(value: Boolean)
    fun setMciPalliativeChecked(value: Boolean)
    fun setAutoAddMauChecked(value: Boolean)
    fun showReminderPicker()
    fun hideReminderPicker()
    fun setReminderDelayLabel(selection: ReminderDelay)
    fun showEmptyState()
    fun showDeleteConfirmation()
    fun hideDeleteConfirmation()
    fun showSaveProgress()
    fun hideSaveProgress()
    fun showHolidayIncreaseSwitch()
    fun showError()
    fun showTreatments(acts: List<BridgeTreatmentCareData>)
    fun hideTreatments()
    /**
     * The selection is nullable here, so the zones can be shown without one chosen.
     */
    fun showZones(zones: List<DisplayableItem>, selection: String?)
    fun hideZones()
    fun showSortButtons()
    fun setObservation(value: CharSequence)
    fun setFromPlanningVisible(value: Boolean)
    fun setIsolatedCareVisible(value: Boolean)
    fun hideEditor()
    fun setCareLocationSelection(selection: CareLocationType)
    fun showCareLocations()
    fun hideCareLocations()
    fun setReminderDelayValue(value: ReminderDelay)
    fun hideUnsavedChanges()
    fun showRetry()
    fun hideRetry()
    fun showHpExecuteLoading()
    fun setNoteText(value: String)
    fun showTitle(title: String)
    /**
     * Periods use the same CollapsingGarlaTra type that PeriodAdapter lists.
     */
    fun showPeriods(periods: List<CollapsingGarlaTra>)
    fun hidePeriods()
    fun setCareLocationLabel(location: CareLocationType)
    fun hideHpExecuteChooser()
    fun setDefaultZone(defaultZone: String)
    /**
     * Takes the Duration value itself, whereas setDurationLabel takes an already formatted string.
     */
    fun setDurationValue(duration: Duration)
}
