package app.di5

import android.content.Context
import app.lifecycle2.DisplayPermissionObserver
import app.realm.RealmDropRequestRepository
import app.realm.RealmDropRequestStore
import app.di4.ActivityLoggerFactory
import app.di4.AnalyticsCallbacksFactory
import app.di4.AppDependenciesFactory
import app.di4.CallbackFactory
import app.di4.ChangelogCallbackFactory
import app.di4.ChatSessionCallbackFactory
import app.di4.ConfigStoreFactory2
import app.di4.DeviceStatsFactory
import app.di4.DialogCallbackFactory
import app.di4.EmptyCallbackFactory
import app.di4.ImageCacheFactory
import app.di4.PlainStateFactory
import app.di4.PromptingRealmDropFactory
import app.di4.ProviderFactory
import app.di4.ReaderProcessLoggerFactory
import app.di4.ReadingRallenoActivityCallbackFactory
import app.di4.ReminderSchedulerFactory
import app.di4.ResourceProviderFactory
import app.di4.ScreenCallbackFactory
import app.di4.SendingUserStatsActivityCallbackFactory
import app.di4.ServiceHubFactory
import app.di4.SessionServiceFactory
import app.di4.SubscriptionFactory
import app.di4.SyncOverloadCallbackFactory
import app.di4.TimelineCabinetCallbackFactory
import app.di4.UnsecuredDeviceRedirectCallbacksFactory
import app.di4.VersionLoggerFactory
import app.di4.AuthRepositoryFactory
import app.di4.DatabaseIntegrityPopupFactory
import app.di4.LowStorageReminderFactory
import app.di4.UnsyncedCabinetPopupFactory
import app.di4.UnsyncedPopupReminderFactory
import app.di4.TimezoneMismatchPromptFactory
import app.di4.ResourceStoreFactory
import app.di4.SettingsFactory
import app.di4.SyncManagerFactory
import app.scenes.activityfilter.ActivityMarkerPredicate
import error.messages.SsvErrorMessageMapper
import app.date.MultiFormatDateParser
import app.di.retyped
import app.mapping.push.IntentPushMapper
import app.time.SystemDateTimeProvider
import org.koin.core.module.Module
import org.koin.dsl.module

/** Registers the activity lifecycle callbacks, process observers and alert prompts, each built anew on every lookup. */
object ScopeModule {

    private val module: Module = module {
        factory(definition = ActivityLoggerFactory)
        factory(definition = AnalyticsCallbacksFactory)
        factory(definition = AppDependenciesFactory)
        factory(definition = CallbackFactory)
        factory(definition = ChangelogCallbackFactory)
        factory(definition = ChatSessionCallbackFactory)
        factory(definition = ConfigStoreFactory2)
        factory(definition = DeviceStatsFactory)
        factory(definition = DialogCallbackFactory)
        factory { IntentPushMapper(SystemDateTimeProvider(), get<MultiFormatDateParser>().retyped()) }
        factory(definition = EmptyCallbackFactory)
        factory(definition = ImageCacheFactory)
        factory(definition = PlainStateFactory)
        factory(definition = PromptingRealmDropFactory)
        single<RealmDropRequestRepository> {
            RealmDropRequestStore(get<Context>().getSharedPreferences("realm-drop-request", Context.MODE_PRIVATE), get())
        }
        factory(definition = ProviderFactory)
        factory(definition = ReaderProcessLoggerFactory)
        factory(definition = ReadingRallenoActivityCallbackFactory)
        factory { ActivityMarkerPredicate() }
        factory { SsvErrorMessageMapper() }
        factory(definition = ReminderSchedulerFactory)
        factory(definition = ResourceProviderFactory)
        factory(definition = ScreenCallbackFactory)
        factory(definition = SendingUserStatsActivityCallbackFactory)
        factory(definition = ServiceHubFactory)
        factory { DisplayPermissionObserver(get(), get(), get()) }
        factory(definition = SessionServiceFactory)
        factory(definition = SubscriptionFactory)
        factory(definition = SyncOverloadCallbackFactory)
        factory(definition = TimelineCabinetCallbackFactory)
        factory(definition = UnsecuredDeviceRedirectCallbacksFactory)
        factory(definition = VersionLoggerFactory)
        factory(definition = AuthRepositoryFactory)
        factory(definition = DatabaseIntegrityPopupFactory)
        factory(definition = LowStorageReminderFactory)
        factory(definition = UnsyncedCabinetPopupFactory)
        factory(definition = UnsyncedPopupReminderFactory)
        factory(definition = TimezoneMismatchPromptFactory)
        factory(definition = ResourceStoreFactory)
        factory(definition = SettingsFactory)
        factory(definition = SyncManagerFactory)
    }

    fun getModule(): Module = module
}
