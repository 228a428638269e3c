package app.amo.support

import app.data.repository.CabinetRepository
import app.media.SyncUseCase
import cabinet.draft.CabinetDraftBlock
import com.dornebex.albusair.models.core.am.AmoSupport
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Use case to update an existing AMO support.
 */
class AmoSupportUpdateLoader(
    private val repository: CabinetRepository,
    dispatcher: CoroutineDispatcher
) : SyncUseCase<CabinetDraftBlock, AmoSupport>(dispatcher) {

    /**
     * Loads the existing AMO support, applies the update block to it and saves it.
     * Return the updated AMO support.
     */
    override fun compute(arg: CabinetDraftBlock): AmoSupport {
        val amoSupport: AmoSupport = repository.loadAmoSupport(arg.draftId)
        // The block mutates the loaded instance in place, and that same instance is saved. The
        // value returned by saveAmoSupport is given back, not the loaded one.
        return repository.saveAmoSupport(amoSupport.apply { arg.block(amoSupport) })
    }

}
