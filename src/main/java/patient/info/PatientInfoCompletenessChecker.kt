/*
 * Returns true when the patient's stored medical record holds a value passing isNotNullOrEmpty in
 * a field that the given infos leave null, and false when no record exists. For example, a stored
 * history with arg.history null gives true. Because && binds tighter than ||, each field is paired
 * only with its own null check.
 */
package patient.info

import app.cabinet.repository.CabinetRepository
import app.media.SuspendingUseCase
import com.dornebex.albusair.models.timeline.PatientMedicalInfo
import com.dornebex.albusair.utils.isNotNullOrEmpty
import kotlinx.coroutines.CoroutineDispatcher
import patient.infos.PatientInfos

class PatientInfoCompletenessChecker(
    private val objectRepository: CabinetRepository,
    dispatcher: CoroutineDispatcher
) : SuspendingUseCase<PatientInfos, Boolean>(dispatcher) {
    override suspend fun suspendRun(arg: PatientInfos): Boolean = objectRepository.findByField(
        PatientMedicalInfo::class,
        PatientMedicalInfo::patientId,
        arg.patientId
    )?.run {
        antecedent.isNotNullOrEmpty() && arg.antecedent == null ||
        history.isNotNullOrEmpty() && arg.history == null ||
        lifeproject.isNotNullOrEmpty() && arg.lifeProject == null ||
        vaccination.isNotNullOrEmpty() && arg.vaccination == null ||
        advanceDirectives.isNotNullOrEmpty() && arg.advanceDirectives == null
    } ?: false
}
