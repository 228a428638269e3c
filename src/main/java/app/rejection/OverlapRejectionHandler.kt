/*
 * Resolves an OVERLAP rejection by widening the server copy of an interval to cover both intervals
 * and retiring the local copy. Both models are fetched through the repository, and the call stops
 * if either is absent. Both are then handed to the merge as PatientPeriod. The merge writes
 * through RealmExecutor in two transactions and ends by flagging a push.
 */
package app.rejection

import com.dornebex.albusair.models.SyncModel
import com.dornebex.albusair.models.core.PatientPeriod
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.utils.whenBothNotNull
import com.dornebex.albusair.utils.whereStringEqualToCased
import deletion.ModelDeleter
import app.realm.migration.RealmExecutor
import app.sync5.CabinetListener
import app.sync6.AlteMexRepository
import holders.SyncDataHolder
import app.sync.model.RejectedObject
import app.sync.model.RejectedObject.RejectionType
import kotlin.reflect.KClass

/**
 * Applies rejections when the reject reason is 'OVERLAP' by merging the two intervals into one, rejecting the other.
 */
class OverlapRejectionHandler(
    private val rejectedObjectHandlerResolver: AlteMexRepository,
    private val realmExecutor: RealmExecutor,
    private val syncDataHolder: SyncDataHolder,
) : CabinetListener<RejectedObject> {

    override fun notifyCabinet(cabinetId: String, arg: RejectedObject) {
        if (arg.rejectionType() != RejectionType.OVERLAP) return
        val rejectedClass: KClass<out SyncModel> = rejectedObjectHandlerResolver.resolveSyncModelType(arg) ?: return
        val localModel: SyncModel = rejectedObjectHandlerResolver.findLocalModel(rejectedClass, CabinetObjIdentifier(arg.id, cabinetId)) ?: return
        val remoteModel: SyncModel = rejectedObjectHandlerResolver.findSyncModel(rejectedClass, cabinetId, arg) ?: return

        mergeModels(localModel, remoteModel) { local: PatientPeriod, remote: PatientPeriod ->
            val mergedStartDate = listOfNotNull(local.startDate, remote.startDate).minOrNull()
            val mergedEndDate = listOfNotNull(local.endDate, remote.endDate).maxOrNull()

            // the remote model is saved in its own transaction before the merge
            realmExecutor.execute { realm -> realm.executeTransaction { realm.copyToRealmOrUpdate(remote) } }
            realmExecutor.execute { realm ->
                realm.executeTransaction {
                    remote.startDate = mergedStartDate
                    remote.endDate = mergedEndDate
                    SyncModel.touch(remote)

                    realm.copyToRealmOrUpdate(remote)

                    // The local row is looked up by primary key inside the same transaction as the
                    // save of the widened remote, so both changes commit together.
                    val localToReject = realm.where(PatientPeriod::class.java).whereStringEqualToCased(PatientPeriod::pk, local.pk).findFirst()

                    if (localToReject != null) {
                        // A local-only row is deleted outright; any other row only has its
                        // isDeleted flag set.
                        if (local.isLocalOnly()) {
                            ModelDeleter.delete(localToReject)
                        } else {
                            localToReject.isDeleted = true
                        }
                    }
                }
            }
            syncDataHolder.setPushRescheduled(true)
        }
    }

    private fun <E : SyncModel> mergeModels(local: SyncModel, remote: SyncModel, handler: (E, E) -> Unit) {
        @Suppress("UNCHECKED_CAST")
        whenBothNotNull(local as? E, remote as? E, handler)
    }
}
