/*
 * Reports whether PinLockStore.isLockedOut is true, taking no real argument; the dispatcher is
 * handed on to SyncUseCase unchanged.
 */
package auth.usecases

import app.media.SyncUseCase
import app.session2.PinLockStore
import kotlinx.coroutines.CoroutineDispatcher

class HasPendingRequestUseCase(
    private val authenticationRepository: PinLockStore,
    dispatcher: CoroutineDispatcher,
) : SyncUseCase<Void?, Boolean>(dispatcher) {
    override fun compute(arg: Void?): Boolean = authenticationRepository.isLockedOut()
}
