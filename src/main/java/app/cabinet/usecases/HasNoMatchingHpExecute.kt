/*
 * Returns true when none of the cabinet's active executes has the given object id. An empty active
 * list also gives true, since all on an empty collection is true.
 */
package app.cabinet.usecases

import app.data2.HpExecuteRepository
import app.media.SuspendingUseCase
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import kotlinx.coroutines.CoroutineDispatcher

class HasNoMatchingHpExecute(
        private val hpExecuteRepository: HpExecuteRepository,
        dispatcher: CoroutineDispatcher
) : SuspendingUseCase<CabinetObjIdentifier, Boolean>(dispatcher) {

    override suspend fun suspendRun(arg: CabinetObjIdentifier): Boolean = hpExecuteRepository
            .findActiveHpExecutes(arg.cabinetId)
            .all { it.id != arg.objectId }
}
