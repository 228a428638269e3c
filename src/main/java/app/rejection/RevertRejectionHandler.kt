/*
 * Undoes a local change that the server rejected for one of a fixed set of types, by replacing the
 * local object with the version carried in the rejection or by removing it. notifyCabinet filters
 * on type, resolves the model class and checks that a local copy exists. It then calls
 * restoreModel to build the replacement and passes the result to CabinetRepository. For two of the
 * types it also schedules a fresh pull, whether or not the local object was found.
 */
package app.rejection

import com.dornebex.albusair.models.CabinetModel
import com.dornebex.albusair.models.SyncModel
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.utils.nullIfTrue
import com.google.gson.Gson
import app.sync5.CabinetListener
import logging.Logger
import app.cabinet.repository.CabinetRepository
import app.sync6.AlteMexRepository
import holders.SyncDataHolder
import app.sync.model.RejectedObject
import app.sync.model.RejectedObject.RejectionType
import kotlin.reflect.KClass

/**
 * Reverts the local object to the rejected object data, or removes it, for the handled rejection types.
 */
class RevertRejectionHandler(
    private val rejectedObjectHandlerResolver: AlteMexRepository,
    private val objectRepository: CabinetRepository,
    private val syncDataHolder: SyncDataHolder,
    private val gson: Gson,
) : CabinetListener<RejectedObject> {

    override fun notifyCabinet(cabinetId: String, arg: RejectedObject) {
        val handledErrorTypes = arrayOf(
            RejectionType.UNEDITABLE,
            RejectionType.INVOICE_DELETED,
            RejectionType.INVOICE_ALREADY_SECURED,
            RejectionType.TREATMENT_INTERVAL_UNIQUE_TYPE_ALREADY_EXIST,
            RejectionType.SERVER_CONFLICT,
            RejectionType.DUPLICATED,
            RejectionType.UNEDITABLE_PRESCRIBER_IS_HAD_SSIAD,
            RejectionType.RDV_ALREADY_INVOICED,
            RejectionType.INVOICE_GROUP_PARTIALLY_REJECTED,
            RejectionType.INVALID_DATAS_INCOMPLETE_CLUSTER,
            RejectionType.INVOICE_WITH_DELETED_RDV,
            RejectionType.INVOICE_WITH_PARTIALLY_RDV_INVOICED,
            RejectionType.INVOICE_WITH_ALL_RDV_ALREADY_INVOICED,
        )
        if (arg.rejectionType() !in handledErrorTypes) return
        val rejectedClass: KClass<out SyncModel> = rejectedObjectHandlerResolver.resolveSyncModelType(arg) ?: return
        val identifier = CabinetObjIdentifier(arg.id, cabinetId)
        val rejectedModel: SyncModel? = rejectedObjectHandlerResolver.findLocalModel(rejectedClass, identifier)
        // If restoreModel yields null the local object is removed; a non-null result, including
        // the local fallback from the catch branch, is inserted or updated.
        if (rejectedModel != null) {
            restoreModel(arg, rejectedClass, cabinetId)?.also {
                objectRepository.insertOrUpdate(it)
            } ?: run {
                objectRepository.remove(rejectedModel)
            }
        } else {
            Logger.warn("Could not handle revert of object ${arg.id} : rejectedModel could not be found (${arg.objectType}).")
        }
        // This check runs after both the revert path and the not-found warning, so these two types
        // always request a pull.
        if (arg.rejectionType() in arrayOf(RejectionType.TREATMENT_INTERVAL_UNIQUE_TYPE_ALREADY_EXIST, RejectionType.SERVER_CONFLICT)) {
            syncDataHolder.setPullRescheduled(true)
        }
    }

    private fun restoreModel(rejection: RejectedObject, rejectedClass: KClass<out SyncModel>, cabinetId: String): SyncModel? {
        return try {
            // When the rejection carries no data, nullIfTrue is called with immutable set to true.
            val immutable: Boolean = rejection.objectData == null
            gson.fromJson(rejection.objectData, rejectedClass.java).nullIfTrue(immutable)?.also { model ->
                (model as? CabinetModel)?.apply { this.cabinetId = cabinetId }
            }
        } catch (e: Exception) {
            // On any exception the method falls back to the current local model, so a parse
            // failure normally re-saves the existing state; the object is removed only if that
            // lookup also returns null.
            Logger.warn("Could not restore rejected object ${rejection.id} (${rejection.objectType}) : $e")
            rejectedObjectHandlerResolver.findLocalModel(rejectedClass, CabinetObjIdentifier(rejection.id, cabinetId))
        }
    }
}
