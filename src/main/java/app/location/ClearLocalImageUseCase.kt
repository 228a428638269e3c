package app.location

import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import kotlinx.coroutines.CoroutineDispatcher
import app.media.SyncUseCase
import app.data.repository.CabinetRepository

class ClearLocalImageUseCase(
    private val draftRepository: CabinetRepository,
    dispatcher: CoroutineDispatcher,
) : SyncUseCase<CabinetObjIdentifier, Unit>(dispatcher) {

    override fun compute(arg: CabinetObjIdentifier) {
        // Only a document with a non-empty local image is persisted, with that image cleared; otherwise nothing is written.
        draftRepository.loadDocument(arg).takeIf { it.localImage.isNotEmpty() }?.let {
            draftRepository.persist(it.apply { localImage = "" })
        }
    }
}
