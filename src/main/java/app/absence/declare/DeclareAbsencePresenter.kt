/*
 * Presents the form for declaring or editing a patient's absence. It keeps the chosen start and
 * end dates, reason and transmission flag as mutable fields, and pushes each change to the view.
 * start() must run first: it creates the job and loads any existing absence, and it fills the form
 * either from that absence or with today's midnight as the start. Date and hour pickers call back
 * into the on…Chosen methods, which merge the picked fields into the stored dates and redraw.
 * save() and delete() launch work on the same job, and stop() cancels that job.
 */
package app.absence.declare

import android.os.Bundle
import analytics.Analytics
import analytics.Breadcrumbs
import app.absence.AbsenceData
import app.absence.predicates.IsAbsenceEndDateOverlapsData
import app.data2.CabinetModelRepository
import app.mapping.api.Transform
import app.media.UseCase
import com.dornebex.albusair.models.core.Absence
import com.dornebex.albusair.models.enums.AbsenceReason
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.utils.getField
import com.dornebex.albusair.utils.isMidnight
import com.dornebex.albusair.utils.setAndNotify
import com.dornebex.albusair.utils.startOfDay
import com.dornebex.albusair.utils.withField
import com.dornebex.albusair.utils.withString
import app.time.DateTimeProvider
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import predicate.Predicate
import java.util.Calendar
import java.util.Date
import kotlin.reflect.KMutableProperty0

internal class DeclareAbsencePresenter(
    private val dateTimeProvider: DateTimeProvider,
    private val modelResolver: CabinetModelRepository,
    private val originTracker: Breadcrumbs,
    private val isAbsenceEndDateOverlapsPredicate: Predicate<IsAbsenceEndDateOverlapsData>,
    private val hourFormatter: Transform<Date, String>,
    private val saveAbsence: UseCase<AbsenceData, Unit>,
    private val deleteAbsence: UseCase<CabinetObjIdentifier, Unit>,
    private val isTransmissionEnabled: UseCase<CabinetObjIdentifier, Boolean>,
    uuidFactory: () -> String,
    private val dispatcher: CoroutineDispatcher
) : CabinetAbsenceView {
    /**
     * Must be assigned before any method that touches the view is called.
     */
    override lateinit var view: TimeEntryView
    /**
     * Created in start(); save and delete launch as its children, so calling them before start()
     * throws, and stop() cancels their pending work.
     */
    private lateinit var job: Job
    override lateinit var patientId: CabinetObjIdentifier

    /**
     * Generated once per presenter, so repeated saves of a new absence reuse the same id.
     */
    private val uuid = uuidFactory()
    private var startDate: Date? = null

    private var endDate: Date? = null

    private var absence: Absence? = null
    private var reason: AbsenceReason = AbsenceReason.UNKNOWN

    override var patientIdentifier: CabinetObjIdentifier? = null

    private var transmitToAlbuSoins: Boolean = false

    /**
     * The checks run in order and only the first match acts. For example, a start of 10:00 and an
     * end of 09:00 on the same day hits the first branch, before any other check.
     */
    override fun save() {
        val hasAbsence = absence != null
        when {
            endDate != null && startDate?.after(endDate) == true -> {
                view.closeView()
            }

            startDate == null && endDate == null && hasAbsence -> view.resetSelection()
            startDate == null -> view.hideDialog()
            hasAbsence && endDate == null -> view.showEmptyMessage()
            // Reached only with a start date set and with either an end date or no loaded absence,
            // so endDate may still be null here.
            isAbsenceEndDateOverlapsPredicate.apply(
                IsAbsenceEndDateOverlapsData(
                    patientId,
                    endDate
                )
            ) ->
                view.setEditing(absence != null)

            else -> saveAbsence(hasAbsence)
        }
    }

    /**
     * hadAbsence selects which analytics event is logged once the save returns.
     */
    private fun saveAbsence(hadAbsence: Boolean) {
        CoroutineScope(
            dispatcher + job
        ).launch {
            // A loaded absence keeps its own id; a new one uses the presenter's uuid.
            saveAbsence.run(
                AbsenceData(
                    patientId,
                    absence?.id ?: uuid,
                    startDate,
                    endDate,
                    reason,
                    transmitToAlbuSoins
                )
            )
            trackAbsenceEvent(hadAbsence)
            view.refresh()
        }
    }

    override fun setTransmissionEnabled(enabled: Boolean) {
        setPropertyAndNotify(this::transmitToAlbuSoins, enabled)
    }

    /**
     * Routes every field change through setAndNotify with view::showValidationError as its
     * callback.
     */
    private fun <E> setPropertyAndNotify(
        property: KMutableProperty0<E>,
        value: E
    ) = setAndNotify(property, value, view::showValidationError)

    /**
     * The origin is the breadcrumb that findLast returns for the three listed names, or "unknown"
     * when it returns null.
     */
    private fun trackAbsenceEvent(isPendingAbsence: Boolean) {
        Analytics.logEvent(
            if (isPendingAbsence) "common_absence_finish" else "common_absence_create",
            Bundle().withString(
                "origin",
                originTracker.findLast("agenda", "patient", "patientrdv")
                    ?: "unknown"
            )
        )
    }

    /**
     * isDisabled is passed as true only from start() when an absence was loaded, and it takes
     * precedence over the midnight check.
     */
    private fun showStartDate(isDisabled: Boolean = false) {
        when (val date = startDate) {
            null -> {
                view.showDeleteDialog()
                view.showPreview()
                view.resetFields()
                view.showSummary()
            }

            else -> {
                view.setEnddate(date)
                view.setStartHour(hourFormatter.apply(date))
                when {
                    isDisabled -> {
                        view.resetFields()
                        view.showSummary()
                    }

                    // A midnight time is how a date with no hour picked shows up, because date
                    // picks and cleared hours default to 00:00.
                    date.isMidnight() -> {
                        view.showWarning()
                        view.showSummary()
                    }

                    else -> {
                        view.showWarning()
                        view.showSearchResults()
                    }
                }
            }
        }
    }

    /**
     * The branches mirror showStartDate: the null case, then a date whose time is midnight or not.
     */
    private fun showEndDate() {
        when (val date = endDate) {
            null -> {
                view.run {
                    hideCalendar()
                    showCalendar()
                    showSaveSuccess()
                    hideKeyboard()
                }
            }

            else -> {
                view.showDate(date)

                view.setEndHour(hourFormatter.apply(date))
                view.clearErrors()
                when {
                    date.isMidnight() -> view.hideKeyboard()
                    else -> view.showDatePicker()
                }
            }
        }
    }

    override fun pickStartDate() {
        // With no start date yet, the picker opens on the current day. Calendar.MONTH is
        // zero-based, so January is passed as 0.
        val date = startDate ?: Date()
        view.pickDate(
            date.getField(Calendar.DATE),
            date.getField(Calendar.MONTH),
            date.getField(Calendar.YEAR),
            ::onStartDateChosen
        )
    }

    override fun showAbsenceReason(reason: AbsenceReason) {
        setPropertyAndNotify(this::reason, reason)
    }

    /**
     * Zeroes hour and minute but keeps the day, so showEndDate then takes the midnight branch. A
     * null end date stays null.
     */
    override fun clearEndHour() {
        setPropertyAndNotify(
            this::endDate,
            endDate?.withField(Calendar.HOUR_OF_DAY, 0)?.withField(Calendar.MINUTE, 0)
        )
        showEndDate()
    }

    override fun pickEndDate() {
        val date = endDate ?: Date()
        // onEndDateChosen replaces only day, month and year, so an end hour already picked
        // survives a new date pick.
        view.pickDate(
            date.getField(Calendar.DATE),
            date.getField(Calendar.MONTH),
            date.getField(Calendar.YEAR),
            ::onEndDateChosen
        )
    }

    override fun pickEndHour() {
        val date = endDate ?: Date()
        // onEndHourChosen replaces only hour and minute; with no end date yet, today is used as
        // the day.
        view.pickTime(
            date.getField(Calendar.HOUR_OF_DAY),
            date.getField(Calendar.MINUTE),
            ::onEndHourChosen
        )
    }

    override fun clearEndDate() {
        setPropertyAndNotify(this::endDate, null)
        showEndDate()
    }

    override fun clearStartDate() {
        setPropertyAndNotify(this::startDate, null)
        showStartDate()
    }

    override fun pickStartHour() {
        val date = startDate ?: Date()
        view.pickTime(
            date.getField(Calendar.HOUR_OF_DAY),
            date.getField(Calendar.MINUTE),
            ::onStartHourChosen
        )
    }

    /**
     * Callback handed to view.pickDate by pickStartDate.
     */
    fun onStartDateChosen(date: Date) {
        setDateWithDefaultTime(this::startDate, date)
        showStartDate()
    }

    /**
     * Callback handed to view.pickTime by pickStartHour.
     */
    fun onStartHourChosen(date: Date) {
        setDateKeepTime(this::startDate, date)
        showStartDate()
    }

    fun onEndDateChosen(date: Date) {
        setDateWithDefaultTime(this::endDate, date)
        showEndDate()
    }

    fun onEndHourChosen(date: Date) {
        setDateKeepTime(this::endDate, date)
        showEndDate()
    }

    /**
     * Same as clearEndHour, applied to the start date.
     */
    override fun clearStartHour() {
        setPropertyAndNotify(
            this::startDate,
            startDate?.withField(Calendar.HOUR_OF_DAY, 0)?.withField(Calendar.MINUTE, 0)
        )
        showStartDate()
    }

    /**
     * Deletes by patientIdentifier rather than patientId, and makes no delete call when it is
     * null.
     */
    override fun delete() {
        CoroutineScope(
            dispatcher + job
        ).launch {
            when (val identifier = patientIdentifier) {
                null -> {
                    view.showTimePicker()
                }

                else -> {
                    deleteAbsence.run(identifier)
                    view.showHistory()
                }
            }
        }
    }

    override fun start() {
        // A fresh Job on each start lets the presenter restart after stop() has cancelled the
        // previous one.
        job = Job()
        CoroutineScope(
            dispatcher + job
        ).launch {
            // The lookup result is stored in absence, and save() reads that field to choose
            // between a create and an update.
            absence = modelResolver.findAbsence(
                patientIdentifier?.objectId,
                patientIdentifier?.cabinetId
            ).also {
                when {
                    (it != null) -> {
                        // Form fields are taken from the loaded absence so that a later save
                        // writes them back unchanged unless edited.
                        transmitToAlbuSoins = it.albuSoinsAddTransmission
                        reason = AbsenceReason.fromIndex(it.reason)
                        startDate = it.startDateTime
                        view.run {
                            clearForm()
                            showFilter()
                            disableInput()
                        }
                        showStartDate(true)
                        showEndDate()
                    }

                    else -> {
                        view.run {
                            showAddedMessage()
                        }
                        // A new absence starts at midnight today, which showStartDate treats as a
                        // date with no hour chosen.
                        startDate = dateTimeProvider.now().startOfDay()
                        showStartDate()
                    }
                }
            }
            view.showAbsenceType(reason)

            // Runs after the lookup in the same coroutine, so transmitToAlbuSoins already holds
            // the loaded value when it is shown.
            val isCurrentCabinet = isTransmissionEnabled.run(patientId)

            if (isCurrentCabinet) {
                view.hideProgress()
                view.setSaveEnabled(transmitToAlbuSoins)
            }
        }
    }

    override fun stop() {
        job.cancel()
    }

    // Keeps the current time of day (or the given default time) and takes day, month and year from date
    private fun setDateWithDefaultTime(
        property: KMutableProperty0<Date?>,
        date: Date,
        hour: Int = 0,
        minute: Int = 0
    ) {
        val currentDate = property.get()
        val dateToUse =
            currentDate ?: Date().startOfDay().withField(Calendar.HOUR_OF_DAY, hour)
                .withField(Calendar.MINUTE, minute)
        // The day is set to 1 before year and month, so no intermediate date such as the 31st of a
        // 30-day month arises; the chosen day is applied last.
        val newDate = dateToUse
            .withField(Calendar.DATE, 1)
            .withField(Calendar.YEAR, date.getField(Calendar.YEAR))
            .withField(Calendar.MONTH, date.getField(Calendar.MONTH))
            .withField(Calendar.DATE, date.getField(Calendar.DATE))
        setPropertyAndNotify(property, newDate)
    }

    // Keeps the current day (or today) and takes hour and minute from date
    private fun setDateKeepTime(
        property: KMutableProperty0<Date?>,
        date: Date
    ) {
        val currentDate = property.get()
        val dateToUse =
            currentDate ?: Date().startOfDay()
        // For example, a stored day 12 at 00:00 and a picked 14:30 give day 12 at 14:30.
        val newDate = dateToUse
            .withField(Calendar.HOUR_OF_DAY, date.getField(Calendar.HOUR_OF_DAY))
            .withField(Calendar.MINUTE, date.getField(Calendar.MINUTE))
        setPropertyAndNotify(property, newDate)
    }
}
