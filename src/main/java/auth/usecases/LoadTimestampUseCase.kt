/*
 * Returns PinLockStore.getRemainingLockMillis as a Long count of milliseconds, ignoring its Void?
 * argument; the dispatcher goes to SyncUseCase.
 */
package auth.usecases

import app.media.SyncUseCase
import app.session2.PinLockStore
import kotlinx.coroutines.CoroutineDispatcher

class LoadTimestampUseCase(
    private val authenticationRepository: PinLockStore,
    dispatcher: CoroutineDispatcher,
) : SyncUseCase<Void?, Long>(dispatcher) {
    override fun compute(arg: Void?): Long = authenticationRepository.getRemainingLockMillis()
}
