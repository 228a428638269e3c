/*
 * Declares one Koin module that binds app interfaces to their implementations. Most bindings are
 * factories, which build a new object on every lookup. The rest are singles, built on first lookup
 * and then shared. The feature decider, the reader repository and the web bridge are built as
 * layers, each object wrapping the one before it. Constructor arguments written as get() are
 * resolved by type from the same Koin container. The module is exposed through getModule.
 */
package app.di4

import com.dornebex.albusair.config.reader.FenraTixTimeoutProvider
import android.content.Context
import app.settings.AppPreferences
import app.settings.SharedPreferencesAppPreferences
import repository.LazyCabinetRepository
import app.cabinet.state.CabinetStateDecider
import app.cabinet.state.CabinetStateRepository
import app.client.ClientImpl
import app.client.ClientService
import app.config3.LazyAppConfig
import app.bridge.NativeToJsBridge
import app.callbacks.CallbackRegistry
import app.callbacks.CallbackRegistryImpl
import app.di.ConfigHolder
import app.logging3.LazyErrorLogger
import app.navigation2.NavigationModule
import billing.PrescriptionBridge
import billing.WebBridge
import bridge.BroadcastBridgeListener
import bridge.CompositeBridgeListener
import bridge.DelayedErrorBridgeListener
import bridge.RepositoryBridgeListener
import bridge.TimingBridgeListener
import com.dornebex.albusair.bridge.listeners.ReportingTimeoutBridgeListener
import kotlinx.coroutines.Dispatchers
import app.feature.flags.AppDecider
import app.feature.flags.GatewayImpl
import app.network.NetworkCapabilitiesStatus
import app.network.NetworkStatus
import app.permission.CabinetFeatureDecider
import app.permission.PermissionDecider
import app.permission.CachedCabinetFeatureDecider.Companion.create as cachedCabinet
import app.permission.PasswordRenewalPermissionChecker.Companion.create as withPasswordRenewal
import app.permission.SettingsAwarePermissionChecker.Companion.create as withSettings
import app.prompt.PromptRepository
import app.prompt.SharedPrefsPromptRepository
import app.user.targeting.UserTargetFilter
import app.data2.HpExecuteRepository
import featureflags.FeatureTargetEvaluator
import featureset.CabinetFeatureSetFilter
import app.data2.FseHeadingRepository
import app.repository3.FseHeadingStore
import app.data2.DocumentRepository
import app.repository3.DocumentRepositoryImpl
import app.deviceid.DeviceIdProvider
import app.deviceid.DeviceIdStore
import java.util.UUID
import app.di.LoggerProvider
import app.invoicing.LazyInvoicingGateway
import app.reader.api.ReaderRepository
import app.reader.api.ReaderRequirementStore
import app.reader.association.AnalyticsReaderRepository
import app.reader.association.BleClearingReaderRepository
import app.reader.association.BroadcastingReaderRepository
import app.reader.association.CpsClearingReaderRepository
import app.reader.association.ErrorLoggingReaderRepository
import app.reader.association.LoggingReaderRepository
import app.reader.association.SharedPrefsReaderRepository
import app.reader.prompt.ReaderPromptStore
import com.dornebex.albusair.providers.reader.ReaderTimeoutProvider
import com.dornebex.albusair.providers.reader.ReaderTimeoutSource
import app.session5.Session
import app.session5.SessionImpl
import billing.WebViewController
import webview.WebViewControllerImpl
import com.dornebex.albusair.deciders.feature.CabinetVersionDecider.Factory.create as withCabinetVersion
import com.dornebex.albusair.deciders.feature.CachedFeatureDecider.CachedFeatureDeciderFactory.create as cached
import com.dornebex.albusair.deciders.feature.DeviceCapabilityDecider.Factory.create as withDeviceCapability
import com.dornebex.albusair.deciders.feature.FeatureDecider
import com.dornebex.albusair.deciders.feature.FeatureDecider.Feature
import com.dornebex.albusair.deciders.feature.ParentChildFeatureDecider
import com.dornebex.albusair.deciders.feature.RemoteConfigFeatureDecider
import com.dornebex.albusair.deciders.feature.UserStateFeatureDecider.UserStateFeatureDeciderFactory.create as withUserState
import data.hpexecute.HpHolderQuery
import data.hpexecute.HpHolderRepository
import document.filter.DocumentFilter
import document.filter.PendingDocumentFilter
import invoice.secure.InvoiceToSecureChecker
import invoice.secure.InvoiceToSecureProvider
import network.ActiveNetworkCapabilitiesProvider
import network.AppSessionNameProvider
import org.koin.core.module.Module
import org.koin.dsl.module
import permissions.AggregateServiceImpl
import permissions.CoreService
import permissions.FeaturePermissionDecider
import permissions.ParameterPermissionDecider
import permissions.RightsDecider
import permissions.UserPermissionDecider
import sync.rules.ImportDateMissingPredicate

internal object AppModule2 {
    /**
     * Assigned once, when AppModule2 is first accessed, so every getModule call hands out this
     * same Module instance.
     */
    private val module: Module = module {
        // The settings live in the "global" preferences file; one instance serves every caller.
        single<AppPreferences> { SharedPreferencesAppPreferences(SharedPreferencesFactory(this, it), get<Context>().resources) }

        // Being a factory, each lookup builds a new NetworkCapabilitiesStatus around whatever
        // ActiveNetworkCapabilitiesProvider the container supplies.
        factory<NetworkStatus> {
            NetworkCapabilitiesStatus(get<ActiveNetworkCapabilitiesProvider>())
        }

        // The six PermissionDecider arguments are resolved by type. Each chained call takes the
        // previous result as its receiver, so withSettings is applied first and cachedCabinet
        // last, on the outside. The base PermissionDecider is constructed again on every lookup.
        factory<CabinetFeatureDecider> {
            PermissionDecider(get(), get(), get(), get(), get(), get())
                .withSettings()
                .withPasswordRenewal()
                .cachedCabinet()
        }

        // cabinetRepository is constructed here rather than resolved, so each lookup gets its own
        // LazyCabinetRepository. The explicit type argument on requireImportPredicate selects the
        // ImportDateMissingPredicate binding instead of inferring it from the parameter.
        factory<CabinetStateDecider> {
            CabinetStateRepository(
                realmExecutor = get(),
                dateTimeProvider = get(),
                sessionRepository = get(),
                hpExecuteRepository = get(),
                cabinetRepository = LazyCabinetRepository(),
                requireImportPredicate = get<ImportDateMissingPredicate>(),
                preferences = get(),
            )
        }

        factory<ClientService> {
            ClientImpl(
                cloudRetentionPrefs = get()
            )
        }

        // PendingDocumentFilter needs no dependencies; a new one is made per lookup.
        factory<DocumentFilter> {
            PendingDocumentFilter()
        }

        factory<HpHolderQuery> {
            HpHolderRepository(
                realmExecutor = get()
            )
        }

        // The fully qualified name is needed because HpExecuteRepository already refers to the
        // imported app.data2 interface, which is the bound type. The implementation comes from
        // app.repository3.
        factory<HpExecuteRepository> {
            app.repository3.HpExecuteRepository(get(), get(), get(), get())
        }

        factory<FseHeadingRepository> { FseHeadingStore(get(), get(), get()) }

        factory<DocumentRepository> { DocumentRepositoryImpl(get()) }

        factory<PromptRepository> {
            SharedPrefsPromptRepository(
                preferences = get(),
                appUsageCounter = get(),
                dateTimeProvider = get(),
                configResolver = get(),
            )
        }

        // Built once, so every consumer shares the same chain and the same cache on its outer
        // layer. Each enablingWithParent or disablingParent call returns a decider wrapping the
        // previous one. Those calls come from the ParentChildFeatureDecider scope opened by
        // with(...).
        single<FeatureDecider> {
            // Each pair ties a child feature to its parent feature
            with(ParentChildFeatureDecider) {
                // The innermost layer: remote config is read through a LazyAppConfig made here,
                // not taken from the container. Targeting uses the UserTargetFilter bound at the
                // end of this module.
                val remoteConfigDecider = RemoteConfigFeatureDecider(
                    remoteConfig = LazyAppConfig(),
                    isUserTargetedPredicate = get<UserTargetFilter>(),
                )
                // READER_RALLENO is the first feature in two pairs, one for each of its two reader
                // variants.
                val readerDecider = remoteConfigDecider
                    .enablingWithParent(Feature.READER_RALLENO, Feature.READER_RALLENO_K300)
                    .enablingWithParent(Feature.READER_RALLENO, Feature.READER_RALLENO_DSCBT)
                    .enablingWithParent(Feature.READER_SECURE, Feature.READER_SECURE_DSCBT)
                val latitudeDecider = readerDecider
                    .enablingWithParent(Feature.TODO_TO_RENEW, Feature.TODO_FOR_LATITUDE)
                    .enablingWithParent(Feature.TODO_TO_SCAN, Feature.TODO_FOR_LATITUDE)
                val timelineDecider = latitudeDecider
                    .enablingWithParent(Feature.ANY_TIMELINE, Feature.TIMELINE_INF)
                    .enablingWithParent(Feature.ANY_TIMELINE, Feature.TIMELINE_NOTES)
                val stateDecider = timelineDecider
                    .withCabinetVersion()
                    .withUserState()
                    .withDeviceCapability()
                val todoDecider = stateDecider
                    .enablingWithParent(Feature.TODO, Feature.TODO_TO_VALIDATE)
                    .enablingWithParent(Feature.TODO, Feature.TODO_TO_RENEW)
                    .enablingWithParent(Feature.TODO, Feature.TODO_TO_SCAN)
                val prescriptionDecider = todoDecider
                    .enablingWithParent(Feature.PRESCRIPTION_OCR, Feature.PARTIAL_PRESCRIPTION)
                    .enablingWithParent(Feature.DOCUMENT_WARP, Feature.PARTIAL_PRESCRIPTION)
                // PRESCRIPTION_OCR, paired just below with PARTIAL_PRESCRIPTION, is itself paired
                // here with MELVEVAN_DIRECTORY in an outer layer.
                val prescriberDecider = prescriptionDecider
                    .enablingWithParent(Feature.MELVEVAN_DIRECTORY, Feature.PRESCRIPTION_OCR)
                    .enablingWithParent(Feature.MELVEVAN_DIRECTORY, Feature.PRESCRIBER_FORM_DIRECTORY_LOOKUP)
                // Both reader certificate checks are paired with the same
                // CPS_AUTH_CERTIFICATE_CACHE feature.
                val certificateDecider = prescriberDecider
                    .enablingWithParent(Feature.CPS_AUTH_CERTIFICATE_CACHE, Feature.READER_EXPIRATION)
                    .enablingWithParent(Feature.CPS_AUTH_CERTIFICATE_CACHE, Feature.READER_REVOCATION)
                val monitoringDecider = certificateDecider
                    .enablingWithParent(Feature.RC_LIVE_UPDATE, Feature.MONITORING_MODE)
                // The disablingParent rules wrap every enablingWithParent rule, and the cached
                // layer wraps all of them, so it sees the result of every rule below.
                // READER_SECURE and READER_RALLENO also appear in enabling pairs above.
                monitoringDecider
                    .disablingParent(Feature.READER_SECURE, Feature.READER_RALLENO)
                    .disablingParent(Feature.READER_INVOICE_PATIENT, Feature.READER_SECURE)
                    .disablingParent(Feature.SWITCH_FSV_VERSION, Feature.AD8)
                    .cached()
            }
        }

        // GatewayImpl takes no dependencies, so each lookup returns a fresh, independent instance.
        factory<AppDecider> {
            GatewayImpl()
        }

        factory<CoreService> {
            CoreService()
        }

        // The three permission deciders each take their state source from the container. All of
        // them are factories, so nothing is shared between lookups.
        factory<UserPermissionDecider> {
            UserPermissionDecider(
                userStateDecider = get()
            )
        }

        factory<FeaturePermissionDecider> {
            FeaturePermissionDecider(
                featureStateDecider = get()
            )
        }

        factory<ParameterPermissionDecider> {
            ParameterPermissionDecider(
                parametersRepository = get(),
                userStateDecider = get(),
            )
        }

        // Each part is fetched with an explicit type. Because all four bindings are factories,
        // every RightsDecider lookup builds new user, feature and parameter deciders and a new
        // CoreService.
        factory<RightsDecider> {
            AggregateServiceImpl(
                userPermissions = get<UserPermissionDecider>(),
                featurePermissions = get<FeaturePermissionDecider>(),
                parameterPermissions = get<ParameterPermissionDecider>(),
                coreService = get<CoreService>(),
            )
        }

        factory<InvoiceToSecureProvider> {
            InvoiceToSecureChecker(
                invoiceToSecureForCurrentUserResolver = get()
            )
        }

        // The stored readers under the layers that report, log and broadcast each change; the outer
        // two disconnect the reader and drop the CPS flag before the readers are cleared.
        single<ReaderRepository> {
            // From inside out, the stored readers are wrapped by analytics, then error logging,
            // then logging with a reader logger from LoggerProvider. Broadcasting comes next, then
            // BLE clearing with a LazyInvoicingGateway, and CPS clearing is outermost. As a
            // single, the whole stack is shared.
            val stored = SharedPrefsReaderRepository(get(), get(), get())
            val logged = LoggingReaderRepository(
                ErrorLoggingReaderRepository(AnalyticsReaderRepository(stored, get(), get()), get()),
                LoggerProvider.createReaderLogger(),
            )
            CpsClearingReaderRepository(BleClearingReaderRepository(BroadcastingReaderRepository(logged, get()), LazyInvoicingGateway()), get())
        }

        single<ReaderRequirementStore> { ReaderPromptStore(get(), get()) }

        // ReaderTimeoutProvider is bound under two interfaces by separate factories. A lookup of
        // either type builds its own instance; the two types never receive one shared object.
        factory<ReaderTimeoutSource> { ReaderTimeoutProvider(get()) }

        factory<FenraTixTimeoutProvider> { ReaderTimeoutProvider(get()) }

        // SessionImpl takes no arguments, and the single makes every consumer share one session.
        single<Session> { SessionImpl() }

        // The bridge's web view, one for the whole app.
        single<WebViewController> { WebViewControllerImpl(get()) }

        // WebBridge composite: timing + reporting timeout + delayed error + broadcast + repository
        single<WebBridge> {
            // LazyAppConfig and LazyErrorLogger are constructed here, not resolved.
            // ConfigHolder.config is read once, when this singleton is first created. The
            // remaining listeners take their dependencies from the container.
            CompositeBridgeListener(
                TimingBridgeListener(get()),
                ReportingTimeoutBridgeListener(LazyAppConfig(), LazyErrorLogger(), ConfigHolder.config),
                DelayedErrorBridgeListener(get()),
                BroadcastBridgeListener(get(), get()),
                RepositoryBridgeListener(get())
            )
        }

        // A singleton, so every consumer shares one registry and sees the same registered state.
        single<CallbackRegistry> { CallbackRegistryImpl() }

        // Bridge infrastructure
        // Dispatchers.Default is read only once, when the singleton is first created.
        single<NativeToJsBridge> {
            // The bridge logger, like the dispatcher, is created once with the singleton. The
            // first three arguments are resolved by type.
            NativeToJsBridge(
                get(),
                get(),
                get(),
                LoggerProvider.createBridgeLogger(),
                Dispatchers.Default
            )
        }

        // Every lookup of PrescriptionBridge calls NavigationModule.createModule again.
        factory<PrescriptionBridge> { NavigationModule.createModule() }

        // The id is made once and kept in the preferences.
        single<DeviceIdProvider> { DeviceIdStore(get()) { UUID.randomUUID().toString() } }

        // Combines the cabinet permission decider, the feature set filter bound just below and the
        // app decider, each fetched by explicit type.
        factory<FeatureTargetEvaluator> {
            FeatureTargetEvaluator(
                get<CabinetFeatureDecider>(),
                get<CabinetFeatureSetFilter>(),
                get<AppDecider>()
            )
        }
        // No interface is given, so this binds CabinetFeatureSetFilter under its own class.
        factory { CabinetFeatureSetFilter(get()) }
        // The bound type comes from the result type of the definition object passed in. This
        // binding supplies the UserTargetFilter used by the remote config decider.
        factory(definition = UserTargetFilterFactory)
        factory(definition = UserSessionFilterFactory)
    }

    /**
     * Returns the instance held in the private property, the same one on every call.
     */
    fun getModule(): Module {
        return module
    }
}
