package auth.usecases

import app.media.SyncUseCase
import app.session2.PinLockStore
import wp.G_2

/**
 * Records a lock authentication in the PIN lock store; returns nothing.
 */
class SignOutUseCase(
    private val authenticationRepository: PinLockStore,
    dispatcher: G_2,
) : SyncUseCase<Void?, Unit>(dispatcher) {
    override fun compute(arg: Void?) = authenticationRepository.recordLockAuthentication()
}
