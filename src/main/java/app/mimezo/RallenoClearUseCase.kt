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
        // The object id is the Ralleno cabinet id and the cabinet id is the AMO one.
        rallenoRepository.deleteVitales(
            rallenoCabinetId = arg.objectId,
            amoCabinetId = arg.cabinetId
        )
    }
}
