/*
 * Remembers the saving mode mapped from the latest save result; it is null before the first update
 * and after reset.
 */
package app.patient.save2

import app.mapping.api.Transform
import com.dornebex.albusair.scenes.home.patient.form.models.SaveResult
import com.dornebex.albusair.scenes.reader.process.models.PatientSavingMode

class PatientSavingModeHolder(private val saveResultToPatientSavingModeMapper: Transform<SaveResult, PatientSavingMode>) {
    var savingMode: PatientSavingMode? = null
        private set

    fun update(saveResult: SaveResult) {
        // Each call overwrites the previous mode rather than combining them.
        savingMode = saveResultToPatientSavingModeMapper.apply(saveResult)
    }

    fun reset() {
        savingMode = null
    }
}
