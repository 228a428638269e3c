/*
 * Registers definitions for callbacks, observers, loggers and prompts tied to activity and process
 * lifecycle hooks, along with a few mappers and predicates they use, and returns them as one
 * Module through getModule. Most entries pass a Function2 object from app.di4, whose declared
 * result type is the lookup key. The inline lambdas key on the class they build or on an explicit
 * type argument. Every entry is a factory except RealmDropRequestRepository, which is a single, so
 * every other get builds a new object.
 */
package app.di5

import android.content.Context
import app.lifecycle2.DisplayPermissionObserver
import app.realm.RealmDropRequestRepository
import app.realm.RealmDropRequestStore
import app.di4.ActivityLoggerFactory
import app.di4.AnalyticsCallbacksFactory
import app.di4.NewMessagesNotifyingObserverFactory
import app.di4.CabinetModelCallbackFactory
import app.di4.ChangelogCallbackFactory
import app.di4.ChatSessionCallbackFactory
import app.di4.PromoLeadCallbackFactory
import app.di4.MissingFseHeadingRedirectCallbacksFactory
import app.di4.PushMessageCallbacksFactory
import app.di4.OrientationCallbacksFactory
import app.di4.CpsCodeActivityCallbackFactory
import app.di4.SyncStatusCallbackFactory
import app.di4.PromptingRealmDropActivityCallbackFactory
import app.di4.WebViewInstallCallbackFactory
import app.di4.ReaderProcessLoggerFactory
import app.di4.ReadingRallenoActivityCallbackFactory
import app.di4.SyncTriggerCallbackFactory
import app.di4.SyncAlertCallbackFactory
import app.di4.RemoteActionHandlerFactory
import app.di4.SendingUserStatsActivityCallbackFactory
import app.di4.AlertSyncLifecycleObserverFactory
import app.di4.BridgeSessionCallbacksFactory
import app.di4.WebViewDebugCallbacksFactory
import app.di4.SyncOverloadCallbackFactory
import app.di4.TimelineCabinetCallbackFactory
import app.di4.UnsecuredDeviceRedirectCallbacksFactory
import app.di4.VersionLoggerFactory
import app.di4.PurgingLocalMessagesLifecycleObserverFactory
import app.di4.DatabaseIntegrityPopupFactory
import app.di4.LowStorageReminderFactory
import app.di4.UnsyncedCabinetPopupFactory
import app.di4.UnsyncedPopupReminderFactory
import app.di4.TimezoneMismatchPromptFactory
import app.di4.CardReaderKeepScreenOnCallbacksFactory
import app.di4.FakeDataReceiverCallbacksFactory
import app.di4.AlteMexReminderFactory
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

    /**
     * Definitions run only when their type is requested, so an entry here may depend on others in
     * this or any loaded module, whatever their order.
     */
    private val module: Module = module {
        factory(definition = ActivityLoggerFactory)
        factory(definition = AnalyticsCallbacksFactory)
        factory(definition = NewMessagesNotifyingObserverFactory)
        factory(definition = CabinetModelCallbackFactory)
        factory(definition = ChangelogCallbackFactory)
        factory(definition = ChatSessionCallbackFactory)
        factory(definition = PromoLeadCallbackFactory)
        factory(definition = MissingFseHeadingRedirectCallbacksFactory)
        factory(definition = PushMessageCallbacksFactory)
        // The clock is a SystemDateTimeProvider built directly, not the DateTimeProvider that
        // other definitions look up, so replacing that binding leaves push mapping on the system
        // clock. The parser comes from NetworkModule's MultiFormatDateParser entry and passes
        // through retyped before use.
        factory { IntentPushMapper(SystemDateTimeProvider(), get<MultiFormatDateParser>().retyped()) }
        factory(definition = OrientationCallbacksFactory)
        factory(definition = CpsCodeActivityCallbackFactory)
        factory(definition = SyncStatusCallbackFactory)
        factory(definition = PromptingRealmDropActivityCallbackFactory)
        // The only single here. The first lookup builds a RealmDropRequestStore over the
        // realm-drop-request SharedPreferences, and every later get returns that same object, so
        // all consumers share one store. The store's second argument is resolved by parameter
        // type.
        single<RealmDropRequestRepository> {
            RealmDropRequestStore(get<Context>().getSharedPreferences("realm-drop-request", Context.MODE_PRIVATE), get())
        }
        factory(definition = WebViewInstallCallbackFactory)
        factory(definition = ReaderProcessLoggerFactory)
        factory(definition = ReadingRallenoActivityCallbackFactory)
        // ActivityMarkerPredicate and SsvErrorMessageMapper take no arguments and are keyed by
        // their own classes.
        factory { ActivityMarkerPredicate() }
        factory { SsvErrorMessageMapper() }
        factory(definition = SyncTriggerCallbackFactory)
        factory(definition = SyncAlertCallbackFactory)
        factory(definition = RemoteActionHandlerFactory)
        factory(definition = SendingUserStatsActivityCallbackFactory)
        factory(definition = AlertSyncLifecycleObserverFactory)
        // All three arguments are resolved from DisplayPermissionObserver's parameter types. Koin
        // throws at lookup time if any of them has no loaded definition.
        factory { DisplayPermissionObserver(get(), get(), get()) }
        factory(definition = BridgeSessionCallbacksFactory)
        factory(definition = WebViewDebugCallbacksFactory)
        factory(definition = SyncOverloadCallbackFactory)
        factory(definition = TimelineCabinetCallbackFactory)
        factory(definition = UnsecuredDeviceRedirectCallbacksFactory)
        factory(definition = VersionLoggerFactory)
        factory(definition = PurgingLocalMessagesLifecycleObserverFactory)
        factory(definition = DatabaseIntegrityPopupFactory)
        factory(definition = LowStorageReminderFactory)
        factory(definition = UnsyncedCabinetPopupFactory)
        factory(definition = UnsyncedPopupReminderFactory)
        factory(definition = TimezoneMismatchPromptFactory)
        factory(definition = CardReaderKeepScreenOnCallbacksFactory)
        factory(definition = FakeDataReceiverCallbacksFactory)
        factory(definition = AlteMexReminderFactory)
    }

    /**
     * Returns the Module built when ScopeModule is first initialised; each call gives back the
     * same instance.
     */
    fun getModule(): Module = module
}
