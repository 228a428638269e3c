package auth.usecases

import app.media.SyncUseCase
import app.session2.PinLockStore
import wp.G_2

/**
 * Yields the remaining lock time, in milliseconds, from the PIN lock store.
 */
class LoadTimestampUseCase(
    private val authenticationRepository: PinLockStore,
    dispatcher: G_2,
) : SyncUseCase<Void?, Long>(dispatcher) {
    override fun compute(arg: Void?): Long = authenticationRepository.getRemainingLockMillis()
}
