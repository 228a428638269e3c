/*
 * Keeps sync timestamps for a cabinet in two stores: per-speciality strings in a key-value store
 * (the SyncScope methods) and one Realm SyncDates record per cabinet (the SyncEntity methods).
 * Realm writes go through saveTimeStampData or updateDates. Each loads the matching record, edits
 * a detached copy and writes it back with copyToRealmOrUpdate, inside the transaction that
 * executeRealmBlock opens or reuses. Realm reads map each SyncEntity to a pair of SyncDates
 * fields. getTimeStampDatas returns the stored previous API contract only when it differs from the
 * current value and the SyncGroupStore holds a non-blank key for that cabinet and group.
 */
package app.repository

import app.time.DateTimeProvider
import app.data2.KeyValueStore
import app.mapping.api.Transform
import app.realm.migration.RealmExecutor
import app.sync.store.SyncGroupStore
import app.sync.store.SyncTimeStampRepository
import app.sync.store.SyncTimeStampRepository.SyncDateWindow
import app.sync5.SyncReporter.SyncEntity
import app.sync5.SyncReporter.SyncScope
import com.dornebex.albusair.models.enums.prescriptions.SpecialityCode
import com.dornebex.albusair.models.system.SyncDates
import com.dornebex.albusair.utils.nullIfBlank
import com.dornebex.albusair.utils.whereStringEqualToIfPresent
import io.realm.Realm
import kotlin.reflect.KMutableProperty1
import predicate.Predicate
import java.util.Date

/**
 * hasTimeStamp negates requireImportPredicate on the stored record. dateParser turns the date
 * string given to saveTimeStampData into the per-group sync Date.
 */
class TimeStampRepository2(
    private val dateTimeProvider: DateTimeProvider,
    private val realmExecutor: RealmExecutor,
    private val previousApiContractRepository: SyncGroupStore,
    private val systemPropertyRepository: KeyValueStore,
    private val dateParser: Transform<String, Date>,
    private val requireImportPredicate: Predicate<SyncDates>
) : SyncTimeStampRepository {

    // ------------------------------------------------------------
    // 1) MODE PROPERTIES (1 clé par speciality)
    // ------------------------------------------------------------

    override fun setLastSyncDate(date: String, specialityCode: SpecialityCode) {
        // put replaces any earlier value under the same key. The key carries the speciality, so
        // each speciality keeps its own last-sync string.
        systemPropertyRepository.put(commonDataTimestampKey(specialityCode), date)
    }

    override fun getLastSyncDate(specialityCode: SpecialityCode): String? {
        // The nullable result is passed through unchanged from the store.
        return systemPropertyRepository.get(commonDataTimestampKey(specialityCode))
    }

    /**
     * Lecture “properties” :
     * - timestampDatas: valeur brute stockée sous la clé du scope
     * - previousApiContract: stocké sous une clé séparée propre au scope
     */
    override fun getTimeStampData(group: SyncScope, specialityCode: SpecialityCode): SyncDateWindow {
        // The two values are read independently under different keys. For COMMON_MELVEVAN neither
        // key depends on the speciality, so every speciality reads the same window.
        return SyncDateWindow(
            timeStampDatas = systemPropertyRepository.get(timeStampKey(group, specialityCode)),
            previousApiContract = systemPropertyRepository.get(previousApiContractKey(group, specialityCode))
        )
    }

    /**
     * Enregistre “maintenant” comme date du dernier succès de fetchInvoiceToSecure dans SyncDates.
     */
    override fun resetTimeStamp(cabinetId: String) {
        // Only fetchInvoiceToSecureLastSuccess changes. The other fields of the detached copy are
        // written back as they were loaded.
        updateDates(cabinetId) { dates ->
            dates.fetchInvoiceToSecureLastSuccess = dateTimeProvider.now()
        }
    }

    // ------------------------------------------------------------
    // 2) MODE REALM (SyncDates unique)
    // ------------------------------------------------------------

    override fun saveTimeStampData(
        cabinetId: String,
        group: SyncEntity,
        timeStampData: SyncDateWindow,
        date: String
    ) {
        executeRealmBlock { realm ->
            val query = realm.where(SyncDates::class.java)
            // copyFromRealm detaches the managed result so it can be edited here and written back
            // later. When nothing matches, a new SyncDates holding only cabinetId is built.
            val syncDates = query.whereStringEqualToIfPresent(SyncDates::cabinetId, cabinetId).findFirst()?.let { realm.copyFromRealm(it) } ?: SyncDates().apply {
                this.cabinetId = cabinetId
            }

            // Both fields of the group's pair are overwritten, nulls included. A window with a
            // null previousApiContract therefore clears the stored contract. RALLENO writes the
            // vitales fields.
            when (group) {
                SyncEntity.CORE -> applyDates(
                    syncDates,
                    SyncDates::coreSyncTimeStampDatas,
                    SyncDates::coreApiContractSyncTimeStampDatas,
                    timeStampData
                )
                SyncEntity.PRESCRIPTION -> applyDates(
                    syncDates,
                    SyncDates::prescriptionsSyncTimeStampDatas,
                    SyncDates::prescriptionsApiContractSyncTimeStampDatas,
                    timeStampData
                )
                SyncEntity.RALLENO -> applyDates(
                    syncDates,
                    SyncDates::vitalesSyncTimeStampDatas,
                    SyncDates::vitalesApiContractSyncTimeStampDatas,
                    timeStampData
                )
                SyncEntity.RDV -> applyDates(
                    syncDates,
                    SyncDates::rdvSyncTimeStampDatas,
                    SyncDates::rdvApiContractSyncTimeStampDatas,
                    timeStampData
                )
                SyncEntity.INVOICE -> applyDates(
                    syncDates,
                    SyncDates::invoicesSyncTimeStampDatas,
                    SyncDates::invoicesApiContractSyncTimeStampDatas,
                    timeStampData
                )
                SyncEntity.TIMELINE -> applyDates(
                    syncDates,
                    SyncDates::timelineSyncTimeStampDatas,
                    SyncDates::timelineApiContractSyncTimeStampDatas,
                    timeStampData
                )
            }

            // Mise à jour de la date de synchro du groupe
            when (group) {
                // Every branch parses the same date string; only the target field differs.
                SyncEntity.CORE -> syncDates.coreSyncDate = dateParser.apply(date)
                SyncEntity.PRESCRIPTION -> syncDates.prescriptionsSyncDate = dateParser.apply(date)
                SyncEntity.RALLENO -> syncDates.vitalesSyncDate = dateParser.apply(date)
                SyncEntity.RDV -> syncDates.rdvSyncDate = dateParser.apply(date)
                SyncEntity.INVOICE -> syncDates.invoicesSyncDate = dateParser.apply(date)
                SyncEntity.TIMELINE -> syncDates.timelineSyncDate = dateParser.apply(date)
            }

            // Writes the whole edited copy back, so fields this method did not touch keep the
            // values loaded above.
            realm.copyToRealmOrUpdate(syncDates)
        }
    }

    /**
     * If the cabinet has no SyncDates yet, updateDates creates one holding only cabinetId and
     * importDate. hasTimeStamp then consults requireImportPredicate instead of returning false.
     */
    override fun clearTimeStamp(cabinetId: String) {
        // met à jour la date d'import dans SyncDates (pas par groupe)
        updateDates(cabinetId) { dates ->
            dates.importDate = dateTimeProvider.now()
        }
    }

    override fun getSyncDate(cabinetId: String, group: SyncEntity): Date? {
        // This is a plain read with no transaction. The result is null when no record matches or
        // the group's field is unset.
        return realmExecutor.execute { realm ->
            val syncDates = realm.where(SyncDates::class.java)
                .whereStringEqualToIfPresent(SyncDates::cabinetId, cabinetId)
                .findFirst()

            when (group) {
                SyncEntity.CORE -> syncDates?.coreSyncDate
                SyncEntity.PRESCRIPTION -> syncDates?.prescriptionsSyncDate
                SyncEntity.RALLENO -> syncDates?.vitalesSyncDate
                SyncEntity.RDV -> syncDates?.rdvSyncDate
                SyncEntity.INVOICE -> syncDates?.invoicesSyncDate
                SyncEntity.TIMELINE -> syncDates?.timelineSyncDate
            }
        }
    }

    /**
     * Each branch passes the group's pair of field getters to buildTimeStampDataFor. With no
     * record, the window has both values null.
     */
    override fun getTimeStampDatas(cabinetId: String, group: SyncEntity): SyncDateWindow {
        return realmExecutor.execute { realm ->
            val syncDates = realm.where(SyncDates::class.java)
                .whereStringEqualToIfPresent(SyncDates::cabinetId, cabinetId)
                .findFirst()

            // The RALLENO branch reads the vitales fields, matching what saveTimeStampData writes.
            when (group) {
                SyncEntity.CORE -> buildTimeStampDataFor(
                    syncDates,
                    SyncDates::coreSyncTimeStampDatas,
                    SyncDates::coreApiContractSyncTimeStampDatas,
                    group,
                    cabinetId
                )
                SyncEntity.PRESCRIPTION -> buildTimeStampDataFor(
                    syncDates,
                    SyncDates::prescriptionsSyncTimeStampDatas,
                    SyncDates::prescriptionsApiContractSyncTimeStampDatas,
                    group,
                    cabinetId
                )
                SyncEntity.RALLENO -> buildTimeStampDataFor(
                    syncDates,
                    SyncDates::vitalesSyncTimeStampDatas,
                    SyncDates::vitalesApiContractSyncTimeStampDatas,
                    group,
                    cabinetId
                )
                SyncEntity.RDV -> buildTimeStampDataFor(
                    syncDates,
                    SyncDates::rdvSyncTimeStampDatas,
                    SyncDates::rdvApiContractSyncTimeStampDatas,
                    group,
                    cabinetId
                )
                SyncEntity.INVOICE -> buildTimeStampDataFor(
                    syncDates,
                    SyncDates::invoicesSyncTimeStampDatas,
                    SyncDates::invoicesApiContractSyncTimeStampDatas,
                    group,
                    cabinetId
                )
                SyncEntity.TIMELINE -> buildTimeStampDataFor(
                    syncDates,
                    SyncDates::timelineSyncTimeStampDatas,
                    SyncDates::timelineApiContractSyncTimeStampDatas,
                    group,
                    cabinetId
                )
            }
        }
    }

    /**
     * With no record the result is false. Otherwise it is true exactly when requireImportPredicate
     * says no import is required.
     */
    override fun hasTimeStamp(cabinetId: String): Boolean {
        return realmExecutor.execute { realm ->
            realm.where(SyncDates::class.java)
                .whereStringEqualToIfPresent(SyncDates::cabinetId, cabinetId)
                .findFirst()
                ?.let { !requireImportPredicate.apply(it) }
                ?: false
        }
    }

    // ------------------------------------------------------------
    // Helpers internes
    // ------------------------------------------------------------

    override fun storeTimeStampData(group: SyncScope, timeStampData: SyncDateWindow, date: String, specialityCode: SpecialityCode) {
        // A null field is skipped, so it never erases a stored value. saveTimeStampData, by
        // contrast, writes nulls into Realm.
        timeStampData.timeStampDatas?.let { systemPropertyRepository.put(timeStampKey(group, specialityCode), it) }
        timeStampData.previousApiContract?.let { systemPropertyRepository.put(previousApiContractKey(group, specialityCode), it) }
    }

    /**
     * Used by saveTimeStampData to write both strings of a window into the group's pair of fields.
     */
    private fun applyDates(
        syncDates: SyncDates?,
        propertyKey: KMutableProperty1<SyncDates, String?>,
        apiContractKey: KMutableProperty1<SyncDates, String?>,
        timeStampData: SyncDateWindow
    ) {
        // When syncDates is null, neither field is written.
        syncDates?.let { propertyKey.set(it, timeStampData.timeStampDatas) } // écrit dans le champ propertyKey
        syncDates?.let { apiContractKey.set(it,
            timeStampData.previousApiContract)
        } // écrit dans le champ apiContractKey
    }

    private fun commonDataTimestampKey(specialityCode: SpecialityCode): String {
        // For a speciality whose rawValue is 42, the key is "CommonDataTimestamp-42".
        return "CommonDataTimestamp-${specialityCode.rawValue}"
    }

    /**
     * These keys differ from those of timeStampKey, so the two values of one window never
     * overwrite each other.
     */
    private fun previousApiContractKey(group: SyncScope, specialityCode: SpecialityCode): String {
        return when (group) {
            // The melvevan key has no speciality suffix, so every speciality shares one value.
            // The core key is split per speciality.
            SyncScope.COMMON_MELVEVAN ->
                "CommonMelvevanSyncTimeStampDatasPreviousApiContract"
            SyncScope.COMMON_CORE ->
                "CommonSyncTimeStampDatasPreviousApiContract-${specialityCode.rawValue}"
        }
    }

    /**
     * As with the contract key, the melvevan timestamp is one global entry, while the core
     * timestamp is split per speciality.
     */
    private fun timeStampKey(group: SyncScope, specialityCode: SpecialityCode): String {
        return when (group) {
            SyncScope.COMMON_MELVEVAN -> "CommonMelvevanSyncTimeStampDatas"
            SyncScope.COMMON_CORE -> "CommonSyncTimeStampDatas-${specialityCode.rawValue}"
        }
    }

    // ------------------------------------------------------------
    // Realm helpers + logique build window
    // ------------------------------------------------------------

    private fun executeRealmBlock(block: (realm: Realm) -> Unit) {
        // An open transaction is reused instead of calling executeTransaction again, because Realm
        // does not allow nested transactions. Callers can therefore run inside an outer write.
        realmExecutor.execute { realm ->
            if (realm.isInTransaction) block(realm) else realm.executeTransaction { block(it) }
        }
    }

    /**
     * Reconstitution SyncDateWindow (scopé par cabinetId) :
     * - timeStampDatas = property[group]
     * - previousApiContract = apiContractProperty[group] SI timeStampDatas != apiContractProperty[group]
     *   ET la valeur de previousApiContractRepository pour (cabinetId, group) n'est pas vide
     *   sinon null
     */
    private fun buildTimeStampDataFor(
        syncDates: SyncDates?,
        propertyKey: SyncDates.() -> String?,
        apiContractKey: SyncDates.() -> String?,
        group: SyncEntity,
        cabinetId: String
    ): SyncDateWindow {
        // This store value is only tested for blankness; it never becomes part of the returned
        // window.
        val apiContract = previousApiContractRepository.getCabinetGroupKey(cabinetId, group)

        val timeStampDatas = syncDates?.let(propertyKey)
        val previousApiContractFromDb = syncDates?.let(apiContractKey)

        // Stored timestamp "A", stored contract "B" and a non-blank store key give
        // previousApiContract "B". If both stored values are "A", or the store key is null or
        // blank, the result is null. A missing record makes both sides null and equal, so the
        // result is null.
        val doesDbContainMoreRecentKey = timeStampDatas != previousApiContractFromDb
        val previousApiContract =
            if (doesDbContainMoreRecentKey && apiContract.nullIfBlank() != null) {
                // This reads the same field again, so the result equals previousApiContractFromDb.
                syncDates?.let(apiContractKey)
            } else null

        return SyncDateWindow(timeStampDatas, previousApiContract)
    }

    /**
     * Shared by resetTimeStamp and clearTimeStamp. update should only edit the detached copy it
     * receives, because the write happens after update returns.
     */
    private fun updateDates(cabinetId: String, update: (SyncDates) -> Unit) {
        executeRealmBlock { realm ->
            val existing = realm.where(SyncDates::class.java)
                .whereStringEqualToIfPresent(SyncDates::cabinetId, cabinetId)
                .findFirst()

            // A missing record yields a new SyncDates holding only cabinetId, so update always
            // receives a non-null object.
            val dates = existing?.let { realm.copyFromRealm(it) } ?: SyncDates().apply { this.cabinetId = cabinetId }
            update(dates)
            // Inserts the new record, or replaces the existing one with the edited copy.
            realm.copyToRealmOrUpdate(dates)
        }
    }
}
