/*
 * Wraps another RealmHolder and forwards every call to it unchanged, except insertObject. Before
 * an insert, the incoming model is looked up in storage by its key. When a stored copy exists and
 * both are SyncModel, the local sync bookkeeping is copied onto the incoming model and the two are
 * merged by CabinetFusion. A User is not merged itself; each of its cabinets is resolved this way
 * instead.
 */
package sync

import app.realm.migration.RealmExecutor
import com.dornebex.albusair.models.CabinetModel
import com.dornebex.albusair.models.IdentifiableModel
import com.dornebex.albusair.models.SyncModel
import com.dornebex.albusair.models.core.Cabinet
import com.dornebex.albusair.models.core.User
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.utils.CabinetFusion
import com.dornebex.albusair.utils.whenBothNotNull
import com.dornebex.albusair.utils.whereStringEqualToIfPresent
import io.realm.Realm
import io.realm.RealmList
import io.realm.RealmModel
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import holders.RealmHolder

/**
 * Implementation of [RealmHolder] wrapping another [holder].
 * Inserted models are merged with their stored copies first.
 */
class MergingRealmHolder(
    private val holder: RealmHolder,
    private val realmExecutor: RealmExecutor,
): RealmHolder {

    private fun <T: RealmModel> findByKey(
        type: KClass<T>,
        value: String,
        field: KProperty<String>
    ): T? {
        // Runs through realmExecutor rather than the wrapped holder's Realm, and returns a
        // detached copy, so the result can be read and changed outside that Realm.
        return realmExecutor.execute {
            it.where(type.java).whereStringEqualToIfPresent(field, value).findFirst()?.let { match ->
                it.copyFromRealm(match)
            }
        }
    }

    /**
     * CabinetModel is looked up by pk and IdentifiableModel by id; any other type finds no local
     * copy and is returned as given.
     */
    private fun resolveExisting(model: RealmModel): RealmModel {
        val remote = model as? SyncModel
        val local = when (model) {
            is CabinetModel -> findByKey(model::class, model.pk, CabinetModel::pk)
            is IdentifiableModel -> findByKey(model::class, model.id, IdentifiableModel::id)
            else -> null
        } as? SyncModel

        // Copying the sync state has to happen before mergeWithLocal, so that the merge starts
        // from the local sync state and not from the incoming values. If the block yields null,
        // the original model is kept.
        return whenBothNotNull(local, remote) { nonNullLocal, nonNullRemote ->
            // Carry the local sync state over to the incoming model before merging.
            nonNullRemote.apply {
                lastLocalUpdate = nonNullLocal.lastLocalUpdate
                lastRejectDate = nonNullLocal.lastRejectDate
                lastRejectCause = nonNullLocal.lastRejectCause
                lastRejectKind = nonNullLocal.lastRejectKind
                rejectCount = nonNullLocal.rejectCount
                dataDiff = nonNullLocal.dataDiff
                isDeleted = nonNullLocal.isDeleted
            }
            CabinetFusion.mergeWithLocal(
                nonNullRemote::class,
                nonNullRemote,
                nonNullLocal
            )
        } ?: model
    }

    /**
     * All transaction and delete calls go straight to the wrapped holder.
     */
    override fun openRealm() = holder.openRealm()

    override fun closeRealm() = holder.closeRealm()

    override fun abortRealm() = holder.abortRealm()

    override fun getRealm(): Realm? = holder.getRealm()

    override fun <E : CabinetModel> requireType(type: KClass<E>) = holder.requireType(type)

    override fun <E : CabinetModel> deleteObject(type: KClass<E>, id: CabinetObjIdentifier) =
        holder.deleteObject(type, id)

    override fun <E: RealmModel> insertObject(model: E) {
        val toStore: RealmModel = when (model) {
            is User -> {
                model.apply {
                    val newCabinets = RealmList<Cabinet>()

                    // Cabinets whose resolved result is not a Cabinet are dropped by mapNotNull,
                    // so the list can shrink.
                    newCabinets.addAll(model.cabinets.mapNotNull { resolveExisting(it) as? Cabinet })

                    // The list is replaced on the same User instance; the User's own fields are
                    // not merged.
                    cabinets = newCabinets
                }
            }
            else -> resolveExisting(model)
        }
        // Whatever was resolved is passed to the wrapped holder, which does the actual write.
        holder.insertObject(toStore)
    }
}
