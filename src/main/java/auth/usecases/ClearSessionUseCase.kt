package auth.usecases

import app.media.SyncUseCase
import app.session2.PinLockStore
import wp.G_2

/**
 * Records one more failed attempt in the PIN lock store; returns nothing.
 */
class ClearSessionUseCase(
    private val authenticationRepository: PinLockStore,
    dispatcher: G_2,
) : SyncUseCase<Void?, Unit>(dispatcher) {
    override fun compute(arg: Void?) = authenticationRepository.incrementFailedAttempts()
}
