/*
 * Removes a patient's entries through deleteVitales, splitting the identifier into its object id
 * and cabinet id.
 */
package app.mimezo

import app.data2.RallenoRepository
import app.media.SyncUseCase
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import kotlinx.coroutines.CoroutineDispatcher

class RallenoClearUseCase(
    private val rallenoRepository: RallenoRepository,
    dispatcher: CoroutineDispatcher
) : SyncUseCase<CabinetObjIdentifier, Unit>(dispatcher) {

    override fun compute(arg: CabinetObjIdentifier) {
        // Nothing is returned, so callers cannot tell whether any entry was removed.
        rallenoRepository.deleteVitales(
            patientId = arg.objectId,
            cabinetId = arg.cabinetId
        )
    }
}
