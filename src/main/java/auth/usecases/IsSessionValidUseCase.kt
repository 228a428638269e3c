/*
 * Returns PinLockStore.isFingerprintActivated as a Boolean, ignoring its Void? argument; the
 * dispatcher is handed on to SyncUseCase.
 */
package auth.usecases

import app.media.SyncUseCase
import app.session2.PinLockStore
import kotlinx.coroutines.CoroutineDispatcher

class IsSessionValidUseCase(
    private val authenticationRepository: PinLockStore,
    dispatcher: CoroutineDispatcher,
) : SyncUseCase<Void?, Boolean>(dispatcher) {
    override fun compute(arg: Void?): Boolean = authenticationRepository.isFingerprintActivated()
}
