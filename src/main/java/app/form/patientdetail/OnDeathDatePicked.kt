package app.form.patientdetail

import com.dornebex.albusair.models.core.Patient
import com.dornebex.albusair.utils.withField
import java.util.Calendar
import java.util.Date

/**
 * Applies the selected date part from the death date picker while preserving
 * the already chosen time, then persists the resulting draft change.
 */
internal class OnDeathDatePicked(
    private val presenter: PatientDetailsFormPresenter,
    private val date: Date
) {
    /**
     * Merges the picked date into the stored calendar fields and updates the
     * patient death date without discarding the currently selected hour.
     */
    suspend operator fun invoke() {
        // Only hour and minute are read from this calendar. The stored day is replaced by the
        // picked one.
        val calendar = Calendar.getInstance()
        val patient = presenter.loadDraft()
        // Without a stored death date, the time defaults to 00:01 today
        calendar.time = patient.deathDate ?: Date().withField(Calendar.HOUR_OF_DAY, 0).withField(Calendar.MINUTE, 1)

        // Seconds and milliseconds keep the picked date's values. Example: stored 3rd 14:30 and
        // picked 10th gives 10th 14:30.
        val modifiedCalendar = Calendar.getInstance()
        modifiedCalendar.time = this.date
        modifiedCalendar.set(Calendar.HOUR_OF_DAY, calendar.get(Calendar.HOUR_OF_DAY))
        modifiedCalendar.set(Calendar.MINUTE, calendar.get(Calendar.MINUTE))

        // The situation display is refreshed from the patient returned by the update.
        val updatedPatient = presenter.updatePatient(Patient::deathDate, modifiedCalendar.time)
        presenter.showSituation(updatedPatient)
    }
}
