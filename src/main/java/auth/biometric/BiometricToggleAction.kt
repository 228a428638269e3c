package auth.biometric

import app.media.SyncUseCase
import app.session2.PinLockStore
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Use case that passes a boolean flag on to the authentication repository.
 */
class BiometricToggleAction(
    private val authenticationRepository: PinLockStore,
    dispatcher: CoroutineDispatcher,
) : SyncUseCase<Boolean, Unit>(dispatcher) {

    /**
     * Forwards the flag unchanged and returns whatever the repository call returns.
     */
    override fun compute(params: Boolean) = setEnabled(params)

    fun setEnabled(enabled: Boolean) = authenticationRepository.setCguAccepted(enabled)
}
