/*
 * Use case that loads one Rdv by the object and cabinet ids of its argument, passing a null result
 * through.
 */
package rdv.usecase

import app.data2.RdvDao
import app.media.SyncUseCase
import com.dornebex.albusair.models.rdv.Rdv
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import kotlinx.coroutines.CoroutineDispatcher

class RdvLoader(
    private val rdvRepository: RdvDao,
    dispatcher: CoroutineDispatcher,
) : SyncUseCase<CabinetObjIdentifier, Rdv?>(dispatcher) {

    override fun compute(arg: CabinetObjIdentifier): Rdv? {
        return rdvRepository.getRdv(arg.objectId, arg.cabinetId)
    }
}
