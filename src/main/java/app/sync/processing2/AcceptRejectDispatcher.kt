/*
 * Forwards one push result to two listeners, sending the accepted objects and then the rejected
 * objects to the cabinet named in the result.
 */
package app.sync.processing2

import app.data.PushData
import app.sync.model.AcceptedObject
import app.sync.model.RejectedObject
import app.sync.push.BasePushAction
import app.sync5.CabinetListener

internal class AcceptRejectDispatcher(
    private val acceptedObjectHandler: CabinetListener<AcceptedObject>,
    private val rejectedObjectHandler: CabinetListener<RejectedObject>
) : BasePushAction.ResultProcessor {
    override fun processResult(data: PushData) {
        // Brings CabinetListener's companion into scope so that its dispatchToCabinets extension
        // resolves on both handlers.
        with(CabinetListener) {
            acceptedObjectHandler.dispatchToCabinets(data.cabinetId, data.accepted)
            rejectedObjectHandler.dispatchToCabinets(data.cabinetId, data.rejected)
        }
    }
}
