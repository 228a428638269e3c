package app.sync.action

import holders.SyncDataHolder
import app.sync5.SuspendableAction

class HolderResetAction(
    private val holder: SyncDataHolder
) : SuspendableAction {
    override suspend fun execute() {
        // The pending data is cleared before the merges.
        holder.clear()
        holder.clearMerges()
    }
}
