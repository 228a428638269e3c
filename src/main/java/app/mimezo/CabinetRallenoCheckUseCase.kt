/*
 * Returns true when the repository finds any leaves for the identifier or when the draft metadata
 * has shouldClearRallenoTree set.
 */
package app.mimezo

import app.data.repository.CabinetRepository
import app.media.SuspendingUseCase
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import kotlinx.coroutines.CoroutineDispatcher

class CabinetRallenoCheckUseCase(
    private val repository: CabinetRepository,
    dispatcher: CoroutineDispatcher,
) :
    SuspendingUseCase<CabinetObjIdentifier, Boolean>(dispatcher) {

    /**
     * The || short-circuits, so the draft metadata is loaded only when no leaves exist.
     */
    override suspend fun suspendRun(arg: CabinetObjIdentifier): Boolean = repository.findLeaves(arg).isNotEmpty() ||
                repository.loadDraftMetadata(arg).shouldClearRallenoTree

}
