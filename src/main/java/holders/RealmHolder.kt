package holders

import com.dornebex.albusair.models.CabinetModel
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import io.realm.Realm
import io.realm.RealmModel
import kotlin.reflect.KClass

/**
 * The Realm a sync run writes into: opened (a transaction begins) by [openRealm], then committed
 * by [closeRealm] or rolled back by [abortRealm]. Implementations wrap one another
 * (sync.DefaultRealmHolder, sync.MergingRealmHolder, sync.ChangeTrackingRealmHolder).
 */
interface RealmHolder {
    fun openRealm()

    fun closeRealm()

    fun abortRealm()

    /** The open realm, or null outside openRealm/closeRealm. */
    fun getRealm(): Realm?

    /** Marks a whole model type as changed. */
    fun <E : CabinetModel> requireType(type: KClass<E>)

    fun <E : CabinetModel> deleteObject(type: KClass<E>, id: CabinetObjIdentifier)

    fun <E : RealmModel> insertObject(model: E)

    fun write(model: CabinetModel, cabinetId: String) = RealmWriter.write(this, model, cabinetId)

    /** Removes every stored object of the type from the open realm. */
    fun deleteAllOf(type: KClass<out RealmModel>) {
        getRealm()?.delete(type.java)
    }

    /** Stores a model pulled from the server for one cabinet. */
    object RealmWriter {
        /** The model is given the cabinet it was pulled for (which also sets its pk), then inserted or updated. */
        fun write(holder: RealmHolder, model: CabinetModel, cabinetId: String) {
            model.cabinetId = cabinetId
            holder.insertObject(model)
        }
    }
}
