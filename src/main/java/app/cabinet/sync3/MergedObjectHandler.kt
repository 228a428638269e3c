package app.cabinet.sync3

import app.mapping.api.Transform
import app.sync.model.DeletedObject
import app.sync5.CabinetListener
import com.dornebex.albusair.models.CabinetModel
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.utils.CabinetFusion
import holders.RealmHolder
import kotlin.reflect.KClass

/**
 * Applies an object merge sent by the server: references to the deleted object are moved to the
 * kept one ([DeletedObject.id]), then the deleted object is removed from the open realm.
 */
class MergedObjectHandler(
    private val realmHolder: RealmHolder,
    private val typeResolver: Transform<String, KClass<*>?>
) : CabinetListener<DeletedObject> {

    override fun notifyCabinet(cabinetId: String, arg: DeletedObject) {
        @Suppress("UNCHECKED_CAST")
        val type = typeResolver(arg.objectType) as? KClass<CabinetModel> ?: return
        val realm = realmHolder.getRealm() ?: return
        val deletedId = CabinetObjIdentifier(arg.deletedId, cabinetId)
        CabinetFusion.applyIdFusion(type, realm, deletedId, CabinetObjIdentifier(arg.id, cabinetId))
        realmHolder.deleteObject(type, deletedId)
    }
}
