package com.dornebex.albusair

import android.app.Application
import activity.callbacks.ChangelogCallback
import activity.callbacks.ChatSessionCallback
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
import app.di4.AllModules
import app.di4.AllModules2
import app.di4.AppModule2
import app.di4.AppModule3
import app.di4.AppModule7
import app.di4.DependencyModuleInit
import app.di4.FactoryModules
import app.di4.ServiceModules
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
import app.lifecycle.WebViewDebugCallbacks
import app.lifecycle2.AlertSyncLifecycleObserver
import app.lifecycle2.AppLifecycleLogger
import app.lifecycle2.AppUsageObserver
import app.lifecycle2.AuthenticationLockObserver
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
import org.koin.android.ext.android.get
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.dsl.module
import app.di4.appModule as di4AppModule
import app.di4.appModule4 as di4AppModule4
import app.di4.appModules as di4AppModules
import app.di4.appModules2 as di4AppModules2
import app.di4.dependencyModule as di4DependencyModule
import app.di5.AppModule as Di5AppModule
import app.di6.appModule as di6AppModule
import app.di6.appModule4 as di6AppModule4
import app.di6.dependencyModule as di6DependencyModule
import di.useCaseModule as diUseCaseModule

/** The application: sets up the database, then the dependency graph that every screen resolves from. */
class App : Application() {

    override fun onCreate() {
        super.onCreate()
        RealmInitializer.init(this)
        startKoin {
            androidContext(this@App)
            modules(
                listOf(createAppModule()) + AllModules.getModules() + AllModules2.modules + listOf(
                    di4AppModule, AppModule2.getModule(), AppModule3, di4AppModule4, appModule6, AppModule7.getModule(),
                    di4AppModules, di4AppModules2, di4DependencyModule, module(moduleDeclaration = DependencyModuleInit()),
                    FactoryModules.module, ServiceModules.module, Di5AppModule.appAsDiModule,
                    di6AppModule, appModule2, getAppModule(), di6AppModule4, AssociationScanModule.module,
                    di6DependencyModule, dependencyModules, documentModule, FeatureModule.module, HpPrescriptionModule.module,
                    patientModule, serviceModule, serviceModule2, sessionModule, diUseCaseModule
                )
            )
        }
        // Both hooks follow the activities and the process lifecycle, so one instance serves both lists.
        val alertSync = get<AlertSyncLifecycleObserver>()
        val authenticationLock = get<AuthenticationLockObserver>()
        registerCallbacks(
            get<AnalyticsCallbacks>(), get<PushMessageCallbacks>(), get<CabinetModelCallback>(), get<SinglePatientCallbacks>(),
            get<OrientationCallbacks>(), get<RemoteActionHandler>(), get<PromptingRealmDropActivityCallback>(),
            get<WebViewInstallCallback>(), get<TimelineCabinetCallback>(), get<ChatSessionCallback>(), get<SyncAlertCallback>(),
            get<ChangelogCallback>(), get<UnsecuredDeviceRedirectCallbacks>(), get<PromoLeadCallback>(), get<CpsCodeActivityCallback>(),
            get<ReaderProcessLogger>(), get<CardReaderKeepScreenOnCallbacks>(), get<MissingFseHeadingRedirectCallbacks>(),
            get<FakeDataReceiverCallbacks>(), get<ReadingRallenoActivityCallback>(), get<WebViewDebugCallbacks>(),
            get<BridgeSessionCallbacks>(), get<VersionLogger>(), get<SendingUserStatsActivityCallback>(), get<ActivityLogger>(),
            get<SyncStatusCallback>(), get<SyncOverloadCallback>(), get<SyncTriggerCallback>(), alertSync, authenticationLock
        )
        observeProcessLifecycle(
            get<AppLifecycleLogger>(), get<AppUsageObserver>(), get<NewMessagesNotifyingObserver>(), get<RemoteConfigRefreshObserver>(),
            get<UncaughtExceptionLogger>(), get<PurgingLocalMessagesLifecycleObserver>(),
            get<PurgingOldRdvsAndInvoicesLifecycleObserver>(), get<PurgingUnusedCabinetDataLifecycleObserver>(),
            alertSync, authenticationLock
        )
    }
}
