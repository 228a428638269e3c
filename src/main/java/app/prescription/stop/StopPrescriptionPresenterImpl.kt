/*
 * Drives the stop-prescription screen by holding one chosen stop date and sending it to the stop
 * use case. start loads the period and bounds on the dispatcher, clamps the date into the bounds
 * and pushes the formatted date and hour to the view. The pickers write back through onDateChanged
 * and onTimeChanged, which merge into that single date and refresh the display. onValidateClick
 * maps each stop result to a view action. The view and prescription id are lateinit and must be
 * set before start, and start must run before onValidateClick or stop, since it creates the job.
 */
package app.prescription.stop

import app.mapping.api.Transform
import app.media.UseCase
import app.prescription.bounds.PrescriptionBounds
import app.prescription.bounds.StopPrescriptionQuery
import app.prescription.bounds.StopPrescriptionResult
import app.time.DateTimeProvider
import com.dornebex.albusair.bridge.session.BridgeSession
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.utils.combineDateAndTime
import com.dornebex.albusair.utils.withField
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * @param bridgeSessionHolder bridge session notified once the prescription is stopped
 * @param dateTimeProvider provides the initially selected date
 * @param dateFormatter transform a date into a displayable date format
 * @param hourBeautifier makes the formatted hour displayable
 * @param timeFormatter transform a date into a time format
 * @param getPrescriptionPeriod period use case
 * @param getPrescriptionBounds prescription bounds use case
 * @param stopPrescription stop prescription use case
 */
internal class StopPrescriptionPresenterImpl(
    private val bridgeSessionHolder: BridgeSession,
    dateTimeProvider: DateTimeProvider,
    private val dateFormatter: Transform<Date, String>,
    private val hourBeautifier: Transform<String, String>,
    private val timeFormatter: Transform<Date, String>,
    private val getPrescriptionPeriod: UseCase<CabinetObjIdentifier, String>,
    private val getPrescriptionBounds: UseCase<CabinetObjIdentifier, PrescriptionBounds>,
    private val stopPrescription: UseCase<StopPrescriptionQuery, StopPrescriptionResult>,
    private val dispatcher: CoroutineDispatcher
) : StopPrescriptionPresenter {


    override lateinit var view: StopPrescriptionView
    private lateinit var prescriptionId: CabinetObjIdentifier
    /**
     * Starts at the provider's current time; start later moves it inside the prescription bounds.
     */
    private var date: Date = dateTimeProvider.now()

    /**
     * Parent of every coroutine launched here, so one cancel in stop ends loading and validation
     * alike.
     */
    private lateinit var job: Job
    /**
     * Stays null until start has loaded the bounds.
     */
    private var bounds: PrescriptionBounds? = null
    private var checked: Boolean = false


    override fun setValue(value: StopPrescriptionView) {
        this.view = value
    }

    override fun onCheckedChanged(isChecked: Boolean) {
        this.checked = isChecked
    }

    override fun onValidateClick() {
        CoroutineScope(dispatcher + job).launch {
            if (!checked) {
                this@StopPrescriptionPresenterImpl.view.showLoading()
                this@StopPrescriptionPresenterImpl.view.hideLoading()
            } else {
                // The query carries the merged date and time held in date.
                when (val result =
                    stopPrescription.run(StopPrescriptionQuery(prescriptionId, date))) {
                    StopPrescriptionResult.Success -> {
                        // The bridge session is reset before the view closes.
                        bridgeSessionHolder.reset()
                        view.close()
                    }
                    is StopPrescriptionResult.Error -> when (val cause = result.cause) {
                        is StopPrescriptionResult.StopCause.NotInSafeZone -> view.showSafeZone(
                            cause.safeZoneInDays
                        )
                        // A failure without a specific cause is shown as an invalid date.
                        StopPrescriptionResult.StopCause.NoCause -> view.showInvalidDateError()
                    }
                }
                this@StopPrescriptionPresenterImpl.view.hideLoading()
            }
        }
    }

    override fun onDateChanged(date: Date) {
        // Keeps the picked day and the time of day already chosen.
        this.date = date.combineDateAndTime(this.date)
        refreshDates()
    }

    override fun setPrescriptionId(prescriptionId: CabinetObjIdentifier) {
        this.prescriptionId = prescriptionId
    }

    override fun onTimeChanged(date: Date) {
        // Mirrors onDateChanged with the roles swapped: the stored date is the receiver and the
        // picked time the argument.
        this.date = this.date.combineDateAndTime(date)
        refreshDates()
    }

    override fun start() {
        // A fresh Job on each start lets the presenter restart after stop, since a cancelled Job
        // cannot run new children.
        this.job = Job()
        CoroutineScope(dispatcher + job).launch {
            // A null period is shown as an empty string.
            this@StopPrescriptionPresenterImpl.view.showPeriod(
                getPrescriptionPeriod.run(prescriptionId) ?: ""
            )
            val bounds = getPrescriptionBounds.run(prescriptionId)
            // Keep the selected date within the prescription bounds
            bounds.start?.let {
                // Any present bound resets the time to 08:00, even when the date was already in
                // range: a current time of 14:30 inside the bounds becomes 08:00 that day.
                this@StopPrescriptionPresenterImpl.date = toDefaultTime(this@StopPrescriptionPresenterImpl.date.coerceAtLeast(it))
            }
            bounds.end?.let {
                this@StopPrescriptionPresenterImpl.date = toDefaultTime(this@StopPrescriptionPresenterImpl.date.coerceAtMost(it))

            }
            // Stored only once loading ends, which is what enables onDateClick.
            this@StopPrescriptionPresenterImpl.bounds = bounds
            refreshDates()
        }
    }

    private fun refreshDates() {
        view.showDate(dateFormatter.apply(date))
        // Seconds are zeroed before formatting, and the hour is not shown when the beautifier
        // yields null.
        hourBeautifier.apply(timeFormatter.apply(date.withField(Calendar.SECOND, 0)))
            ?.let { view.showHour(it) }
    }

    override fun stop() {
        this.job.cancel()
    }

    override fun onDateClick() {
        val calendar = Calendar.getInstance()
        calendar.time = date
        // Clicks before the bounds are loaded open no picker.
        bounds?.let {
            // Calendar.MONTH is zero-based, so January is passed as 0.
            view.showDatePicker(
                it,
                calendar.get(Calendar.DAY_OF_MONTH),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.YEAR)
            )
        }
    }

    private fun toDefaultTime(date: Date):Date {
        // Only the hour and minute fields are set, so the day is unchanged.
        return date.withField(Calendar.HOUR_OF_DAY, 8).withField(Calendar.MINUTE, 0)
    }

    override fun onTimeClick() {
        val calendar = Calendar.getInstance()
        calendar.time = date
        // HOUR_OF_DAY gives the hour on a 24-hour clock, 0 to 23.
        view.showTime(calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE))
    }
}
