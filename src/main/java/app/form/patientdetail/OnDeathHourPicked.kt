package app.form.patientdetail

import com.dornebex.albusair.models.core.Patient
import java.util.Calendar
import java.util.Date

/**
 * Applies the selected time from the death hour picker while preserving the
 * already chosen date, then persists the resulting draft change.
 */
internal class OnDeathHourPicked(
    private val presenter: PatientDetailsFormPresenter,
    private val date: Date
) {
    /**
     * Merges the picked hour and minute into the stored death date and updates
     * the patient draft without resetting the selected date.
     */
    suspend operator fun invoke() {
        val calendar = Calendar.getInstance()
        val patient = presenter.loadDraft()
        // A missing death date falls back to today's date, and only its day, month and year are
        // used.
        calendar.time = patient.deathDate ?: Date()

        val modifiedCalendar = Calendar.getInstance()
        // Hour, minute and finer fields come from the picked value. Example: picked 09:45 with
        // stored 3 March gives 3 March 09:45.
        modifiedCalendar.time = this.date
        modifiedCalendar.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH))
        modifiedCalendar.set(Calendar.MONTH, calendar.get(Calendar.MONTH))
        modifiedCalendar.set(Calendar.YEAR, calendar.get(Calendar.YEAR))

        // The situation display is refreshed from the patient returned by the update.
        val updatedPatient = presenter.updatePatient(Patient::deathDate, modifiedCalendar.time)
        presenter.showSituation(updatedPatient)
    }
}
