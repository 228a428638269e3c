@file:JvmName("DependencyModule")

package app.di6

import analytics.Analytics
import app.ble.api.TerminalOperations
import app.mimezo.SavePatientUseCase
import app.cache.ChainedCache
import app.cache.PreferencesCache
import app.config3.AppConfig
import app.di.retyped
import app.ble.api.CallResult
import app.media.UseCase
import com.dornebex.albusair.models.invoices.SecuredFseDre
import com.dornebex.albusair.scenes.reader.process.models.InvoiceCandidate
import app.device.checks.DeviceChecks
import app.di2.RepositoryModule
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
import app.location.ZalviNexUseCase
import app.location.TracingPerformanceUseCase.KoinFactory.wrapWithTracing
import r4.JsonLogMapper
import app.logging3.ErrorLogger
import app.network.NetworkStatus
import app.patient.detail2.PatientDraftCreator
import app.patient.save2.PatientSavingModeHolder
import app.providers2.LocationPermissionsProvider
import app.reader.api.ReaderRepository
import app.rules.NoHmacDataInvoicePredicate
import app.services.AppServices
import app.time.DateTimeProvider
import com.dornebex.albusair.deciders.feature.FeatureDecider
import com.dornebex.albusair.io.cache.FileCache
import com.dornebex.albusair.mappers.io.reader.ErrorMessageResolver
import com.dornebex.albusair.scenes.reader.process.ReaderProcess
import com.dornebex.albusair.scenes.reader.process.ReaderProcessPresenter
import com.dornebex.albusair.scenes.version.usecases.IsFirmwareUpdateAvailable
import selretor.WaitForCpsInsertedInReader
import amc.directory.AmcDirectoryApiService
import app.search2.SearchResultSanitizer
import com.dornebex.albusair.providers.reader.ReaderTimeoutSource
import org.koin.core.module.Module
import org.koin.dsl.module
import melrilor.MelriLorPresenter
import melrilor.MelriLorPresenterImpl
import app.permission.CabinetFeatureDecider
import permission.store.PermissionStore

/**
 * Every binding here is a factory, so each resolution builds a new presenter and no presenter is
 * shared between callers. A get<T>() with no binding for T fails only when the factory runs, not
 * at compile time. The file's JvmName exposes this value to Java as DependencyModule.getModule().
 */
val dependencyModule: Module = module {
    // Each presenter is registered only under its declared interface type. Resolving
    // MelriLorPresenterImpl, or any other implementation class, by its own type finds no binding.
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
    // The CPS wait of the pairing's CPS step and the AMC directory search of the reader process, next to their users.
    factory<WaitForCpsInsertedInReader> {
        // ReaderTimeoutSource is taken by both card waits, the Ixlerex scan and association, and
        // ActivateSFTP. A change to what d returns for it affects all five.
        WaitForCpsInsertedInReader(
            get(TerminalOperations::class, null, null),
            get(ReaderTimeoutSource::class, null, null),
            AppServices.secondaryService,
        )
    }
    factory<AmcDirectoryRetriever> {
        AmcDirectoryRetriever(
            get(AmcDirectoryApiService::class, null, null),
            get(DateTimeProvider::class, null, null),
            get(ErrorLogger::class, null, null),
            get(SearchResultSanitizer::class, null, null),
            AppServices.secondaryService,
        )
    }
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
}
