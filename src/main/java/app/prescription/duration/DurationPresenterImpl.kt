/*
 * Keeps a treatment period in step with a care duration and pushes each change to a DurationView.
 * start or setPeriod must run first, because they set the lateinit currentPeriod that the date
 * handlers read. A date click opens a picker whose callback, onSetStart or onSetEnd, sends a
 * candidate period through updateCurrentPeriod. There, a new start recomputes the end from the
 * duration through durationAppender, while a new end is clamped and turned back into a day count
 * through periodToDayCountMapper. setDuration only previews the derived end date.
 */
package app.prescription.duration

import app.mapping.api.Transform
import com.dornebex.albusair.models.enums.prescriptions.CareDurationType
import com.dornebex.albusair.scenes.common.models.Period
import com.dornebex.albusair.scenes.prescription.edit.treatment.duration.models.Duration
import com.dornebex.albusair.utils.startOfDay
import com.dornebex.albusair.utils.whenBothNotNull
import java.util.Calendar
import java.util.Date
import kotlin.reflect.KFunction

class DurationPresenterImpl(
    private val durationAppender: Transform<Pair<Date, Duration>, Date>,
    private val periodToDayCountMapper: Transform<Period, Int>)
    : DurationPresenter {

    /**
     * start copies this into currentPeriod, and a null value gives an empty Period.
     */
    override var initialPeriod: Period? = null

    /**
     * Reading this before start or setPeriod throws UninitializedPropertyAccessException.
     */
    private lateinit var currentPeriod: Period
    /**
     * Stays null until setDuration runs, so a new start date then gets no derived end.
     */
    private var duration: Duration? = null
    override lateinit var view: DurationView

    /**
     * Opens the picker at currentDate, or at the current time when it is null; Calendar.MONTH is
     * zero-based, so a March date reaches the view as month 2.
     */
    private fun pickDate(currentDate: Date?, callback: KFunction<Unit>) {
        val c = Calendar.getInstance()
        currentDate?.also {
            c.time = it
        }

        view.showDatePicker(
            currentDay = c.get(Calendar.DAY_OF_MONTH),
            currentMonth = c.get(Calendar.MONTH),
            currentYear = c.get(Calendar.YEAR),
            onComplete = callback
        )
    }

    private fun refreshStartDate() {
        currentPeriod.from?.also {
            view.showStartDate(it)
        } ?: run {
            view.showNoStartDate()
        }
    }

    // Shows the end date derived from the duration; the current period itself is left unchanged
    private fun applyDuration() {
        whenBothNotNull(duration, currentPeriod.from) { d, startDate ->
            durationAppender.apply(Pair(startDate, d))?.let { endDate ->
                if (endDate != currentPeriod.to) {
                    view.showPeriod(Period(from = startDate, to = endDate))
                }
            }
        }
    }

    private fun refreshEndDate() {
        currentPeriod.to?.also {
            view.showEndDate(it)
        } ?: run {
            view.showNoEndDate()
        }
    }

    /**
     * When the start and the end both differ, only the start branch runs; when neither differs,
     * currentPeriod stays as it was but is still shown.
     */
    private fun updateCurrentPeriod(candidate: Period) {
        val startChanged = currentPeriod.from != candidate.from
        val endChanged = currentPeriod.to != candidate.to
        when {
            // Any end date in the candidate is dropped here, and the end becomes null when the new
            // start or the duration is missing.
            startChanged -> {
                // A new start date recomputes the end date from the duration
                currentPeriod = Period(
                    from = candidate.from,
                    to = whenBothNotNull(candidate.from, duration) { date, d ->
                        durationAppender.apply(Pair(date, d))
                    })
            }
            endChanged -> {
                currentPeriod = when {
                    // With no start there is nothing to compare against, so the end is kept as
                    // given; this branch also keeps the !! below from meeting null.
                    candidate.from == null -> {
                        Period(
                            from = candidate.from,
                            to = candidate.to
                        )
                    }
                    // An end date before the start date is clamped to the start date
                    candidate.to?.before(candidate.from!!) ?: false -> {
                        // For example, a start of 10 March with an end of 5 March becomes 10 March
                        // to 10 March.
                        Period(
                            from = candidate.from,
                            to = candidate.from
                        )
                    }
                    else -> {
                        Period(
                            from = candidate.from,
                            to = candidate.to
                        )
                    }
                }
            }
        }

        // Runs in every case, including when no date changed.
        view.showPeriod(currentPeriod)

        // Only an end change reports a duration, in days; when the mapper returns null, no
        // duration is shown.
        if (endChanged)
            periodToDayCountMapper.apply(currentPeriod)?.also {
                view.showDuration(Duration(it, CareDurationType.DAYS))
            }
    }

    override fun onStartDateClicked() {
        // The view invokes the passed KFunction with the picked date.
        pickDate(currentDate = currentPeriod.from, callback = ::onSetStart)
    }

    override fun setPeriod(period: Period) {
        // Builds a fresh Period from the caller's fields instead of keeping the caller's instance;
        // the stored duration is left as it is.
        currentPeriod = Period(period.unlimited, period.from, period.to)
        refreshStartDate()
        refreshEndDate()
    }

    override fun onEndDateClicked() {
        pickDate(currentDate = currentPeriod.to, callback = ::onSetEnd)
    }

    fun onSetEnd(value: Date) {
        updateCurrentPeriod(
            Period(
                currentPeriod.unlimited,
                currentPeriod.from,
                value.startOfDay()))
        // Runs after updateCurrentPeriod so that the shown end includes any clamping.
        refreshEndDate()
    }

    fun onSetStart(value: Date) {
        updateCurrentPeriod(Period(currentPeriod.unlimited, value.startOfDay(), currentPeriod.to))
        refreshStartDate()
    }

    override fun setDuration(duration: Duration) {
        // Kept for later start changes; applyDuration only previews it and does not change
        // currentPeriod.
        this.duration = duration
        applyDuration()
    }

    override fun start() {
        // copy gives a separate instance, so later edits do not replace initialPeriod.
        currentPeriod = initialPeriod?.copy() ?: Period()

        refreshStartDate()
        refreshEndDate()
    }

    override fun stop() {

    }

    override fun onIsolatedCareChanged(isolatedCare: Boolean) {
        if(isolatedCare)
            view.showIsolatedCare()
        else
            view.showNotIsolatedCare()
    }
}
