package app.mapping

import app.mapping.api.Transform
import com.dornebex.albusair.scenes.home.patient.form.models.SaveResult
import com.dornebex.albusair.scenes.reader.process.models.PatientSavingMode

/** How a patient save ended, as the reader's patient-saved screen tells it: a new patient, or an existing one updated or not. */
class SaveResultMapper : Transform<SaveResult, PatientSavingMode> {
    override fun apply(arg: SaveResult): PatientSavingMode = when (arg) {
        is SaveResult.Success -> if (arg.isNewPatient) PatientSavingMode.NewPatient else PatientSavingMode.ExistingPatient()
        is SaveResult.Failure -> PatientSavingMode.ExistingPatient(updated = false)
    }
}
