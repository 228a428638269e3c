@file:JvmName("DependencyModule")

package app.di6

import selmelix.SelmeLixContract
import selmelix.SelmeLixPresenter
import galvenia.GalveNiaPresenter
import galvenia.GalveNiaPresenterImpl
import app.invoice.routing.RoutingListView
import app.abatement.AbatmentRatePresenter
import app.abatement.AbatmentRatePresenterImpl
import app.amc2.SelmeLixView
import analytics.Analytics
import app.ble.api.TerminalOperations
import app.ble.filter.ReaderSerialFilter
import app.bridge.amc.AmcPresenter
import app.bridge.amc.AmcPresenterImpl
import app.bridge.amo.BridgeAmoPresenter
import app.bridge.amo.BridgeAmoPresenterImpl
import app.bridge.mapper.SelmeLixListMapper
import app.bridge.mapper.GalveNiaInfoListMapper
import app.bridge.mapper.TitleContentListMapper
import app.cabinet.state.CabinetStateDecider
import app.cabinet.state2.CndaSystemDateProvider
import app.jalrelio.CabinetItemLoader
import app.mimezo.SavePatientUseCase
import app.cache.ChainedCache
import app.cache.PreferencesCache
import app.config3.AppConfig
import app.data2.CabinetModelRepository
import app.data2.FseHeadingRepository
import app.data2.HpExecuteRepository
import app.di.DateFormats
import app.di.retyped
import app.ble.api.CallResult
import app.media.UseCase
import com.dornebex.albusair.models.invoices.SecuredFseDre
import com.dornebex.albusair.scenes.reader.process.models.InvoiceCandidate
import app.date.MultiFormatDateParser
import app.device.checks.DeviceChecks
import app.di2.RepositoryModule
import app.dump.ReportDependencies
import app.feature.flags.AppDecider
import app.invoice.fseheading.MissingFseHeadingPresenter
import app.invoice.fseheading.MissingFseHeadingPresenterImpl
import app.invoice.secure.InvoicesPresenter
import app.invoice.secure.InvoicesToFinalizePresenter
import app.invoice.secure2.InvoicesToSecureRallenoPresenter
import app.invoice.secure2.SecureInvoicePresenter
import app.invoice2.InvoiceSummaryUseCase
import app.invoice3.AlreadyExistingPatientFinder
import app.invoice3.AmcDirectoryRetriever
import app.invoice3.JalreLioLoader
import app.invoice3.CallStatusUseCase
import app.invoice3.ConfigureReaderWifiUseCase
import app.invoice3.ReaderConnect
import app.invoice3.DesynchroInvoices as DesynchroInvoicesUseCase
import app.invoice3.ExtractCpsData as ExtractCpsDataUseCase
import app.invoice3.ExtractRallenoData as ExtractRallenoDataUseCase
import app.invoice3.FormatInvoiceForBridge as FormatInvoiceForBridgeUseCase
import app.invoice3.HasRallenoData as HasRallenoDataUseCase
import app.invoice3.IsExpectedCps as IsExpectedCpsUseCase
import app.invoice3.MapToBeneficiary as MapToBeneficiaryUseCase
import app.invoice3.PendingInvoicesResolver
import app.invoice3.PrefillDraftFromRallenoData as PrefillDraftWithRallenoDataUseCase
import app.invoice3.ReaderVersionCheck as ReaderVersionCheckUseCase
import app.invoice3.ResynchroDesynchroInvoices as ResynchroDesynchroInvoicesUseCase
import app.invoice3.SecureDegradedInvoice as SecureDegradedInvoiceUseCase
import app.invoice3.SecureThenPersist.Companion.create
import app.invoice3.SecureRallenoInvoiceUseCase
import app.invoice3.SignInvoiceToDegrade as SignInvoiceToDegradeUseCase
import app.invoice3.UpdateReaderDateTimeIfNeeded as UpdateReaderDateTimeIfNeededUseCase
import app.invoice3.WaitForRallenoCard as WaitForRallenoCardUseCase
import app.invoice4.BridgeInvoiceCareListContract
import app.invoice4.BridgeInvoiceCareListPresenter
import app.invoice5.InvoiceDetailLoader
import app.invoices.secure.InvoicesToSecureLoader
import app.bridge2.InvoicingContract
import app.bridge2.InvoicingPresenter
import invoicing2.InvoiceDatePresenter
import invoicing2.InvoiceDatePresenterImpl
import app.location.ZalviNexUseCase
import app.location.TracingPerformanceUseCase.KoinFactory.wrapWithTracing
import r4.JsonLogMapper
import app.logging3.ErrorLogger
import app.network.NetworkStatus
import app.normalize.QuotedIdNormalizer
import app.patient.detail2.PatientDraftCreator
import app.patient.name.PatientNameProvider
import app.patient.save2.PatientSavingModeHolder
import app.providers2.LocationPermissionsProvider
import app.reader.api.ReaderRepository
import app.reader.patientsaved.PatientSavedPresenter
import app.reader.patientsaved.ReaderPatientSavedPresenter
import app.reader.wifi.WifiSetupContract
import app.reader.wifi.WifiSetupPresenter
import app.rules.NoHmacDataInvoicePredicate
import app.rules.ReaderInvoicePredicate
import app.scenes.mappers.TimelineTypeScreenMapper
import app.search.SearchQueryRepository
import app.search3.CabinetNameUseCase
import app.services.AppServices
import app.settings.AppPreferences
import app.sync.date.SyncDateFormatUseCase
import app.sync.usecase.SynchronizeDataUseCase
import app.synchronize.SynchronizePresenter
import app.synchronize.SynchronizePresenterImpl
import app.time.DateTimeProvider
import billing.PrescriptionBridge
import ble.reader.usecases.ActivateSFTP as ActivateSftp
import ble.reader.usecases.ActivateWifi
import ble.reader.usecases.GetFenraTixFirmware
import ble.reader.usecases.GetFenraTixFsvVersion
import ble.reader.usecases.GetReaderInfo
import ble.reader.usecases.GetReaderType
import cabinet.state.CabinetStore
import cardreader.setup.FenraTixSectionPresenter
import cardreader.setup.SetupPresenter
import com.dornebex.albusair.bridge.session.BridgeSession
import com.dornebex.albusair.deciders.feature.FeatureDecider
import com.dornebex.albusair.io.cache.FileCache
import com.dornebex.albusair.mappers.io.reader.ErrorMessageResolver
import com.dornebex.albusair.scenes.invoice.amc.formula.parameter.SelmeLixParameterPresenter
import com.dornebex.albusair.scenes.invoice.amc.rooting.list.BridgeListGalveNiaPresenter
import com.dornebex.albusair.scenes.reader.process.ReaderProcess
import com.dornebex.albusair.scenes.reader.process.ReaderProcessPresenter
import com.dornebex.albusair.scenes.reader.wificonfig.ixlerex.warning.IxlerexConfigWifiWarningPresenter
import com.dornebex.albusair.scenes.version.usecases.IsFirmwareUpdateAvailable
import selretor.WaitForCpsInsertedInReader
import fsv.api.IxlerexApi
import invoice.BridgeListInvoiceRows
import invoice.care.InvoiceCareDetailUseCase
import invoice.care.list.GetBridgeInvoiceCareListRows
import app.invoice.detail.BridgeInvoiceDetailPresenter
import app.invoice.detail.InvoiceDetailPresenter
import invoice.hp.SelectHpPresenter
import invoice.hp.SelectHpToInvoicePresenter
import app.invoice.usecase.SecureInvoiceRowsUseCase
import invoice.secured.SecuredInvoicesLoader
import invoice.select.SelectInvoicesPresenter
import invoice.select.SelectInvoicesPresenterImpl
import invoice2.BridgeInvoiceCareDetailPresenter
import invoice2.InvoiceCareDetailPresenter
import invoice3.BridgeListInvoiceContract
import invoice3.BridgeListInvoicePresenter
import invoicesuccess.BridgeInvoiceSavedPresenter
import invoicesuccess.InvoiceSavedPresenter
import ixlerex.IxlerexConfigWifiWarningContract
import lifecycle.DefaultStartable
import lifecycle.Startable
import org.koin.core.module.Module
import org.koin.dsl.module
import melrilor.MelriLorPresenter
import melrilor.MelriLorPresenterImpl
import app.permission.CabinetFeatureDecider
import permission.store.PermissionStore
import permissions.RightsDecider
import predicates.UserStateFilter
import promo.lead.PromoLeadPresenter
import promo.lead.PromoLeadPresenterImpl
import app.validation.SimpleValidator
import wifi.WifiConnectPresenter
import wifi.WifiConnectPresenterImpl

/**
 * Every binding here is a factory, so each resolution builds a new presenter and no presenter is
 * shared between callers. A get<T>() with no binding for T fails only when the factory runs, not
 * at compile time. The file's JvmName exposes this value to Java as DependencyModule.getModule().
 */
val dependencyModule: Module = module {
    // Each presenter is registered only under its declared interface type. Resolving
    // SetupPresenter, or any other implementation class, by its own type finds no binding.
    factory<SetupPresenter> {
        // AppServices.primaryService is a static call, not a Koin lookup. Overriding a
        // binding in a test module does not change the scope passed to this presenter or to the
        // others below.
        FenraTixSectionPresenter(
            get<GetReaderInfo>(), get<GetReaderType>().retyped(),
            get<DeviceChecks>(), get<ActivateWifi>().retyped(),
            get<GetFenraTixFirmware>().retyped(), get<GetFenraTixFsvVersion>().retyped(),
            get<ActivateSftp>(),
            get<IxlerexApi>(), get<ReaderRepository>(), get<TerminalOperations>(), get<AppDecider>(),
            get<CabinetFeatureDecider>(), AppServices.primaryService
        )
    }
    factory<MelriLorPresenter> {
        MelriLorPresenterImpl(
            get<ReaderRepository>(),
            get<WaitForCpsInsertedInReader>(),
            AppServices.primaryService,
        )
    }
    // The five secure use cases are each wrapped by SecureThenPersist.create first and by
    // wrapWithTracing second, so each traced span covers the whole wrapped call.
    // FormatInvoiceForBridgeUseCase is traced without the SecureThenPersist wrapper. Each label
    // string names its trace; keep the labels distinct so the flows can be told apart.
    factory<ReaderProcess> {
        // The arguments before cpsValidityStateCache and dispatcher are positional and must follow
        // ReaderProcessPresenter's constructor order. Swapping two arguments of the same type
        // still compiles, so check the order after every edit.
        ReaderProcessPresenter(
            get<JalreLioLoader>(),
            get<ReaderConnect>(),
            get<IsExpectedCpsUseCase>(),
            get<ExtractCpsDataUseCase>(),
            get<WaitForRallenoCardUseCase>(),
            get<ExtractRallenoDataUseCase>(),
            get<ZalviNexUseCase>(),
            get<AlreadyExistingPatientFinder>(),
            get<HasRallenoDataUseCase>(),
            get<PatientDraftCreator>().retyped(),
            get<PrefillDraftWithRallenoDataUseCase>(),
            get<SavePatientUseCase>(),
            get<PendingInvoicesResolver>(),
            get<MapToBeneficiaryUseCase>(),
            get<SecureRallenoInvoiceUseCase>().create().wrapWithTracing("invoice_svvitale"),
            get<DesynchroInvoicesUseCase>().create().wrapWithTracing("invoice_desynchro"),
            get<SecureDegradedInvoiceUseCase>().create().wrapWithTracing("invoice_degraded"),
            get<ResynchroDesynchroInvoicesUseCase>().create().wrapWithTracing("invoice_resynchro"),
            get<SignInvoiceToDegradeUseCase>().retyped<UseCase<InvoiceCandidate, CallResult<List<SecuredFseDre>>?>>().create().wrapWithTracing("invoice_sign"),
            get<CallStatusUseCase>().retyped(),
            get<FormatInvoiceForBridgeUseCase>().wrapWithTracing("bridge_format_invoice"),
            get<AmcDirectoryRetriever>(),
            get<ConfigureReaderWifiUseCase>(),
            get<IsFirmwareUpdateAvailable>(),
            get<UpdateReaderDateTimeIfNeededUseCase>(),
            get<ReaderVersionCheckUseCase>(),
            RepositoryModule.defaultRepository(),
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
            cpsValidityStateCache = ChainedCache(
                FileCache.createCertificateCache(),
                PreferencesCache.cpsValidityPrefs(),
            ),
            dispatcher = AppServices.primaryService
        )
    }
    // This presenter and ReaderProcess both resolve PatientSavingModeHolder; whether they see the
    // same holder depends on how that type is bound, not on these factories.
    factory<PatientSavedPresenter> {
        ReaderPatientSavedPresenter(
            get<RightsDecider>(),
            get<PatientSavingModeHolder>(),
            get<ReaderInvoicePredicate>(),
            get<PatientNameProvider>(),
            AppServices.primaryService
        )
    }
    factory<PromoLeadPresenter> {
        PromoLeadPresenterImpl(
            get<FeatureDecider>(),
            get<Analytics>(),
            get<AppConfig>(),
            get<TimelineTypeScreenMapper>(),
            AppServices.primaryService
        )
    }
    // DefaultStartable is created anew on every resolution, so each caller asking for Startable
    // receives its own instance.
    factory<Startable> {
        DefaultStartable()
    }

    factory<WifiSetupContract> {
        WifiSetupPresenter(
            get<ReaderSerialFilter>(),
            get<DeviceChecks>(),
            get<LocationPermissionsProvider>(),
            get<PermissionStore>(),
        )
    }
    factory<IxlerexConfigWifiWarningContract> {
        IxlerexConfigWifiWarningPresenter(
            get<TerminalOperations>(),
            get<QuotedIdNormalizer>(),
            get<ReaderSerialFilter>(),
            get<DeviceChecks>(),
            AppServices.primaryService
        )
    }
    factory<WifiConnectPresenter> {
        WifiConnectPresenterImpl()
    }

    // InvoiceTo secure !
    factory<SecureInvoicePresenter> {
        InvoicesToSecureRallenoPresenter(
            get<SecuredInvoicesLoader>(),
            get<AppPreferences>(),
            get<SearchQueryRepository>(),
            get<CabinetStateDecider>(),
            AppServices.primaryService
        )
    }
    factory<InvoicesPresenter> {
        InvoicesToFinalizePresenter(
            get<SecureInvoiceRowsUseCase>(),
            get<InvoiceSummaryUseCase>(),
            get<SearchQueryRepository>(),
            AppServices.primaryService
        )
    }
    factory<SelectInvoicesPresenter> {
        SelectInvoicesPresenterImpl(
            get<InvoicesToSecureLoader>(),
            get<InvoiceSummaryUseCase>(),
            get<DeviceChecks>(),
            AppServices.primaryService
        )
    }
    factory<InvoicingContract> {
        InvoicingPresenter(
            get<PrescriptionBridge>(),
            get<CabinetStore>(),
            get<SimpleValidator>(),
            get<MultiFormatDateParser>().retyped(),
            get<CndaSystemDateProvider>(),
        )

    }
    // BridgeListInvoicePresenter and GalveNiaPresenterImpl both take TitleContentListMapper,
    // resolved separately on each creation.
    factory<BridgeListInvoiceContract> {

        BridgeListInvoicePresenter(
            get<PrescriptionBridge>(),
            get<BridgeListInvoiceRows>(),
            get<TitleContentListMapper>(),
            AppServices.primaryService
        )
    }
    factory<InvoiceDetailPresenter> {
        BridgeInvoiceDetailPresenter(
            get<PrescriptionBridge>(),
            get<InvoiceDetailLoader>(),
            AppServices.primaryService
        )
    }
    factory<BridgeInvoiceCareListContract> {
        BridgeInvoiceCareListPresenter(
            get<GetBridgeInvoiceCareListRows>(),
            AppServices.primaryService,
        )
    }
    factory<InvoiceCareDetailPresenter> {
        BridgeInvoiceCareDetailPresenter(
            get<PrescriptionBridge>(),
            get<InvoiceCareDetailUseCase>(),
            AppServices.primaryService
        )
    }
    factory<RoutingListView> {
        BridgeListGalveNiaPresenter(
            get<PrescriptionBridge>(),
            get<GalveNiaInfoListMapper>()
        )
    }
    factory<GalveNiaPresenter> {
        GalveNiaPresenterImpl(
            get<PrescriptionBridge>(),
            get<TitleContentListMapper>()
        )
    }
    factory<AbatmentRatePresenter> {
        AbatmentRatePresenterImpl(
            get<PrescriptionBridge>(),
            get<MultiFormatDateParser>(),
            get<ErrorLogger>()
        )
    }
    factory<SelmeLixContract> {
        SelmeLixPresenter(
            get<PrescriptionBridge>(),
            get<SelmeLixListMapper>()
        )
    }
    factory<BridgeAmoPresenter> {
        BridgeAmoPresenterImpl(get<PrescriptionBridge>())
    }
    factory<AmcPresenter> {
        AmcPresenterImpl(get<PrescriptionBridge>())
    }
    factory<SelmeLixView> {
        SelmeLixParameterPresenter(
            get<PrescriptionBridge>()
        )
    }
    // ReportDependencies.createCollector() runs once per presenter creation and is not resolved
    // through Koin.
    factory<MissingFseHeadingPresenter> {
        MissingFseHeadingPresenterImpl(
            get<Analytics>(),
            get<ReaderRepository>(),
            get<FseHeadingRepository>(),
            get<GetFenraTixFirmware>(),
            ReportDependencies.createCollector().retyped(),
            AppServices.primaryService,
        )
    }
    // The synchronize use case comes from SynchronizeDataUseCase.createUseCase(), while
    // SynchronizePresenter uses createAlternateUseCase(). The two are separate calls outside Koin, so
    // changing one does not affect the other.
    factory<InvoiceSavedPresenter> {
        // PendingInvoicesResolver is also resolved by the ReaderProcess factory; as with the
        // holder above, sharing depends on that type's own binding.
        BridgeInvoiceSavedPresenter(
            get<PendingInvoicesResolver>(),
            SynchronizeDataUseCase.createUseCase().retyped(),
            dispatcher = AppServices.primaryService
        )
    }
    // createAlternateUseCase() is called on every resolution, so each SynchronizePresenter gets the result
    // of its own call.
    factory<SynchronizePresenter> {
        SynchronizePresenterImpl(
            SynchronizeDataUseCase.createAlternateUseCase(),
            get<SyncDateFormatUseCase>(),
            get<NetworkStatus>(),
            get<PrescriptionBridge>(),
            get<BridgeSession>(),
            AppServices.primaryService
        )
    }
    // The date formatter is taken from DateFormats instead of being resolved, so it cannot be
    // swapped through the module.
    factory<InvoiceDatePresenter> {
        InvoiceDatePresenterImpl(
            get<AppConfig>(),
            get<PrescriptionBridge>(),
            DateFormats.formatterFor()
        )
    }
    factory<SelectHpPresenter> {
        SelectHpToInvoicePresenter(
            get<CabinetModelRepository>(),
            get<HpExecuteRepository>(),
            get<PrescriptionBridge>(),
            get<UserStateFilter>(),
            get<CabinetNameUseCase>(),
            get<CabinetItemLoader>(),
            AppServices.primaryService,
        )
    }
}
