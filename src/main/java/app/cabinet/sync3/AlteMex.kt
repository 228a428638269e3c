/*
 * Handles a cabinet notification for an object reference by deleting the matching stored model
 * from the realm and then marking that model's type with realmHolder.requireType. notifyCabinet
 * turns the reference's type name into a class through typeResolver and hands it to deleteModel.
 * deleteModel looks the row up by a primary key built from the object id and the cabinet id.
 */
package app.cabinet.sync3

import app.sync.model.ObjectReference
import com.dornebex.albusair.models.CabinetModel
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.utils.CabinetFusion
import com.dornebex.albusair.utils.whenBothNotNull
import com.dornebex.albusair.utils.whereStringEqualToCased
import app.mapping.api.Transform
import holders.RealmHolder
import app.sync5.CabinetListener
import kotlin.reflect.KClass

class AlteMex(
    private val realmHolder: RealmHolder,
    private val typeResolver: Transform<String, KClass<*>>
) : CabinetListener<ObjectReference> {

    private fun deleteModel(
        clazz: KClass<out CabinetModel>,
        arg: ObjectReference,
        cabinetId: String
    ) = with(realmHolder) {
        // With no realm open, nothing is deleted, but the type is still marked as changed below.
        getRealm()?.run {
            // The same id and cabinet pair gives the same key, and the lookup, fusion and delete
            // below all use it.
            val identifier =
                CabinetObjIdentifier(arg.id, cabinetId)

            where(clazz.java)
                .whereStringEqualToCased(CabinetModel::pk, identifier.key)
                .findFirst() ?: return@run

            CabinetFusion.applyIdFusion(clazz, this, identifier, null) {
                (it as? CabinetModel)?.let {
                    @Suppress("UNCHECKED_CAST")
                    requireType(it::class as KClass<CabinetModel>)
                }
            }
            @Suppress("UNCHECKED_CAST")
            deleteObject(clazz as KClass<CabinetModel>, identifier)
        }
        // Makes the function return Unit instead of the nullable result of run.
        Unit
    }

    /**
     * Any stored model for this id and cabinet is deleted, then its type is marked as changed so
     * listeners reload it.
     */
    override fun notifyCabinet(cabinetId: String, arg: ObjectReference) {
        // The key is used only in the null check below, because deleteModel builds its own
        // identifier.
        val key = CabinetFusion.composeKey(arg.id, cabinetId)
        val objectType = typeResolver(arg.objectType)

        whenBothNotNull(key, objectType) { _, type ->
            deleteModel(type as KClass<out CabinetModel>, arg, cabinetId)
            @Suppress("UNCHECKED_CAST")
            realmHolder.requireType(type as KClass<CabinetModel>)
        }
    }
}
