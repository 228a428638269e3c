/*
 * Keeps one default Realm with a transaction that openRealm begins; closeRealm and abortRealm end
 * it, close the Realm and drop the reference. Deletes look the object up by primary key, and
 * inserts upsert.
 */
package sync

import com.dornebex.albusair.models.CabinetModel
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.utils.whereStringEqualToIfPresent
import holders.RealmHolder
import deletion.ModelDeleter
import io.realm.Realm
import io.realm.RealmModel
import kotlin.reflect.KClass

/**
 * Simple implementation of [RealmHolder].
 * Holds one default [Realm] with an open transaction between [openRealm] and [closeRealm] or [abortRealm].
 */
class DefaultRealmHolder: RealmHolder {

    /**
     * Null outside an open transaction, which makes deleteObject and insertObject do nothing.
     */
    private var realm: Realm? = null

    override fun openRealm() {
        realm = Realm.getDefaultInstance().apply { beginTransaction() }
    }

    override fun closeRealm() {
        realm?.apply {
            b()
            close()
        }
        // Reset so that a second close or abort, or a later write, is a no-op until openRealm runs
        // again.
        realm = null
    }

    override fun abortRealm() {
        realm?.apply {
            l()
            close()
        }
        realm = null
    }

    override fun getRealm(): Realm? = realm

    /**
     * Nothing to prepare here; the method exists for wrappers that track types.
     */
    override fun <E : CabinetModel> requireType(type: KClass<E>) { }

    override fun <E : CabinetModel> deleteObject(type: KClass<E>, id: CabinetObjIdentifier) {
        val realm = realm ?: return
        // Returns quietly if there is no transaction or no query can be built for the type.
        val query = realm.where(type.java) ?: return
        query.whereStringEqualToIfPresent(CabinetModel::pk, id.key)?.findFirst()?.let {
            ModelDeleter.delete(it)
        }
    }

    override fun <E: RealmModel> insertObject(model: E) {
        // insertOrUpdate overwrites a stored object that has the same primary key.
        realm?.insertOrUpdate(model)
    }
}
