/*
 * Builds a multi-line plain-text diagnostic report about the signed-in user, the app build, the
 * device, card readers, each of the user's cabinets with their sync state, pending dumps, database
 * object counts and blocked sync models. It runs as a suspending use case: suspendRun fills one
 * StringBuilder from top to bottom, and the private helpers append to that same builder, so the
 * order of calls is the order of lines in the report. User, speciality and cabinet data all come
 * from the session's user id, which is read again on each call rather than cached. Without a
 * session, the user fields print as null and every per-cabinet section is empty.
 */
package app.evranor

import android.content.res.Resources
import android.net.NetworkCapabilities
import app.ble.api.Environment2
import app.ble.api.TerminalOperations
import app.bridge.Bridge
import app.cabinet.state.CabinetStateDecider
import app.cabinet.sync.SyncRepository
import app.common.provider.Provider
import app.config2.ReaderK300VendorIdProvider
import app.data2.CabinetDataRepository
import app.data2.CabinetModelRepository
import app.data2.FseHeadingRepository
import app.deviceid.DeviceIdProvider
import app.device.checks.DeviceChecks
import app.feature.flags.AppDecider
import app.mapping.api.Transform
import app.media.SuspendingUseCase
import app.media.UseCase
import app.network.testing.NetworkTestRequest
import app.network.testing.NetworkTestTarget
import app.network.testing.TestNetworkReport
import app.permission.CabinetFeatureDecider
import app.reader.api.ReaderMetadata
import app.reader.api.ReaderRepository
import app.realm.inspection.RealmInspector
import app.res.R
import app.session.Session
import app.session.SessionRepository
import app.sync.store.CabinetDataSource
import app.sync.store.SyncTimeStampRepository
import app.sync5.SyncReporter.SyncEntity
import app.sync5.SyncReporter.SyncScope
import app.time.DateTimeProvider
import cabinet.data.CabinetDates
import com.dornebex.albusair.models.CabinetModel
import com.dornebex.albusair.models.IdentifiableModel
import com.dornebex.albusair.models.SyncModel
import com.dornebex.albusair.models.core.Cabinet
import com.dornebex.albusair.models.enums.CabinetFeatureEnum
import com.dornebex.albusair.models.enums.CabinetSize
import com.dornebex.albusair.models.enums.CabinetType
import com.dornebex.albusair.models.enums.UserAccessEnum
import com.dornebex.albusair.models.enums.UserFeatureEnum
import com.dornebex.albusair.models.enums.UserMarketingTypeEnum
import com.dornebex.albusair.models.enums.UserRoleEnum
import com.dornebex.albusair.models.enums.prescriptions.SpecialityCode
import com.dornebex.albusair.utils.CollectionUtils
import com.dornebex.albusair.utils.ellipsize
import com.dornebex.albusair.utils.formatDate
import com.dornebex.albusair.utils.formatIso8601
import com.dornebex.albusair.utils.formatTime
import com.dornebex.albusair.utils.formatTwoDecimals
import com.dornebex.albusair.utils.nullIfBlank
import com.dornebex.albusair.utils.sizeOf
import kotlinx.coroutines.CoroutineDispatcher
import predicate.Predicate
import java.io.File
import java.text.SimpleDateFormat
import java.util.Comparator
import java.util.Date
import java.util.Locale

/**
 * Create the infos content message.
 *
 *
 * Contains:
 * - Device information
 * - Active login information
 * - Application information
 * - Realm databases content information
 * - Data information
 * - Network data
 * - Synchronization state
 */
class GetInfosContent(
    private val resources: Resources,
    private val sessionRepository: SessionRepository,
    private val modelResolver: CabinetModelRepository,
    private val cabinetRepository: CabinetDataRepository,
    private val fenraTixRepository: ReaderRepository,
    private val fenraTixInterface: TerminalOperations,
    private val ixlerexVendorProvider: ReaderK300VendorIdProvider,
    private val dateTimeProvider: DateTimeProvider,
    private val deviceRepository: DeviceIdProvider,
    private val deviceInspector: DeviceChecks,
    private val appDecider: AppDecider,
    private val userStateDecider: CabinetFeatureDecider,
    private val cabinetStateDecider: CabinetStateDecider,
    private val syncStateResolver: CabinetDates,
    private val pendingSyncModelRepository: CabinetDataSource,
    private val syncDateRepository: SyncTimeStampRepository,
    private val fseHeadingRepository: FseHeadingRepository,
    private val realmInspector: RealmInspector,
    private val baseUrlProvider: Provider<String>,
    private val dumpFolderProvider: Provider<File>,
    private val serviceNameProvider: Provider<String>,
    private val networkCapabilitiesProvider: Provider<NetworkCapabilities>,
    private val dateFormatter: Transform<Date, String>,
    private val technicalDateFormatter: Transform<Date, String>,
    private val isModelBlocked: Predicate<SyncModel>,
    private val getFenraTixFirmware: UseCase<String, String?>,
    private val getFenraTixFsvVersion: UseCase<String, String?>,
    private val getConnectivityTestResult: UseCase<NetworkTestRequest, TestNetworkReport>,
    private val getChecklistLastSyncDate: UseCase<String, String?>,
    private val getCabinetBlockingInfos: UseCase<String, String?>,
    private val getFirebaseInstallationId: UseCase<Void?, String?>,

    /**
     * Type of the dump
     * @see [DumpType]
     */
    private val dumpType: DumpType?,

    dispatcher: CoroutineDispatcher
) : SuspendingUseCase<Void?, String?>(dispatcher) {

    // The argument is ignored. The only return is the builder's text, so the nullable result type
    // is never used here.
    override suspend fun suspendRun(arg: Void?): String? {

        val builder = StringBuilder()
        // The user and the speciality code are both resolved through the session. The speciality
        // code falls back to INFIRMIER when there is no user, and it keys the common timestamp
        // lookups inside the cabinet loop.
        val user = getCurrentUser()
        val specialityCode = getUserSpecialityCode()
        val userId = getCurrentUserId()
        // With no session user id, cabinets stays empty. The cabinet, database and error sections
        // then print only their headers, and the database inspection receives an empty id list.
        val cabinets = userId?.let { cabinetRepository.findCabinetsByUser(it) } ?: emptyList()
        val now = dateTimeProvider.now()
        val timezone = dateTimeProvider.timeZone()
        // The time zone offset text is formatted for the instant held in now, using the default
        // locale, and goes next to the zone id on the Timezone line.
        val timezoneName = SimpleDateFormat("ZZZZ", Locale.getDefault()).format(now)

        // The timestamp is taken from a fresh Date and passed through the injected formatter, not
        // from the now value above.
        builder.appendLine("Timestamp: ${dateFormatter.apply(Date())}")
        builder.appendLine("Timezone: ${timezone.id} $timezoneName")
        builder.appendLine("Nom: ${user?.name}")
        builder.appendLine("Prenom: ${user?.firstName}")
        // The header is printed only when a dump type was supplied, and it uses the enum's label
        // rather than its constant name.
        dumpType?.let { builder.appendLine("DumpType: ${it.label}") }
        builder.appendLine("Email: ${user?.email}")
        builder.appendLine("UserId: ${getCurrentUserId()}")
        // describeUser returns an empty string when no user resolves, which leaves this line as
        // "State: ".
        builder.appendLine("State: ${describeUser()}")

        builder.appendLine("ServiceName: ${serviceNameProvider.get()}")
        builder.appendLine("AppVersion: 5.5.2 (20472)")
        // Store is checked before adhoc: a production build from outside the store. Any other build
        // is reported as dev.
        builder.appendLine(
            "Source: ${
                when {
                    appDecider.isStoreBuild() -> "store"
                    appDecider.isProduction() -> "adhoc"
                    else -> "dev"
                }
            }"
        )
        // These values come from android.os.Build, so they describe the running device and OS and
        // not the user's data.
        builder.appendLine("OSVersion: ${android.os.Build.VERSION.RELEASE}")
        builder.appendLine("Device: ${android.os.Build.DEVICE}, ${android.os.Build.MODEL}, ${android.os.Build.PRODUCT}")
        builder.appendLine("BridgeVersion: ${Bridge.version.get()}")
        builder.appendLine("ApiVersion: 3.0.2")
        builder.appendLine("DeviceId: ${deviceRepository.getDeviceId()}")
        // The storage figure is printed as returned, with a MiB suffix added.
        builder.appendLine("AvailableStorage: ${deviceInspector.getAvailableStorageMb()}MiB")
        builder.appendLine("Ixlerex vendorId: ${ixlerexVendorProvider.get()}")
        builder.appendLine("Firebase installationId: ${getFirebaseInstallationId.run(null)}")
        // The header counts every metadata entry, so it can be larger than the number of reader
        // lines that follow.
        val readers = fenraTixRepository.getMetadataList()
        // Only Ixlerex metadata produces an entry. Other reader types are counted but not listed.
        builder.appendLine("Lecteur(s) #${readers.size}")
        readers.forEach { metadata ->
            when (metadata) {
                is ReaderMetadata.IxlerexReaderMetadata -> {
                    // The reader line is left open here. Firmware and fsv parts are appended to
                    // it, and each branch of the state check below ends it, so each Ixlerex reader
                    // gets exactly one line.
                    builder.append(" K300 - ${metadata.serial}")

                    // Ajouter version firmware
                    getFenraTixFirmware.run(metadata.id)?.nullIfBlank()?.let {
                        // A firmware value that is blank or null adds nothing, so no empty " - v"
                        // appears.
                        builder.append(" - v$it")
                    }

                    // Ajouter version fsv
                    getFenraTixFsvVersion.run(metadata.id)?.nullIfBlank()?.let {
                        builder.append(" - $it")
                    }

                    // Equality with getCurrent marks the active reader. Demo prints "connection en
                    // cours" and Production prints "connecté", but only for the current reader.
                    // Test prints "non connecté" for every reader, current or not. Any other
                    // combination just ends the line.
                    if (fenraTixRepository.getCurrent() == metadata && fenraTixInterface.getState() == Environment2.Demo) {
                        builder.appendLine(" - connection en cours")
                    } else if (fenraTixRepository.getCurrent() == metadata && fenraTixInterface.getState() == Environment2.Production) {
                        builder.appendLine(" - connecté")
                    } else if (fenraTixInterface.getState() == Environment2.Test) {
                        builder.appendLine(" - non connecté")
                    } else {
                        builder.appendLine()
                    }
                }
            }
        }
        // Each cabinet gets one dense line of fields separated by " ; ", followed by indented
        // timestamp and sync sub-sections.
        builder.appendLine("Cabinet(s) #${cabinets.size}")
        cabinets.forEach { cabinet: Cabinet ->
            val lastSync = syncStateResolver.getLastInventoryDate(cabinet.id)
            val pullStatus = syncStateResolver.getSyncStatus(cabinet.id)
            val pushStatus = syncStateResolver.getStatus(cabinet.id)
            val unSyncModels = pendingSyncModelRepository.getSyncModels(cabinet.id)
            // blockingCount is the number of pending models that the isModelBlocked predicate
            // accepts, so it is never greater than unsyncCount.
            val blockingCount = unSyncModels.count(isModelBlocked::apply)
            builder.append(" ${cabinet.name}")
            builder.append(" ; id=${cabinet.id}")
            // size and the status names are derived from the stored values. A missing lastSync
            // prints as the text null, because the string template renders a null value that way.
            builder.append(" ; size=${CabinetSize.fromIndex(cabinet.size)}")
            builder.append(" ; pull=${pullStatus.name}")
            builder.append(" ; push=${pushStatus.name}")
            builder.append(" ; versionUrl=${cabinet.versionUrl}")
            builder.append(" ; lastSync=${lastSync?.let { technicalDateFormatter.apply(it) }}")
            builder.append(" ; unsyncCount=${unSyncModels.size}")
            builder.append(" ; blockingCount=${blockingCount}")
            builder.append(" ; hp=${cabinet.associatedHpId}")
            builder.append(" ; invoiceNumber=${fseHeadingRepository.getNextInvoiceNumber(cabinet.id)}")
            builder.append(" ; state=${describeCabinet(cabinet)}")
            // This call ends the cabinet's field line, then starts the timestamp sub-section on a
            // line of its own.
            builder.appendLine().appendLine(" SyncTimeStampDatas: ")
            // The two common scopes are keyed by the user's speciality code and not by cabinet, so
            // every cabinet block repeats the same common.core and common.melvevan values.
            builder.appendLine("   common.core: ${syncDateRepository.getTimeStampData(SyncScope.COMMON_CORE, specialityCode)}")
            builder.appendLine("   common.melvevan: ${syncDateRepository.getTimeStampData(SyncScope.COMMON_MELVEVAN, specialityCode)}")
            // The remaining scopes are read per cabinet for each SyncEntity, and their values are
            // printed as their string form.
            builder.appendLine("   core: ${syncDateRepository.getTimeStampDatas(cabinet.id, SyncEntity.CORE)}")
            builder.appendLine("   prescription: ${syncDateRepository.getTimeStampDatas(cabinet.id, SyncEntity.PRESCRIPTION)}")
            builder.appendLine("   ralleno: ${syncDateRepository.getTimeStampDatas(cabinet.id, SyncEntity.RALLENO)}")
            builder.appendLine("   rdv: ${syncDateRepository.getTimeStampDatas(cabinet.id, SyncEntity.RDV)}")
            builder.appendLine("   invoice: ${syncDateRepository.getTimeStampDatas(cabinet.id, SyncEntity.INVOICE)}")
            builder.appendLine("   timeline: ${syncDateRepository.getTimeStampDatas(cabinet.id, SyncEntity.TIMELINE)}")
            builder.appendLine(" Sync infos: ")
            // The capabilities object is printed through its string form, and it describes the
            // device's network, not the cabinet.
            builder.appendLine("   ${resources.getString(R.string.status_network)}: ${networkCapabilitiesProvider.get()}")
            // The network test and the server test each add one result line. The server title is
            // formatted with the api_base_url string resource, while the Api line further down
            // uses baseUrlProvider.
            appendLastConnectivityTestLine(
                builder = builder,
                cabinetId = cabinet.id,
                testTitle = resources.getString(R.string.failure_network_title),
                testType = NetworkTestTarget.NETWORK
            )
            appendLastConnectivityTestLine(
                builder = builder,
                cabinetId = cabinet.id,
                testTitle = resources.getString(R.string.failure_server_title, resources.getString(R.string.api_base_url)),
                testType = NetworkTestTarget.SERVER
            )
            // Each of the five dates prints either a formatted date and time or the not-executed
            // warning when the resolver returns null.
            appendSyncDateLine(builder, resources.getString(R.string.failure_history_last_end_sync_title), syncStateResolver.getEndDate(cabinet.id))
            appendSyncDateLine(builder, resources.getString(R.string.failure_history_last_expir_sync_title), syncStateResolver.getExpiryDate(cabinet.id))
            appendSyncDateLine(builder, resources.getString(R.string.failure_history_last_maj_sync_title), syncStateResolver.getLastUpdateDate(cabinet.id))
            appendSyncDateLine(builder, resources.getString(R.string.failure_history_last_crea_sync_title), syncStateResolver.getCreationDate(cabinet.id))
            appendSyncDateLine(builder, resources.getString(R.string.failure_history_start_sync_title), syncStateResolver.getStartDate(cabinet.id))

            // Dernière date de sync de la checklist, si disponible
            getChecklistLastSyncDate.run(cabinet.id)?.let { lastSync ->
                appendSyncLine(builder, resources.getString(R.string.checklist_sales_info_last_sync_title), lastSync)
            }

            val billingStatusTitle = resources.getString(R.string.failure_billing_status)
            // A null or blank result from the blocking-infos use case is shown as "aucune".
            val cabinetBlockingInfos = getCabinetBlockingInfos.run(cabinet.id).nullIfBlank() ?: "aucune"
            builder.appendLine("   $billingStatusTitle: $cabinetBlockingInfos")
        }
        // tokenExpires prints as null when there is no session.
        builder.appendLine("TokenExpires: ${getSession()?.tokenExpires}")
        builder.appendLine("Api: ${baseUrlProvider.get()}")
        val dumpDir = dumpFolderProvider.get()
        builder
            .appendLine(
                "Pending dumps: ${dumpDir.list()?.size ?: 0} remaining, size: ${
                    dumpDir.sizeOf()
                        .div(BYTES_PER_MIB)
                        .formatTwoDecimals()
                }MiB"
            )
        builder.appendLine("Databases objects:")
        // Each model class is inspected across all of the user's cabinet ids at once, so the
        // counts are totals and not per cabinet.
        realmInspector.getModelClasses().forEach { aClass ->
            val result = realmInspector.inspect(aClass, cabinets.map { it.id })
            // A counter of 0 becomes an empty string and a counter of 3 becomes "- icon #3". The
            // parts are joined with single spaces, so zero counters leave extra spaces behind.
            val line = listOf(
                "#${result.rowCount}",
                formatIconCount(result.editionCount, "\uD83D\uDCDD"),
                formatIconCount(result.creationCount, "\uD83D\uDC23"),
                formatIconCount(result.deletionCount, "\uD83D\u274C"),
                formatIconCount(result.blockedCount, "⛔"),
            )
                .joinToString(" ")
            // trim removes the leading space and trailing blanks. For example, "#5" with all four
            // counters at 0 joins to "#5" plus four spaces, and the line becomes "ClassName #5".
            // Spaces left in the middle by zero counters stay.
            builder.appendLine(" ${aClass.simpleName} $line".trim())
        }
        cabinets.forEach { cabinet ->
            builder.appendLine("")
            builder.appendLine("Error cabinet ${cabinet.id}")
            // The pending models are fetched again and filtered with the same predicate as
            // blockingCount. Sorting by simple class name groups the models by type, and because
            // the sort is stable, models of the same class keep the repository's order.
            val blockingItems = pendingSyncModelRepository.getSyncModels(cabinet.id)
                .filter(isModelBlocked::apply)
                .sortedWith(SyncModelClassComparator<SyncModel>())
                .map { syncModel ->
                    listOfNotNull(
                        syncModel.javaClass.simpleName,
                        when (syncModel) {
                            is IdentifiableModel -> syncModel.id
                            is CabinetModel -> syncModel.id
                            else -> null
                        },
                        syncModel.timeStamp?.formatIso8601(),
                        syncModel.lastRejectCause?.ellipsize(128),
                    )
                }
            // Each field is wrapped in double quotes and joined with ", ". A model with no id,
            // timestamp or cause therefore prints as "ClassName" alone, since listOfNotNull has
            // dropped the missing fields.
            blockingItems.forEach {
                builder.appendLine("   ${
                    it.joinToString(", ") { """"$it"""" }
                }")
            }

        }

        // The report is returned as a single string, and every line, including the last, ends with
        // a line separator from appendLine.
        return builder.toString()
    }

    /**
     * Ajouter le résultat et la date du dernier test de connectivité.
     * Sans connectivité, la date est omise.
     */
    private suspend fun appendLastConnectivityTestLine(builder: StringBuilder, cabinetId: String, testTitle: String, testType: NetworkTestTarget) {
        // The request pairs the cabinet id with the test target, so each cabinet gets its own last
        // result for network and for server.
        val report = getConnectivityTestResult.run(NetworkTestRequest(cabinetId, testType))
        // Both connectivity failure results replace the date with an empty string. The line then
        // ends with the result text followed by a trailing space.
        val lastDate = when (report.result) {
            SyncRepository.SyncResult.ERROR_NO_CONNECTIVITY ,
            SyncRepository.SyncResult.ERROR_GOOGLE_UNREACHABLE -> ""
            else -> report.date
        }
        // The result's rawValue is used as a string resource id, so the printed text is localized.
        builder.appendLine("   $testTitle: ${resources.getString(report.result.rawValue)} $lastDate")
    }

    /**
     * Ajouter une ligne de sync
     */
    private fun appendSyncLine(builder: StringBuilder, testTitle: String, lastSync: String) {
        // The value passed here is printed as is after the title.
        builder.appendLine("   $testTitle: $lastSync")
    }

    /**
     * Ajouter une date de sync
     */
    private fun appendSyncDateLine(builder: StringBuilder, testTitle: String, lastSync: Date?) {
        // A null date is replaced by the not executed warning.
        val date = lastSync?.formatDate()
        // The date and time parts are null only when lastSync is null, and that case takes the
        // warning branch, so they are never passed in as null.
        val time = lastSync?.formatTime()
        val text = if (lastSync == null) {
            resources.getString(R.string.sync_not_executed_warning)
        } else {
            // The date and time strings fill the two arguments of the sync_execution_date format
            // resource.
            resources.getString(R.string.sync_execution_date, date, time)
        }
        appendSyncLine(builder, testTitle, text)
    }

    /*
     * Permet de formatter un compteur pour la version texte.
     */
    private fun formatIconCount(count: Long, icon: String): String = if (count == 0L) "" else "- $icon #$count"

    /*
     * Decrie le statut du cabinet.
     */
    private fun describeCabinet(cabinet: Cabinet): String {
        // A type value that matches no CabinetType rawValue is reported as UNKNOWN instead of
        // failing.
        val cabinetTypeName = (CabinetType.entries.firstOrNull { it.rawValue == cabinet.type }
            ?: CabinetType.UNKNOWN).name
        // The owner check uses a target built from the cabinet id, while the biller check asks
        // userStateDecider without any cabinet argument.
        val target = CabinetFeatureDecider.CabinetTarget.NoTarget.forCabinet(cabinet.id)
        // Each labelIf result is passed to listOfNotNull, so a flag appears in the description
        // only when labelIf yields a non-null label.
        val isOwnerOnly = CollectionUtils.labelIf("cdf") {
            userStateDecider.isOwner(target)
        }
        val isSignedIn = CollectionUtils.labelIf("csi") {
            cabinetStateDecider.isCsiCabinet(cabinet.id)
        }
        val hasBiller = CollectionUtils.labelIf("biller") {
            userStateDecider.canInvoice()
        }
        // Role and access are resolved from the cabinet's stored indexes through fromIndex, and
        // their constant names are printed.
        val role = UserRoleEnum.fromIndex(cabinet.userRole).name
        val access = UserAccessEnum.fromIndex(cabinet.userAccess).name
        val isCnda = CollectionUtils.labelIf("cnda") {
            // A null CNDA flag is treated as false.
            cabinet.isCndaEnabled ?: false
        }
        val featureList = CabinetFeatureEnum.entries.filter { feature -> CabinetFeatureEnum.hasFeature(cabinet, feature) }
        // When no feature matches, NONE is listed, printing as "features: [NONE]". Otherwise the
        // features are listed as is. Names are lowercased by the join below.
        val features =
            "features: [${(if (featureList.isEmpty()) listOf(CabinetFeatureEnum.NONE) else featureList).joinToString(", ") { it.name }}]"
        // The parts are joined with " - " and then lowercased. A cabinet with only the csi flag
        // and no features reads "<type> - csi - <role> - <access> - features: [none]".
        return listOfNotNull(
            cabinetTypeName,
            isOwnerOnly,
            isSignedIn,
            hasBiller,
            role,
            access,
            isCnda,
            features
        ).joinToString(" - ") { it.lowercase() }
    }

    /*
     * Decrie le statut de l'utilisateur
     */
    private fun describeUser(): String {
        // Without a current user the description is empty, and none of the deciders below are
        // queried.
        val current = getCurrentUser() ?: return ""
        val specialityCode = getUserSpecialityCode().name
        // The marketing type is resolved from the user's stored index, and the speciality code is
        // recomputed from the same user.
        val marketingType = UserMarketingTypeEnum.fromIndex(current.marketingType).name
        val isReadOnly = CollectionUtils.labelIf("cdf") {
            userStateDecider.isReadOnly()
        }
        val isPending = CollectionUtils.labelIf("alpha") {
            userStateDecider.isPending()
        }
        val isDelegated = CollectionUtils.labelIf("beta") {
            userStateDecider.isDelegated()
        }
        // NONE is left out of the scan and is added back only when no other feature matches. A
        // user with no features therefore prints "features: [none]" once the parts are lowercased.
        val featureList = UserFeatureEnum.entries.filter { feature -> feature != UserFeatureEnum.NONE && UserFeatureEnum.hasFeature(current, feature) }
        val features =
            "features: [${(if (featureList.isEmpty()) listOf(UserFeatureEnum.NONE) else featureList).joinToString(", ") { it.name }}]"
        // The speciality, marketing type, present flags and features are joined with " - " and
        // lowercased, in the same way as the cabinet description.
        return listOfNotNull(
            specialityCode,
            marketingType,
            isReadOnly,
            isPending,
            isDelegated,
            features
        ).joinToString(" - ") { it.lowercase() }
    }

    /**
     * A comparator that compares [SyncModel] by class name.
     */
    internal class SyncModelClassComparator<T> : Comparator<SyncModel> {
        /**
         * The comparison uses String.compareTo on simple class names, so it is case-sensitive, and
         * two models of the same class compare as equal.
         */
        override fun compare(object1: SyncModel, object2: SyncModel): Int {
            return object1.javaClass.simpleName.compareTo(object2.javaClass.simpleName)
        }
    }


    /**
     * Récupération de la session en cours
     */
    private fun getSession(): Session? = sessionRepository.getSession()

    /**
     * Current user from session
     */
    private fun getCurrentUser() = modelResolver.findUser(getCurrentUserId())

    /**
     * Current session user id
     */
    private fun getCurrentUserId() = getSession()?.userId

    /*
    * Récupération de la spécialité de l'utilisateur, INFIRMIER par défaut
    */
    private fun getUserSpecialityCode(): SpecialityCode =
        getCurrentUser()?.let { SpecialityCode.fromIndex(it.specialityCode) } ?: SpecialityCode.INFIRMIER

    /**
     * Type of the dump
     */
    enum class DumpType(val label: String) {
        /**
         * When the use case is built with a dump type, its label is what the DumpType header line
         * prints.
         */
        MANUAL("Manual"),

        TRIGGERED("Triggered"),

        BLOCKED_DATA("BlockedData"),

        API("Api"),

        BACKUP("BackUp"),

        BRIDGE("Bridge"),

        SCAN("Scan"),

        SUPPORT("Support"),

        READER_SECURE_ERROR("ReaderSecureError"),

        CNDA_INVOICE("CndaInvoice");
    }
}

/**
 * Bytes in one MiB
 */
private const val BYTES_PER_MIB = 1_048_576.0
