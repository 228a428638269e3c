package app.setting.usecases

import app.data2.CabinetDataRepository
import app.media.SyncUseCase
import app.session.SessionRepository
import app.sync.store.CabinetDataSource
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Use case to determine if there is un-synchronized data on the current device.
 *
 * @property sessionRepository The [SessionRepository].
 * @property cabinetRepository The [CabinetDataRepository].
 * @property modelToSynchronizeRepository The [CabinetDataSource].
 * @property dispatcher The coroutine dispatcher.
 */
class HasUnsyncedData(
    private val sessionRepository: SessionRepository,
    private val cabinetRepository: CabinetDataRepository,
    private val modelToSynchronizeRepository: CabinetDataSource,
    dispatcher: CoroutineDispatcher
) : SyncUseCase<Nothing?, Boolean>(dispatcher = dispatcher) {

    override fun compute(arg: Nothing?): Boolean {
        // Without a session there is no user, so nothing counts as unsynced.
        val userId = sessionRepository.getSession()?.userId ?: return false
        // Returns true when at least one of the user's cabinets has a pending sync model. A null
        // cabinet list gives false.
        return cabinetRepository
            .findCabinetsByUser(userId = userId)
            ?.map { cabinet -> cabinet.id }
            ?.flatMap { cabinetIdentifier ->
                modelToSynchronizeRepository.getSyncModels(cabinetId = cabinetIdentifier)
            }
            ?.isNotEmpty() ?: false
    }
}
