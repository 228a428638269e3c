package app.prescriber.form

import com.dornebex.albusair.models.core.Prescriber
import com.dornebex.albusair.models.enums.prescriptions.SpecialityCode
import kotlinx.coroutines.coroutineScope

class PrescriberFormPresenter {

    private suspend fun onSituationChange(enabled: Boolean): Unit = coroutineScope {
        // The saved result is discarded here, unlike in onSpecialityChosen, so the current
        // prescriber is not replaced.
        saveFieldBridge(Prescriber::isInactive, enabled)
    }

    // The speciality is stored by its raw code; the saved prescriber becomes the current one.
    private suspend fun onSpecialityChosen(code: SpecialityCode): Unit = coroutineScope {
        prescriber = saveFieldBridge(Prescriber::specialityCode, code.rawValue)
    }

    private suspend fun onStructureIdChange(structureId: String): Unit = coroutineScope {
        // This result is discarded too, so prescriber keeps its previous value.
        saveFieldBridge(Prescriber::structureNumber, structureId)
    }
}
