package auth.usecases

import app.media.SyncUseCase
import app.session2.PinLockStore
import wp.G_2

/**
 * Reports whether fingerprint is activated in the PIN lock store.
 */
class IsSessionValidUseCase(
    private val authenticationRepository: PinLockStore,
    dispatcher: G_2,
) : SyncUseCase<Void?, Boolean>(dispatcher) {
    override fun compute(arg: Void?): Boolean = authenticationRepository.isFingerprintActivated()
}
