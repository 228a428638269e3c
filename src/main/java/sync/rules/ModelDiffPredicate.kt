/*
 * Compares two Realm models of the same class property by property. Only properties declared
 * directly on the left model's class are read. Properties are skipped if they share a name with a
 * SyncableModel or CabinetModel property, contain "Id" in their name (case-sensitive, so patientId
 * is skipped but id is not), or appear in fieldsToIgnore.
 */
package sync.rules

import com.dornebex.albusair.models.CabinetModel
import com.dornebex.albusair.models.SyncableModel
import com.dornebex.albusair.models.ralleno.Ralleno
import io.realm.RealmModel
import kotlin.reflect.KProperty1
import kotlin.reflect.full.declaredMemberProperties
import predicate.Predicate

class ModelDiffPredicate(private val fieldsToIgnore: List<KProperty1<out RealmModel, Any?>>) : Predicate<kotlin.Pair<RealmModel, RealmModel>> {
    companion object Factory {
        fun createDefault() = ModelDiffPredicate(emptyList())
        /**
         * Preset that leaves Ralleno::rightDate out of the comparison.
         */
        fun ignoringRightDate() = ModelDiffPredicate(Ralleno::rightDate)
    }

    constructor(vararg fieldsToIgnore: KProperty1<out RealmModel, Any?>) : this(fieldsToIgnore.toList())

    // true when every compared property has equal values in both models
    private fun <E : RealmModel> hasDifferentValues(left: E, right: E) =

            left::class.declaredMemberProperties
                .filterNot { it.name in SyncableModel::class.declaredMemberProperties.map(KProperty1<SyncableModel, *>::name) }
                .filterNot { it.name in CabinetModel::class.declaredMemberProperties.map(KProperty1<CabinetModel, *>::name) }
                .filterNot { it.name.contains("Id") }
                .filterNot { it in fieldsToIgnore }
                .filterIsInstance<KProperty1<Any, *>>()
                .all { it.get(left) == it.get(right) }

    override fun apply(candidate: Pair<RealmModel, RealmModel>): Boolean {
        // A pair of different classes returns false before any property is read, so getters from
        // the left class are only applied to a model of that same class.
        val (leftModel, rightModel) = candidate.takeIf {
            it.first::class == it.second::class
        } ?: return false
        return hasDifferentValues(leftModel, rightModel)
    }
}
