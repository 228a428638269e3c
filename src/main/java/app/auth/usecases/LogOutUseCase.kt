/*
 * Hands the given string to PinLockStore.setPinCode and returns nothing; the dispatcher is only
 * passed on to SyncUseCase.
 */
package app.auth.usecases

import app.media.SyncUseCase
import app.session2.PinLockStore
import kotlinx.coroutines.CoroutineDispatcher

class LogOutUseCase(
    private val authenticationRepository: PinLockStore,
    dispatcher: CoroutineDispatcher
) : SyncUseCase<String, Unit>(dispatcher) {
    override fun compute(arg: String) {
        authenticationRepository.setPinCode(arg)
    }
}
