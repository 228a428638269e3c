/*
 * Koin definitions that build the cabinet, sync-status, messaging, document, export and purge use
 * cases. Every entry is a factory, so each injection or get() call runs its block again and
 * returns a new instance. Dependencies are looked up only when that block runs, not when the
 * module loads. Every definition except StackTraceConverter passes AppServices.secondaryService as
 * the dispatcher. PurgeAllData reaches the folder list through the DeleteFoldersUseCase
 * definition, and it clears the same firmware and FSV preference caches that the two FenraTix use
 * cases are given.
 */
package app.di7

import app.di.retyped
import android.content.SharedPreferences
import cabinet.objects.ApiVersionResolver
import app.cabinet.sync2.AlteMexStateLoader
import app.cabinet.sync2.SyncTimeTextLoader
import app.evranor.GetInfosContent
import app.cache.ChainedCache
import app.cache.PreferencesCache
import app.invoicing.LazyInvoicingGateway
import app.reader.association.LazyReaderRepository
import ble.reader.usecases.GetFenraTixFirmware
import ble.reader.usecases.GetFenraTixFsvVersion
import app.cache.SingleObjectCache
import app.date.DateFormatter
import app.di.DateFormats
import app.di.EncryptedPreferencesModule
import app.di.LoggerProvider
import app.di.StoreProvider
import app.document.mappers.DocumentNatureToIdMapper
import app.document.mappers.DocumentToNatureMapper
import app.documents4.DocumentListUseCase
import app.dump.DumpCatalog
import app.files.NamedDirProvider
import app.location.HpDisplayLabelUseCase
import app.mapping.push.MessageEntityMapper
import app.permission.CabinetFeatureDecider
import app.services.AppServices
import app.setting.usecases.DeleteFoldersUseCase
import app.setting.usecases.ExportDumpToZipFile
import app.setting.usecases.ExportFilesToCacheUseCase
import app.setting.usecases.HasUnsyncedData
import app.setting.usecases.PurgeAllData
import app.setting.usecases.RevertUnsyncData
import app.support.archive.CompositeDumpWriter
import app.timezone.TimeZoneValidator
import cabinet.AssociateCabinetHp
import cabinet.ConnectivityTest
import cabinet.LastSyncLabel
import cabinet.NetworkSyncStatus
import cabinet.PendingSyncSummary
import cabinet.SyncStateFailedText
import cabinet.SyncStateLastText
import cabinet.SyncStateStatusText
import cabinet.SyncStateSuccessText
import cabinet.LastCheckDateText
import cabinet.LastUpdateDateText
import cabinet.SyncStateWarningText
import cabinet.TestServerStatus
import cabinet.list.PractitionerListLoader
import com.dornebex.albusair.io.cache.FileCache
import licenses2.LicenseLoader
import messages.DeleteMessageUseCase
import messages.LoadMessageDetailUseCase
import messages.LoadMessagesUseCase
import network.host.HostUrlProvider
import error.messages.StackTraceConverter
import sync.rules.TempRejectSyncPredicate
import text.format.SlugFormatter
import org.koin.dsl.module
import quadador.TimelineTestDataSeeder
import okhttp3.OkHttpClient
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Definitions may appear in any order, because Koin resolves each get() only when an instance is
 * requested. PurgeAllData can therefore use the DeleteFoldersUseCase definition that appears after
 * it.
 */
val appModule = module {

    // Only ConnectivityTest and TestServerStatus request this binding explicitly, and each
    // resolution builds a new converter.
    factory<StackTraceConverter> { StackTraceConverter() }

    // A factory with no type argument is registered under the concrete class, so callers must ask
    // for HpDisplayLabelUseCase itself. The get<SlugFormatter>() call looks up the SlugFormatter
    // definition rather than the capitalizer parameter's own type.
    factory {
        HpDisplayLabelUseCase(
            modelResolver = get(),
            capitalizer = get<SlugFormatter>(),
            dispatcher = AppServices.secondaryService,
        )
    }

    // This entry is bound as PendingSyncSummary. The model-blocking check is resolved as a
    // TempRejectSyncPredicate definition, so that binding must exist in a loaded module.
    factory<PendingSyncSummary> {
        PendingSyncSummary(
            pendingSyncModelRepository = get(),
            resources = get(),
            isModelBlocked = get<TempRejectSyncPredicate>(),
            dispatcher = AppServices.secondaryService,
        )
    }

    // This factory is bound under the concrete class and receives only the state resolver and the
    // dispatcher, with no text resources or formatters.
    factory {
        AlteMexStateLoader(
            alteMexStateResolver = get(),
            dispatcher = AppServices.secondaryService,
        )
    }

    // This and the eight definitions after it pass the same five arguments. dateFormatter uses
    // formatterFor() with no pattern, and hourFormatter uses the "HH:mm" pattern. Changing a
    // format here does not change it in the other entries.
    factory {
        SyncTimeTextLoader(
            alteMexStateResolver = get(),
            resources = get(),
            dateFormatter = DateFormats.formatterFor(),
            hourFormatter = DateFormats.formatterFor("HH:mm"),
            dispatcher = AppServices.secondaryService,
        )
    }

    // Each of these text types gets its own two formatter objects from DateFormats on every
    // resolution. Whether those objects are shared or new depends on formatterFor.
    factory<SyncStateStatusText> {
        SyncStateStatusText(
            alteMexStateResolver = get(),
            resources = get(),
            dateFormatter = DateFormats.formatterFor(),
            hourFormatter = DateFormats.formatterFor("HH:mm"),
            dispatcher = AppServices.secondaryService,
        )
    }

    factory<SyncStateSuccessText> {
        SyncStateSuccessText(
            alteMexStateResolver = get(),
            resources = get(),
            dateFormatter = DateFormats.formatterFor(),
            hourFormatter = DateFormats.formatterFor("HH:mm"),
            dispatcher = AppServices.secondaryService,
        )
    }

    factory<LastUpdateDateText> {
        LastUpdateDateText(
            alteMexStateResolver = get(),
            resources = get(),
            dateFormatter = DateFormats.formatterFor(),
            hourFormatter = DateFormats.formatterFor("HH:mm"),
            dispatcher = AppServices.secondaryService,
        )
    }

    factory<SyncStateLastText> {
        SyncStateLastText(
            alteMexStateResolver = get(),
            resources = get(),
            dateFormatter = DateFormats.formatterFor(),
            hourFormatter = DateFormats.formatterFor("HH:mm"),
            dispatcher = AppServices.secondaryService,
        )
    }

    factory<LastCheckDateText> {
        LastCheckDateText(
            alteMexStateResolver = get(),
            resources = get(),
            dateFormatter = DateFormats.formatterFor(),
            hourFormatter = DateFormats.formatterFor("HH:mm"),
            dispatcher = AppServices.secondaryService,
        )
    }

    factory<SyncStateWarningText> {
        SyncStateWarningText(
            alteMexStateResolver = get(),
            resources = get(),
            dateFormatter = DateFormats.formatterFor(),
            hourFormatter = DateFormats.formatterFor("HH:mm"),
            dispatcher = AppServices.secondaryService,
        )
    }

    factory<SyncStateFailedText> {
        SyncStateFailedText(
            alteMexStateResolver = get(),
            resources = get(),
            dateFormatter = DateFormats.formatterFor(),
            hourFormatter = DateFormats.formatterFor("HH:mm"),
            dispatcher = AppServices.secondaryService,
        )
    }

    // Unlike the sync-state text loaders, this label gets its state from cabinetStateDecider and a
    // realmExecutor instead of alteMexStateResolver.
    factory<LastSyncLabel> {
        LastSyncLabel(
            cabinetStateDecider = get(),
            realmExecutor = get(),
            resources = get(),
            dateFormatter = DateFormats.formatterFor(),
            hourFormatter = DateFormats.formatterFor("HH:mm"),
            dispatcher = AppServices.secondaryService,
        )
    }

    // The OkHttpClient is built inside the block, so each ConnectivityTest gets its own client.
    // Its connect, read and write timeouts are each 30 seconds, independent of any client defined
    // elsewhere.
    factory<ConnectivityTest> {
        // HTTP client with 30-second timeouts
        val timeout = OkHttpClient.Builder()
            .connectTimeout(30L, TimeUnit.SECONDS)
            .readTimeout(30L, TimeUnit.SECONDS)
            .writeTimeout(30L, TimeUnit.SECONDS)
            .build()
        // The explicit type arguments make Koin look up exactly StackTraceConverter and
        // TimeZoneValidator. If no loaded module defines them, resolution fails at runtime, not at
        // compile time.
        ConnectivityTest(
            networkTestRepository = get(),
            networkDecider = get(),
            okHttpClient = timeout,
            curlLogger = LoggerProvider.createCurlLogger(),
            throwableToString = get<StackTraceConverter>(),
            isTimezoneConsistentPredicate = get<TimeZoneValidator>(),
            dispatcher = AppServices.secondaryService,
        )
    }

    // This entry uses the default client settings of whatever it builds internally, because no
    // OkHttpClient is passed. The base URL and the API version URL come from the HostUrlProvider
    // and ApiVersionResolver bindings.
    factory<TestServerStatus> {
        TestServerStatus(
            pullApiService = get(),
            networkTestRepository = get(),
            sessionRepository = get(),
            userRepository = get(),
            curlLogger = LoggerProvider.createCurlLogger(),
            baseUrlProvider = get<HostUrlProvider>(),
            throwableToString = get<StackTraceConverter>(),
            versionUrlResolver = get<ApiVersionResolver>(),
            dispatcher = AppServices.secondaryService,
        )
    }

    // NetworkSyncStatus takes DateFormatter instances directly, while the loaders above use
    // DateFormats.formatterFor. Switching one style to the other may change the output.
    factory<NetworkSyncStatus> {
        // DateFormatter() with no arguments and DateFormatter("HH:mm") are new objects for each
        // instance. This entry also reads the current time through a resolved dateTimeProvider.
        NetworkSyncStatus(
            networkTestRepository = get(),
            resources = get(),
            dateTimeProvider = get(),
            dateFormatter = DateFormatter(),
            hourFormatter = DateFormatter("HH:mm"),
            dispatcher = AppServices.secondaryService,
        )
    }

    // The capitalizer is the same SlugFormatter binding used by HpDisplayLabelUseCase.
    factory<PractitionerListLoader> {
        PractitionerListLoader(
            cabinetRepository = get(),
            userStateDecider = get(),
            capitalizer = get<SlugFormatter>(),
            dispatcher = AppServices.secondaryService,
        )
    }

    // The checklist filter store comes from StoreProvider.createChecklistStore() on each
    // resolution instead of from Koin. The other repositories and the cache are resolved bindings,
    // and the cache must be bound as SingleObjectCache.
    factory<AssociateCabinetHp> {
        AssociateCabinetHp(
            hpExecuteRepository = get(),
            hpExecuteFilterRepository = get(),
            checklistHpExecuteFilterRepository = StoreProvider.createChecklistStore(),
            realmExecutor = get(),
            cache = get<SingleObjectCache>(),
            changeNotifier = get(),
            dispatcher = AppServices.secondaryService,
        )
    }

    factory<LicenseLoader> {
        LicenseLoader(
            assets = get(),
            dispatcher = AppServices.secondaryService,
        )
    }

    // The display date uses "dd MMMM yyyy" with a fixed French locale, so month names stay French
    // whatever the device language. Times use the "HH:mm" pattern. Both nature mappers are looked
    // up by their exact class.
    factory<DocumentListUseCase> {
        DocumentListUseCase(
            settingsRepository = get(),
            sessionRepository = get(),
            documentRepository = get(),
            dateBeautifier = DateFormats.formatterFor("dd MMMM yyyy", Locale.FRANCE),
            dateToHourMapper = DateFormats.formatterFor("HH:mm"),
            natureResolver = get<DocumentToNatureMapper>(),
            natureLabelResolver = get<DocumentNatureToIdMapper>(),
            resources = get(),
            dispatcher = AppServices.secondaryService,
        )
    }

    // The MessageEntityMapper binding goes through the retyped() extension from app.di before it
    // is handed over as messageToRowMapper.
    factory<LoadMessagesUseCase> {
        LoadMessagesUseCase(
            messageResolver = get(),
            messageToRowMapper = get<MessageEntityMapper>().retyped(),
            dispatcher = AppServices.secondaryService,
        )
    }

    // Locale.getDefault() is read each time this factory runs. A locale change therefore affects
    // only instances created after it. The pattern joins the day, month name and year with a
    // 24-hour time.
    factory<LoadMessageDetailUseCase> {
        LoadMessageDetailUseCase(
            messageResolver = get(),
            dateFormatter = DateFormatter("dd MMMM yyyy, HH:mm", Locale.getDefault()),
            dispatcher = AppServices.secondaryService,
        )
    }

    // This entry takes only the message repository and the dispatcher.
    factory<DeleteMessageUseCase> {
        DeleteMessageUseCase(
            messageRepository = get(),
            dispatcher = AppServices.secondaryService,
        )
    }

    // This entry shares the session, cabinet and model-to-synchronize repositories with
    // HasUnsyncedData. It also gets a realm executor, an object repository and the app-lifecycle
    // logger.
    factory<RevertUnsyncData> {
        RevertUnsyncData(
            realmExecutor = get(),
            sessionRepository = get(),
            cabinetRepository = get(),
            modelToSynchronizeRepository = get(),
            logger = LoggerProvider.createAppLifecycleLogger(),
            objectRepository = get(),
            dispatcher = AppServices.secondaryService,
        )
    }

    // This entry needs the same three repositories as RevertUnsyncData, so a change to one of
    // those bindings affects both.
    factory<HasUnsyncedData> {
        HasUnsyncedData(
            sessionRepository = get(),
            cabinetRepository = get(),
            modelToSynchronizeRepository = get(),
            dispatcher = AppServices.secondaryService,
        )
    }

    // This factory is bound under the concrete class, and its exporter is resolved from whatever
    // binding matches the parameter type.
    factory {
        ExportFilesToCacheUseCase(
            context = get(),
            exporter = get(),
            dispatcher = AppServices.secondaryService,
        )
    }

    // Each DumpCatalog entry adds one source to the composite writer. A source left out of this
    // list does not go into the exported zip.
    factory<ExportDumpToZipFile> {
        // The six sources are passed to CompositeDumpWriter in this order, and the numeric
        // arguments go to DumpCatalog as written. The typed dump is requested as
        // GetInfosContent.DumpType.MANUAL.
        ExportDumpToZipFile(
            context = get(),
            dumpWriter = CompositeDumpWriter(
                listOf(
                    DumpCatalog.deviceInfo(),
                    DumpCatalog.curlLogs(1),
                    DumpCatalog.curlAmcDirectory(1),
                    DumpCatalog.readerLogs(),
                    DumpCatalog.typedDump(GetInfosContent.DumpType.MANUAL),
                    DumpCatalog.readerBattery(),
                ),
            ),
            dispatcher = AppServices.secondaryService,
        )
    }

    // The repository and invoicing gateway are constructed directly instead of resolved, so each
    // run of this block creates new LazyReaderRepository and LazyInvoicingGateway instances.
    factory<GetFenraTixFirmware> {
        // The arguments are positional, so their order must match the constructor. The cache is
        // the firmware preference cache that PurgeAllData also clears.
        GetFenraTixFirmware(
            LazyReaderRepository(),
            LazyInvoicingGateway(),
            PreferencesCache.firmwarePrefs(),
            AppServices.secondaryService,
        )
    }
    // Unlike GetFenraTixFirmware, the first two arguments are resolved from Koin by the
    // constructor's parameter types. The FSV version preference cache given here is also in
    // PurgeAllData's cache list.
    factory {
        GetFenraTixFsvVersion(get(), get(), PreferencesCache.fsvVersionPrefs(), AppServices.secondaryService)
    }

    // The plain SharedPreferences binding and the encrypted preferences are passed together as one
    // list. The encrypted preferences come from EncryptedPreferencesModule at each resolution.
    // Folder deletion is delegated to the DeleteFoldersUseCase definition below. The ChainedCache
    // groups four preference caches and two file caches, so a cache left out of this list is not
    // passed to the purge.
    factory<PurgeAllData> {
        PurgeAllData(
            sharedPreferences = listOf(get<SharedPreferences>(), EncryptedPreferencesModule.provideEncryptedPreferences()),
            purgeLogs = get<DeleteFoldersUseCase>(),
            draftRepository = get(),
            calibrationRepository = get(),
            visitedPatientRepository = get(),
            realmExecutor = get(),
            logger = LoggerProvider.createAppLifecycleLogger(),
            cache = ChainedCache(
                listOf(
                    PreferencesCache.firmwarePrefs(),
                    PreferencesCache.fsvVersionPrefs(),
                    PreferencesCache.previousFirmwarePrefs(),
                    PreferencesCache.cpsValidityPrefs(),
                    FileCache.createDocumentCache(),
                    FileCache.createCertificateCache(),
                ),
            ),
            dispatcher = AppServices.secondaryService,
        )
    }

    // These nine directory providers are the only folders passed to the folder deletion, and this
    // is the instance that PurgeAllData uses as purgeLogs. A new report directory has to be added
    // here to be included.
    factory<DeleteFoldersUseCase> {
        DeleteFoldersUseCase(
            folderProviders = listOf(
                NamedDirProvider.rejectedReportsDir(),
                NamedDirProvider.localAutoDeletesReportsDir(),
                NamedDirProvider.bridgeReportsDir(),
                NamedDirProvider.curlReportsDir(),
                NamedDirProvider.amcDirectoryReportsDir(),
                NamedDirProvider.readerReportsDir(),
                NamedDirProvider.analyticsDir(),
                NamedDirProvider.crashDir(),
                NamedDirProvider.cndaInvoiceReportsDir(),
            ),
            dispatcher = AppServices.secondaryService,
        )
    }

    // This entry resolves the remote config, user and object repositories when the factory runs,
    // like every other get() in this module.
    factory<TimelineTestDataSeeder> {
        TimelineTestDataSeeder(
            remoteConfig = get(),
            userRepository = get(),
            objectRepository = get(),
            dispatcher = AppServices.secondaryService,
        )
    }
}
