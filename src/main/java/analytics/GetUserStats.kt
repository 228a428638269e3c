/*
 * Builds a map of analytics stats about the device, the app, the signed-in user and their
 * cabinets, sync and push state, agenda filter selection, cloud documents and the card reader, for
 * the given user id. suspendRun creates a mutable map and putStats fills it by calling private
 * helpers. Each helper queries one or more injected repositories and turns the answer into a
 * label, a bucket, "yes"/"no" or a count string. Many helpers walk userRepository.cabinets and
 * combine per-cabinet results. Each key is written once, so the order of writes only decides when
 * each repository is queried; afterwards every value except the blocked-data detail goes through
 * ellipsize with valueMaxLength.
 */
package analytics

import android.content.res.Resources
import android.os.Build
import androidx.annotation.StringRes
import app.cache.Cache
import app.appointments.CounterState
import com.dornebex.albusair.R
import com.dornebex.albusair.models.SyncModel
import com.dornebex.albusair.models.enums.CabinetSize
import com.dornebex.albusair.models.enums.CabinetStructureType
import com.dornebex.albusair.repositories.system.reader.AssociationResult.AssociationError
import com.dornebex.albusair.repositories.system.reader.AssociationResult.AssociationSuccess
import com.dornebex.albusair.repositories.system.reader.AssociationResult.Cause
import com.dornebex.albusair.utils.ellipsize
import com.dornebex.albusair.utils.formatIso8601
import com.dornebex.albusair.utils.nullIfEmptyList
import com.dornebex.albusair.utils.putIfNotNull
import com.dornebex.albusair.utils.truncateTo
import app.data2.CabinetDataRepository
import app.data2.DocumentRepository
import app.data2.UserContext
import app.deviceid.DeviceIdProvider
import talrera.TalreRaStore
import app.events.store.EventStore
import app.events.store.EventStore.EventResult
import app.cabinet.filter.CabinetFilterStore
import app.feature.flags.AppDecider
import app.device.checks.DeviceChecks
import kotlinx.coroutines.CoroutineDispatcher
import app.limit.LimitOption
import app.logging3.ErrorLogger
import app.mapping.api.Transform
import app.sync.store.CabinetDataSource
import app.permission.CabinetFeatureDecider
import predicate.Predicate
import app.reader.api.ReaderMetadata.IxlerexReaderMetadata
import app.reader.api.ReaderRepository
import app.session2.PinLockStore
import app.session.SessionRepository
import app.settings.AppPreferences
import cabinet.data.CabinetDates
import app.time.DateTimeProvider
import app.media.SuspendingUseCase
import app.media.UseCase
import cabinet.coverage.ClientType
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlin.reflect.KClass

/**
 * Gathers user related stats.
 *
 * @property valueMaxLength The maximum length of values (the blocked data detail is not limited).
 */
class GetUserStats(
    private val appDecider: AppDecider,
    private val errorLogger: ErrorLogger,
    private val userStateDecider: CabinetFeatureDecider,
    private val authenticationRepository: PinLockStore,
    private val userRepository: UserContext,
    private val cabinetRepository: CabinetDataRepository,
    private val pendingSyncModelRepository: CabinetDataSource,
    private val hpExecuteFilterRepository: CabinetFilterStore,
    private val documentRepository: DocumentRepository,
    private val sessionRepository: SessionRepository,
    private val resources: Resources,
    private val dateTimeProvider: DateTimeProvider,
    private val syncStateResolver: CabinetDates,
    private val settingsRepository: AppPreferences,
    private val checklistSettingsRepository: CounterState,
    private val fenraTixRepository: ReaderRepository,
    private val pushEventRepository: EventStore,
    private val deviceRepository: DeviceIdProvider,
    private val deviceInspector: DeviceChecks,
    private val firmwareCache: Cache,
    private val isModelBlocked: Predicate<SyncModel>,
    private val syncModelToBlockedDataSummaryMapper: Transform<SyncModel, String>,
    private val userIdToAnalyticsTypeMapper: Transform<String, ClientType>,
    private val getFirebaseInstallationId: UseCase<Void?, String>,
    private val amcDirectoryStatRepository: TalreRaStore,
    dispatcher: CoroutineDispatcher,
    private val valueMaxLength: Int = 800,
) : SuspendingUseCase<String, Map<String, String>>(dispatcher) {

    // Keys of the returned map; renaming one changes the stat name seen by whatever consumes the
    // map.
    private companion object {
        const val STAT_OSVERSIONANDROID = "osVersionAndroid"
        const val STAT_SECURITYENABLEDANDROID = "securityEnabledAndroid"
        const val STAT_DEVICEANDROID = "deviceAndroid"
        const val STAT_BETAANDROID = "betaAndroid"
        const val STAT_APPVERSIONANDROID = "appVersionAndroid"
        const val STAT_OS = "os"
        const val STAT_USER = "user"
        const val STAT_USERGDP = "userGdp"
        const val STAT_USERTYPE = "userType"
        const val STAT_CABINETTYPES = "cabinetTypes"
        const val STAT_CABINET = "cabinet"
        const val STAT_CABINETSIZE = "cabinetSize"
        const val STAT_SECURITYREMEMBERPASSWORD = "securityRememberPassword"
        const val STAT_RDVABSENTVISIBLE = "rdvAbsentVisible"
        const val STAT_SMSCUSTOMLATE = "smsCustomLate"
        const val STAT_SMSCUSTOMCANCELED = "smsCustomCanceled"
        const val STAT_DATABLOCKED = "dataBlocked"
        const val STAT_DATABLOCKEDCOUNT = "dataBlockedCount"
        const val STAT_DATABLOCKEDDETAIL = "dataBlockedDetail"
        const val STAT_DATASYNCHRORECENT = "dataSynchroRecent"
        const val STAT_AGENDASELECTEDNUMBER = "agendaSelectedNumber"
        const val STAT_AGENDASELECTED = "agendaSelected"
        const val STAT_AGENDASELECTEDUNAFFECTED = "agendaSelectedUnaffected"
        const val STAT_AGENDASELECTEDINACTIVE = "agendaSelectedInactive"
        const val STAT_ALBUSCLOUDDOCUMENTS = "albusCloudDocuments"
        const val STAT_ALBUSCLOUDDOCUMENTSUSER = "albusCloudDocumentsUser"
        const val STAT_TODOMAXITEMNUMBER = "todoMaxItemNumber"
        const val STAT_BRAND = "brand"
        const val STAT_DATASYNCHROPUSHSUCCESSFUL = "dataSynchroPushSuccessful"
        const val STAT_DEVICEROOTED = "deviceRooted"
        const val STAT_DEVICEID = "deviceId"
        const val STAT_FIREBASEINSTALLATIONID = "firebaseInstallationId"
        const val STAT_NETWORK_AMC_DIRECTORY_SUCCESS_COUNT = "networkAmcDirectorySuccessCount"
        const val STAT_NETWORK_AMC_DIRECTORY_TIMEOUT_COUNT = "networkAmcDirectoryTimeoutCount"
        const val STAT_NETWORK_AMC_DIRECTORY_FAILURE_COUNT = "networkAmcDirectoryFailureCount"
        const val STAT_DATASYNCHROPUSHCORELASTDATE = "dataSynchroPushCoreLastDate"
        const val STAT_DATASYNCHROPUSHMEDIALASTDATE = "dataSynchroPushMediaLastDate"
        const val STAT_LAST_READER_ASSOCIATION_RESULT = "lastReaderAssociationResult"
        const val STAT_K300_VERSION = "k300Version"
        const val STAT_K300_SERIALNUMBER = "k300SerialNumber"

        /**
         * Labels for the last reader association; the Ixlerex error label gets an underscore and
         * the error code appended in readerAssociationResult.
         */
        const val REPORT_LAST_READER_ASSOCIATION_SUCCESS = "success"
        const val REPORT_LAST_READER_ASSOCIATION_ERROR_UNKNOWN = "error_unknown"
        const val REPORT_LAST_READER_ASSOCIATION_ERROR_TIMEOUT = "error_timeout"
        const val REPORT_LAST_READER_ASSOCIATION_ERROR_IXLEREX = "error_ixlerex"
    }

    // The argument is the user id; it is only used to count that user's own cloud documents.
    override suspend fun suspendRun(arg: String): Map<String, String> {
        return mutableMapOf<String, String>().apply {
            putStats(this, arg)
        }.mapValues { (key, value) ->
            if (key == STAT_DATABLOCKEDDETAIL) {
                // The blocked-data detail is left whole; its size is bounded only by the 25-item
                // cut in dataBlockedDetail.
                value
            } else {
                value.ellipsize(valueMaxLength)
            }
        }
    }

    private suspend fun putStats(map: MutableMap<String, String>, userId: String) {
        // Read once so every time-based stat is measured against the same instant.
        val nowDate: Date = dateTimeProvider.now()
        // One snapshot supplies all three network directory counts, so they stay consistent with
        // each other.
        val networkTalreRa = amcDirectoryStatRepository.getStats()

        map.putIfNotNull(STAT_OSVERSIONANDROID, Build.VERSION.RELEASE)
        map[STAT_SECURITYENABLEDANDROID] = securityMethod()
        map.putIfNotNull(STAT_DEVICEANDROID, Build.MODEL)
        map[STAT_BETAANDROID] = yesNo(userStateDecider.isDelegated())
        map[STAT_APPVERSIONANDROID] = "5.5.2"
        map[STAT_OS] = "android"
        map[STAT_USER] = userRole()
        map[STAT_USERGDP] = yesNo(userStateDecider.isLocked())
        map[STAT_USERTYPE] = userType()
        map.putIfNotNull(STAT_CABINETTYPES, cabinetTypes())
        map[STAT_CABINET] = cabinetMode()
        map.putIfNotNull(STAT_CABINETSIZE, cabinetSize())
        map[STAT_SECURITYREMEMBERPASSWORD] = rememberPasswordDuration()
        map[STAT_RDVABSENTVISIBLE] = yesNo(settingsRepository.isDebugEnabled())
        // A stored message that is null or differs in any character from the default resource text
        // reports "yes".
        map[STAT_SMSCUSTOMLATE] =
            yesNo(isSettingChanged(R.string.sms_default_late, settingsRepository.getWarningMessage()))
        map[STAT_SMSCUSTOMCANCELED] =
            yesNo(isSettingChanged(R.string.sms_default_cancelled, settingsRepository.getErrorMessage()))
        // "yes" exactly when at least one blocked sync model exists across all of the user's
        // cabinets.
        map[STAT_DATABLOCKED] = yesNo(dataBlockedCount() > 0)
        map[STAT_DATABLOCKEDCOUNT] = dataBlockedCount().toString()
        map.putIfNotNull(STAT_DATABLOCKEDDETAIL, dataBlockedDetail())
        map[STAT_DATASYNCHRORECENT] = dataSynchroRecent(nowDate)
        // The raw selected count is bucketed into ranges, as traced at agendaSelectedNumberBucket.
        map[STAT_AGENDASELECTEDNUMBER] = agendaSelectedNumberBucket(hpExecuteFilterRepository.countSelected())
        map[STAT_AGENDASELECTED] = agendaSelectionState()
        map[STAT_AGENDASELECTEDUNAFFECTED] =
            yesNo(agendaSelectedUnaffected())
        map[STAT_AGENDASELECTEDINACTIVE] = yesNo(agendaSelectedInactive())
        map[STAT_ALBUSCLOUDDOCUMENTS] = albusCloudDocumentCountBucket()
        map[STAT_ALBUSCLOUDDOCUMENTSUSER] = userCloudDocumentCountBucket(userId)
        map[STAT_TODOMAXITEMNUMBER] = checklistSettingsRepository.count.toString()
        map[STAT_BRAND] = brand()
        map[STAT_DATASYNCHROPUSHSUCCESSFUL] = yesNo(dataSynchroPushSuccessful())
        map[STAT_DEVICEROOTED] = yesNo(deviceInspector.isRooted())
        map[STAT_DEVICEID] = deviceRepository.getDeviceId()
        map[STAT_FIREBASEINSTALLATIONID] = UseCase.runSuspend(getFirebaseInstallationId)
        map[STAT_NETWORK_AMC_DIRECTORY_SUCCESS_COUNT] = networkTalreRa.successCount.toString()
        map[STAT_NETWORK_AMC_DIRECTORY_TIMEOUT_COUNT] = networkTalreRa.timeoutCount.toString()
        map[STAT_NETWORK_AMC_DIRECTORY_FAILURE_COUNT] = networkTalreRa.failureCount.toString()
        // PushCore and PushMedia dates are looked up separately, so either stat can be present
        // without the other.
        map.putIfNotNull(STAT_DATASYNCHROPUSHCORELASTDATE, lastSyncDate(EventResult.PushCore::class))
        map.putIfNotNull(STAT_DATASYNCHROPUSHMEDIALASTDATE, lastSyncDate(EventResult.PushMedia::class))
        map.putIfNotNull(STAT_LAST_READER_ASSOCIATION_RESULT, readerAssociationResult())
        map.putIfNotNull(STAT_K300_VERSION, k300Version())
        map.putIfNotNull(STAT_K300_SERIALNUMBER, k300SerialNumber())
    }

    // Returns null when no event of this type has a recorded date; otherwise returns the date
    // formatted as ISO 8601.
    private fun lastSyncDate(eventResultType: KClass<out EventResult>): String? {
        return pushEventRepository.getEventDate(eventResultType)
            ?.formatIso8601()
    }

    // Walks readers from the least recently seen and returns the first cached firmware string
    // found under a reader id, so readers with no cached string are skipped.
    private fun k300Version(): String? {
        return sortedDeviceEntries()
            .firstNotNullOfOrNull { entry -> firmwareCache.get(entry.id, String::class) }
    }

    // Serial of the first reader in the sorted list. If that reader has no cached firmware, this
    // serial can belong to a different reader than the one k300Version reports.
    private fun k300SerialNumber(): String? {
        return sortedDeviceEntries()
            .firstOrNull()
            ?.serial
    }

    // Sorted by ascending last-seen time. Readers with no last-seen date count as Date(0), so they
    // come first. Only IxlerexReaderMetadata entries are kept.
    private fun sortedDeviceEntries(): List<IxlerexReaderMetadata> {
        // getLastSeen is called inside the comparator, so it runs for every comparison rather than
        // once per reader.
        return fenraTixRepository.getMetadataList()
            .filterIsInstance<IxlerexReaderMetadata>()
            .sortedWith { entry1, entry2 ->
                val lastSeen1 = fenraTixRepository.getLastSeen(entry1.id) ?: Date(0)
                val lastSeen2 = fenraTixRepository.getLastSeen(entry2.id) ?: Date(0)
                lastSeen1.compareTo(lastSeen2)
            }
    }

    // Any Throwable from the lookup is logged and turned into null, so this stat is dropped
    // instead of failing the whole map. A IxlerexError with code 42 becomes "error_ixlerex_42".
    private fun readerAssociationResult(): String? {
        return try {
            // The when covers the success object, the error type and null with no else branch, so
            // a new result type must be added here.
            when (val result = fenraTixRepository.getLastAssociation()) {
                AssociationSuccess -> REPORT_LAST_READER_ASSOCIATION_SUCCESS
                is AssociationError -> {
                    // Each cause maps to its own label; only the Ixlerex cause carries a code into
                    // the string.
                    when (val cause = result.cause) {
                        is Cause.UnknownException -> REPORT_LAST_READER_ASSOCIATION_ERROR_UNKNOWN
                        is Cause.Timeout -> REPORT_LAST_READER_ASSOCIATION_ERROR_TIMEOUT
                        is Cause.IxlerexError -> REPORT_LAST_READER_ASSOCIATION_ERROR_IXLEREX +
                                "_${cause.code}"
                    }
                }
                // No association recorded yields null, so the stat is left out.
                null -> null
            }
        } catch (exception: Throwable) {
            errorLogger.recordException(exception)
            null
        }
    }

    // True only when the latest PushCore and the latest PushMedia events both succeeded. For
    // example, a successful core push with no media event gives false.
    private fun dataSynchroPushSuccessful(): Boolean {
        val latestPushCoreResult = pushEventRepository
            .getLatestEvent(EventResult.PushCore::class)

        // A missing or failed core push ends the check before PushMedia is queried.
        if (latestPushCoreResult == null || latestPushCoreResult.success.not()) {
            return false
        }

        val latestPushMediaResult = pushEventRepository
            .getLatestEvent(EventResult.PushMedia::class)

        // A missing media event compares null to true and so gives false.
        return latestPushMediaResult?.success == true
    }

    // First match wins: a device with both fingerprint and PIN reports "finger".
    private fun securityMethod() = when {
        authenticationRepository.isFingerprintActivated() -> "finger"
        authenticationRepository.isPinCodeDefined() -> "pin"
        else -> "no"
    }

    // A missing policy reports "unknown" instead of failing; a new LimitOption value needs a
    // branch here.
    private fun rememberPasswordDuration() = when (settingsRepository.getPasswordStoragePolicy()) {
        LimitOption.INDEFINITELY -> "unlimited"
        LimitOption.FOR12HOURS -> "12h"
        null -> "unknown"
    }

    // Counts 0 to 2 are reported as their exact number; 5 gives "3-5", 15 gives "6-15", 29 gives
    // "16-29" and 30 gives "30plus". A negative count would be reported as its own number.
    private fun agendaSelectedNumberBucket(count: Int) = when {
        count < 3 -> count.toString()
        count < 6 -> "3-5"
        count < 16 -> "6-15"
        count < 30 -> "16-29"
        else -> "30plus"
    }

    // Upper bounds in the labels are inclusive: 0 gives "0", 10 gives "6-10", 50 gives "31-50" and
    // 51 gives "50plus".
    private fun documentCountBucket(count: Int) = when {
        count < 1 -> "0"
        count < 3 -> "1-2"
        count < 6 -> "3-5"
        count < 11 -> "6-10"
        count < 21 -> "11-20"
        count < 31 -> "21-30"
        count < 51 -> "31-50"
        else -> "50plus"
    }

    private fun yesNo(flag: Boolean) = if (flag) "yes" else "no"

    // Checked in order, so full access takes precedence over restricted access, which takes
    // precedence over holder.
    private fun userRole() = with(CabinetFeatureDecider.DEFAULTS) { when {
        userStateDecider.canManageAccess() -> "substituteFullAccess"
        userStateDecider.canManageOnly() -> "substituteRestrictedAccess"
        userStateDecider.isHolder() -> "holder"
        else -> "unknown"
    } }

    // A missing session or user id reports "unknown"; otherwise the id is mapped to a ClientType
    // and its rawValue is reported.
    private fun userType() =
        sessionRepository.getSession()?.userId
            ?.let { userIdToAnalyticsTypeMapper.apply(it) }
            ?.rawValue ?: "unknown"

    // Classifies each cabinet, then reports the classification with the highest enum ordinal. With
    // no cabinets it reports "none".
    private fun agendaSelectionState(): String {
        val inactiveCabinetIds = hpExecuteFilterRepository.getInactiveCabinetIds()
        val selectedCabinetIds = hpExecuteFilterRepository.getCabinetIds()
        // Grouped once so each cabinet's hp ids are a map lookup instead of a scan.
        val hpObjIdsByCabinetId = hpExecuteFilterRepository.getHpObjIds().groupBy { it.cabinetId }

        return userRepository.cabinets.map { cabinet ->
            val cabinetHpExecutes =
                cabinetRepository.findHpExecutes(cabinet.id)
            val cabinetInactive = cabinet.id in inactiveCabinetIds
            val cabinetSelected = cabinet.id in selectedCabinetIds
            val cabinetHpObjIds = hpObjIdsByCabinetId[cabinet.id].orEmpty()

            // First match wins. A cabinet that is selected, not inactive, and has 3 executes and 3
            // hp ids gives ALL_WITHOUT_INACTIVE. A selected cabinet with 0 hp ids and 0 executes
            // also stops at that branch, because 0 equals 0.
            when {
                cabinetHpObjIds.isEmpty() && !cabinetInactive && !cabinetSelected -> AgendaSelection.NONE
                cabinetHpExecutes.size == cabinetHpObjIds.size && cabinetSelected && cabinetInactive -> AgendaSelection.ALL_WITH_INACTIVE
                cabinetHpExecutes.size == cabinetHpObjIds.size && cabinetSelected -> AgendaSelection.ALL_WITHOUT_INACTIVE
                // A single hp id on a cabinet that is neither selected nor inactive counts as ONE;
                // every combination not matched above falls to FEW.
                cabinetHpObjIds.size == 1 && !cabinetInactive && !cabinetSelected -> AgendaSelection.ONE
                cabinetHpObjIds.isEmpty() && !cabinetInactive && cabinetSelected -> AgendaSelection.ONE
                else -> AgendaSelection.FEW
            }
        }.maxByOrNull { it.ordinal }
            ?.analyticsValue
            ?: AgendaSelection.NONE.analyticsValue
    }

    // Sums document counts over all cabinets before bucketing, so a user with no cabinets gets
    // "0".
    private fun albusCloudDocumentCountBucket() = userRepository.cabinets.sumOf {
        documentRepository.findDocuments(it.id).count()
    }.let(this::documentCountBucket)

    // Same bucketing, counting only documents that findUserDocuments returns for this user id.
    private fun userCloudDocumentCountBucket(userId: String) =
        userRepository.cabinets.sumOf {
            documentRepository
                .findUserDocuments(it.id, userId)
                .count()
        }.let(this::documentCountBucket)

    private fun brand() = if (appDecider.isImApp()) "infimax" else "classic"

    // Reports the name of the largest CabinetSize by rawValue across cabinets; with no cabinets
    // the result is null.
    private fun cabinetSize() = userRepository.cabinets
        .map { CabinetSize.fromIndex(it.size) }
        .maxByOrNull(CabinetSize::rawValue)
        ?.name

    private fun cabinetMode() =
        if (userStateDecider.isMultiCabinet()) "multi" else "single"

    // Collects the distinct structure types of the user's cabinets. More than one type gives
    // "mixte"; a single CSI type gives "cs"; otherwise the holder-only check chooses "atl" or
    // "nurses".
    private fun cabinetTypes() =
        userRepository.cabinets
            .map { CabinetStructureType.fromIndex(it.structureType) }
            .distinct()
            .nullIfEmptyList()
            ?.let {
                when {
                    it.size > 1 -> "mixte"
                    // Reached with at most one distinct type. single() throws on an empty list, so
                    // the empty case must be stopped before this let.
                    it.single() == CabinetStructureType.CSI -> "cs"
                    userStateDecider.isHolderOnly() -> "atl"
                    else -> "nurses"
                }
            }

    // "yes" only when every cabinet has a last inventory date no more than 96 hours (345,600,000
    // ms) before nowDate. A cabinet with no date makes it "no". An empty cabinet list makes all()
    // true and so gives "yes".
    private fun dataSynchroRecent(nowDate: Date): String {
        val showHistoryOffset = 96
        return userRepository.cabinets
            .map {
                syncStateResolver.getLastInventoryDate(it.id)
                    ?.time
            }
            .all {
                // A date later than nowDate gives a negative difference and therefore counts as
                // recent.
                it != null && nowDate.time - it <= TimeUnit.HOURS.toMillis(showHistoryOffset.toLong())
            }
            .let(this::yesNo)
    }

    // Counts the pending sync models that pass isModelBlocked, summed over every cabinet.
    private fun dataBlockedCount() =
        userRepository
            .cabinets
            .sumOf {
                pendingSyncModelRepository
                    .getSyncModels(it.id)
                    .count(isModelBlocked::apply)
            }

    // Flattens the sync models of all cabinets in cabinet order, keeps the blocked ones, and maps
    // each to a summary string. Up to 25 summaries are joined as "[a, b, …]".
    private fun dataBlockedDetail() = userRepository
        .cabinets
        .flatMap { pendingSyncModelRepository.getSyncModels(it.id) }
        .filter(isModelBlocked::apply)
        .map { syncModelToBlockedDataSummaryMapper.apply(it) }
        .nullIfEmptyList()
        // keep only first several items
        ?.truncateTo(25)
        ?.joinToString(", ", prefix = "[", postfix = "]")

    // True when any of the user's cabinets appears in the inactive set; with no cabinets it is
    // false.
    private fun agendaSelectedUnaffected(): Boolean {
        // all hps are unselected for an inactive cabinets
        val inactiveCabinetIds = hpExecuteFilterRepository.getInactiveCabinetIds()
        return userRepository
            .cabinets
            .any { inactiveCabinetIds.contains(it.id) }
    }

    // True when at least one of the user's cabinets is in the inactive id set; false for a user
    // with no cabinets.
    private fun agendaSelectedInactive(): Boolean {
        val inactiveCabinetIds = hpExecuteFilterRepository.getInactiveCabinetIds()
        return userRepository
            .cabinets
            .any { inactiveCabinetIds.contains(it.id) }
    }

    // Exact string comparison against the default resource text, so null or whitespace differences
    // count as changed.
    private fun isSettingChanged(@StringRes resId: Int, property: String?) =
        resources.getString(resId) != property

    // Declaration order is the ranking that agendaSelectionState uses through ordinal, so
    // reordering entries changes the reported value.
    private enum class AgendaSelection(val analyticsValue: String) {
        NONE("none"),
        ONE("one"),
        FEW("few"),
        ALL_WITHOUT_INACTIVE("allWithoutInactive"),
        ALL_WITH_INACTIVE("allWithInactive"),
    }
}
