/*
 * Adds the id of each cabinet belonging to the current session's user to the sync data holder.
 */
package app.sync

import app.data2.CabinetDataRepository
import app.session.SessionRepository
import app.sync5.SuspendableAction
import holders.SyncDataHolder

class MarkCabinetsSyncAction(
    private val syncDataHolder: SyncDataHolder,
    private val sessionRepository: SessionRepository,
    private val cabinetRepository: CabinetDataRepository,
) : SuspendableAction {
    override suspend fun execute() {
        // Without a session or a userId, the cabinet lookup is skipped and nothing is added.
        val userId = sessionRepository.getSession()?.userId
        userId?.let { cabinetRepository.findUserCabinets(it) }?.forEach {
            syncDataHolder.addCabinetId(it.id)
        }
    }


}
