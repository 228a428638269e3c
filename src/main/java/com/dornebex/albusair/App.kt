/*
 * On process start, onCreate builds the Koin container from one list of modules and initialises
 * Realm. It then resolves the app's hooks from that container and registers them twice: as
 * activity callbacks and as process lifecycle observers. The order is fixed: every get() needs the
 * started container, and the hooks are built only after the database is set up. Five hooks are
 * held in locals so that the same instance is placed in both lists. A few hooks are built
 * directly, with their dependencies taken from the container.
 */
package com.dornebex.albusair

import android.app.Application
import activity.callbacks.ChangelogCallback
import activity.callbacks.ChatSessionCallback
import activity.callbacks.NotificationPermissionCallback
import activity.callbacks.SyncAlertCallback
import activity.callbacks.TimelineCabinetCallback
import activity.callbacks.WebViewInstallCallback
import app.activitycallbacks.CardReaderKeepScreenOnCallbacks
import app.activitycallbacks.CpsCodeActivityCallback
import app.activitycallbacks.FakeDataReceiverCallbacks
import app.activitycallbacks.MissingFseHeadingRedirectCallbacks
import app.activitycallbacks.PromoLeadCallback
import app.activitycallbacks.ReaderProcessLogger
import app.activitycallbacks.ReadingRallenoActivityCallback
import app.activitycallbacks.UnsecuredDeviceRedirectCallbacks
import app.di4.AppModule2
import app.di4.AppModule7
import app.di4.appModule6
import app.di6.AssociationScanModule
import app.di6.FeatureModule
import app.di6.HpPrescriptionModule
import app.di6.appModule2
import app.di6.dependencyModules
import app.di6.documentModule
import app.di6.getAppModule
import app.di6.patientModule
import app.di6.serviceModule
import app.di6.serviceModule2
import app.di6.sessionModule
import app.lifecycle.BridgeSessionCallbacks
import app.lifecycle2.AlertSyncLifecycleObserver
import app.lifecycle2.AppLifecycleLogger
import app.lifecycle2.AppUsageObserver
import app.lifecycle2.AuthenticationLockObserver
import app.lifecycle2.DisplayPermissionObserver
import app.lifecycle2.NewMessagesNotifyingObserver
import app.lifecycle2.RemoteConfigRefreshObserver
import app.lifecycle2.UncaughtExceptionLogger
import app.localmessages.purge.PurgingLocalMessagesLifecycleObserver
import app.localmessages.purge.PurgingOldRdvsAndInvoicesLifecycleObserver
import app.localmessages.purge.PurgingUnusedCabinetDataLifecycleObserver
import app.realm.migration.RealmInitializer
import app.scenes.stats.ActivityLogger
import app.scenes.stats.SendingUserStatsActivityCallback
import app.scenes.stats.VersionLogger
import com.dornebex.albusair.scenes.common.callbacks.AnalyticsCallbacks
import com.dornebex.albusair.scenes.common.callbacks.CabinetModelCallback
import com.dornebex.albusair.scenes.common.callbacks.OrientationCallbacks
import com.dornebex.albusair.scenes.common.callbacks.PushMessageCallbacks
import com.dornebex.albusair.scenes.common.callbacks.RemoteActionHandler
import com.dornebex.albusair.scenes.common.callbacks.SinglePatientCallbacks
import com.dornebex.albusair.scenes.common.callbacks.dialogs.PromptingRealmDropActivityCallback
import com.dornebex.albusair.utils.createAppModule
import com.dornebex.albusair.utils.observeProcessLifecycle
import com.dornebex.albusair.utils.registerCallbacks
import lifecycle.callbacks.SyncOverloadCallback
import lifecycle.callbacks.SyncStatusCallback
import lifecycle.callbacks.SyncTriggerCallback
import lifecycle.callbacks.SyncLifecycleObserver
import app.scenes.activityfilter.ActivityMarkerPredicate
import scheduler.LazySyncScheduler
import com.dornebex.albusair.scenes.login.loginModule
import com.dornebex.albusair.service.reader.pairing.pairingModule
import app.di5.ClientModule
import app.di5.NetworkModule
import app.di5.ScopeModule
import app.di5.FeatureModule as Di5FeatureModule
import app.di7.AppModule as Di7AppModule
import app.di7.appModule as di7AppModule
import app.di7.appModules as di7AppModules
import app.di7.appModules2
import app.di7.AppModules3
import app.di7.CacheModule
import app.di7.dataModule
import app.di7.NetworkModule as Di7NetworkModule
import app.fsv.client.fsvClientModule
import prescription.mappers.atlPrescriptionModule
import app.lifecycle2.VersionCheckObserver
import app.lifecycle2.CleaningBlockedDataObserver
import app.lifecycle2.LegacyFileCleanupObserver
import app.lifecycle2.AssociationResultMigrator
import app.lifecycle2.DumpTriggerObserver
import app.lifecycle2.ReaderPreferencesMigrator
import app.dump.trigger.CheckAndTriggerDump
import app.di5.serviceModule as di5ServiceModule
import app.di7.serviceModule as di7ServiceModule
import org.koin.android.ext.android.get
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import app.di4.appModule as di4AppModule
import app.di4.appModule4 as di4AppModule4
import app.di4.appModules as di4AppModules
import app.di4.appModules2 as di4AppModules2
import app.di4.dependencyModule as di4DependencyModule
import app.di5.AppModule as Di5AppModule
import app.di6.appModule as di6AppModule
import app.di7.featureModule as di7FeatureModule
import app.di7.dependencyModule as di7DependencyModule
import app.di7.appModule2 as di7AppModule2
import app.di6.appModule4 as di6AppModule4
import di.useCaseModule as diUseCaseModule

/**
 * The application: starts the dependency graph that every screen resolves from, sets up the database, then registers the
 * activity callbacks and process observers. Two are left out: the preferences migration reads the encrypted preferences,
 * which need the device's Android key store, and WebViewDebugCallbacks resets the billing bridge whenever an activity is
 * created, which drops the engine's waiting callbacks of every bridge screen as it opens.
 */
class App : Application() {

    /**
     * Android calls this once per process, before any activity, service or receiver is created, so
     * the whole setup below is in place before the first screen resolves anything.
     */
    override fun onCreate() {
        // The platform's own Application setup runs before the app's.
        super.onCreate()
        // This must come first: every get() below resolves from the container this starts, and
        // Koin refuses a second start in the same process. Since onCreate runs only once per
        // process, Koin is started only once here.
        startKoin {
            // Registers this Application as the Context that module definitions receive when they
            // ask Koin for an Android context.
            androidContext(this@App)
            // All modules are loaded in a single call, so a definition in one module can depend on
            // one in any other. Koin resolves dependencies when an instance is requested, not in
            // the order the modules are listed.
            modules(
                listOf(
                    createAppModule(), di4AppModule, AppModule2.getModule(), di4AppModule4, appModule6, AppModule7.getModule(),
                    di4AppModules, di4AppModules2, di4DependencyModule, Di5AppModule.appAsDiModule, Di5AppModule.module,
                    ClientModule.getModule(), Di5FeatureModule.getModule(), NetworkModule.getModule(), ScopeModule.getModule(),
                    di6AppModule, appModule2, getAppModule(), di6AppModule4, AssociationScanModule.module, dependencyModules,
                    documentModule, FeatureModule.module, HpPrescriptionModule.module, patientModule, serviceModule,
                    serviceModule2, sessionModule, Di7AppModule.module, di7AppModule, di7AppModules, appModules2,
                    AppModules3.module, CacheModule.module, dataModule, di7FeatureModule, Di7NetworkModule.module,
                    diUseCaseModule, loginModule, pairingModule, fsvClientModule, atlPrescriptionModule, di5ServiceModule,
                    di7ServiceModule, di7DependencyModule, di7AppModule2
                )
            )
        }
        // Runs after the container starts and before any hook is resolved, so each hook built
        // below is created after the database is set up.
        RealmInitializer.init(this)
        // These hooks follow the activities and the process lifecycle, so one instance serves both lists.
        val alertSync = get<AlertSyncLifecycleObserver>()
        val displayPermission = get<DisplayPermissionObserver>()
        val authenticationLock = get<AuthenticationLockObserver>()
        val readingRalleno = get<ReadingRallenoActivityCallback>()
        // Built by hand, with a new LazySyncScheduler on each process start. The four untyped
        // get() calls take their types from the constructor's parameters; the last one names its
        // type, ActivityMarkerPredicate.
        val syncLifecycle = SyncLifecycleObserver(LazySyncScheduler(), get(), get(), get(), get<ActivityMarkerPredicate>())
        // Every hook is resolved eagerly here. A definition missing from any module makes get()
        // throw inside onCreate, so the app fails at launch rather than when that hook is first
        // needed. NotificationPermissionCallback is the only hook in this list built directly,
        // with one dependency from the container.
        registerCallbacks(
            get<AnalyticsCallbacks>(), get<PushMessageCallbacks>(), get<CabinetModelCallback>(), get<SinglePatientCallbacks>(),
            get<OrientationCallbacks>(), get<RemoteActionHandler>(), get<PromptingRealmDropActivityCallback>(),
            get<WebViewInstallCallback>(), get<TimelineCabinetCallback>(), get<ChatSessionCallback>(), get<SyncAlertCallback>(),
            get<ChangelogCallback>(), NotificationPermissionCallback(get()),
            get<UnsecuredDeviceRedirectCallbacks>(), get<PromoLeadCallback>(), get<CpsCodeActivityCallback>(),
            get<ReaderProcessLogger>(), get<CardReaderKeepScreenOnCallbacks>(), get<MissingFseHeadingRedirectCallbacks>(),
            get<FakeDataReceiverCallbacks>(), readingRalleno, get<BridgeSessionCallbacks>(),
            get<VersionLogger>(), get<SendingUserStatsActivityCallback>(), get<ActivityLogger>(), get<SyncStatusCallback>(),
            get<SyncOverloadCallback>(), get<SyncTriggerCallback>(), alertSync, authenticationLock, displayPermission, syncLifecycle
        )
        // LegacyFileCleanupObserver and AssociationResultMigrator take no dependencies.
        // DumpTriggerObserver wraps the full dump use case made by CheckAndTriggerDump, and
        // ReaderPreferencesMigrator takes two dependencies from the container. The last five
        // arguments are the instances already registered as activity callbacks.
        observeProcessLifecycle(
            get<AppLifecycleLogger>(), get<AppUsageObserver>(), get<NewMessagesNotifyingObserver>(),
            get<RemoteConfigRefreshObserver>(), get<UncaughtExceptionLogger>(), get<PurgingLocalMessagesLifecycleObserver>(),
            get<PurgingOldRdvsAndInvoicesLifecycleObserver>(), get<PurgingUnusedCabinetDataLifecycleObserver>(),
            get<VersionCheckObserver>(), get<CleaningBlockedDataObserver>(), LegacyFileCleanupObserver(), AssociationResultMigrator(),
            DumpTriggerObserver(CheckAndTriggerDump.createFullDumpUseCase()), ReaderPreferencesMigrator(get(), get()),
            alertSync, authenticationLock, readingRalleno, displayPermission, syncLifecycle
        )
    }
}
