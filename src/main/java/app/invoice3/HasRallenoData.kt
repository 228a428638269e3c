/*
 * Answers whether any Ralleno cards exist for the object and cabinet in the identifier, by asking
 * the repository on the given dispatcher.
 */
package app.invoice3

import app.data2.RallenoRepository
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import app.media.SuspendingUseCase
import kotlinx.coroutines.CoroutineDispatcher

class HasRallenoData(
    private val rallenoRepository: RallenoRepository,
    dispatcher: CoroutineDispatcher
) : SuspendingUseCase<CabinetObjIdentifier, Boolean>(dispatcher) {

    override suspend fun suspendRun(arg: CabinetObjIdentifier): Boolean {
        val rallenoCards = rallenoRepository.findVitales(arg.objectId, arg.cabinetId)
        // An empty card list yields false.
        return rallenoCards.isNotEmpty()
    }
}
