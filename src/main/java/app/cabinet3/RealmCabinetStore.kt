package app.cabinet3

import com.dornebex.albusair.models.CabinetModel
import com.dornebex.albusair.models.SyncModel
import com.dornebex.albusair.models.SyncableModel
import com.dornebex.albusair.models.core.Cabinet
import com.dornebex.albusair.models.core.Document
import com.dornebex.albusair.models.core.MediaMetaData
import com.dornebex.albusair.models.core.VoiceMessage
import com.dornebex.albusair.utils.maxDateOf
import com.dornebex.albusair.utils.whereFieldIsEmpty
import com.dornebex.albusair.utils.whereIsDeleted
import com.dornebex.albusair.utils.whereNeedsSync
import com.dornebex.albusair.utils.whereStringEqualToIfPresent
import com.dornebex.albusair.utils.whereTimeStampIsNotNull

import io.realm.Realm
import io.realm.RealmModel
import io.realm.RealmQuery

import java.util.Date

import kotlin.reflect.KClass

import deletion.ModelDeleter

class RealmCabinetStore(private val realmInspector: RealmInspector) {

    @Suppress("UNUSED")
    class AlteMexTransaction(
        private val modelClass: KClass<out RealmModel>,
        private val cabinetId: String,
        private val modelId: String,
        private val timeStampDatas: String?,
        private val documentUrl: String?,
        private val mobileRevision: Int
    ) : (Realm) -> Unit {
        override fun invoke(realm: Realm) {
            // Only SyncModel instances are changed. A missing model or one of another type leaves
            // the transaction with nothing written.
            realm.executeTransaction { transactionRealm ->
                val query = realm.where(modelClass.java)

                if (modelClass == Cabinet::class) {
                    query.whereStringEqualToIfPresent(Cabinet::id, cabinetId)
                } else {
                    query.whereStringEqualToIfPresent(CabinetModel::id, modelId)
                    query.whereStringEqualToIfPresent(CabinetModel::cabinetId, cabinetId)
                }

                val model = query.findFirst()
                if (model != null) {
                    val syncModel: SyncableModel? = model as? SyncModel
                    if (syncModel != null) {
                        // The timestamp and URL are written before the revision check, so they are
                        // kept even when the reset below is skipped.
                        syncModel.timeStampDatas = timeStampDatas
                        // A URL is stored only on live Document or VoiceMessage rows. A null URL
                        // never overwrites an existing one.
                        if (syncModel.isDeleted.not() && documentUrl != null) {
                            when (syncModel) {
                                is Document -> syncModel.documentUrl = documentUrl
                                is VoiceMessage -> syncModel.url = documentUrl
                                else -> Unit
                            }
                        }
                        // A newer local revision than the acknowledged one keeps its pending sync state
                        if (modelClass != Cabinet::class && syncModel.mobileRevision > mobileRevision) {
                            // Leaving the lambda early still commits the writes made above.
                            // Cabinets never take this path, whatever their revision.
                            return@executeTransaction
                        }
                        // Deleted rows, and every MediaMetaData row even when not deleted, are
                        // removed instead of having their sync state cleared.
                        if (syncModel.isDeleted.not() && modelClass != MediaMetaData::class) {
                            with(syncModel) {
                                dataDiff = null
                                lastRejectDate = null
                                lastRejectCause = null
                                lastRejectKind = null
                                this.mobileRevision = 0
                                rejectCount = 0
                            }
                        } else {
                            ModelDeleter.delete(syncModel)
                        }
                    }
                }
            }
        }
    }

    @Suppress("UNUSED")
    class QueryAllSyncModels(
        private val realm: Realm,
        private val store: RealmCabinetStore,
        private val cabinetId: String
    ) : (KClass<out SyncModel>) -> Sequence<SyncModel> {

        override fun invoke(modelClass: KClass<out SyncModel>): Sequence<SyncModel> {
            val query = realm.where(modelClass.java)
            store.filterByCabinet(modelClass, query, cabinetId)
            // findAll runs the query eagerly. The sequence only wraps the loaded results, and
            // results that are not SyncModel are dropped.
            return query
                .whereNeedsSync()
                .findAll()
                .filterIsInstance(SyncModel::class.java)
                .asSequence()
        }
    }

    @Suppress("UNUSED")
    object SyncModelIdentityMapper : (Sequence<SyncModel>) -> Sequence<SyncModel> {
        override fun invoke(models: Sequence<SyncModel>): Sequence<SyncModel> {
            return models
        }
    }

    // Cabinets match by their own id, other models by the cabinet they belong to
    private fun filterByCabinet(modelClass: KClass<out SyncModel>, query: RealmQuery<out SyncModel>, cabinetId: String) {
        when (modelClass) {
            Cabinet::class -> query.whereStringEqualToIfPresent(Cabinet::id, cabinetId)
            else -> query.whereStringEqualToIfPresent(CabinetModel::cabinetId, cabinetId)
        }
    }

    @Suppress("UNUSED")
    object SyncFlowIdentity : (Sequence<SyncModel>) -> Sequence<SyncModel> {
        override fun invoke(models: Sequence<SyncModel>): Sequence<SyncModel> {
            return models
        }
    }

    @Suppress("UNUSED")
    class QueryAllSyncModelsFiltered(
        private val realm: Realm,
        private val store: RealmCabinetStore,
        private val cabinetId: String
    ) : (KClass<out SyncModel>) -> Sequence<SyncModel> {

        override fun invoke(modelClass: KClass<out SyncModel>): Sequence<SyncModel> {
            val query = realm.where(modelClass.java)
            store.filterByCabinet(modelClass, query, cabinetId)
            // These filters are added after the cabinet filter, so they narrow the per-cabinet
            // query further.
            val filteredQuery = query.whereTimeStampIsNotNull().whereIsDeleted()
            return filteredQuery
                .findAll()
                .filterIsInstance(SyncModel::class.java)
                .asSequence()
        }
    }

    @Suppress("UNUSED")
    class EarliestLastLocalUpdateQuery(
        private val store: RealmCabinetStore,
        private val cabinetId: String
    ) : (Realm) -> Date? {

        override fun invoke(realm: Realm): Date? {
            val syncedDataSources = store.realmInspector.syncedDataSources

            val earliestDates = buildList {
                syncedDataSources.forEach { modelClass ->
                    val query = realm.where(modelClass.java)
                    store.filterByCabinet(modelClass, query, cabinetId)

                    // This takes the largest lastLocalUpdate within one class. The smallest of
                    // these per-class values is what gets returned.
                    val earliestInClass = query
                        .whereFieldIsEmpty(SyncModel::lastLocalUpdate)
                        .whereNeedsSync()
                        .maxDateOf(SyncModel::lastLocalUpdate)
                    // A null result is kept here and removed before the minimum is taken.
                    add(earliestInClass)
                }

                // Cabinets use their own condition: an empty dataDiff or a deleted flag, in place
                // of whereNeedsSync.
                val cabinetQuery = realm.where(Cabinet::class.java)
                val cabinetEarliest = cabinetQuery
                    .whereStringEqualToIfPresent(Cabinet::id, cabinetId)
                    .whereFieldIsEmpty(SyncModel::lastLocalUpdate)
                    .beginGroup()
                    .whereFieldIsEmpty(SyncModel::dataDiff)
                    .or()
                    .whereIsDeleted()
                    .endGroup()
                    .maxDateOf(SyncModel::lastLocalUpdate)
                add(cabinetEarliest)
            }

            // Returns null when every class and the cabinet query yield no date. Because only the
            // minimum is kept, the order of syncedDataSources does not affect the result.
            return earliestDates
                .filterNotNull()  // Filter nulls first
                .minByOrNull { date -> date.time }  // Then find minimum
        }
    }
}
