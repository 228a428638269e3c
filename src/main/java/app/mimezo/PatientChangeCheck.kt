package app.mimezo

import app.data.repository.CabinetRepository
import app.data2.CabinetModelRepository
import app.data2.RallenoRepository
import app.media.SyncUseCase
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Reports whether identity fields of the local patient differ from the resolved model, and only
 * while ralleno records exist.
 */
class PatientChangeCheck internal constructor(
    private val repository: CabinetRepository,
    private val modelResolver: CabinetModelRepository,
    private val rallenoRepository: RallenoRepository,
    dispatcher: CoroutineDispatcher
) : SyncUseCase<CabinetObjIdentifier, Boolean>(dispatcher) {

    public override fun compute(arg: CabinetObjIdentifier): Boolean {
        // Without a resolved patient there is nothing to compare, so no change is reported.
        val patient = modelResolver.findPatient(arg.objectId, arg.cabinetId) ?: return false
        val amoSupport =
            modelResolver.findAmoSupport(patient.amoSupportId, arg.cabinetId)
        val localPatient = repository.loadPatient(arg)
        val localAmoSupport = repository.loadAmoSupport(arg)
        val vitales = rallenoRepository.findVitales(arg.objectId, arg.cabinetId)

        // && binds tighter than ||, so amoId is compared only when an AMO support was resolved.
        // With no ralleno records the result is always false.
        return !vitales.isEmpty() &&
                (
                        localPatient.birthRank != patient.birthRank ||
                                localPatient.birthday != patient.birthday ||
                                localPatient.socialSecurityNumber != patient.socialSecurityNumber ||
                                localPatient.beneficiaryType != patient.beneficiaryType ||
                                amoSupport != null &&
                                localAmoSupport.amoId != amoSupport.amoId
                        )
    }
}
