/*
 * Dismisses the post-its of a cabinet object in a suspending call. It splits the identifier into
 * its cabinet id and object id and passes both to the repository.
 */
package app.postit.usecase

import app.media.SuspendingUseCase
import app.postit.repository.PostItRepository
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import kotlinx.coroutines.CoroutineDispatcher

class DeletePostIts(
    private val postItRepository: PostItRepository,
    dispatcher: CoroutineDispatcher
) : SuspendingUseCase<CabinetObjIdentifier, Unit>(dispatcher) {

    override suspend fun suspendRun(arg: CabinetObjIdentifier) {
        postItRepository.dismissPostIt(arg.cabinetId, arg.objectId)
    }
}
