package app.form.patientdetail

import com.dornebex.albusair.models.core.Patient
import com.dornebex.albusair.scenes.common.models.Period

/**
 * Applies the selected invalidity period back to the patient draft.
 */
internal class PeriodDraftUpdate(
    private val period: Period,
    private val presenter: PatientDetailsFormPresenter
) : (Patient) -> Unit {
    /**
     * Writes the selected period into the patient draft.
     */
    override fun invoke(updatedDraft: Patient) {
        // As a (Patient) -> Unit, this instance can be passed wherever a draft updater function is
        // expected.
        applyPeriod(updatedDraft)
    }

    /**
     * Clears both invalidity dates for an unlimited period, otherwise writes
     * the period's start and end dates.
     */
    private fun applyPeriod(updatedDraft: Patient) {
        // An unlimited period ignores from and to. Both dates become null.
        if (period.unlimited) {
            // Each updater is applied to the same draft, writing both fields in turn.
            presenter.createPatientChange(Patient::invalidityStartDate, null)(updatedDraft)
            presenter.createPatientChange(Patient::invalidityEndDate, null)(updatedDraft)
        } else {
            presenter.createPatientChange(Patient::invalidityStartDate, period.from)(updatedDraft)
            presenter.createPatientChange(Patient::invalidityEndDate, period.to)(updatedDraft)
        }
    }
}
