/*
 * Edits the start and end dates of one patient period, loading an existing period on start() and
 * saving or deleting it through the injected use cases. openPatient and openPeriod must set the
 * ids before start(), save or delete read them. Date pickers report back through onStartChosen and
 * onEndChosen, which store the day's start and redraw via updateDisplay. save checks the dates
 * first, then checks overlap and shortening in a coroutine before it persists.
 */
package app.cabinet4

import app.media.UseCase
import app.scan.period.ExistingPeriod
import app.scan.period.PeriodEntry
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.utils.addField
import com.dornebex.albusair.utils.assign
import com.dornebex.albusair.utils.getField
import com.dornebex.albusair.utils.startOfDay
import com.dornebex.albusair.utils.whenBothNotNull
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class PatientPeriodFormPresenter(
    private val getExistingPeriod: UseCase<CabinetObjIdentifier, ExistingPeriod?>,
    private val deletePeriod: UseCase<CabinetObjIdentifier, Unit>,
    private val isOverlappingPeriod: UseCase<PeriodEntry, Boolean>,
    private val savePeriod: UseCase<PeriodEntry, Unit>,
    private val dispatcher: CoroutineDispatcher
) : CabinetScene {

    /**
     * Created in start() and cancelled in stop(). Every coroutine launched here is its child, so
     * calling save or delete before start() throws.
     */
    private lateinit var job: Job
    override lateinit var view: DatePresenter
    private lateinit var patientId: CabinetObjIdentifier
    private lateinit var periodId: CabinetObjIdentifier

    private var startDate: Date? = null
    private var endDate: Date? = null

    override fun pickStartDate() {
        // Falls back to the current day when no start is set. MONTH is Calendar's zero-based
        // value.
        val date = startDate ?: Date()
        val day = date.getField(Calendar.DAY_OF_MONTH)
        val month = date.getField(Calendar.MONTH)
        val year = date.getField(Calendar.YEAR)
        view.selectDate(day, month, year, this::onStartChosen)
    }

    /**
     * force only skips the shortening check: an overlapping period is refused either way.
     */
    override fun save(force: Boolean) {
        when {
            startDate == null -> view.showChart()
            endDate == null -> view.previousPage()
            // The two branches above ensure both dates are non-null here. after() is strict, so a
            // one-day period with start equal to end is accepted.
            startDate!!.after(endDate!!) -> view.showSummary()
            else -> whenBothNotNull(startDate, endDate) { start, end ->
                CoroutineScope(dispatcher + job).launch {
                    val period = PeriodEntry(patientId, periodId, start, end)
                    when {
                        isOverlappingPeriod.run(period) -> view.refreshData()
                        // Example: stored 1st–10th, new 3st–10th is shorter and goes to clearData
                        // unless force is true.
                        !force && isShorterPatientPeriod(period) -> view.clearData()
                        else -> {
                            savePeriod.run(period)
                            view.refresh()
                        }
                    }
                }
            }
        }
    }

    override fun clearEndDate() {
        assign(this::endDate, null) {
            updateDisplay(true)
        }
    }

    /**
     * Without force nothing is deleted; the view is only asked to show its table.
     */
    override fun delete(force: Boolean) {
        CoroutineScope(dispatcher + job).launch {
            when {
                !force -> view.showTable()
                else -> {
                    deletePeriod.run(periodId)
                    view.nextPage()
                }
            }
        }
    }

    override fun pickEndDate() {
        val date = endDate ?: Date()
        val day = date.getField(Calendar.DAY_OF_MONTH)
        val month = date.getField(Calendar.MONTH)
        val year = date.getField(Calendar.YEAR)
        view.selectDate(day, month, year, this::onEndChosen)
    }

    override fun clearStartDate() {
        assign(this::startDate, null) {
            updateDisplay(true)
        }
    }

    fun onEndChosen(date: Date) {
        assign(this::endDate, date.startOfDay()) {
            updateDisplay(true)
        }
    }

    fun onStartChosen(date: Date) {
        assign(this::startDate, date.startOfDay()) {
            // A new start date moves the end date to nine days later
            endDate = startDate?.addField(Calendar.DAY_OF_MONTH, 9)
            updateDisplay(true)
        }
    }

    override fun openPatient(cabinet: CabinetObjIdentifier) {
        patientId = cabinet
    }

    override fun openPeriod(cabinet: CabinetObjIdentifier) {
        periodId = cabinet
    }

    override fun start() {
        job = Job()
        CoroutineScope(dispatcher + job).launch {
            val existingPeriod = getExistingPeriod.run(periodId)
            withStringOrElse(existingPeriod?.interval, view::setInterval) {
                view.exportReport()
                view.loadData()
            }
            // Dates are stored after the view calls above, and updateDisplay runs without
            // gotChange, so a plain load does not trigger exportReport.
            startDate = existingPeriod?.start
            endDate = existingPeriod?.end
            updateDisplay()
        }
    }

    override fun stop() {
        // Cancels every coroutine launched from start, save and delete. Later launches on the
        // cancelled job do not run until start() creates a new Job.
        job.cancel()
    }

    private suspend fun isShorterPatientPeriod(period: PeriodEntry): Boolean {
        val oldTracking = getExistingPeriod.run(periodId)
        // A period with no stored version is never shorter. Moving only the start later or only
        // the end earlier is enough.
        return oldTracking != null && (period.start.after(oldTracking.start) || period.end.before(oldTracking.end))
    }

    /**
     * gotChange is true only for user edits (picks and clears), so exportReport fires for those
     * and not for the initial load.
     */
    private fun updateDisplay(gotChange: Boolean = false) {
        ifNotNull(endDate, view::setEndDate, view::scrollToTop)
        ifNotNull(startDate, view::setStartDate, view::resetFilter)
        if (gotChange) view.exportReport()
    }
}
