/*
 * Applies an update block to a draft's stored metadata, saves it and returns the repository's save
 * result.
 */
package app.draft

import app.data.repository.CabinetRepository
import app.media.SyncUseCase
import com.dornebex.albusair.models.system.DraftMetadata
import draft.update.ModelUpdate
import kotlinx.coroutines.CoroutineDispatcher

class DraftMetadataUpdater(
    private val repository: CabinetRepository,
    dispatcher: CoroutineDispatcher
) : SyncUseCase<ModelUpdate<DraftMetadata>, DraftMetadata>(dispatcher) {

    override fun compute(arg: ModelUpdate<DraftMetadata>): DraftMetadata {
        val storedMetadata = repository.loadDraftMetadata(arg.draftId)
        // The block changes the loaded object in place, so loading must come before it and saving
        // after it.
        arg.block(storedMetadata)
        return repository.saveDraftMetadata(storedMetadata)
    }
}
