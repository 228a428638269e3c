/*
 * Removes the local copy of an object that the server rejected as DELETED. It resolves the model
 * type from the rejection, finds the model by the rejected id within the cabinet and deletes it
 * with the flag set to true. It returns without action when the type or the local model cannot be
 * found.
 */
package app.rejection

import app.sync.model.RejectedObject
import app.sync.model.RejectedObject.RejectionType
import app.sync5.CabinetListener
import app.sync6.AlteMexRepository
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier

class DeletedRejectionHandler(
    private val rejectedObjectHandlerResolver: AlteMexRepository
) : CabinetListener<RejectedObject> {
    override fun notifyCabinet(cabinetId: String, arg: RejectedObject) {
        if (arg.rejectionType() != RejectionType.DELETED) {
            return
        }
        val modelType = rejectedObjectHandlerResolver.resolveCabinetModelType(arg) ?: return
        val existingModel = rejectedObjectHandlerResolver.findLocalModel(
            modelType,
            CabinetObjIdentifier(arg.id, cabinetId)
        ) ?: return
        rejectedObjectHandlerResolver.deleteLocalModel(modelType, existingModel, true)
    }
}
