/*
 * Counts the rows of Realm model classes and, for sync models, also derives creation, edition,
 * deletion and blocked counts. Model classes come from the Realm schema: each schema class name is
 * resolved to a KClass through typeResolver, and names it resolves to null are dropped. inspect
 * hands an InspectionQuery to realmExecutor, which runs it against a Realm. Every count in it
 * passes through applyCabinetFilter first.
 */
package app.realm.inspection

import app.mapping.api.Transform
import app.realm.migration.RealmExecutor
import com.dornebex.albusair.models.CabinetModel
import com.dornebex.albusair.models.SyncModel
import com.dornebex.albusair.models.RallenoLeafModel
import com.dornebex.albusair.utils.runIf
import com.dornebex.albusair.utils.whereFieldIsEmpty
import com.dornebex.albusair.utils.whereFieldIsNotEmpty
import com.dornebex.albusair.utils.whereFieldIsNotNull
import com.dornebex.albusair.utils.whereFieldIsNull
import com.dornebex.albusair.utils.whereIsDeleted
import com.dornebex.albusair.utils.whereStringIn
import io.realm.Realm
import io.realm.RealmModel
import io.realm.RealmQuery
import predicate.Predicate
import kotlin.reflect.KClass
import kotlin.reflect.full.isSubclassOf

class RealmInspector(
    private val realmExecutor: RealmExecutor,
    private val typeResolver: Transform<String, KClass<*>>,
    private val isModelBlocked: Predicate<SyncModel>
) {
    fun getModelClasses(): List<KClass<out RealmModel>> = loadModelClasses()

    /**
     * The subclass filter comes before the safe cast, so the cast only narrows the static type of
     * classes already checked.
     */
    fun getSyncModelClasses(): List<KClass<out SyncModel>> =
        loadModelClasses().filter { it.isSubclassOf(SyncModel::class) }
            .mapNotNull { it as? KClass<out SyncModel> }

    fun getRallenoLeafModelClasses(): List<KClass<out RallenoLeafModel>> =
        loadModelClasses().filter { it.isSubclassOf(RallenoLeafModel::class) }
            .mapNotNull { it as? KClass<out RallenoLeafModel> }

    /**
     * cabinetIds only narrows the counts for CabinetModel classes, and an empty list counts rows
     * from all cabinets.
     */
    fun inspect(
        modelClass: KClass<out RealmModel>,
        cabinetIds: List<String>
    ): RealmInspection = realmExecutor.execute(InspectionQuery(modelClass, cabinetIds))

    data class RealmInspection(
        val rowCount: Long,
        val editionCount: Long = 0,
        val creationCount: Long = 0,
        val deletionCount: Long = 0,
        val blockedCount: Long = 0
    )

    private fun loadModelClasses(): List<KClass<out RealmModel>> =
        realmExecutor.execute { realm ->
            realm.schema.all
                .map { it.className }
                .filterNotNull()
                .mapNotNull { typeResolver.apply(it) }
                .map { it as KClass<out RealmModel> }
        }

    /**
     * Called by realmExecutor with an open Realm, so every query below runs inside that one
     * execution.
     */
    private inner class InspectionQuery(
        private val modelClass: KClass<out RealmModel>,
        private val cabinetIds: List<String>
    ) : (Realm) -> RealmInspection {
        override fun invoke(realm: Realm): RealmInspection {
            var realmQuery = realm.where(modelClass.java)
            realmQuery = applyCabinetFilter(realmQuery, modelClass, cabinetIds)
            val rowCount = realmQuery.count()

            // Classes that are not SyncModel get only rowCount, and the other four counts keep
            // their default of 0.
            if (!SyncModel::class.java.isAssignableFrom(modelClass.java)) {
                return RealmInspection(rowCount = rowCount)
            }

            // Each count builds a new query from realm.where, because conditions added to a
            // RealmQuery stay on it and would narrow the next count.
            val creationCount = applyCabinetFilter(realm.where(modelClass.java), modelClass, cabinetIds)
                .whereFieldIsNull(SyncModel::timeStampDatas).or()
                .whereFieldIsEmpty(SyncModel::timeStampDatas).count()

            val editionCount = applyCabinetFilter(realm.where(modelClass.java), modelClass, cabinetIds)
                .whereFieldIsNotNull(SyncModel::timeStampDatas)
                .whereFieldIsEmpty(SyncModel::dataDiff).count()

            val deletionCount = applyCabinetFilter(realm.where(modelClass.java), modelClass, cabinetIds)
                .whereFieldIsNotNull(SyncModel::timeStampDatas).whereIsDeleted().count()

            // The blocked check is a Predicate run in memory, so all filtered rows are loaded and
            // tested one by one rather than counted by the query.
            val rows = applyCabinetFilter(realm.where(modelClass.java), modelClass, cabinetIds).findAll()
            val blockedCount = rows.filterIsInstance<SyncModel>().count { isModelBlocked.apply(it) }.toLong()

            return RealmInspection(rowCount, editionCount, creationCount, deletionCount, blockedCount)
        }
    }

    /**
     * The cabinet condition is applied only when the class is a CabinetModel and cabinetIds is not
     * empty. Otherwise the query goes back unchanged.
     */
    private fun <E : RealmModel> applyCabinetFilter(
        query: RealmQuery<E>,
        modelClass: KClass<out RealmModel>,
        cabinetIds: List<String>
    ): RealmQuery<E> =
        query.runIf(
            CabinetModel::class.java.isAssignableFrom(modelClass.java) && cabinetIds.isNotEmpty()
        ) {
            // The empty id is matched alongside the given cabinet ids
            whereStringIn(CabinetModel::cabinetId, cabinetIds + "")
        }
}
