/*
 * Registers, in one Koin module, the sync pipeline's listeners, schedulers, realm holders, push
 * helpers and onboarding presenters. A sync request resolved as SyncTrigger builds a scheduler
 * chain: IntervalSyncScheduler wraps TimestampingSyncScheduler, which wraps LoggingSyncScheduler,
 * which wraps SyncListener. Sync events go to one shared SyncReporter, a composite of listeners.
 * Realm access goes through DefaultRealmHolder, wrapped by MergingRealmHolder and then
 * ChangeTrackingRealmHolder. The single SingleObjectCache is shared by the change-tracking holder,
 * the cache-clearing listener and every Cache consumer.
 */
package app.di4

import app.di.retyped
import app.cabinet.availability.RefreshUserUseCase
import app.cabinet.availability.RetrieveCabinetsListUseCase
import app.di.LoggerProvider
import app.sync.ui.SyncPresenter
import app.sync.ui.SyncProgressPresenter
import app.sync5.SyncWorkflows
import app.timeline.TimelineDisplayDecider
import app.timeline.predicates.HasTimelineAccessPredicate
import sync.intro.IntroPresenter
import sync.intro.IntroPresenterImpl
import sync.progress.SynchroniseCabinetSingle
import android.content.Context
import app.cache.Cache
import app.cache.SingleObjectCache
import app.data2.CabinetDataRepository
import app.data2.UserContext
import app.di.CacheRegistry
import app.di.GsonFactory
import app.feature.flags.AppDecider
import app.notifier.ModelChangeNotifier
import app.permission.CabinetFeatureDecider
import app.realm.executor.CachedRealmExecutor
import app.realm.migration.RealmExecutor
import holders.SyncDataHolder
import app.reader.api.ReaderRepository
import app.report.ReportWriter
import app.report.FileReportWriter
import app.repository3.SystemPropertyStore
import app.services.AppServices
import app.session.SessionRepository
import app.speciality.SpecialityLookup
import app.speciality.SpecialityRegistry
import app.sync.abort.AbortSyncUseCase
import app.sync.action.TimeZoneSyncListener
import app.sync.action.TimezoneSyncListener
import app.sync.listeners.Ad8FeatureSyncListener
import app.sync.listeners.ApiErrorSyncListener
import app.sync.listeners.CacheClearingSyncListener
import app.sync.listeners.CompositeSyncListener
import app.sync.listeners.HomeRedirectSyncListener
import app.sync.listeners.ReaderAssociationSyncListener
import app.sync.listeners.RefreshingRemoteConfigSyncListener
import app.sync.listeners.SyncAnalyticsListener
import app.sync.listeners.SyncStateListener
import app.sync.listeners.UserPropertiesSyncListener
import app.session2.PinLockStore
import app.session2.SharedPreferencesPinLockStore
import app.sync.refresh.RefreshCoordinator
import scheduler.IntervalSyncScheduler
import scheduler.LoggingSyncScheduler
import scheduler.TimestampingSyncScheduler
import app.sync5.Refreshable
import app.sync5.SyncObserver
import app.sync5.SyncReporter
import app.sync5.SyncTrigger
import app.sync6.AlteMexRepository
import app.sync6.RealmSyncHandler
import app.sync2.ModelClassResolver
import app.sync2.SyncModelEncoder
import app.documents7.WebServiceErrorMapper
import app.documents7.ApiErrorFormatter
import cabinet.filters.MaintenanceCabinetFilter
import cabinet.objects.CabinetObjDefinitionsMapper
import cabinet.objects.DocumentObjDefinitionsMapper
import app.documents7.ReportDirectoryResolver
import app.files.NamedDirProvider
import sync.rules.HpExecutePredicate
import app.timezone.TimeZoneValidator
import holders.RealmHolder as HolderRealmHolder
import app.media.UseCase
import app.config3.AppConfig
import cabinet.coverage.CabinetCoverageMapper
import cabinet.size.CabinetSizeResolver
import cabinet.size.CabinetSizeResolverImpl
import cabinet.size.NoOpCabinetSizeResolver
import analytics.Analytics
import sync.stats.Chronometer
import sync.rules.TempRejectSyncPredicate
import sync.DefaultRealmHolder
import sync.PendingSync
import sync.MergingRealmHolder
import sync.ChangeTrackingRealmHolder
import sync.SingleAlteMex
import com.dornebex.albusair.deciders.feature.FeatureDecider
import com.dornebex.albusair.providers.reader.ReaderVersionProvider
import com.dornebex.albusair.sync.services.SyncListener
import org.koin.dsl.module

/**
 * Koin definitions for sync listeners, sync schedulers, realm holders and
 * cabinet size resolution.
 */
val appModule6 = module {
    // A single, so the SyncObserver placed in the composite reporter is the same object any
    // consumer resolves directly.
    single {
        SyncObserver()
    }
    // One cache for every consumer, so the sync's CacheClearingSyncListener clears what they all read.
    single { SingleObjectCache() }
    // A factory that returns a single, so every Cache request yields the one SingleObjectCache
    // rather than a new cache.
    factory<Cache> { get<SingleObjectCache>() }
    factory(definition = RealmExecutorFactory)
    // One CabinetRepository2 instance is shared by every consumer.
    single(definition = CabinetRepository2Factory)
    factory(definition = CachedModelResolverFactory)
    factory(definition = ModelClassResolverFactory)
    factory(definition = AppointmentCounterStateFactory)
    factory { CabinetCoverageMapper(get(), get()) }
    // Each SpecialityLookup request builds a new SpecialityRegistry.
    factory<SpecialityLookup> { SpecialityRegistry() }
    // A single, so the SyncStateListener cast to SyncReporter inside the composite is the instance
    // other consumers see.
    single {
        SyncStateListener()
    }
    factory {
        // The remote config is the AppConfig definition, and work is dispatched on the secondary
        // service.
        RefreshingRemoteConfigSyncListener(
            remoteConfig = get<AppConfig>(),
            dispatcher = AppServices.secondaryService
        )
    }
    factory {
        // The SystemPropertyStore is built inline over the CachedRealmExecutor, so each listener
        // gets its own store.
        TimeZoneSyncListener(
            get(),
            SystemPropertyStore(get<CachedRealmExecutor>())
        )
    }

    factory {
        // A separate class from TimeZoneSyncListener above; the resolved TimeZoneValidator is
        // passed through retyped() as the consistency predicate.
        TimezoneSyncListener(
            syncScheduler = get(),
            featureStateDecider = get(),
            isTimezoneConsistentPredicate = get<TimeZoneValidator>().retyped(),
        )
    }
    factory {
        // Each request creates a new listener, but they all open the same private preferences file
        // by name, so values stored there are shared by every instance.
        Ad8FeatureSyncListener(
            featureStateDecider = get<FeatureDecider>(),
            preferences = get<Context>().getSharedPreferences(
                "ad8-feature-sync-observer",
                Context.MODE_PRIVATE
            ),
            fsvVersionProvider = get<ReaderVersionProvider>(),
            fenraTixInterface = get(),
            bridgeWebView = get(),
            bridgeRepository = get(),
            bridgeVersionCache = CacheRegistry.memoryCache,
            dispatcher = AppServices.secondaryService
        )
    }
    // SyncStateListener and SyncObserver are singles, so every composite holds the same two
    // instances as any other consumer. The other listeners are created fresh for each composite.
    factory {
        // Apart from the two singles, the listeners are constructed inline with explicit types, so
        // changing their dependencies means editing this list rather than a separate definition.
        CompositeSyncListener(listOf(
            get<SyncStateListener>() as SyncReporter,
            get<SyncObserver>(),
            CacheClearingSyncListener(
                get<SingleObjectCache>()
            ),
            SyncAnalyticsListener(
                get<UserContext>(),
                get<Chronometer>(),
                get<Analytics>(),
                get<SyncDataHolder>()
            ),
            ApiErrorSyncListener(),
            HomeRedirectSyncListener(
                get<SessionRepository>(),
                get<CabinetDataRepository>()
            ),
            ReaderAssociationSyncListener(
                get<Context>(),
                get<CabinetFeatureDecider>(),
                get<FeatureDecider>(),
                get<ReaderRepository>()
            ),
            UserPropertiesSyncListener(
                analytics = get<Analytics>(),
                appDecider = get<AppDecider>(),
                userStateDecider = get<CabinetFeatureDecider>(),
                fenraTixRepository = get<ReaderRepository>(),
                pendingSyncModelRepository = get(),
                userRepository = get<UserContext>(),
                sessionRepository = get<SessionRepository>(),
                supportedSpecialitiesResolver = get<SpecialityLookup>(),
                isModelBlocked = get<TempRejectSyncPredicate>(),
                userIdToAnalyticsTypeMapper = get<CabinetCoverageMapper>(),
            ),
            get<Ad8FeatureSyncListener>() as SyncReporter,
        ))
    }
    // Every SyncReporter request returns this one composite, built once from the factory above.
    // Asking for CompositeSyncListener directly builds a new composite with new inner listeners
    // each time.
    single {
        // The cast makes Koin register this single under SyncReporter. Without it, the definition
        // would be typed CompositeSyncListener and would clash with the factory above.
        get<CompositeSyncListener>() as SyncReporter
    }

    factory<PinLockStore> {
        // A factory, so each PinLockStore request builds a new SharedPreferencesPinLockStore from
        // three resolved dependencies.
        SharedPreferencesPinLockStore(get(), get(), get())
    }
    // The coordinator refreshes two sources: a new PIN lock store and a separate
    // Ad8FeatureSyncListener instance.
    factory<Refreshable> {
        // Both sources are cast to Refreshable, so each of them must implement it or resolution
        // fails at runtime.
        RefreshCoordinator(
            lockSessionRefresher = get<PinLockStore>() as Refreshable,
            ad8FeatureRefresher = get<Ad8FeatureSyncListener>() as Refreshable,
        )
    }
    factory {
        // Innermost link of the scheduler chain; each request builds a new one.
        SyncListener()
    }
    factory {
        // The abort use case runs on the secondary service and is handed to LoggingSyncScheduler.
        AbortSyncUseCase(get(), AppServices.secondaryService)
    }
    factory {
        // Wraps a new SyncListener, seen through the SyncTrigger interface.
        LoggingSyncScheduler(get<SyncListener>() as SyncTrigger, get<AbortSyncUseCase>(), AppServices.secondaryService)
    }
    factory {
        // Wraps a new LoggingSyncScheduler, seen as SyncTrigger.
        TimestampingSyncScheduler(get<LoggingSyncScheduler>() as SyncTrigger, get(), get())
    }
    factory {
        // Outermost scheduler, wrapping a new TimestampingSyncScheduler plus four resolved
        // dependencies.
        IntervalSyncScheduler(
            get<TimestampingSyncScheduler>() as SyncTrigger,
            get(),
            get(),
            get(),
            get()
        )
    }
    factory {
        // Every SyncTrigger request rebuilds the whole chain. For example, one get<SyncTrigger>()
        // creates five objects: SyncListener, AbortSyncUseCase, LoggingSyncScheduler,
        // TimestampingSyncScheduler and IntervalSyncScheduler.
        get<IntervalSyncScheduler>() as SyncTrigger
    }
    single {
        // A single, so the whole app shares one DefaultRealmHolder behind the merging layer.
        MergingRealmHolder(DefaultRealmHolder(), get())
    }
    single<HolderRealmHolder> {
        // HolderRealmHolder is the import alias for holders.RealmHolder. The cache passed here is
        // the same SingleObjectCache that CacheClearingSyncListener clears.
        ChangeTrackingRealmHolder(
            holder = get<MergingRealmHolder>() as HolderRealmHolder,
            cache = get<SingleObjectCache>() as Cache,
            modelResolver = get(),
            changeNotifier = get(),
        )
    }

    single<SyncDataHolder> {
        // A single, so the SyncDataHolder given to SyncAnalyticsListener in the composite is the
        // same PendingSync every other consumer sees.
        PendingSync(get(), get())
    }
    single {
        SingleAlteMex("", get(), get())
    }
    // Encodes a local change of a synced model for the next push.
    single { SyncModelEncoder(get<RealmExecutor>()) }
    factory { WebServiceErrorMapper() }
    // Plain ReportDirectoryResolver requests always point to the rejected-reports directory. The
    // auto-deletes resolver below is built inline and is never returned from this definition.
    factory { ReportDirectoryResolver(NamedDirProvider.rejectedReportsDir()) }
    factory { HpExecutePredicate(get<RealmExecutor>()) }
    // The push: cabinets in maintenance are left out, the objects sent and the server's errors are described.
    factory { MaintenanceCabinetFilter(get()) }
    factory { ApiErrorFormatter() }
    // The resolved ModelClassResolver is passed through retyped() to fit the mapper's constructor.
    factory { CabinetObjDefinitionsMapper(get<ModelClassResolver>().retyped()) }
    factory { DocumentObjDefinitionsMapper() }
    // Objects the sync deletes on its own are reported to the local auto-deletes folder.
    factory<ReportWriter> { FileReportWriter(get(), ReportDirectoryResolver(NamedDirProvider.localAutoDeletesReportsDir()).retyped()) }
    // Runs on the secondary service; it is a factory, so each presenter below gets its own
    // instance.
    factory { RetrieveCabinetsListUseCase(get(), get(), AppServices.secondaryService) }
    // The first synchronization: its intro screen, then each cabinet pulled through the onboarding workflow.
    factory<IntroPresenter> {
        // RefreshUserUseCase is constructed here rather than resolved, and the presenter itself
        // runs on the primary service.
        IntroPresenterImpl(get<RetrieveCabinetsListUseCase>().retyped(), RefreshUserUseCase(AppServices.secondaryService).retyped(),
            get(), AppServices.primaryService)
    }
    factory<SyncPresenter> {
        // Each presenter gets its own SynchroniseCabinetSingle and a newly built onboarding
        // workflow. The cabinet sync runs on the secondary service, and the presenter runs on the
        // primary service.
        SyncProgressPresenter(
            LoggerProvider.createCurlLogger(),
            get<TimelineDisplayDecider>(),
            get<HasTimelineAccessPredicate>(),
            get<RetrieveCabinetsListUseCase>(),
            SynchroniseCabinetSingle(get(), SyncWorkflows.buildOnboardingSync(), get(), get(), get(), get(), get(), AppServices.secondaryService),
            AppServices.primaryService,
        )
    }

    factory {
        // Inner resolver for CabinetSizeResolverImpl, reading through the CachedRealmExecutor.
        NoOpCabinetSizeResolver(get<CachedRealmExecutor>())
    }
    factory<CabinetSizeResolver> {
        // A CabinetSizeResolver request returns this wrapper. The NoOp resolver is reached only as
        // its inner resolver or by asking for NoOpCabinetSizeResolver directly.
        CabinetSizeResolverImpl(
            innerResolver = get<NoOpCabinetSizeResolver>(),
            dateTimeProvider = get(),
            preferences = get(),
            remoteConfig = get(),
        )
    }

    // AlteMexRepository
    factory<AlteMexRepository> {
        // Each AlteMexRepository request builds a new RealmSyncHandler. Its ReportWriter writes to
        // the local auto-deletes directory, and it uses a Gson instance from createSyncableGson.
        RealmSyncHandler(
            get<RealmExecutor>(),
            get<ModelChangeNotifier>(),
            get<ReportWriter>(),
            GsonFactory.createSyncableGson(),
            get<ModelClassResolver>().retyped(),
        )
    }
}
