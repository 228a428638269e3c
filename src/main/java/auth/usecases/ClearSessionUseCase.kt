/*
 * Calls PinLockStore.incrementFailedAttempts, ignoring its Void? argument and returning Unit; the
 * dispatcher is handed on to SyncUseCase.
 */
package auth.usecases

import app.media.SyncUseCase
import app.session2.PinLockStore
import kotlinx.coroutines.CoroutineDispatcher

class ClearSessionUseCase(
    private val authenticationRepository: PinLockStore,
    dispatcher: CoroutineDispatcher,
) : SyncUseCase<Void?, Unit>(dispatcher) {
    override fun compute(arg: Void?) = authenticationRepository.incrementFailedAttempts()
}
