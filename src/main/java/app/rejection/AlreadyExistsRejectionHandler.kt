/*
 * Passes rejections of type ALREADY_EXIST or TIMESTAMP_TOO_OLD to the repository's applySyncData,
 * together with the shared sync data holder and the cabinet id. Every other rejection type is
 * ignored.
 */
package app.rejection

import app.sync.model.RejectedObject
import app.sync.model.RejectedObject.RejectionType
import app.sync5.CabinetListener
import app.sync6.AlteMexRepository
import holders.SyncDataHolder

class AlreadyExistsRejectionHandler(
    private val rejectedObjectHandlerResolver: AlteMexRepository,
    private val syncDataHolder: SyncDataHolder
) : CabinetListener<RejectedObject> {
    override fun notifyCabinet(cabinetId: String, arg: RejectedObject) {
        if (!listOf(RejectionType.ALREADY_EXIST, RejectionType.TIMESTAMP_TOO_OLD).contains(arg.rejectionType())) {
            return
        }
        rejectedObjectHandlerResolver.applySyncData(syncDataHolder, cabinetId, arg)
    }
}
