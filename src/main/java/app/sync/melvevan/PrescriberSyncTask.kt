/*
 * Pulls the common prescriber data from the server and writes it into the dynamic Realm in one
 * transaction. fetchData calls pullCommonMelvevan, and saveData upserts each received prescriber
 * by pk, copying its properties by reflection. saveData then deletes the listed objects whose type
 * exists in the schema. After the commit, the current time is stored as the speciality sync date.
 * Any failure cancels the transaction and rethrows, so the date is written only after a successful
 * commit.
 */
package app.sync.melvevan

import app.api.request.CommonRequest
import app.data.CommonPrescriberData
import app.network.api.PullApi
import app.realm.executor.DynamicRealmExecutor
import holders.SyncDataHolder
import app.sync.store.SyncDateStore
import app.sync5.SyncReporter
import app.time.DateTimeProvider
import com.dornebex.albusair.models.IdentifiableModel
import com.dornebex.albusair.models.core.CommonPrescriber
import com.dornebex.albusair.utils.deleteAllAndCount
import com.dornebex.albusair.utils.equalTo
import kotlin.reflect.KMutableProperty1
import kotlin.reflect.full.declaredMemberProperties

class PrescriberSyncTask(
    private val pullService: PullApi,
    private val dateTimeProvider: DateTimeProvider,
    private val syncDataHolder: SyncDataHolder,
    private val syncScheduleRepository: SyncDateStore,
    private val realmExecutor: DynamicRealmExecutor
) : PullCommonAction.PullSource<CommonPrescriberData> {
    override fun getStep(): SyncReporter.SyncScope = SyncReporter.SyncScope.COMMON_MELVEVAN

    /**
     * A pull is requested on every sync, whatever the stored sync date.
     */
    override fun isPullRequired(): Boolean = true

    override suspend fun fetchData(
        versionUrl: String,
        userId: String,
        request: CommonRequest
    ): CommonPrescriberData {
        return pullService.pullCommonMelvevan(versionUrl, userId, request)
    }

    override fun saveData(data: CommonPrescriberData) {
        return realmExecutor.execute {
            it.beginTransaction()
            try {
                // A null prescriber list skips the upsert, but the deletions below still run.
                data.melvevan?.forEach { prescriber ->
                    val specialityPk = prescriber.pk
                    // Looks the row up by pk and creates it with that pk only when it is missing,
                    // so repeated pulls update existing rows instead of duplicating them.
                    val localSpeciality = it.where(CommonPrescriber::class.java.simpleName)
                        .equalTo(CommonPrescriber::pk, specialityPk)
                        .findFirst() ?: it.createObject(
                        CommonPrescriber::class.java.simpleName,
                        specialityPk
                    )
                    // Copy every mutable property except the primary key onto the stored object
                    CommonPrescriber::class.declaredMemberProperties
                        .filterIsInstance<KMutableProperty1<CommonPrescriber, Any?>>()
                        .filter { property -> property.name != CommonPrescriber::pk.name }
                        .forEach { property ->
                            if (localSpeciality.hasField(property.name)) {
                                // Only the properties named by MobileRevisionProperty and
                                // RejectCountProperty go through NumberToLongConverter.
                                val value = property.get(prescriber)
                                    ?.let { v ->
                                        if (listOf(
                                            MobileRevisionProperty,
                                            RejectCountProperty
                                        ).map { p -> p.name }.contains(property.name)) NumberToLongConverter(v) else v
                                    }
                                // A null source value clears the stored field with setNull rather
                                // than leaving the old value in place. Read-only properties and
                                // names with no matching field in the schema are never written.
                                if (value != null) localSpeciality[property.name] = value
                                else localSpeciality.setNull(property.name)
                            }
                        }

                }

                // Entries whose objectType is not in the schema are skipped, and the others are
                // deleted by matching their id field.
                data.deletedObjects?.forEach { deleted ->
                    if (deleted.objectType in it.schema) {
                        it.where(deleted.objectType)?.equalTo(IdentifiableModel::id, deleted.id)
                            ?.deleteAllAndCount()
                    }
                }


                // The sync date is set only after this commit succeeds.
                it.commitTransaction()
                syncScheduleRepository.setSpecialityDate(
                    dateTimeProvider.now(),
                    syncDataHolder.speciality
                )
            } catch (err: Throwable) {
                // Cancelling first discards the partial writes, and the rethrow lets the caller
                // see the failure.
                it.cancelTransaction()
                throw err
            }
        }
    }

}
