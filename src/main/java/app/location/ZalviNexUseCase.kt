/*
 * Lists the cabinets of the current session's user as DisplayableItems of id and name. It returns
 * an empty list when there is no session, and the argument is ignored.
 */
package app.location

import com.dornebex.albusair.scenes.common.models.DisplayableItem
import app.data2.CabinetDataRepository
import kotlinx.coroutines.CoroutineDispatcher
import app.media.SyncUseCase
import app.session.SessionRepository

class ZalviNexUseCase(
    private val cabinetRepository: CabinetDataRepository,
    private val sessionRepository: SessionRepository,
    dispatcher: CoroutineDispatcher,
) : SyncUseCase<Void?, List<DisplayableItem>>(dispatcher) {

    override fun compute(arg: Void?): List<DisplayableItem> {
        val session = sessionRepository.getSession() ?: return emptyList()
        return cabinetRepository.findUserCabinets(session.userId).map {
            DisplayableItem(it.id, it.name)
        }
    }
}
