/*
 * Checks a PIN by passing the argument string to PinLockStore.checkPin and returning its Boolean;
 * the dispatcher goes to SyncUseCase.
 */
package auth.usecases

import app.media.SyncUseCase
import app.session2.PinLockStore
import kotlinx.coroutines.CoroutineDispatcher

class CheckAuthArgUseCase(
    private val authenticationRepository: PinLockStore,
    dispatcher: CoroutineDispatcher,
) : SyncUseCase<String, Boolean>(dispatcher) {
    override fun compute(arg: String): Boolean = authenticationRepository.checkPin(arg)
}
