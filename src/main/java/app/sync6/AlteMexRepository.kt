/*
 * Declares operations keyed by a RejectedObject: mapping it to a SyncModel or CabinetModel class,
 * looking up models by class and identifiers, applying a SyncDataHolder for a cabinet, and
 * deleting a local CabinetModel.
 */
package app.sync6

import holders.SyncDataHolder
import app.sync.model.RejectedObject
import com.dornebex.albusair.models.CabinetModel
import com.dornebex.albusair.models.SyncModel
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import io.realm.RealmModel
import kotlin.reflect.KClass

interface AlteMexRepository {
    /**
     * A null result must be handled before the class can be passed to findSyncModel, whose type
     * parameter is also bounded by SyncModel.
     */
    fun resolveSyncModelType(rejectedObject: RejectedObject): KClass<out SyncModel>?
    fun <E : SyncModel> findSyncModel(type: KClass<E>, cabinetId: String, rejectedObject: RejectedObject): E?
    fun applySyncData(syncDataHolder: SyncDataHolder, cabinetId: String, rejectedObject: RejectedObject)
    fun resolveCabinetModelType(rejectedObject: RejectedObject): KClass<out CabinetModel>?
    fun <E : RealmModel> findLocalModel(type: KClass<E>, id: CabinetObjIdentifier): E?
    fun deleteLocalModel(type: KClass<out CabinetModel>, localModel: CabinetModel, reportGenericDeletion: Boolean)
}
