/*
 * Validates a typed stop date and confirms it. setInitialDate should come before start, which
 * copies the initial date into the selection and fills or clears the text field. Each text change
 * either parses the text into a start-of-day selection and enables submit, or clears the selection
 * and shows an error. On an error it also shows a warning when that was requested. onConfirm
 * checks the selection against the year predicate and reports in-bounds, out-of-bounds, or a
 * missing date.
 */
package app.prescription.stopdate

import app.validation.SimpleValidator
import app.mapping.api.Transform
import com.dornebex.albusair.utils.formatDate
import com.dornebex.albusair.utils.startOfDay
import kotlinx.coroutines.Job
import predicate.Predicate
import java.util.Date

class DefaultStopDatePresenter(
    private val simpleValidator: SimpleValidator,
    private val dateFormatter: Transform<String, Date>,
    private val isYearInBoundsPredicate: Predicate<Date>
) : StopDatePresenter {

    private var initialDate: Date? = null
    private var warningNeeded = false
    private var selectedDate: Date? = null
    private var job: Job = Job()

    override lateinit var view: StopDateView
    override fun onDateTextChanged(value: String) {
        if (simpleValidator.isValidDate(value)) {
            // If dateFormatter returns null here, selectedDate stays null while the view still
            // shows the text as valid, and onConfirm then reports a date error.
            selectedDate = dateFormatter.apply(
                value
            )?.startOfDay()

            view.showDateValid()
            view.enableSubmit()
        } else {
            // Clearing the selection keeps onConfirm from accepting an older date after the text
            // became invalid.
            selectedDate = null
            view.showDateError()

            // The warning appears only on invalid input, and only after setWarningNeeded(true).
            if (warningNeeded) view.showWarning()
        }
    }

    override fun setWarningNeeded(needed: Boolean) {
        warningNeeded = needed
    }

    /**
     * No selection gives showDateError. A selection that passes isYearInBoundsPredicate gives
     * showSelectedDate, and any other selection gives showOutOfBounds.
     */
    override fun onConfirm() =
        selectedDate?.let {
            if (isYearInBoundsPredicate.apply(it)) view.showSelectedDate(it)
            else view.showOutOfBounds(it)
        } ?: view.showDateError()

    override fun setValue(value: StopDateView) {
        view = value
    }

    override fun setInitialDate(date: Date?) {
        initialDate = date
    }

    override fun start() {
        job = Job()

        // The initial date counts as selected, so confirming without typing uses it as is, without
        // startOfDay.
        selectedDate = initialDate

        // A null initial date, or a null formatted string, clears the field.
        initialDate
            ?.formatDate()
            ?.let(view::setDateText)
            ?: view.clearDate()
    }

    override fun stop() = job.cancel()
}
