/*
 * Keeps cabinet models in Realm through a RealmExecutor, running each write inside a transaction
 * and returning detached copies from lookups. Before querying, remove and markDeleted first
 * resolve the model's identifying string property: pk for CabinetModel, id for Cabinet. They then
 * match rows on that value with whereStringEqualToCased.
 */
package app.cabinet.repository

import app.realm.migration.RealmExecutor
import com.dornebex.albusair.models.CabinetModel
import com.dornebex.albusair.models.SyncModel
import com.dornebex.albusair.models.core.Cabinet
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.utils.CabinetFusion
import com.dornebex.albusair.utils.deleteAllAndCount
import com.dornebex.albusair.utils.queryOfType
import com.dornebex.albusair.utils.runInTransaction
import com.dornebex.albusair.utils.whereStringEqualToCased
import io.realm.Realm
import io.realm.RealmModel
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import deletion.ModelDeleter

class RealmCabinetRepository(private val realmExecutor: RealmExecutor) : CabinetRepository {

    // Resolves the identifying property of the model and runs the block in a transaction
    private fun applyToRealm(
        model: SyncModel,
        block: Realm.(property: KProperty<String>, id: String) -> Unit
    ) {
        // Models that are neither CabinetModel nor Cabinet return here, so remove and markDeleted
        // do nothing for them.
        val idKey = when (model) {
            is CabinetModel -> CabinetModel::pk to model.pk
            is Cabinet -> Cabinet::id to model.id
            else -> return
        }
        realmExecutor.execute { realm ->
            realm.runInTransaction {
                // The block runs with the Realm as receiver, which is why the callers can use
                // where, g0 and copyFromRealm unqualified.
                block(realm, idKey.first, idKey.second)
            }
        }
    }

    override fun remove(model: SyncModel) {
        // Local-only models are deleted from Realm by id. Any other model is passed through
        // CabinetFusion.applyDataDiff and the result handed to g0 instead.
        applyToRealm(model) { idField, id ->
            if (model.isLocalOnly()) {
                where(model.javaClass)
                    .whereStringEqualToCased(idField, id)
                    .deleteAllAndCount()
            } else {
                g0(CabinetFusion.applyDataDiff(model))
            }
        }
    }

    override fun insertOrUpdate(model: RealmModel) {
        realmExecutor.execute { realm ->
            realm.executeTransaction {
                realm.g0(model)
            }
        }
    }

    // Local-only objects are deleted outright, synced ones are flagged as deleted
    override fun markDeleted(model: SyncModel) {
        applyToRealm(model) { idField, id ->
            val item = where(model.javaClass)
                .whereStringEqualToCased(idField, id)
                .findFirst() ?: return@applyToRealm
            if (model.isLocalOnly()) {
                ModelDeleter.delete(item)
            } else {
                // The fields are changed on an unmanaged copy, and that copy is then handed to g0
                // within the same transaction.
                val unmanagedItem = copyFromRealm(item)
                unmanagedItem.apply {
                    isDeleted = true
                    SyncModel.touch(this)
                }
                g0(unmanagedItem)
            }
        }
    }

    override fun <T : CabinetModel> findById(type: KClass<T>, id: CabinetObjIdentifier): T? =
        realmExecutor.execute { realm ->
            val result = realm.queryOfType(type)
                .whereStringEqualToCased(CabinetModel::pk, id.key)
                .findFirst()

            // copyFromRealm detaches the result from the Realm instance, so callers can use it
            // after execute returns.
            result?.let(realm::copyFromRealm)
        }

    override fun <T : CabinetModel> findByField(
        type: KClass<T>,
        field: KProperty<String>,
        id: CabinetObjIdentifier
    ): T? =
        realmExecutor.execute { realm ->
            realm.queryOfType(type)
                .whereStringEqualToCased(CabinetModel::cabinetId, id.cabinetId)
                .whereStringEqualToCased(field, id.objectId)
                .findFirst()
                ?.let(realm::copyFromRealm)
        }
}
