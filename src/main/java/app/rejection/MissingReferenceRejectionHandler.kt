/*
 * Handles a REFERENCED_OBJECT_MISSING rejection in one cabinet by resolving the model class,
 * loading the matching local model, and then either deleting it or repairing it from the
 * rejection. Deletion happens only when the predicate marks the model as orphaned and it is a
 * local-only SyncModel. In any other case the carried object data is applied, or a new pull is
 * requested when there is no data.
 */
package app.rejection

import com.dornebex.albusair.io.log.error.ReportedThrowable
import com.dornebex.albusair.models.CabinetModel
import com.dornebex.albusair.models.SyncModel
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import app.logging3.ErrorLogger
import app.sync5.CabinetListener
import predicate.Predicate
import app.sync6.AlteMexRepository
import holders.SyncDataHolder
import app.sync.model.RejectedObject
import app.sync.model.RejectedObject.RejectionType
import kotlin.reflect.KClass

/**
 * Deletes the local-only object when it is orphaned, otherwise applies the rejected object data or requests a new sync.
 */
class MissingReferenceRejectionHandler(
    private val rejectedObjectHandlerResolver: AlteMexRepository,
    private val errorLogger: ErrorLogger,
    private val syncDataHolder: SyncDataHolder,
    private val isModelOrphanPredicate: Predicate<CabinetModel>,
) : CabinetListener<RejectedObject> {

    override fun notifyCabinet(cabinetId: String, arg: RejectedObject) {
        if (arg.rejectionType() != RejectionType.REFERENCED_OBJECT_MISSING) return
        // If the class cannot be resolved or no local model is found, the call ends here, so
        // nothing is deleted, applied or reported.
        val rejectedClass: KClass<out CabinetModel> = rejectedObjectHandlerResolver.resolveCabinetModelType(arg) ?: return
        val localModel: CabinetModel = rejectedObjectHandlerResolver.findLocalModel(rejectedClass, CabinetObjIdentifier(arg.id, cabinetId))
            ?: return
        val deletedObject = isModelOrphanPredicate.apply(localModel)
        val isLocalOnly = localModel is SyncModel && (localModel as SyncModel).isLocalOnly()

        if (deletedObject && isLocalOnly) {
            rejectedObjectHandlerResolver.deleteLocalModel(rejectedClass, localModel, true)
        } else {
            if (arg.objectData != null) {
                rejectedObjectHandlerResolver.applySyncData(syncDataHolder, cabinetId, arg)
            } else {
                syncDataHolder.setPullRescheduled(true)
            }
        }

        // Only models that are not flagged local-only are reported, so a deleted local-only model
        // never produces an error record; a model that is not a SyncModel counts as not local-only
        // and is reported.
        if (!isLocalOnly) {
            errorLogger.recordException(ReportedThrowable.RefObjMissingException(localModel))
        }
    }
}
