/*
 * Keeps the edited rdv date and time in pickedDate and pushes formatted text or picker values to
 * the view. The date and hour pickers merge their results into pickedDate, while a selected item
 * replaces it outright. start fetches the patient's last rdvs in a coroutine, and stop cancels it.
 */
package app.timeline.datetime

import app.media.UseCase
import app.mapping.api.Transform
import app.time.DateTimeProvider
import app.timeline.form.TypedLabel
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.utils.combineDateAndTime
import com.dornebex.albusair.utils.withField
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.util.Calendar
import java.util.Date

internal class TimelineItemDateTimePresenter(
    private val dateTimeProvider: DateTimeProvider,
    private val dateFormatter: Transform<Date, String>,
    private val timeFormatter: Transform<Date, String>,
    private val hourBeautifier: Transform<String, String>,
    private val dateToRoundedMinutesMapper: Transform<Date, Date>,
    private val getLastPatientRdvs: UseCase<CabinetObjIdentifier, List<TypedLabel>>,
    private val dispatcher: CoroutineDispatcher
) : DateTimePresenter {

    /**
     * view, pickedDate and patientId must be assigned before any method reads them; otherwise
     * access throws UninitializedPropertyAccessException.
     */
    override lateinit var view: DateTimeView
    override lateinit var pickedDate: Date
    override lateinit var patientId: CabinetObjIdentifier
    private var job: Job = Job()

    private fun updateDisplayedValues() {
        val dateAsString = dateFormatter.apply(pickedDate)
        view.setDateText(dateAsString)

        // Seconds are cleared before formatting the hour
        val timeAsString = timeFormatter.apply(pickedDate.withField(Calendar.SECOND, 0))
        val beautifiedHour = hourBeautifier.apply(timeAsString)
        // If the beautifier yields null, the hour text keeps its previous value.
        if (beautifiedHour != null) {
            view.setHourText(beautifiedHour)
        }
    }

    override fun onDatePicked(date: Date) {
        // The new date is the receiver here, while onHourPicked puts pickedDate in that position.
        pickedDate = date.combineDateAndTime(pickedDate)

        updateDisplayedValues()
    }

    override fun onItemSelected(item: TypedLabel) {
        // NowAnchor takes the current time passed through the rounding mapper; SpecificRdvAnchor
        // reuses that rdv's date.
        val date = when (item.type) {
            is TypedLabel.TimeAnchor.NowAnchor -> dateToRoundedMinutesMapper.apply(dateTimeProvider.now())
            is TypedLabel.TimeAnchor.SpecificRdvAnchor -> item.type.date
        }

        pickedDate = date
        // This calls only showPickedDate and does not update the date and hour texts.
        view.showPickedDate(pickedDate)
    }

    override fun showTimePicker() {
        val timeReference = Calendar.getInstance()
        timeReference.time = pickedDate
        view.setTime(
            timeReference.get(Calendar.HOUR_OF_DAY),
            timeReference.get(Calendar.MINUTE)
        )
    }

    override fun onHourPicked(hour: Date) {
        pickedDate = pickedDate.combineDateAndTime(hour)
        updateDisplayedValues()
    }

    override fun refreshPickedDate() {
        view.showPickedDate(pickedDate)
    }

    override fun showDatePicker() {
        val pickedDateCalendar = Calendar.getInstance()
        pickedDateCalendar.time = pickedDate

        val day = pickedDateCalendar.get(Calendar.DAY_OF_MONTH)
        // Calendar.MONTH is zero-based, so a date in March sends 2.
        val month = pickedDateCalendar.get(Calendar.MONTH)
        val year = pickedDateCalendar.get(Calendar.YEAR)
        view.setDate(day, month, year)
    }

    override fun start() {
        // A fresh Job replaces the one cancelled by stop, so a restart can launch again.
        job = Job()
        val scope = CoroutineScope(dispatcher + job)
        scope.launch {
            view.showLastRdvs(getLastPatientRdvs.run(patientId))
        }
        // launch returns at once, so the texts can update before the rdv list arrives.
        updateDisplayedValues()
    }

    override fun stop() {
        job.cancel()
    }
}
