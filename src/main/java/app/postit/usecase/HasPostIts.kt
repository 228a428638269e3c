/*
 * Reports whether a cabinet object has at least one post-it by fetching its whole post-it list and
 * checking that the list is not empty.
 */
package app.postit.usecase

import app.media.SuspendingUseCase
import app.postit.repository.PostItRepository
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import kotlinx.coroutines.CoroutineDispatcher

class HasPostIts(
    private val postItRepository: PostItRepository, dispatcher: CoroutineDispatcher
) : SuspendingUseCase<CabinetObjIdentifier, Boolean>(dispatcher) {

    override suspend fun suspendRun(arg: CabinetObjIdentifier): Boolean {
        return postItRepository.fetchPatientPostIts(arg.cabinetId, arg.objectId).any()
    }
}
