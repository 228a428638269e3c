/*
 * Wires the app's services, loggers, lifecycle observers and message resolvers into one Koin
 * module, mostly binding an interface to an implementation or stacking decorators around an inner
 * object. A factory definition builds a new instance on every resolution, while a single is built
 * once per Koin container and then shared. Each get() is resolved lazily when its definition is
 * first requested, so the order of definitions in the block does not matter, but every requested
 * type must be declared in some loaded module. Some arguments come from static holders such as
 * AppServices, AlertModule, LoggerProvider and RepositoryModule rather than from Koin.
 */
package app.di4

import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Resources
import android.net.ConnectivityManager
import app.evranor.CabinetEraseUseCase
import com.scottyab.rootbeer.RootBeer
import app.di.AlertModule
import app.di.retyped
import app.di3.RepositoryModule
import app.sync2.ModelClassResolver
import sync.rules.TempRejectSyncPredicate
import app.skipupdate.PrefsSkipStore
import app.skipupdate.SkipStore
import ble.reader.usecases.GetFenraTixFirmware
import app.di.LoggerProvider
import app.device.checks.DeviceChecks
import app.device.checks.SystemDeviceChecks
import error.messages.StackTraceConverter
import app.lifecycle2.AppLifecycleLogger
import app.lifecycle2.AppUsageObserver
import app.lifecycle2.AuthenticationLockObserver
import app.lifecycle2.CleaningBlockedDataObserver
import app.lifecycle2.RemoteConfigRefreshObserver
import app.lifecycle2.UncaughtExceptionLogger
import app.lifecycle2.VersionCheckObserver
import app.localmessages.purge.PurgingOldRdvsAndInvoicesLifecycleObserver
import app.localmessages.purge.PurgingUnusedCabinetDataLifecycleObserver
import app.logging3.AnalyticsApiErrorLogger
import app.logging3.CrashlyticsErrorLogger
import app.logging3.DebugErrorLogger
import app.logging3.ErrorLogger
import app.logging3.FilteringErrorLogger
import app.logging.composite.CompositeErrorLogger
import app.logging5.DumpingErrorLogger
import app.logging5.NonFatalErrorLogger
import permission.store.PermissionStore
import permission.store.SystemPermissionStore
import app.realm.inspection.RealmInspector
import app.sync5.SyncObserver
import app.services.AppServices
import app.time.DateTimeProvider
import app.time.SystemDateTimeProvider
import app.notifier.CompositeChangeNotifier
import app.date.PeriodDays
import app.date.WeekdayNameFormatter
import app.dumperror.DumpRepository
import app.notifier.ModelCacheInvalidator
import app.notifier.ModelChangeBroadcaster
import app.notifier.ModelChangeNotifier
import app.usage.AppUsageCounter
import com.dornebex.albusair.scenes.common.callbacks.SinglePatientCallbacks
import com.dornebex.albusair.scenes.version.usecases.CheckRemoteVersion
import com.dornebex.albusair.system.preferences.SharedPreferencesExporter
import app.base.DefaultPresenter
import app.session.BleSyncingSessionRepository
import app.session.CachingSessionRepository
import app.session.SessionRepository
import app.session.SharedPreferencesSessionRepository
import app.reader.association.LazyReaderRepository
import auth.store.CredentialStore
import auth.store.ExpiringCredentialStore
import auth.store.SharedPrefsCredentialStore
import app.base.Presenter
import org.koin.core.module.Module
import org.koin.dsl.module
import alert.AppAlertManager
import alert.DefaultAppAlertManager
import app.cabinet.alert2.AlteMexReminder
import app.cabinet.alert2.DatabaseIntegrityPopup
import app.cabinet.alert2.LowStorageReminder
import app.cabinet.alert2.TimezoneMismatchPrompt
import app.cabinet.alert2.UnsyncedCabinetPopup
import app.cabinet.alert2.UnsyncedPopupReminder
import app.chat.salesforce.GetSalesforceChatConfig
import app.chat.session.ChatSession
import app.chat.session.SalesforceChatSession
import app.schedule.IsPresentInContextPredicate
import app.session3.PendingDataChecker
import text.format.SlugFormatter
import app.predicates.AndPredicate
import com.dornebex.albusair.resolvers.message.firebase.FirebaseMessageResolver
import com.dornebex.albusair.resolvers.message.firebase.RemoteConfigMessage
import ai.AiSuccessRateCalculator
import com.dornebex.albusair.bridge.session.BridgeSession
import com.dornebex.albusair.bridge.session.PrefsBridgeSession
import java.util.UUID
import cabinet.state.CabinetStore
import cabinet.state.CabinetStoreImpl

// Koin definitions for the application's services, loggers and lifecycle observers
val dependencyModule: Module = module {
    // TempRejectSyncPredicate is named explicitly so Koin resolves the definition registered
    // further down; since that is a factory, each inspector gets its own predicate.
    factory { RealmInspector(get(), get<ModelClassResolver>().retyped(), get<TempRejectSyncPredicate>()) }

    // As a single, any state this object holds is seen by every consumer that resolves it.
    single { SinglePatientCallbacks() }

    // RootBeer is built inline, so each SystemDeviceChecks gets its own root checker.
    factory {
        SystemDeviceChecks(
            get(), get(), get(), get(), get(), get(), get(),
            RootBeer(get()),
            get()
        )
    }

    // The repository and the two static values are taken outside Koin at each resolution, so
    // replacing them through a Koin override has no effect here.
    factory {
        CleaningBlockedDataObserver(
            RepositoryModule.createRepository(true), get(), get(), get(), get(),
            AppServices.secondaryService, AlertModule.cleaningSpreaderSchedule
        )
    }

    // Needs a Context definition in the container; the Resources are read from it on each request.
    factory<Resources> { get<Context>().resources }

    // The login screen's own presenter only holds its view; the form's work is in its fragment.
    factory<Presenter> { DefaultPresenter() }

    // The tokens live in the default preferences; the expiring layer drops them once the password
    // storage policy's window has passed.
    factory<CredentialStore> { ExpiringCredentialStore(SharedPrefsCredentialStore(get()), get(), get(), get()) }

    // A single, so every consumer reads through the same cached session.
    single<SessionRepository> {
        // Layers from the inside out: SharedPreferences storage, then BLE syncing with a
        // LazyReaderRepository built inline, then the cache on top.
        CachingSessionRepository(BleSyncingSessionRepository(SharedPreferencesSessionRepository(get()), LazyReaderRepository(), get()))
    }

    factory { AppUsageCounter(get(), get()) }

    // Delegates to the SystemDeviceChecks factory, so each DeviceChecks request also builds a new
    // instance with a fresh RootBeer.
    factory<DeviceChecks> { get<SystemDeviceChecks>() }

    // CheckRemoteVersion is requested by its concrete type before retyped is applied;
    // AppServices.primaryService is passed as the last argument.
    factory {
        VersionCheckObserver(
            get(), get(), get(), get(), get(), get(), get(),
            get<CheckRemoteVersion>().retyped(), AppServices.primaryService
        )
    }

    factory { CrashlyticsErrorLogger(get(), get(), get<GetFenraTixFirmware>().retyped(), AppServices.secondaryService) }

    factory { RemoteConfigRefreshObserver(get(), AppServices.primaryService) }

    // Wraps the Crashlytics logger above; as both are factories, each filtering logger gets a new
    // Crashlytics logger.
    factory { FilteringErrorLogger(get<CrashlyticsErrorLogger>()) }

    factory<ConnectivityManager> { get<Context>().getSystemService(ConnectivityManager::class.java) }

    factory { AnalyticsApiErrorLogger(get()) }

    // Every get() returns this same instance, so whatever state it keeps is shared by all callers.
    single { AuthenticationLockObserver(get(), get(), get()) }

    // Builds its own StackTraceConverter and crash logger on each resolution instead of taking
    // them from Koin.
    factory { NonFatalErrorLogger(StackTraceConverter(), LoggerProvider.createCrashLogger()) }

    // The date-time provider is built inline, not resolved from Koin.
    single { PurgingOldRdvsAndInvoicesLifecycleObserver(get(), SystemDateTimeProvider(), get(), get()) }

    // All error loggers chained behind one ErrorLogger
    factory<ErrorLogger> {
        // Loggers are passed in this order; only the filtering, analytics and non-fatal ones come
        // from Koin, and because this is a factory each ErrorLogger request builds a new chain.
        CompositeErrorLogger(
            get<FilteringErrorLogger>(),
            DebugErrorLogger(),
            get<AnalyticsApiErrorLogger>(),
            get<NonFatalErrorLogger>(),
            DumpingErrorLogger()
        )
    }

    // A single, so all consumers share one hub.
    single { SyncObserver() }

    // The purging observer above builds its own SystemDateTimeProvider, so overriding this binding
    // does not reach it.
    factory<DateTimeProvider> { SystemDateTimeProvider() }

    // A model change clears the in-memory caches and is broadcast to the screens.
    factory<ModelChangeNotifier> { CompositeChangeNotifier(get<ModelCacheInvalidator>(), get<ModelChangeBroadcaster>()) }

    // The observer is shared, while the AppUsageCounter definition above hands out a new counter
    // on each request.
    single { AppUsageObserver(get()) }

    factory { SharedPreferencesExporter(get()) }

    // Gets a separate crash logger from LoggerProvider, not the one held by NonFatalErrorLogger.
    factory { UncaughtExceptionLogger(LoggerProvider.createCrashLogger(), StackTraceConverter()) }

    factory<PermissionStore> { SystemPermissionStore(get(), get()) }

    // The erase use case is requested by its concrete type and passed through retyped before
    // injection.
    factory { PurgingUnusedCabinetDataLifecycleObserver(get<CabinetEraseUseCase>().retyped()) }

    factory<SkipStore> { PrefsSkipStore(get(), get()) }

    factory { AppLifecycleLogger(LoggerProvider.createAppLifecycleLogger()) }

    factory<PackageManager> { get<Context>().packageManager }

    // These no-argument classes are factories, so each consumer receives its own instance.
    factory { DumpRepository() }

    factory { WeekdayNameFormatter() }

    factory { PeriodDays() }

    factory { IsPresentInContextPredicate(get()) }

    // A singleton, so every consumer shares one store and sees the same state.
    single<CabinetStore> { CabinetStoreImpl() }

    // RealmInspector and PendingDataChecker each resolve this factory, so each receives a distinct
    // predicate.
    factory { TempRejectSyncPredicate(get(), get()) }

    factory { SlugFormatter() }

    // A named definition value is passed instead of an inline lambda; its return type decides the
    // type the result is registered under, and the same holds for the factories below.
    factory(definition = TitleAndMessagePredicateFactory)

    factory(definition = PreviewSettingPredicateFactory)

    factory(definition = PrescriberFilterFactory)

    factory(definition = RallenoEligibilityPredicateFactory)

    factory(definition = PeriodContainsPredicateFactory)

    factory(definition = SameDayPredicateFactory)

    factory(definition = MobileWithoutSyroLiaFactory)

    factory(definition = HasBlockingPostItPredicateFactory)

    factory(definition = AppReviewPredicateFactory)

    factory(definition = SponsorshipPredicateFactory)

    factory(definition = ChecklistHpFilterPredicateFactory)

    // The mapper is requested as NgapLabelMapper so Koin picks that concrete definition.
    factory<app.treatment.TreatmentCareDescriber> {
        app.treatment.NgapTreatmentCareDescriber(
            modelResolver = get(),
            ngapRepository = get(),
            ngapToDisplayNameMapper = get<app.prescription.mapping.NgapLabelMapper>(),
        )
    }

    // Registered under its concrete type so the cabinet-aware resolver below can ask for it as its
    // inner resolver.
    factory<app.sync.dates.SyncDateResolver> {
        app.sync.dates.SyncDateResolver(
            realmExecutor = get(),
            modelToSynchronizeRepository = get(),
            dateTimeProvider = get(),
        )
    }
    // Requests for CabinetDates get the wrapping resolver, while requests for SyncDateResolver get
    // the unwrapped one.
    factory<cabinet.data.CabinetDates> {
        app.sync.dates.CabinetAwareSyncDateResolver(
            innerResolver = get<app.sync.dates.SyncDateResolver>(),
            cabinetRepository = get(),
        )
    }

    factory<cabinet.data.RealmTimelineQueries> {
        cabinet.ancestry.ModelAncestorCollector(
            modelAncestorsResolver = get(),
        )
    }
    // Needs the realm executor and the RealmInspector defined at the top, so each lookup gets a
    // newly built inspector.
    factory<cabinet.data.CabinetObjectLookup> {
        vellabex.VellaBex(
            realmExecutor = get(),
            realmInspector = get(),
        )
    }
    // Bound to its own type so the composite resolver below can fetch it by type.
    factory<app.messages.CabinetMessageResolver> {
        app.messages.CabinetMessageResolver(
            realmExecutor = get(),
            userRepository = get(),
        )
    }
    // The remote config is built inline; the visibility predicate combines the two predicates
    // produced by the title-and-message and preview-setting factories, whose return types must
    // match the types requested here.
    factory<FirebaseMessageResolver> {
        FirebaseMessageResolver(
            remoteConfig = app.config3.LazyAppConfig(),
            sharedPreferences = get(),
            messageRepository = get(),
            messagesForUserMapper = app.remoteconfig.TargetedGroupSelector.create<RemoteConfigMessage>().retyped(),
            isMessageVisiblePredicate = AndPredicate.of(
                get<app.alert.TitleAndMessagePredicate>(),
                get<app.alert.PreviewSettingPredicate>(),
            ),
        )
    }
    // The cabinet resolver is passed before the Firebase one, and both are built anew on each
    // request.
    factory<app.messages.MessageResolver> {
        app.messages.CompositeResolver(
            get<app.messages.CabinetMessageResolver>(),
            get<FirebaseMessageResolver>(),
        )
    }

    factory(definition = DocumentRepositoryFactory)

    factory<AiSuccessRateCalculator> {
        AiSuccessRateCalculator()
    }

    // A lambda is passed instead of a fixed value, so each call to it yields a new 36-character
    // random UUID string.
    factory<BridgeSession> { PrefsBridgeSession(get(), get(), get(), get<AiSuccessRateCalculator>()) { UUID.randomUUID().toString() } }

    // The slug formatter and temp-reject predicate are named by type so Koin resolves those exact
    // definitions.
    factory { PendingDataChecker(get(), get(), get(), get(), get<SlugFormatter>(), get<TempRejectSyncPredicate>(), AppServices.primaryService) }

    // A single, so the chat started from the settings screen is the one the lifecycle callback closes.
    single<ChatSession> { SalesforceChatSession(get(), get<GetSalesforceChatConfig>(), AppServices.primaryService) }

    // limitedParallelism(1) gives a view of primaryService that runs at most one coroutine at a
    // time; since this is a single, that view and the six alerts, passed in this order, are
    // created once.
    single<AppAlertManager> {
        DefaultAppAlertManager(
            dispatcher = AppServices.primaryService.limitedParallelism(1),
            alerts = listOf(
                get<AlteMexReminder>(),
                get<UnsyncedCabinetPopup>(),
                get<UnsyncedPopupReminder>(),
                get<LowStorageReminder>(),
                get<TimezoneMismatchPrompt>(),
                get<DatabaseIntegrityPopup>(),
            ),
        )
    }
}
