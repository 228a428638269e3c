/*
 * Builds an AlteMexStates value for one key string by asking the date resolver for its sync status
 * and then its status.
 */
package app.cabinet.sync2

import app.media.SyncUseCase
import cabinet.data.CabinetDates
import cabinet.sync.AlteMexStates
import kotlinx.coroutines.CoroutineDispatcher

class AlteMexStateLoader internal constructor(
    private val alteMexStateResolver: CabinetDates,
    dispatcher: CoroutineDispatcher
) : SyncUseCase<String, AlteMexStates>(dispatcher) {
    override fun compute(arg: String): AlteMexStates {
        return AlteMexStates(
            alteMexStateResolver.getSyncStatus(arg),
            alteMexStateResolver.getStatus(arg)
        )
    }
}
