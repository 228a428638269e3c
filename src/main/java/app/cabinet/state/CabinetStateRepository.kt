/*
 * Works out the state of each cabinet for the signed-in user, drawing on Realm records (cabinets,
 * checklist metadata, sync dates, users) and on flags and timestamps kept in SharedPreferences.
 * Every Realm read goes through realmExecutor, and single records are detached with copyFromRealm.
 * Block timestamps are stored per cabinet. Disabled flags and maintenance reminders are stored per
 * user and cabinet, so the methods that need them return false, or do nothing, when there is no
 * session. setCabinetEnabled and blockCabinets write the values that isCabinetEnabled and
 * isBlockExpired later read, while shouldRemindMaintenance reads its timestamp and also moves it
 * forward.
 */
package app.cabinet.state

import android.content.SharedPreferences
import app.realm.migration.RealmExecutor
import app.config3.AppConfig
import app.data2.CabinetDataRepository
import app.data2.HpExecuteRepository
import app.session.SessionRepository
import com.dornebex.albusair.models.core.Cabinet
import com.dornebex.albusair.models.core.User
import com.dornebex.albusair.models.enums.CabinetStructureType
import com.dornebex.albusair.models.enums.UserRoleEnum
import com.dornebex.albusair.models.system.ChecklistMetadata
import com.dornebex.albusair.models.system.SyncDates
import com.dornebex.albusair.utils.queryOfType
import com.dornebex.albusair.utils.nullUnless
import com.dornebex.albusair.utils.whereStringEqualToCased
import app.time.DateTimeProvider
import org.koin.core.component.KoinComponent
import io.realm.Realm
import java.util.concurrent.TimeUnit
import predicate.Predicate

internal class CabinetStateRepository(
    private val realmExecutor: RealmExecutor,
    private val dateTimeProvider: DateTimeProvider,
    private val sessionRepository: SessionRepository,
    private val hpExecuteRepository: HpExecuteRepository,
    private val cabinetRepository: CabinetDataRepository,
    private val requireImportPredicate: Predicate<SyncDates>,
    private val preferences: SharedPreferences,
) : CabinetStateDecider {

    private companion object Keys : KoinComponent {
        /**
         * This key holds no user id, so a block covers every user on the device.
         */
        fun blockUntilKey(cabinetId: String) =
            "system-cabinet-state-block-until--$cabinetId"

        fun disabledKey(cabinetId: String, userId: String) =
            "system-cabinet-state-disabled--$userId-$cabinetId"

        fun maintenanceUntilKey(cabinetId: String, userId: String) =
            "system-cabinet-state-maintenance-until--$userId-$cabinetId"

        // Remote-configured interval, resolved through Koin.
        fun maintenanceIntervalMillis(): Long {
            // AppConfig is fetched on every call, not cached. For example, 24 hours converts to
            // 86,400,000 ms.
            val hours = getKoin()
                .get<AppConfig>(AppConfig::class, null, null)
                .getLong("interval_before_maintenance_alert_in_hours")
            return TimeUnit.HOURS.toMillis(hours)
        }

        /**
         * For example, 15 minutes converts to 900,000 ms.
         */
        fun checklistMaxAgeMillis(): Long {
            val minutes = getKoin()
                .get<AppConfig>(AppConfig::class, null, null)
                .getLong("checklist_max_age_in_minutes")
            return TimeUnit.MINUTES.toMillis(minutes)
        }
    }

    /**
     * Returns a detached copy, or null when no cabinet matches the id.
     */
    private fun findCabinet(cabinetId: String): Cabinet? =
        realmExecutor.execute { realm ->
            realm.queryOfType(Cabinet::class)
                .whereStringEqualToCased(Cabinet::id, cabinetId)
                .findFirst()
                ?.let { realm.copyFromRealm(it) }
        }

    private fun currentUserId(): String? = sessionRepository.getSession()?.userId

    /**
     * A true result pushes the next reminder forward, so repeated calls return true at most once
     * per interval. A missing key reads as 0, so the first call for a user and cabinet returns
     * true. Example: now=1,000 and interval=3,600,000 stores 3,601,000, and calls before that time
     * return false.
     */
    override fun shouldRemindMaintenance(cabinetId: String): Boolean {
        val userId = currentUserId() ?: return false
        val now = dateTimeProvider.now().time
        val key = maintenanceUntilKey(cabinetId, userId)
        val nextReminderDate = preferences.getLong(key, 0L)
        val isTimeForMaintenance = now > nextReminderDate
        if (isTimeForMaintenance) {
            // apply() updates the in-memory preferences at once, so the next call already sees the
            // new time.
            preferences.edit()
                .putLong(key, now + maintenanceIntervalMillis())
                .apply()
        }
        return isTimeForMaintenance
    }

    /**
     * Returns false when the cabinet has no checklist metadata.
     */
    override fun hasPendingChecklist(cabinetId: String): Boolean =
        realmExecutor.execute { realm ->
            realm.where(ChecklistMetadata::class.java)
                .whereStringEqualToCased(ChecklistMetadata::cabinetId, cabinetId)
                .findFirst()
                ?.let { realm.copyFromRealm(it) }
                ?.nullUnless { metadata ->
                    val metadataHpIds = metadata.hpExecuteIds
                    // Subtracting the existing ids leaves only missing ones, so the check passes
                    // when every listed id still exists. An empty id list passes as well.
                    val existingHpIds = hpExecuteRepository.getAllHpExecutes(metadata.cabinetId)
                        .map { it.id }
                    (metadataHpIds - existingHpIds).none()
                } != null
        }

    /**
     * True only when no stored user has this cabinet and its newest sync is more than 30 days old.
     */
    override fun isStaleForeignCabinet(cabinetId: String): Boolean =
        realmExecutor.execute { realm ->
            val syncDates = realm.where(SyncDates::class.java)
                .whereStringEqualToCased(SyncDates::cabinetId, cabinetId)
                .findFirst()
                ?.let { realm.copyFromRealm(it) }
            // Takes the latest of the four sync dates. When there is no record, or all four dates
            // are null, the value is 0, which counts as very old.
            val lastSyncTime = syncDates?.let {
                listOfNotNull(
                    it.coreSyncDate,
                    it.prescriptionsSyncDate,
                    it.rdvSyncDate,
                    it.vitalesSyncDate,
                ).maxOrNull()
            }?.time ?: 0L

            // Each user's cabinet ids are gathered into a set, which the membership test below
            // checks.
            val users = realm.where(User::class.java).findAll()
            val userCabinetIds = users.flatMap { it.cabinets }
                .map { it.id }
                .toSet()

            val isForeignCabinet = !userCabinetIds.contains(cabinetId)
            // Example: last sync at day 0 and now at day 31 means old enough. A gap of exactly 30
            // days does not.
            val isOldEnough = lastSyncTime +
                TimeUnit.DAYS.toMillis(30) < dateTimeProvider.now().time
            isForeignCabinet && isOldEnough
        }

    override fun isBlockExpired(cabinetId: String): Boolean {
        // A missing key reads as 0, so a cabinet that was never blocked counts as expired.
        val expiredAt = preferences.getLong(blockUntilKey(cabinetId), 0L)
        return dateTimeProvider.now().time > expiredAt
    }

    override fun isVersionAtLeast(cabinetId: String, version: String): Boolean {
        // String compareTo orders character by character, so "2.1" >= "2.0". A missing cabinet or
        // a null versionUrl gives false.
        return findCabinet(cabinetId)?.versionUrl?.let { current ->
            current.compareTo(version) >= 0
        } ?: false
    }

    override fun isCabinetEnabled(cabinetId: String): Boolean {
        val userId = currentUserId() ?: return false
        // The stored flag means disabled, so a missing key means enabled.
        return !preferences.getBoolean(disabledKey(cabinetId, userId), false)
    }

    /**
     * Returns true when the cabinet has no checklist metadata.
     */
    override fun isChecklistStale(cabinetId: String): Boolean =
        realmExecutor.execute { realm ->
            realm.where(ChecklistMetadata::class.java)
                .whereStringEqualToCased(ChecklistMetadata::cabinetId, cabinetId)
                .findFirst()
                ?.let { realm.copyFromRealm(it) }
                ?.nullUnless { metadata ->
                    val checklistTimestampAge =
                        dateTimeProvider.now().time - metadata.timeStamp.time
                    // The check passes while the age is at most the maximum. Example: with a
                    // 15-minute maximum, a 20-minute-old checklist fails.
                    checklistTimestampAge <= checklistMaxAgeMillis()
                } == null
        }

    override fun requiresImport(cabinetId: String): Boolean {
        val syncDates = realmExecutor.execute { realm ->
            realm.queryOfType(SyncDates::class)
                .whereStringEqualToCased(SyncDates::cabinetId, cabinetId)
                .findFirst()
                ?.let { realm.copyFromRealm(it) }
        }
        // A missing sync record always requires an import. Otherwise the injected predicate
        // decides.
        return syncDates == null || requireImportPredicate.apply(syncDates)
    }

    override fun isCsiCabinet(cabinetId: String): Boolean {
        val cabinet = findCabinet(cabinetId) ?: return false
        // A missing cabinet gives false. Otherwise the stored structure type is compared with the
        // raw CSI value.
        return cabinet.structureType == CabinetStructureType.CSI.rawValue
    }

    override fun isSubstituted(cabinetId: String): Boolean =
        findCabinet(cabinetId)?.userRole == UserRoleEnum.SUBSTITUTE.rawValue

    /**
     * Stores the inverse of isEnabled so that a missing key reads as enabled. Does nothing when
     * there is no session.
     */
    override fun setCabinetEnabled(cabinetId: String, isEnabled: Boolean) {
        val userId = currentUserId() ?: return
        preferences.edit()
            .putBoolean(disabledKey(cabinetId, userId), !isEnabled)
            .apply()
    }

    /**
     * Every listed cabinet gets the same expiry, now + delayInMillis, written in a single apply.
     * An empty list writes nothing.
     */
    override fun blockCabinets(cabinetIds: List<String>, delayInMillis: Long) {
        val now = dateTimeProvider.now().time
        val editor = preferences.edit()
        cabinetIds.forEach { cabinetId ->
            editor.putLong(blockUntilKey(cabinetId), now + delayInMillis)
        }
        editor.apply()
    }

    override fun hasCsiCabinet(): Boolean {
        val userId = currentUserId() ?: return false
        // Each cabinet is looked up again through isCsiCabinet, one Realm read per cabinet. A null
        // list gives false.
        return cabinetRepository.findUserCabinets(userId)
            ?.any { isCsiCabinet(it.id) } ?: false
    }
}
