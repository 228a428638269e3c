/*
 * Loads a draft's stored metadata from the cabinet repository by its identifier, as a synchronous
 * use case run on the given coroutine dispatcher.
 */
package app.draft

import app.data.repository.CabinetRepository
import app.media.SyncUseCase
import com.dornebex.albusair.models.system.DraftMetadata
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import kotlinx.coroutines.CoroutineDispatcher

class DraftMetadataLoader(
    private val repository: CabinetRepository,
    dispatcher: CoroutineDispatcher
) : SyncUseCase<CabinetObjIdentifier, DraftMetadata>(dispatcher) {

    override fun compute(arg: CabinetObjIdentifier): DraftMetadata {
        return repository.loadDraftMetadata(arg)
    }
}
