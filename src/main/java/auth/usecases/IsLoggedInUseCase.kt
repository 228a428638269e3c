package auth.usecases

import app.media.SyncUseCase
import app.session2.PinLockStore
import wp.G_2

/**
 * Reports whether the PIN lock store says the lock is active.
 */
class IsLoggedInUseCase(
    private val authenticationRepository: PinLockStore,
    dispatcher: G_2,
) : SyncUseCase<Void?, Boolean>(dispatcher) {
    override fun compute(arg: Void?): Boolean = authenticationRepository.isLockActive()
}
