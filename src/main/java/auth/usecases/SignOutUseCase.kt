/*
 * Calls PinLockStore.recordLockAuthentication, ignoring its Void? argument and returning Unit; the
 * dispatcher is handed on to SyncUseCase.
 */
package auth.usecases

import app.media.SyncUseCase
import app.session2.PinLockStore
import kotlinx.coroutines.CoroutineDispatcher

class SignOutUseCase(
    private val authenticationRepository: PinLockStore,
    dispatcher: CoroutineDispatcher,
) : SyncUseCase<Void?, Unit>(dispatcher) {
    override fun compute(arg: Void?) = authenticationRepository.recordLockAuthentication()
}
