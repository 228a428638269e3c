package auth.usecases

import app.media.SyncUseCase
import app.session2.PinLockStore
import wp.G_2

/**
 * Returns whether the given PIN passes the PIN lock store's check.
 */
class CheckAuthArgUseCase(
    private val authenticationRepository: PinLockStore,
    dispatcher: G_2,
) : SyncUseCase<String, Boolean>(dispatcher) {
    override fun compute(arg: String): Boolean = authenticationRepository.checkPin(arg)
}
