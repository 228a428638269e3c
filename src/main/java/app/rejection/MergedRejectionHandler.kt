/*
 * Resolves MERGED rejections, where one object was folded into another. The rejected object is
 * identified by the rejection id and the surviving destination by the Id field in objectData, and
 * both are loaded from the local store. mergeModels combines them through CabinetFusion, writes
 * the outcome in a single transaction and then announces the merged model to changeNotifier.
 */
package app.rejection

import app.notifier.ModelChangeNotifier
import app.realm.migration.RealmExecutor
import app.sync.model.RejectedObject
import app.sync.model.RejectedObject.RejectionType
import app.sync5.CabinetListener
import app.sync6.AlteMexRepository
import com.dornebex.albusair.models.CabinetModel
import com.dornebex.albusair.models.SyncModel
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.utils.CabinetFusion
import com.dornebex.albusair.utils.equalTo
import kotlin.reflect.KClass
import logging.Logger

class MergedRejectionHandler(
    private val rejectedObjectHandlerResolver: AlteMexRepository,
    private val realmExecutor: RealmExecutor,
    private val changeNotifier: ModelChangeNotifier
) : CabinetListener<RejectedObject> {

    /**
     * Logs and returns null when objectData or its Id entry is missing. The destination id is
     * always paired with the listener's cabinet id.
     */
    private fun buildIdentifier(arg: RejectedObject, cabinetId: String): CabinetObjIdentifier? {
        val idArg = arg.objectData?.get("Id")?.asString
        return if (idArg == null) {
            Logger.error("Could not handle merging of object ${arg.id} : objectData is null or invalid.")
            null
        } else {
            CabinetObjIdentifier(idArg, cabinetId)
        }
    }

    /**
     * Only SyncModel destinations are merged. Other destinations, or a null result from
     * mergeWithLocal, return without writing or notifying.
     */
    private fun <T : CabinetModel> mergeModels(destinationModel: T, rejectedModel: T) {
        if (destinationModel !is SyncModel) {
            return
        }

        @Suppress("UNCHECKED_CAST")
        val mergedResult = CabinetFusion.mergeWithLocal(
            destinationModel::class as KClass<SyncModel>,
            destinationModel,
            rejectedModel
        ) ?: return
        // Repoints references to the destination, stores the merge and drops the rejected copy
        realmExecutor.execute { realm ->
            realm.executeTransaction {
                // Runs before the merged model is stored and the rejected rows are deleted, all
                // inside the same transaction, so the steps are committed together or not at all.
                CabinetFusion.applyIdFusion(
                    destinationModel::class as KClass<T>,
                    realm,
                    rejectedModel.cabinetObjId(),
                    destinationModel.cabinetObjId()
                )
                realm.copyToRealmOrUpdate(mergedResult)
                // Deletes every row of the rejected model's class that shares its pk, not just one
                // instance.
                realm.where(rejectedModel.javaClass)
                    .equalTo(CabinetModel::pk, rejectedModel.pk)
                    .findAll()
                    .deleteAllFromRealm()
            }
        }
        // Sent only after realmExecutor.execute has returned.
        changeNotifier.notifyModels(mergedResult)
    }

    override fun notifyCabinet(cabinetId: String, arg: RejectedObject) {
        if (arg.rejectionType() != RejectionType.MERGED) {
            return
        }
        val modelType = rejectedObjectHandlerResolver.resolveCabinetModelType(arg) ?: return
        val rejectedModelIdentifier = CabinetObjIdentifier(arg.id, cabinetId)
        val destinationIdentifier = buildIdentifier(arg, cabinetId) ?: return
        val rejectedModel = rejectedObjectHandlerResolver.findLocalModel(
            modelType,
            rejectedModelIdentifier
        )
        val destinationModel = rejectedObjectHandlerResolver.findLocalModel(
            modelType,
            destinationIdentifier
        )
        // The rejected model is checked first, so when both models are missing only the rejected
        // one is logged.
        when {
            rejectedModel == null -> Logger.error("Could not handle merging of object ${arg.id} : rejectedModel could not be found (${arg.objectType}).")
            destinationModel == null -> Logger.error("Could not handle merging of object ${arg.id} : destinationModel could not be found (${arg.objectType}).")
            else -> mergeModels(destinationModel, rejectedModel)
        }
    }
}
