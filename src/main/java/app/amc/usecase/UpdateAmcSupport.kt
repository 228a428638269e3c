/*
 * Updates the AMC support that a draft points to by applying the draft's block to the stored
 * object and saving it. The result is whatever the repository's save returns.
 */
package app.amc.usecase

import app.data.repository.CabinetRepository
import app.media.SyncUseCase
import com.dornebex.albusair.models.core.am.AmcSupport
import draft.DraftBlock
import kotlinx.coroutines.CoroutineDispatcher

class UpdateAmcSupport(
    private val repository: CabinetRepository,
    dispatcher: CoroutineDispatcher
) : SyncUseCase<DraftBlock, AmcSupport>(dispatcher) {

    override fun compute(param: DraftBlock): AmcSupport {
        // The draftId is the lookup key, and the block is applied to the loaded object before the
        // save.
        return repository.findAmcSupport(param.draftId)
            .apply(param.block)
            .let { repository.saveAmcSupport(it) }
    }
}
