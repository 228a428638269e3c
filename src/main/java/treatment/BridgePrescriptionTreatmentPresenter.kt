/*
 * Binds one BridgeTreatmentData record to a TreatmentCareView and returns the edited record
 * through the prescription bridge. start derives the working Duration from data, then runs one
 * coroutine on dispatcher plus job. That coroutine loads HP executes and zones and pushes every
 * section of the form to the view. Each user handler changes data in place, often through
 * updateField, and redraws only its own section. onConfirm sends a cleaned result back under
 * callbackId. data, view, callbackId and patientId are lateinit, so they must be assigned before
 * start or any handler reads them. job is shared by every launched coroutine, so stop cancels them
 * all together.
 */
package treatment

import android.os.Bundle
import analytics.Analytics
import app.cabinet.state.CabinetStateDecider
import app.collapse.CollapsingGarlaTra
import app.collapse.DateRange
import app.data2.CabinetModelRepository
import app.data2.HpExecuteRepository
import app.mapping.api.Transform
import app.media.UseCase
import app.permission.CabinetFeatureDecider
import app.schedule.IsPublicHolidayPredicate
import billing.PrescriptionBridge
import com.dornebex.albusair.bridge.models.EditableLevel
import com.dornebex.albusair.bridge.session.BridgeSession
import com.dornebex.albusair.bridge.session.BridgeSessionMode
import com.dornebex.albusair.deciders.feature.FeatureDecider
import com.dornebex.albusair.models.core.HpExecute
import com.dornebex.albusair.models.enums.prescriptions.CareDurationType
import com.dornebex.albusair.models.enums.prescriptions.CareLocationType
import com.dornebex.albusair.models.enums.prescriptions.PrescriptionState
import com.dornebex.albusair.models.enums.prescriptions.ReminderDelay
import com.dornebex.albusair.models.prescriptions.Ngap
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.scenes.common.models.DisplayableItem
import com.dornebex.albusair.scenes.common.models.Period
import com.dornebex.albusair.scenes.prescription.edit.models.BridgeTreatmentCareData
import com.dornebex.albusair.scenes.prescription.edit.models.BridgeTreatmentData
import com.dornebex.albusair.scenes.prescription.edit.treatment.duration.models.Duration
import com.dornebex.albusair.utils.withString
import com.google.gson.Gson
import com.google.gson.JsonArray
import permissions.Permission
import permissions.RightsDecider
import predicate.Predicate
import java.util.Collections
import java.util.Date
import kotlin.reflect.KMutableProperty0
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * UseCase collaborators are only run inside coroutines launched on dispatcher plus job. Transform
 * and Predicate collaborators are applied directly, both inside and outside those coroutines.
 */
class BridgePrescriptionTreatmentPresenter(
    private val bridgeGson: Gson,
    private val getHpExecutes: UseCase<String, List<DisplayableItem>>,
    private val getZones: UseCase<String, List<DisplayableItem>>,
    private val getPatientDefaultZone: UseCase<CabinetObjIdentifier, String>,
    private val getTreatmentPeriod: UseCase<BridgeTreatmentData, String?>,
    private val getTreatmentCovidPeriods: UseCase<DateRange, List<CollapsingGarlaTra>>,
    private val durationResolver: Transform<Duration, String>,
    private val periodToDayCountMapper: Transform<Period, Int?>,
    private val durationAppender: Transform<Pair<Date, Duration>, Date>,
    private val intervalResolver: Transform<BridgeTreatmentData, String>,
    private val treatmentDataCleaner: Transform<BridgeTreatmentData, BridgeTreatmentData>,
    private val isSaturdayPredicate: Predicate<Date>,
    private val canAddEhpadSupplementPredicate: Predicate<Date>,
    private val isDatePublicHolidayOrSundayPredicate: Predicate<IsPublicHolidayPredicate.Arg>,
    private val isHpExecuteMePredicate: Predicate<CabinetObjIdentifier>,
    private val userStateDecider: CabinetFeatureDecider,
    private val featureStateDecider: FeatureDecider,
    private val rightsDecider: RightsDecider,
    private val hpExecuteRepository: HpExecuteRepository,
    private val cabinetStateDecider: CabinetStateDecider,
    private val bridgeNavigator: PrescriptionBridge,
    private val bridgeSessionHolder: BridgeSession,
    private val modelResolver: CabinetModelRepository,
    private val analytics: Analytics,
    private val dispatcher: CoroutineDispatcher
) : TreatmentCarePresenter {

    override lateinit var data: BridgeTreatmentData
    override lateinit var view: TreatmentCareView
    override lateinit var callbackId: String
    override lateinit var patientId: CabinetObjIdentifier
    // Parent of every coroutine this presenter launches. start replaces it, and stop cancels it.
    private var job: Job = Job()
    // Working copy of careDuration and careDurationType. setPeriod and setDuration keep it in step
    // with data, but the two can differ in unit after setDuration.
    private lateinit var duration: Duration

    override fun start() {
        // A null careDuration becomes a count of 0, with the unit decoded from careDurationType.
        duration = Duration(
            count = data.careDuration ?: 0,
            unit = CareDurationType.from(data.careDurationType)
        )
        if (isReadOnly()) {
            view.setEditableLevel(EditableLevel.fromIndex(data.editableLevel))
        }
        if (isIsolatedCareOrRdv()) {
            view.showDeleteConfirmation()
            view.showEmptyState()
        }
        // A fresh Job is needed because a Job cancelled by stop would keep new coroutines from
        // running.
        job = Job()
        // Loads run one after another, so zones load only after HP executes. displayPeriod
        // launches its own child coroutine, so its view calls may land after the calls below it,
        // including the final showError.
        CoroutineScope(dispatcher + job).launch {
            displayNgaps()
            updateHpExecuteSelection(loadHpExecutes())
            displayZone(loadZones())
            displayDuration()
            displayPeriod()
            displayCareList()
            displayIntervals()
            displayReminder()
            view.setCareLocationLabel(CareLocationType.fromIndex(data.careLocation ?: 0))
            view.setObservation(data.careComment ?: "")
            updateCareOnHoliday()
            view.setApVisible(data.doNotApplyIncreaseOnPublicHoliday == true)
            view.setIsolatedCareVisible(data.ehpadSupplement == true)
            view.setMciPalliativeChecked(data.mciPalliativeSupport == true)
            view.setReadOnly(data.increaseOnFirstSaturday == true)
            view.setAutoAddMauChecked(data.autoriseMauAutomaticAdding == true)
            view.setSwitchChecked(data.autoriseMciAutomaticAdding == true)
            view.setEditableFlagState(data.autoriseMieAutomaticAdding == true)
            displayPalliativeSupport()
            view.showError()
        }
    }

    private fun displayNgaps() {
        // Cares whose ngap JSON deserializes to null are skipped. Two cares named A and B give the
        // title "A - B".
        val ngapTitle = data.cares.mapNotNull { bridgeGson.fromJson(it.ngap, Ngap::class.java) }
            .joinToString(" - ") { it.ngapName }
        view.showTitle(ngapTitle)
    }

    // The chooser gets the list of inactive HP execute ids and false only when all three hold:
    // isolated care mode, a linked cabinet, and more than one inactive HP execute. Otherwise the
    // two-argument overload is used.
    override fun onBack() {
        val invoices = hpExecuteRepository.findInactiveHpExecutes(patientId.cabinetId)
        val hpExecuteIds = invoices.map(HpExecute::cabinetObjId)
        if (data.isolatedCareMode == true && userStateDecider.isLinked(CabinetFeatureDecider.CabinetTarget.NoTarget.forCabinet(patientId.cabinetId)) && hpExecuteIds.size > 1) {
            view.displayHpExecuteChooser(patientId.cabinetId, data.careBeginHpId, hpExecuteIds, false)
        } else {
            view.displayHpExecuteChooser(patientId.cabinetId, data.careBeginHpId)
        }
    }

    override fun onConfirm() {
        // Only the cleaner's output is sent back, paired with callbackId.
        bridgeNavigator.respond(callbackId, treatmentDataCleaner.apply(data))
    }

    override fun onBackHandler() {
        bridgeNavigator.openPatientList(callbackId)
    }

    override fun onHandledBlock() {
        bridgeNavigator.confirmPrescription(callbackId)
    }

    override fun onFullBacked() {
        // Null begin or end dates are passed into the Period as they are.
        val period = Period(from = data.careBeginDate, to = data.careEndDate)
        view.showSelection(period, duration, isIsolatedCareOrRdv())
    }

    override fun onFullBackded() {
        view.hideZones()
    }

    // In isolated care mode, care mode selection is shown unless the cabinet is linked and has at
    // least two inactive HP executes. Outside that mode it requires the cabinet permission. The HP
    // label is then looked up by careBeginHpId.
    private fun updateHpExecuteSelection(hpExecutes: List<DisplayableItem>) {
        if (data.isolatedCareMode == true) {
            val inactiveHpExecutes = hpExecuteRepository.findInactiveHpExecutes(patientId.cabinetId)
            if (!userStateDecider.isLinked(CabinetFeatureDecider.CabinetTarget.NoTarget.forCabinet(patientId.cabinetId)) || inactiveHpExecutes.size < 2) {
                displayCareModeSelection()
            }
        } else if (rightsDecider.isGranted(Permission.CabinetPermission(patientId.cabinetId))) {
            displayCareModeSelection()
        }
        val selectedHp = hpExecutes.find { it.id == data.careBeginHpId }
        if (selectedHp != null) {
            view.setHpLabel(selectedHp.label)
        } else {
            // Reached when no loaded item's id equals careBeginHpId.
            view.hideLoading()
        }
    }

    private fun displayDuration() {
        val durationLabel = durationResolver.apply(duration)
        withStringOrElse(durationLabel, view::setDurationLabel, view::hideKeyboard)
        // Only editable forms toggle here: an RDVS unit calls showEditor, and any other unit calls
        // hideUnsavedChanges.
        if (!isReadOnly()) {
            when (duration.unit) {
                CareDurationType.RDVS -> view.showEditor()
                else -> view.hideUnsavedChanges()
            }
        }
    }

    private fun updateCareOnHoliday() {
        // && binds tighter than ||. The result is true when careOnPublicHoliday is true, or when
        // the duration is exactly 1 DAYS and the begin date is a public holiday or Sunday for the
        // cabinet. For example, a null flag with a one-day duration starting on a Sunday gives
        // true. A missing begin date makes the let yield null, and null == true is false.
        val isPublicHoliday = data.careOnPublicHoliday == true
            || duration.unit == CareDurationType.DAYS
            && duration.count == 1
            && data.careBeginDate?.let {
                isDatePublicHolidayOrSundayPredicate.apply(IsPublicHolidayPredicate.Arg(patientId.cabinetId, it))
            } == true
        view.setFromPlanningVisible(isPublicHoliday)
        // The holiday increase switch is shown only in editable forms.
        if (isPublicHoliday && !isReadOnly()) {
            view.showHolidayIncreaseSwitch()
        } else {
            view.showSaveProgress()
        }
    }

    // Three exclusive branches: isolated care mode first, then whether the cabinet is enabled,
    // otherwise hideRetry.
    private fun displayCareModeSelection() {
        if (data.isolatedCareMode == true) {
            view.hideCareLocations()
        } else if (cabinetStateDecider.isCabinetEnabled(patientId.cabinetId)) {
            view.hideSaveProgress()
        } else {
            view.hideRetry()
        }
    }

    // Both loads are keyed by the patient's cabinetId.
    private suspend fun loadZones() = getZones.run(patientId.cabinetId)

    private suspend fun loadHpExecutes() = getHpExecutes.run(patientId.cabinetId)

    private suspend fun displayZone(zones: List<DisplayableItem>) {
        // Nothing is shown at all when CABINET_FEATURE_SET is off.
        if (featureStateDecider.isEnabled(FeatureDecider.Feature.CABINET_FEATURE_SET)) {
            val zone = zones.find { it.id == data.zoneId }
            if (zone != null) {
                view.setZone(zone.label)
            } else {
                // Falls back to the patient's default zone when zoneId is null or matches no
                // loaded zone. That lookup is keyed by the whole patientId, not just the cabinet.
                view.setDefaultZone(getPatientDefaultZone.run(patientId))
            }
        }
    }

    // Returns null unless the session is in EditPrescriptionToInvoice mode with a
    // PrescriptionInvoiceScope and the repository finds that prescription.
    private fun currentPrescriptionState(): PrescriptionState? {
        val scope = bridgeSessionHolder.mode as? BridgeSessionMode.EditPrescriptionToInvoice
        val prescriptionScope = scope?.scope as? BridgeSessionMode.InvoiceScope.PrescriptionInvoiceScope
        val prescription = prescriptionScope?.let {
            modelResolver.findPrescription(it.prescriptionId.objectId, it.prescriptionId.cabinetId)
        }
        return prescription?.let { PrescriptionState.from(it.state) }
    }

    // Never true for a read-only form, even in isolated care mode.
    private fun isIsolatedCareOrRdv() = !isReadOnly()
        && (data.isolatedCareMode == true
        || currentPrescriptionState() == PrescriptionState.PRESCRIPTION_FROM_MOBILE_WITH_RDV)

    // Read-only either by session mode or by any editableLevel other than the FULL_EDITABLE raw
    // value.
    private fun isReadOnly() = bridgeSessionHolder.mode is BridgeSessionMode.ReadOnlyPrescription
        || data.editableLevel != EditableLevel.FULL_EDITABLE.rawValue

    // Follows data.mciPalliativeSupport; null is treated like false.
    private fun displayPalliativeSupport() {
        if (data.mciPalliativeSupport == true) {
            view.hideEditor()
            view.hideTreatments()
        } else {
            view.showRetry()
            view.hideDurationPicker()
        }
    }

    override fun onReminder() {
        view.setReminderDelayLabel(ReminderDelay.fromIndex(data.reminder))
    }

    override fun onZone() {
        view.showPeriodPicker(Period(from = data.careBeginDate, to = data.careEndDate), data.intervals)
    }

    // Zones are reloaded on every call, and the current zoneId is passed as the selection.
    override fun onUnsavedChanges() {
        CoroutineScope(dispatcher + job).launch {
            view.showZones(loadZones(), data.zoneId)
        }
    }

    override fun onPeriodCleared() {
        view.setCareLocationSelection(CareLocationType.fromIndex(data.careLocation ?: 0))
    }

    override fun onAddTreatment() {
        displayPeriod()
    }

    // The list is copied, changed and reassigned, so data.cares always receives a new list. A
    // position out of range makes removeAt throw IndexOutOfBoundsException.
    override fun removeItem(position: Int) {
        view.hideDeleteConfirmation()
        val items = data.cares.toMutableList()
        items.removeAt(position)
        data.cares = items
        displayCareList()
    }

    override fun setNightIncrease(value: Boolean) {
        // A default of false makes null and false count as equal, so setting false on a null flag
        // changes nothing.
        updateField(data::autoriseMauAutomaticAdding, value, false)
    }

    override fun setAp(value: Boolean) {
        updateField(data::doNotApplyIncreaseOnPublicHoliday, value, false)
    }

    override fun setPalliativeSupport(value: Boolean) {
        updateField(data::mciPalliativeSupport, value, false)
        displayPalliativeSupport()
    }

    // Collections.swap exchanges the two elements rather than shifting the ones in between. For
    // example, [A, B, C] with 0 and 2 becomes [C, B, A]. The list is not redrawn here.
    override fun moveItem(fromPosition: Int, toPosition: Int) {
        view.hideDeleteConfirmation()
        val array = data.cares.toMutableList()
        Collections.swap(array, fromPosition, toPosition)
        data.cares = array
    }

    override fun setOptionalFlag(value: Boolean) {
        updateField(data::autoriseMieAutomaticAdding, value, false)
    }

    // Stores the dates first so that displayPeriod reads the new range.
    override fun setPeriod(period: Period) {
        view.hideDeleteConfirmation()
        data.apply {
            careBeginDate = period.from
            careEndDate = period.to
        }
        displayPeriod()
        // If the mapper yields a day count, both duration and data switch to DAYS with that count.
        // For example, a result of 7 gives Duration(7, DAYS). A null result leaves the duration
        // untouched.
        periodToDayCountMapper.apply(period)?.let {
            duration = Duration(it, CareDurationType.DAYS)
            data.apply {
                careDurationType = CareDurationType.DAYS.rawValue
                careDuration = it
            }
            displayDuration()
        }
    }

    override fun setMciAutomaticAdding(value: Boolean) {
        updateField(data::autoriseMciAutomaticAdding, value, false)
    }

    override fun setIsolatedCare(value: Boolean) {
        updateField(data::ehpadSupplement, value, false)
    }

    override fun setHpExecuteId(hpExecuteId: String?) {
        // The analytics category is "planning" for a null id, "me" when the predicate matches the
        // id in the patient's cabinet, and "custom" otherwise.
        val category = if (hpExecuteId == null) "planning" else if (isHpExecuteMePredicate.apply(CabinetObjIdentifier(hpExecuteId, patientId.cabinetId))) "me" else "custom"
        analytics.logEvent("prescription_treatment_ps_modify", Bundle().withString("value", category))
        view.hideDeleteConfirmation()
        CoroutineScope(dispatcher + job).launch {
            // The id is assigned inside the coroutine, so nothing is stored while job is
            // cancelled.
            data.careBeginHpId = hpExecuteId
            updateHpExecuteSelection(loadHpExecutes())
        }
    }

    // Runs in its own child coroutine of job, so it can overlap the caller's remaining work.
    private fun displayPeriod() {
        CoroutineScope(dispatcher + job).launch {
            getTreatmentPeriod.run(data).let {
                // A null or blank period string calls showReminderPicker instead.
                if (it != null && !it.isBlank()) {
                    view.setPeriodAndBeginDate(it, data.careBeginDate)
                } else {
                    view.showReminderPicker()
                }
            }
            // Without a begin date, both predicate checks take their else branches.
            if (data.careBeginDate?.let(isSaturdayPredicate::apply) == true) {
                view.hideHpExecuteChooser()
            } else {
                view.showCareLocations()
            }
            if (data.careBeginDate?.let(canAddEhpadSupplementPredicate::apply) == true) {
                view.showDurationPicker()
            } else {
                view.hidePeriods()
            }
            // The range may carry null dates when begin or end is unset.
            if (featureStateDecider.isEnabled(FeatureDecider.Feature.CABINET_FEATURE_SET)) {
                val dateRange = DateRange(data.careBeginDate, data.careEndDate)
                view.showPeriods(getTreatmentCovidPeriods.run(dateRange))
            }
        }
    }

    override fun setReminderDelay(value: ReminderDelay) {
        // The when covers all three delays, so a new ReminderDelay value would break compilation
        // here.
        val label = when (value) {
            ReminderDelay.YESTERDAY_18H -> "daybefore"
            ReminderDelay.ONE_HOUR_BEFORE -> "onehourbefore"
            ReminderDelay.NEVER -> "none"
        }
        analytics.logEvent("prescription_treatment_reminder_modify", Bundle().withString("value", label))
        view.hideDeleteConfirmation()
        data.reminder = value.rawValue
        displayReminder()
    }

    override fun setRemindersEnabled(value: Boolean) {
        // Stores the flag first, because updateCareOnHoliday reads data.careOnPublicHoliday.
        updateField(data::careOnPublicHoliday, value, false)
        updateCareOnHoliday()
    }

    override fun onDuration() {
        if (duration.unit == CareDurationType.RDVS) {
            view.hideReminderPicker()
        } else {
            view.setDurationValue(duration)
        }
    }

    override fun setIntervals(value: JsonArray) {
        view.hideDeleteConfirmation()
        data.intervals = value
        displayIntervals()
    }

    override fun setFromPlanning(fromPlanning: Boolean) {
        updateField(data::increaseOnFirstSaturday, fromPlanning, false)
    }

    // The new duration goes into the field and into data before the end date is derived from it.
    override fun setDuration(duration: Duration) {
        view.hideDeleteConfirmation()
        this.duration = duration
        data.careDurationType = duration.unit.rawValue
        data.careDuration = duration.count
        // Without a begin date, careEndDate is left as it is.
        data.careBeginDate?.let { beginDate ->
            data.careEndDate = durationAppender.apply(Pair(beginDate, duration))
            displayPeriod()
            data.careEndDate?.let { endDate ->
                periodToDayCountMapper.apply(Period(from = beginDate, to = endDate))?.let {
                    data.careDurationType = CareDurationType.DAYS.rawValue
                    data.careDuration = it
                }
            }
        }
        displayDuration()
    }

    private fun displayCareList() {
        view.showTreatments(data.cares)
        // Read-only forms and lists with zero or one care call showHpExecuteLoading. Longer
        // editable lists call hideZones.
        if (isReadOnly() || data.cares.size <= 1) {
            view.showHpExecuteLoading()
        } else {
            view.hideZones()
        }
    }

    override fun stop() {
        // After this, coroutines launched with the same job do not run until start creates a new
        // one.
        job.cancel()
    }

    override fun setCareLocation(location: CareLocationType) {
        view.hideDeleteConfirmation()
        // Stores the raw value and updates the label, with no other redraw.
        data.careLocation = location.rawValue
        view.setCareLocationLabel(location)
    }

    override fun setZone(value: String?) {
        view.hideDeleteConfirmation()
        CoroutineScope(dispatcher + job).launch {
            // The zone id is assigned inside the coroutine, then the zone label is redrawn from a
            // fresh load.
            data.zoneId = value
            displayZone(loadZones())
        }
    }

    override fun onDelete() {
        view.showSortButtons()
    }

    private fun displayIntervals() {
        view.setNoteText(intervalResolver.apply(data))
    }

    private fun displayReminder() {
        view.setReminderDelayValue(ReminderDelay.fromIndex(data.reminder))
    }

    override fun setSelectedZone(value: String) {
        // Writes to careComment. The default "" makes a null comment and an empty one compare
        // equal.
        updateField(data::careComment, value, "")
    }

    // Marks the form as modified and stores the value only when the effective value changes
    private fun <E> updateField(field: KMutableProperty0<E>, newValue: E, defaultValue: E) {
        val currentValue = field.get()
        // Both sides are normalised before comparing. With default false, a current null and a new
        // false match, so the field keeps null and no view call is made. A new true differs, so it
        // is stored.
        val currentValueOrDefault = currentValue ?: defaultValue
        val newValueOrDefault = newValue ?: defaultValue
        if (currentValueOrDefault != newValueOrDefault) {
            view.hideDeleteConfirmation()
            // The raw newValue is stored, not its defaulted form.
            field.set(newValue)
        }
    }

    override fun addTreatment(act: BridgeTreatmentCareData) {
        view.hideDeleteConfirmation()
        // Appends to the end of a copied list, then reassigns it and redraws.
        val items = data.cares.toMutableList()
        items.add(act)
        data.cares = items
        displayCareList()
    }

    override fun editItem(act: BridgeTreatmentCareData, position: Int) {
        view.hideDeleteConfirmation()
        val items = data.cares.toMutableList()
        // Replaces the care at position in place. A position out of range throws
        // IndexOutOfBoundsException.
        items[position] = act
        data.cares = items
        displayCareList()
    }
}
