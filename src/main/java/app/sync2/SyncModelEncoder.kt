/*
 * Encodes the difference between an incoming sync model and the stored copy that has the same key.
 * apply looks up the stored row, starts from that row's data-diff map, adds the stored value of
 * every own property that differs in the incoming model, and then turns the map into JSON. It
 * returns null when the model type has no key lookup or when no stored row matches.
 */
package app.sync2

import app.mapping.api.Transform
import app.realm.migration.RealmExecutor
import com.dornebex.albusair.models.CabinetModel
import com.dornebex.albusair.models.IdentifiableModel
import com.dornebex.albusair.models.SyncModel
import com.dornebex.albusair.models.SyncableModel
import com.dornebex.albusair.utils.getDataDiffMap
import com.dornebex.albusair.utils.toJsonDataDiff
import com.dornebex.albusair.utils.whereStringEqualToCased
import io.realm.RealmModel
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import kotlin.reflect.KProperty1
import kotlin.reflect.full.declaredMemberProperties

internal class SyncModelEncoder(private val realmExecutor: RealmExecutor) : Transform<SyncModel, String?> {

    // Values of [old]'s own properties (those not declared by SyncableModel) that differ in [model].
    private fun <E : SyncModel> changedProperties(
        model: E,
        old: E
    ): Map<String, Any?> {
        // Only properties declared directly on the model's class are compared. Inherited ones are
        // skipped.
        val changed = mutableMapOf<String, Any?>()
        model::class.declaredMemberProperties
            .filter { property -> !SyncableModel::class.declaredMemberProperties.map { it.name }.contains(property.name) }
            .mapNotNull { it as? KProperty1<E, Any?> }
            .forEach { property ->
                val oldValue = property.get(old)
                if (oldValue != property.get(model)) {
                    // The stored (old) value is recorded, not the new one.
                    changed[property.name] = oldValue
                }
            }
        return changed
    }

    /**
     * Finds the first row of the given type whose string key matches the value exactly, and
     * returns an unmanaged copy made by copyFromRealm, or null when there is no match.
     */
    private fun <T : RealmModel> queryModel(
        type: KClass<T>,
        value: String,
        field: KProperty<String>
    ): T? = realmExecutor.execute { realm ->
        realm.where(type.java)
            .whereStringEqualToCased(field, value)
            .findFirst()
            ?.let { realm.copyFromRealm(it) }
    }

    override fun apply(arg: SyncModel): String? {
        // CabinetModel is checked first, so a model that is also an IdentifiableModel is looked up
        // by pk, not by id.
        val model: SyncModel? = when (arg) {
            is CabinetModel -> queryModel(arg::class, arg.pk, CabinetModel::pk)
            is IdentifiableModel -> queryModel(arg::class, arg.id, IdentifiableModel::id)
            else -> null
        }
        // Here model is the stored copy and arg is the incoming model, so changedProperties(arg,
        // model) compares the new values against the old ones.
        return model?.let { model ->
            val map: MutableMap<String, List<Any?>> = model.getDataDiffMap().toMutableMap()
            // Each changed value is appended to the list already stored under its key.
            changedProperties(arg, model).forEach { (key, value) ->
                val values = map[key]?.toMutableList() ?: ArrayList()
                // For example, if key "name" already holds [a] and the stored name is b, the list
                // becomes [a, b].
                values.add(value)
                map[key] = values
            }
            toJsonDataDiff(map)
        }
    }
}
