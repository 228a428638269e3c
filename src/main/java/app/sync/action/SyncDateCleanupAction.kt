/*
 * Clears the stored sync time stamps of each cabinet id the holder currently lists for sync; an
 * empty set clears nothing.
 */
package app.sync.action

import holders.SyncDataHolder
import app.sync.store.SyncTimeStampRepository
import app.sync5.SuspendableAction

class SyncDateCleanupAction(
    private val syncDataHolder: SyncDataHolder,
    private val syncDateRepository: SyncTimeStampRepository
) : SuspendableAction {

    override suspend fun execute() {
        syncDataHolder.getCabinetIdsToSync().forEach { cabinetId ->
          syncDateRepository.clearTimeStamp(cabinetId)
        }
    }
}
