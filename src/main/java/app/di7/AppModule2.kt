/*
 * Koin module that tells the container how to build the card reader, Velmeto pairing and invoicing
 * use cases, and the reader process presenter that takes most of them. Objects declared with
 * single are built once per container, on first request, and then shared. Objects declared with
 * factory are built again on every request, so each one gets fresh collaborators and reaches
 * shared state only through the singles it receives. Koin resolves each get call when the object
 * is requested, so the order of declarations here does not matter. Every type requested by get
 * must be registered in the container, or that request fails.
 */
package app.di7

import android.content.Context
import android.content.res.Resources
import ble.reader.usecases.ActivateSFTP
import ble.reader.usecases.ActivateWifi
import ble.reader.usecases.GetFenraTixFsvVersion
import ble.reader.usecases.GetReaderInfo
import ble.reader.usecases.GetReaderType
import app.bridge.NativeToJsBridge
import app.cache.PreferencesCache
import app.time.DateTimeProvider
import com.dornebex.albusair.bridge.session.BridgeSession
import com.dornebex.albusair.deciders.feature.FeatureDecider
import com.dornebex.albusair.mappers.io.reader.BundleLoader
import com.dornebex.albusair.mappers.io.reader.Scanner
import com.dornebex.albusair.mappers.io.reader.SignedDataFlattenerFactory
import com.dornebex.albusair.mappers.io.reader.XmlReader
import com.dornebex.albusair.providers.reader.ReaderTimeoutSource
import com.dornebex.albusair.scenes.reader.association.ixlerex.process.usecases.AssociateToIxlerexDevice
import com.dornebex.albusair.scenes.version.usecases.IsFirmwareUpdateAvailable
import app.config3.AppConfig
import app.data2.UserContext
import app.data2.RallenoRepository
import app.firmware.FirmwareVersionFilter
import fsv.api.DeviceScanner
import fsv.api.IxlerexApi
import app.invoice3.AlreadyExistingPatientFinder
import app.invoice3.JalreLioLoader
import app.invoice3.CallStatusUseCase
import app.invoice3.ConfigureReaderWifiUseCase
import app.invoice3.ExtractCpsData
import app.invoice3.ExtractRallenoData
import app.invoice3.FormatInvoiceForBridge
import app.invoice3.HasRallenoData
import app.invoice3.IsExpectedCps
import app.invoice3.ReaderConnect
import app.invoice3.ReaderHasCorrectDateTime
import app.invoice3.ReaderVersionCheck
import app.invoice3.UpdateReaderDateTimeIfNeeded
import app.invoice3.WaitForRallenoCard
import app.mapping3.ExtendedGroupsJsonMapper
import app.mapping3.G101JsonMapper
import app.mapping3.G1JsonMapper
import app.mapping3.GroupTreeMerger
import app.mapping3.JsonToReaderDataMapper
import app.mapping.api.Transform
import app.di2.ReaderModule
import app.di2.RepositoryModule
import app.di2.StorageModule
import app.presentation.mapping.CardTypeMapper
import app.presentation.mapping.InvoicingNumberMapper
import app.reader.api.ReaderRepository
import reader.usecases.GetBatteryState
import reader.usecases.GetCardsState
import app.realm.migration.RealmExecutor
import app.remoteconfig.TargetedGroupSelector
import ixlerex.scan.ScanForIxlerexDevice
import android.content.SharedPreferences
import com.dornebex.albusair.config.reader.FenraTixTimeoutProvider
import com.dornebex.albusair.data.reader.ble.FenraTixRepository
import com.dornebex.albusair.domain.reader.velmeto.VelmetoDeviceInfo
import com.dornebex.albusair.domain.reader.velmeto.manager.SyManagerObserver
import com.dornebex.albusair.domain.reader.velmeto.manager.device.GlobalDeviceListener
import com.dornebex.albusair.domain.reader.velmeto.manager.device.GlobalDeviceListenerAdapter
import com.dornebex.albusair.scenes.reader.velmeto.pair.usecases.ConnectToVelmetoDevice
import com.dornebex.albusair.scenes.reader.velmeto.pair.usecases.ScanForVelmetoDevice
import com.dornebex.albusair.scenes.reader.velmeto.pair.usecases.VelmetoAssociationUseCase
import com.dornebex.albusair.domain.reader.velmeto.ConnexionHolder
import com.dornebex.albusair.io.reader.velmeto.holders.DefaultVelmetoConnexionHolder
import com.dornebex.albusair.scenes.reader.velmeto.cps.domain.CpsPresenter
import timber.log.Timber
import ralleno.serialization.RallenoConverter
import app.services.AppServices
import app.ble.api.TerminalOperations
import text.format.SlugFormatter
import app.di.DateFormats
import app.di.LoggerProvider
import app.version.state.FirmwareVersionStateHolder
import app.di.retyped
import app.di.GsonFactory
import org.koin.dsl.module
import amcdirectory.AmcDirectoryService
import analytics.Analytics
import app.ble.api.CallResult
import app.cache.ChainedCache
import app.device.checks.DeviceChecks
import app.invoice3.DesynchroInvoices
import app.invoice3.MapToBeneficiary
import app.invoice3.PendingInvoicesResolver
import app.invoice3.PrefillDraftFromRallenoData
import app.invoice3.ResynchroDesynchroInvoices
import app.invoice3.SecureDegradedInvoice
import app.invoice3.SecureRallenoInvoiceUseCase
import app.invoice3.SecureThenPersist.Companion.create
import app.invoice3.SignInvoiceToDegrade
import app.location.TracingPerformanceUseCase.KoinFactory.wrapWithTracing
import app.location.ZalviNexUseCase
import app.media.UseCase
import app.mimezo.SavePatientUseCase
import app.network.NetworkStatus
import app.patient.detail2.PatientDraftCreator
import app.patient.save2.PatientSavingModeHolder
import app.permission.CabinetFeatureDecider
import app.providers2.LocationPermissionsProvider
import app.rules.NoHmacDataInvoicePredicate
import com.dornebex.albusair.io.cache.FileCache
import com.dornebex.albusair.mappers.io.reader.ErrorMessageResolver
import com.dornebex.albusair.models.invoices.SecuredFseDre
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.scenes.reader.process.ReaderProcess
import com.dornebex.albusair.scenes.reader.process.ReaderProcessPresenter
import com.dornebex.albusair.scenes.reader.process.models.InvoiceCandidate
import patient.data.FillPatientDraftData
import permission.store.PermissionStore
import r4.JsonLogMapper
import org.koin.core.module.Module

// Registers every reader and invoicing use case as a factory definition.
val appModule2: Module = module {
    // One holder is shared, so the reader screen sees the state its firmware check stored.
    single<FirmwareVersionStateHolder> { FirmwareVersionStateHolder() }

    // Each request builds a new GetBatteryState from the container's Context and
    // TerminalOperations. Like most use cases here, its last argument is
    // AppServices.secondaryService.
    factory<GetBatteryState> {
        GetBatteryState(
            get(Context::class, null, null),
            get(TerminalOperations::class, null, null),
            AppServices.secondaryService,
        )
    }

    // Needs only the terminal and the secondary service, so it works without a Context.
    factory<GetCardsState> {
        GetCardsState(
            get(TerminalOperations::class, null, null),
            AppServices.secondaryService,
        )
    }

    // G1JsonMapper comes from the container, so any binding registered for that type is the one
    // passed in.
    factory<ExtractCpsData> {
        ExtractCpsData(
            get(TerminalOperations::class, null, null),
            get(G1JsonMapper::class, null, null),
            AppServices.secondaryService,
        )
    }

    // Has no explicit type argument, so it is registered under RallenoConverter itself, the type
    // that ExtractRallenoData asks for below. Each resolution calls GsonFactory.createSyncableGson
    // again, so no two converters share a Gson instance.
    factory { RallenoConverter(GsonFactory.createSyncableGson()) }

    // Takes the RallenoConverter from the factory above, so each ExtractRallenoData gets its own
    // converter and Gson.
    factory<ExtractRallenoData> {
        ExtractRallenoData(
            get(TerminalOperations::class, null, null),
            get(NativeToJsBridge::class, null, null),
            get(G101JsonMapper::class, null, null),
            get(RallenoConverter::class, null, null),
            AppServices.secondaryService,
        )
    }

    // DateFormats.formatterFor() is called again for each finder, so every instance gets the
    // formatter it returns at that moment.
    factory<AlreadyExistingPatientFinder> {
        AlreadyExistingPatientFinder(
            get(RealmExecutor::class, null, null),
            get(SlugFormatter::class, null, null),
            DateFormats.formatterFor(),
            AppServices.secondaryService,
        )
    }

    factory<CallStatusUseCase> {
        CallStatusUseCase(
            get(TerminalOperations::class, null, null),
            get(JsonToReaderDataMapper::class, null, null),
            get(GroupTreeMerger::class, null, null),
            SignedDataFlattenerFactory.create(Transform.fromBlock { listOf(it) }),
            com.google.gson.Gson(),
            AppServices.secondaryService,
        )
    }

    // Like CallStatusUseCase, it is given a newly built plain Gson rather than one from the
    // container. It also takes JsonToReaderDataMapper from the same container binding.
    factory<FormatInvoiceForBridge> {
        FormatInvoiceForBridge(
            get(FeatureDecider::class, null, null),
            get(TerminalOperations::class, null, null),
            get(BridgeSession::class, null, null),
            get(JsonToReaderDataMapper::class, null, null),
            get(ExtendedGroupsJsonMapper::class, null, null),
            get(CardTypeMapper::class, null, null),
            com.google.gson.Gson(),
            AppServices.secondaryService,
        )
    }

    // Passes false to RepositoryModule.repository, unlike ReaderHasCorrectDateTime and
    // UpdateReaderDateTimeIfNeeded, which call it with no arguments. Although this use case is a
    // factory, every instance gets the same singleton FirmwareVersionStateHolder.
    factory<IsFirmwareUpdateAvailable> {
        IsFirmwareUpdateAvailable(
            get(AppConfig::class, null, null),
            RepositoryModule.repository(false),
            get(FirmwareVersionStateHolder::class, null, null),
            TargetedGroupSelector.create<Any>().retyped(),
            get(FirmwareVersionFilter::class, null, null),
            AppServices.secondaryService,
        )
    }

    // ScanForIxlerexDevice and AssociateToIxlerexDevice both take ReaderTimeoutSource, so the
    // timeouts they apply come from whatever binding the container holds for that type.
    factory<ScanForIxlerexDevice> {
        ScanForIxlerexDevice(
            get(DeviceScanner::class, null, null),
            get(IxlerexApi::class, null, null),
            get(ReaderTimeoutSource::class, null, null),
            AppServices.secondaryService,
        )
    }

    // This takes the same three collaborators as ScanForIxlerexDevice, but in a different
    // positional order. Follow each constructor's own signature rather than copying the argument
    // list from one block to the other.
    factory<AssociateToIxlerexDevice> {
        AssociateToIxlerexDevice(
            get(ReaderTimeoutSource::class, null, null),
            get(IxlerexApi::class, null, null),
            get(DeviceScanner::class, null, null),
            AppServices.secondaryService,
        )
    }

    // The Velmeto reader's device layer: the SDK's manager and its listener, one each for the app; the store of paired
    // Velmeto readers; and the pairing's search, connection and association.
    single<SyManagerObserver> { SyManagerObserver() }

    // VelmetoDeviceInfo is a single that holds the single SyManagerObserver. As a result, scan,
    // connect and the connexion holder all share one device-info object and one observer.
    single<VelmetoDeviceInfo> {
        VelmetoDeviceInfo(get(Context::class, null, null), get(SyManagerObserver::class, null, null))
    }

    // Every Velmeto connection's events, logged.
    single<GlobalDeviceListener> {
        // Anonymous GlobalDeviceListenerAdapter subclass that overrides three callbacks to write a
        // log line. It is registered under the GlobalDeviceListener interface, so the connect use
        // case and the connexion holder receive this same object.
        object : GlobalDeviceListenerAdapter() {
            /**
             * Connects and disconnects are logged at info level, with the device's string form.
             */
            override fun onDeviceConnected(device: GlobalDeviceListener.Device) = Timber.i("Velmeto reader connected: $device")

            override fun onDeviceDisconnected(device: GlobalDeviceListener.Device) = Timber.i("Velmeto reader disconnected: $device")

            /**
             * Errors are logged at warning level, with the numeric code first and then the device.
             */
            override fun onConnectError(device: GlobalDeviceListener.Device, errorCode: Int) =
                Timber.w("Velmeto reader connection error $errorCode: $device")
        }
    }

    // Single built from the container's SharedPreferences. It is passed only to the connexion
    // holder below.
    single<FenraTixRepository> { FenraTixRepository(get(SharedPreferences::class, null, null)) }

    // A new scan use case is built for each request, but its device info and observer are the
    // shared singles.
    factory<ScanForVelmetoDevice> {
        ScanForVelmetoDevice(
            get(VelmetoDeviceInfo::class, null, null),
            get(SyManagerObserver::class, null, null),
            get(FenraTixTimeoutProvider::class, null, null),
            AppServices.secondaryService,
        )
    }

    factory<ConnectToVelmetoDevice> {
        ConnectToVelmetoDevice(
            get(VelmetoDeviceInfo::class, null, null),
            get(SyManagerObserver::class, null, null),
            get(GlobalDeviceListener::class, null, null),
            get(FenraTixTimeoutProvider::class, null, null),
            AppServices.secondaryService,
        )
    }

    // Resolves ScanForVelmetoDevice and ConnectToVelmetoDevice from their factories, so each
    // association gets its own scan and connect instances, which still share the Velmeto singles.
    factory<VelmetoAssociationUseCase> {
        VelmetoAssociationUseCase(get(ScanForVelmetoDevice::class, null, null), get(ConnectToVelmetoDevice::class, null, null))
    }

    // The link to the paired reader, and the pairing's CPS step over it.
    single<ConnexionHolder> {
        // Bound to the ConnexionHolder interface, so any code that asks for ConnexionHolder gets
        // this one DefaultVelmetoConnexionHolder. Four of its five arguments are singles declared
        // in this module: the repository, the observer, the device info and the listener.
        DefaultVelmetoConnexionHolder(
            get(FenraTixRepository::class, null, null),
            get(FenraTixTimeoutProvider::class, null, null),
            get(SyManagerObserver::class, null, null),
            get(VelmetoDeviceInfo::class, null, null),
            get(GlobalDeviceListener::class, null, null),
        )
    }

    // A new presenter is built for each request, but every one drives the single ConnexionHolder.
    factory<CpsPresenter> {
        CpsPresenter(get(ConnexionHolder::class, null, null), get(ReaderTimeoutSource::class, null, null), AppServices.secondaryService)
    }

    // Takes Android Resources and an XmlReader alongside the ReaderRepository, and gets a new
    // formatter from DateFormats.formatterFor() on each construction.
    factory<GetReaderInfo> {
        GetReaderInfo(
            get(Resources::class, null, null),
            get(ReaderRepository::class, null, null),
            DateFormats.formatterFor(),
            get(XmlReader::class, null, null),
            AppServices.secondaryService,
        )
    }

    // Shares IxlerexApi and ReaderTimeoutSource with the Ixlerex scan and association use cases.
    factory<ActivateSFTP> {
        ActivateSFTP(
            get(IxlerexApi::class, null, null),
            get(ReaderRepository::class, null, null),
            get(ReaderTimeoutSource::class, null, null),
            AppServices.secondaryService,
        )
    }

    // Requests ConfigureReaderWifiUseCase, which is declared just below. This works because Koin
    // resolves the dependency only when ActivateWifi is requested.
    factory<ActivateWifi> {
        ActivateWifi(
            get(ReaderRepository::class, null, null),
            get(ConfigureReaderWifiUseCase::class, null, null),
            AppServices.secondaryService,
        )
    }

    // Each request builds a new instance, so ActivateWifi and the reader process presenter each
    // hold their own ConfigureReaderWifiUseCase.
    factory<ConfigureReaderWifiUseCase> {
        ConfigureReaderWifiUseCase(
            get(TerminalOperations::class, null, null),
            get(ReaderRepository::class, null, null),
            AppServices.secondaryService,
        )
    }

    // PreferencesCache.fsvVersionPrefs() is called each time the use case is built, rather than
    // being resolved from the container.
    factory<GetFenraTixFsvVersion> {
        GetFenraTixFsvVersion(
            get(ReaderRepository::class, null, null),
            get(TerminalOperations::class, null, null),
            PreferencesCache.fsvVersionPrefs(),
            AppServices.secondaryService,
        )
    }

    // Takes the repository from RepositoryModule.repository() directly, not from the container.
    factory<ReaderHasCorrectDateTime> {
        ReaderHasCorrectDateTime(
            get(DateTimeProvider::class, null, null),
            get(AppConfig::class, null, null),
            RepositoryModule.repository(),
            AppServices.secondaryService,
        )
    }

    // Gets a fresh ReaderHasCorrectDateTime from the factory above and a new reader logger from
    // LoggerProvider.createReaderLogger() each time it is built.
    factory<UpdateReaderDateTimeIfNeeded> {
        UpdateReaderDateTimeIfNeeded(
            get(FeatureDecider::class, null, null),
            get(DateTimeProvider::class, null, null),
            RepositoryModule.repository(),
            LoggerProvider.createReaderLogger(),
            get(ReaderHasCorrectDateTime::class, null, null),
            AppServices.secondaryService,
        )
    }

    // Needs only the current UserContext and the secondary service.
    factory<JalreLioLoader> {
        JalreLioLoader(
            get(UserContext::class, null, null),
            AppServices.secondaryService,
        )
    }

    // The reader comes from ReaderModule.reader(), not from a container binding.
    factory<ReaderConnect> {
        ReaderConnect(
            ReaderModule.reader(),
            AppServices.secondaryService,
        )
    }

    // The store comes from StorageModule.cachedStore() and is passed in position four. All the
    // other collaborators are resolved by type from the container.
    factory<IsExpectedCps> {
        IsExpectedCps(
            get(TerminalOperations::class, null, null),
            get(UserContext::class, null, null),
            get(DateTimeProvider::class, null, null),
            StorageModule.cachedStore(),
            get(InvoicingNumberMapper::class, null, null),
            get(BundleLoader::class, null, null),
            get(Scanner::class, null, null),
            AppServices.secondaryService,
        )
    }

    // Uses the same ReaderTimeoutSource binding as the Ixlerex use cases.
    factory<WaitForRallenoCard> {
        WaitForRallenoCard(
            get(TerminalOperations::class, null, null),
            get(ReaderTimeoutSource::class, null, null),
            AppServices.secondaryService,
        )
    }

    // Reads from the container's RallenoRepository; it does not use the terminal.
    factory<HasRallenoData> {
        HasRallenoData(
            get(RallenoRepository::class, null, null),
            AppServices.secondaryService,
        )
    }

    factory<GetReaderType> {
        GetReaderType(
            get(ReaderRepository::class, null, null),
            AppServices.secondaryService,
        )
    }

    // Combines the terminal with FeatureDecider, which several other use cases here also take.
    factory<ReaderVersionCheck> {
        ReaderVersionCheck(
            get(TerminalOperations::class, null, null),
            get(FeatureDecider::class, null, null),
            AppServices.secondaryService,
        )
    }

    // The reader process screen's presenter, with the reader use cases above; the five securing use cases are each
    // wrapped by SecureThenPersist.create first and by wrapWithTracing second.
    single { AmcDirectoryService() }
    // Registered under the ReaderProcess interface, so each request builds a new
    // ReaderProcessPresenter with new instances of every factory-built use case. Five transformed
    // arguments each get a distinct tracing label. FormatInvoiceForBridge is only passed to
    // wrapWithTracing and does not go through create. CallStatusUseCase is only retyped.
    // SignInvoiceToDegrade is retyped to UseCase<InvoiceCandidate,
    // CallResult<List<SecuredFseDre>>?> before create is applied.
    factory<ReaderProcess> {
        // All arguments are positional except the last two, so adding, removing or reordering a
        // constructor parameter means editing this list in the same order. cpsValidityStateCache
        // is a new ChainedCache built from the file certificate cache and the CPS validity
        // preferences. The presenter is given AppServices.primaryService as its dispatcher, while
        // the use cases it receives were built with secondaryService.
        ReaderProcessPresenter(
            get<JalreLioLoader>(),
            get<ReaderConnect>(),
            get<IsExpectedCps>(),
            get<ExtractCpsData>(),
            get<WaitForRallenoCard>(),
            get<ExtractRallenoData>(),
            get<ZalviNexUseCase>(),
            get<AlreadyExistingPatientFinder>(),
            get<HasRallenoData>(),
            get<PatientDraftCreator>().retyped<UseCase<FillPatientDraftData, CabinetObjIdentifier>>(),
            get<PrefillDraftFromRallenoData>(),
            get<SavePatientUseCase>(),
            get<PendingInvoicesResolver>(),
            get<MapToBeneficiary>(),
            get<SecureRallenoInvoiceUseCase>().create().wrapWithTracing("invoice_svvitale"),
            get<DesynchroInvoices>().create().wrapWithTracing("invoice_desynchro"),
            get<SecureDegradedInvoice>().create().wrapWithTracing("invoice_degraded"),
            get<ResynchroDesynchroInvoices>().create().wrapWithTracing("invoice_resynchro"),
            get<SignInvoiceToDegrade>().retyped<UseCase<InvoiceCandidate, CallResult<List<SecuredFseDre>>?>>().create().wrapWithTracing("invoice_sign"),
            get<CallStatusUseCase>().retyped(),
            get<FormatInvoiceForBridge>().wrapWithTracing("bridge_format_invoice"),
            get<AmcDirectoryService>(),
            get<ConfigureReaderWifiUseCase>(),
            get<IsFirmwareUpdateAvailable>(),
            get<UpdateReaderDateTimeIfNeeded>(),
            get<ReaderVersionCheck>(),
            get<TerminalOperations>(),
            get<ReaderRepository>(),
            get<DeviceChecks>(),
            get<FeatureDecider>(),
            get<NetworkStatus>(),
            get<CabinetFeatureDecider>(),
            get<PermissionStore>(),
            get<PatientSavingModeHolder>(),
            get<JsonLogMapper>(),
            get<ErrorMessageResolver>(),
            get<NoHmacDataInvoicePredicate>(),
            get<LocationPermissionsProvider>(),
            get<Analytics>(),
            get<AppConfig>(),
            get<DateTimeProvider>(),
            cpsValidityStateCache = ChainedCache(FileCache.createCertificateCache(), PreferencesCache.cpsValidityPrefs()),
            dispatcher = AppServices.primaryService,
        )
    }
}
