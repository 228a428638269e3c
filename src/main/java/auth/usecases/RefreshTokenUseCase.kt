package auth.usecases

import app.media.SyncUseCase
import app.session2.PinLockStore
import wp.G_2

/**
 * Resets the failed attempts held by the PIN lock store.
 */
class RefreshTokenUseCase(
    private val authenticationRepository: PinLockStore,
    dispatcher: G_2,
) : SyncUseCase<Void?, Unit>(dispatcher) {
    override fun compute(arg: Void?) = authenticationRepository.resetFailedAttempts()
}
