/*
 * Records whether fingerprint unlock is activated: compute passes its Boolean parameter unchanged
 * to the PinLockStore, and the dispatcher goes to the base class.
 */
package app.auth.usecase

import app.media.SyncUseCase
import app.session2.PinLockStore
import kotlinx.coroutines.CoroutineDispatcher

class SaveAuthFlagUseCase(
        private val authenticationRepository: PinLockStore,
        dispatcher: CoroutineDispatcher)
    : SyncUseCase<Boolean, Unit>(dispatcher) {

    override fun compute(param: Boolean) {
        authenticationRepository.setFingerprintActivated(param)
    }
}
