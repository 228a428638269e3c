/*
 * Turns the user's cabinets into display items, dropping each cabinet whose id matches the
 * cabinetId of any entry in hps.
 */
package app.invoice3

import com.dornebex.albusair.models.core.Cabinet
import com.dornebex.albusair.scenes.common.models.DisplayableItem
import app.data2.UserContext
import app.media.SuspendingUseCase
import kotlinx.coroutines.CoroutineDispatcher

class JalreLioLoader(
    private val userRepository: UserContext,
    dispatcher: CoroutineDispatcher
) : SuspendingUseCase<Void?, List<DisplayableItem>>(dispatcher) {

    // Cabinets the user has no practitioner attached to
    override suspend fun suspendRun(arg: Void?): List<DisplayableItem> {
        // hps is read once, so every cabinet is checked against the same list; an empty hps keeps
        // all cabinets.
        val hps = userRepository.hps
        // Cabinet order is kept: for cabinets 1, 2 and 3 and hps cabinetIds {2}, items are built
        // for 1 and 3.
        return userRepository.cabinets
            .filter { cabinet: Cabinet -> hps.none { it.cabinetId == cabinet.id } }
            .map { DisplayableItem(it.id, it.name) }
    }
}
