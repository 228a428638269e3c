/*
 * Wraps another RealmHolder, forwarding every transaction and write call to it while recording
 * which cabinet objects were deleted, inserted or required. The record is reset when a transaction
 * opens. It is only read in abortRealm, which first lets the wrapped holder abort, then clears the
 * cache and sends change notifications for what was recorded.
 */
package sync

import app.cache.Cache
import app.data2.CabinetModelRepository
import app.notifier.ModelChangeNotifier
import com.dornebex.albusair.models.CabinetModel
import com.dornebex.albusair.models.CabinetObjDefinition
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import io.realm.Realm
import io.realm.RealmModel
import kotlin.reflect.KClass
import holders.RealmHolder

/**
 * Wrapper for [RealmHolder] that tracks any changes during a transaction.
 * When [abortRealm] is called, the tracked objects are notified of the change.
 */
class ChangeTrackingRealmHolder(
    private val holder: RealmHolder,
    private val cache: Cache,
    private val modelResolver: CabinetModelRepository,
    private val changeNotifier: ModelChangeNotifier,
) : RealmHolder {

    /**
     * Objects touched in the current transaction. Being a set, an object recorded twice counts
     * once when it equals an earlier entry.
     */
    private val changedDefinitions: MutableSet<CabinetObjDefinition> = mutableSetOf()

    override fun openRealm() {
        holder.openRealm()
        // Cleared after the wrapped holder opens, so each transaction starts with an empty record;
        // abortRealm does not clear it itself.
        changedDefinitions.clear()
    }

    override fun closeRealm() = holder.closeRealm()

    override fun abortRealm() {
        holder.abortRealm()
        // The cache is emptied before any notification, so listeners that react by reading do not
        // see cached values.
        cache.clear()
        // Few changes are notified per model, many only once per model type.
        if (changedDefinitions.size < 20) {
            changedDefinitions.forEach {
                // When no model resolves for a definition, the whole type is notified instead.
                modelResolver.findCabinetModel(it)?.let { model ->
                    changeNotifier.notifyModels(model)
                } ?: changeNotifier.notifyModelClass(it.type)
            }
        } else {
            changedDefinitions.map { it.type }.toSet().forEach {
                changeNotifier.notifyModelClass(it)
            }
        }
    }

    override fun getRealm(): Realm? = holder.getRealm()

    override fun <E : CabinetModel> requireType(type: KClass<E>) {
        // Records the type with a default-constructed identifier rather than a real object id, and
        // does not call the wrapped holder.
        changedDefinitions.add(CabinetObjDefinition(type, CabinetObjIdentifier()))
    }

    override fun <E : CabinetModel> deleteObject(type: KClass<E>, id: CabinetObjIdentifier) {
        holder.deleteObject(type, id)
        changedDefinitions.add(CabinetObjDefinition(type, id))
    }

    override fun <E : RealmModel> insertObject(model: E) {
        holder.insertObject(model)
        if (model is CabinetModel) {
            // Only CabinetModel instances are recorded; other Realm models are inserted but never
            // notified.
            changedDefinitions.add(CabinetObjDefinition(model::class, model.cabinetObjId()))
        }
    }
}
