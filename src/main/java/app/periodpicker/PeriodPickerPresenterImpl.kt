/*
 * Edits a working copy of a date period and mirrors it into the view. start() must run first: it
 * copies period into current, or defaults to an unlimited period, and redraws. Each action
 * replaces current with a new Period and redraws only the affected parts, and date pickers report
 * back through onSetStart and onSetEnd. validateAndApply hands current to the view or shows an
 * error, and this class never writes period.
 */
package app.periodpicker

import com.dornebex.albusair.scenes.common.models.Period
import com.dornebex.albusair.utils.startOfDay
import com.dornebex.albusair.utils.whenBothNotNull
import com.dornebex.albusair.utils.withField
import app.time.DateTimeProvider
import java.util.Calendar
import java.util.Date
import kotlin.reflect.KFunction

class PeriodPickerPresenterImpl(
    private val dateTimeProvider: DateTimeProvider,
) : PeriodPickerPresenter {
    override lateinit var view: PeriodPickerView
    lateinit var current: Period
    override var period: Period? = null
    
    /**
     * Opens at the given date, or at the system clock's today when null; Calendar.MONTH is
     * zero-based, so March arrives as 2.
     */
    private fun showPicker(date: Date?, block: KFunction<Unit>) {
        val cal = Calendar.getInstance()
        date?.let { cal.setTime(it) }
        view.showDatePicker(
            cal.get(Calendar.DAY_OF_MONTH),
            cal.get(Calendar.MONTH),
            cal.get(Calendar.YEAR),
            block
        )
    }
    
    private fun updateStartView() {
        if (current.from != null) {
            view.showStartDate(current.from!!)
            view.hideStartPlaceholder()
        } else {
            view.hideStartDate()
            view.showStartPlaceholder()
        }
    }
    
    private fun updateEndView() {
        if (current.to != null) {
            view.showEndDate(current.to!!)
            view.hideEndPlaceholder()
        } else {
            view.hideEndDate()
            view.showEndPlaceholder()
        }
    }
    
    private fun updateUnlimitedView() {
        view.setUnlimitedState(current.unlimited)
    }
    
    /**
     * Both ends start from dateTimeProvider's today at start of day: month 0 and date 1 give
     * January 1, and month 11 and date 31 give December 31.
     */
    private fun startOfYear() = ((dateTimeProvider.now().startOfDay()).withField(Calendar.MONTH, 0)).withField(Calendar.DATE, 1)
    private fun endOfYear() = ((dateTimeProvider.now().startOfDay()).withField(Calendar.MONTH, 11)).withField(Calendar.DATE, 31)
    
    override fun pickStart() = showPicker(current.from, ::onSetStart)
    
    override fun clearStart() {
        current = Period(false, null, current.to)
        updateStartView()
    }
    override fun setCurrentYearEnabled(isEnabled: Boolean) {
        // Turning the shortcut off changes nothing; turning it on sets a bounded January 1 to
        // December 31 period.
        if (isEnabled) {
            current = Period(false, startOfYear(), endOfYear())
            updateUnlimitedView()
            updateStartView()
            updateEndView()
        }
    }
    
    override fun pickEnd() = showPicker(current.to, ::onSetEnd)
    
    override fun validateAndApply() {
        when {
            // No dates without unlimited is an error, and from after to is invalid. Equal dates
            // pass because after() is strict, and a single date or an unlimited period is accepted
            // as is.
            current.from == null && current.to == null && !current.unlimited -> view.showNoSelectionError()
            current.from != null && current.to != null -> whenBothNotNull(current.from, current.to) { from, to ->
                if (from.after(to)) view.showInvalidRangeError() else view.showSelection(current)
            }
            else -> view.showSelection(current)
        }
    }
    
    override fun setUnlimited(isUnlimited: Boolean) {
        // Unlimited drops both dates; switching it off keeps the dates and redraws nothing.
        if (isUnlimited) {
            view.setPickersEnabled(false)
            current = Period(true)
            updateStartView()
            updateEndView()
        } else
            current = Period(false, current.from, current.to)
    }
    
    override fun clearEnd() {
        current = Period(false, current.from, null)
        updateEndView()
    }
    
    fun onSetStart(value: Date) {
        // Picking a date always makes the period bounded, so the unlimited toggle is refreshed.
        view.setPickersEnabled(false)
        current = Period(false, value, current.to)
        updateUnlimitedView()
        updateStartView()
    }
    
    fun onSetEnd(value: Date) {
        view.setPickersEnabled(false)
        current = Period(false, current.from, value)
        updateUnlimitedView()
        updateEndView()
    }
    
    override fun start() {
        current = period?.let { Period(it.unlimited, it.from, it.to) } ?: Period(true)
        // A bounded period spanning exactly the current calendar year
        if (!current.unlimited && current.from?.startOfDay() == startOfYear() && current.to?.startOfDay() == endOfYear())
            view.setPickersEnabled(true)
        updateUnlimitedView()
        updateStartView()
        updateEndView()
    }
    
    override fun stop() {
    
    }
}
