package app.cabinet.sync3

import alerts.AlertContract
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
) : CabinetListener<AlertContract> {

    private fun deleteModel(
        clazz: KClass<out CabinetModel>,
        arg: AlertContract,
        cabinetId: String
    ) = with(realmHolder) {
        // With no realm open, nothing is deleted, but the added notice below is still sent.
        realm?.run {
            val identifier =
                CabinetObjIdentifier(arg.id, cabinetId)

            where(clazz.java)
                .whereStringEqualToCased(CabinetModel::pk, identifier.key)
                .findFirst() ?: return@run

            CabinetFusion.applyIdFusion(clazz, this, identifier, null) {
                (it as? CabinetModel)?.let {
                    notifyModelRemoved(it::class)
                }
            }
        }
        // Keeps the function's return type Unit whichever branch ran.
        Unit
    }

    /**
     * Any stored model for this id and cabinet is deleted before the added notice is sent, so
     * listeners see a remove followed by an add, not two copies.
     */
    override fun notifyCabinet(cabinetId: String, arg: AlertContract) {
        val key = CabinetFusion.composeKey(arg.id, cabinetId)
        val objectType = typeResolver(arg.objectType)

        whenBothNotNull(key, objectType) { _, type ->
            deleteModel(type as KClass<out CabinetModel>, arg, cabinetId)
            realmHolder.notifyModelAdded(type, CabinetObjIdentifier.CREATOR(arg.id, cabinetId))
        }
    }
}
