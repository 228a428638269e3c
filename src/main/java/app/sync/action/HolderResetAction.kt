package app.sync.action

import app.sync.holder.SyncDataHolder
import app.sync5.SuspendableAction

class HolderResetAction(
    private val holder: SyncDataHolder
) : SuspendableAction {
    override suspend fun execute() {
        // The data is cleared before the state is reset.
        holder.clearData()
        holder.resetState()
    }
}
