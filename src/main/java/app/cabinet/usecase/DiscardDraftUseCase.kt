/*
 * Removes a draft object only when the repository already reports it as deleted; otherwise nothing
 * happens. compute just forwards to discardDraft, which is public too.
 */
package app.cabinet.usecase

import app.data.repository.CabinetRepository
import app.media.SyncUseCase
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import kotlinx.coroutines.CoroutineDispatcher

class DiscardDraftUseCase(
    private val draftRepository: CabinetRepository,
    dispatcher: CoroutineDispatcher,
) : SyncUseCase<CabinetObjIdentifier, Unit>(dispatcher) {
    override fun compute(arg: CabinetObjIdentifier) = discardDraft(arg)

    fun discardDraft(arg: CabinetObjIdentifier) {
        if (draftRepository.isDeleted(arg)) {
            draftRepository.removeObject(arg)
        }
    }
}
