package app.di7

import amc.directory.AmcDirectoryApiService
import android.content.Context
import android.content.res.Resources
import app.reader.association.LazyReaderRepository
import ble.reader.usecases.ActivateSftp
import ble.reader.usecases.ActivateWifi
import ble.reader.usecases.GetFenraTixFirmware
import ble.reader.usecases.GetFenraTixFsvVersion
import ble.reader.usecases.GetReaderInfo
import ble.reader.usecases.GetReaderType
import app.bridge.NativeToJsBridge
import app.cache.PreferencesCache
import clock.DateTimeProvider
import com.dornebex.albusair.bridge.session.BridgeSession
import com.dornebex.albusair.deciders.feature.FeatureDecider
import com.dornebex.albusair.mappers.io.reader.BundleLoader
import com.dornebex.albusair.mappers.io.reader.Scanner
import com.dornebex.albusair.mappers.io.reader.TransformFactory
import com.dornebex.albusair.mappers.io.reader.XmlReader
import com.dornebex.albusair.providers.reader.ReaderTimeoutSource
import com.dornebex.albusair.scenes.reader.association.ixlerex.process.usecases.AssociateToIxlerexDevice
import com.dornebex.albusair.scenes.version.usecases.VersionDeprecationUseCase
import app.config3.AppConfig
import selretor.WaitForCpsInsertedInReader
import app.data2.UserContext
import app.data2.RallenoRepository
import app.firmware.FirmwareVersionFilter
import fsv.api.DeviceScanner
import fsv.api.IxlerexApi
import app.invoice3.AlreadyExistingPatientFinder
import app.invoice3.AmcDirectoryRetriever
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
import app.invoicing.LazyInvoicingGateway
import app.mapping3.ExtendedGroupsJsonMapper
import app.mapping3.G101JsonMapper
import app.mapping3.G1JsonMapper
import app.mapping3.GroupTreeMerger
import app.mapping3.JsonToReaderDataMapper
import app.logging3.ErrorLogger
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
import app.search2.SearchResultSanitizer
import ralleno.serialization.RallenoConverter
import app.services.AppServices
import app.ble.api.TerminalOperations
import text.format.SlugFormatter
import app.di.DateFormats
import app.di.LoggerProvider
import app.version.state.FirmwareVersionStateHolder

// Registers every reader and invoicing use case as a factory definition.
val module: mq.a_2 = sq.b {
    // Every definition here repeats the same four steps: create it with the use case as both the
    // type argument and the class literal, give it the constructor block through i, call j with
    // jq.d_2.Factory, then pass it to a with jq.e_2(false, false). A new use case should copy all
    // four, and the type argument and class literal must name the same class.
    val getBatteryStateDefinition = jq.b_2<GetBatteryState>(null, null, GetBatteryState::class)
    getBatteryStateDefinition.i {
        GetBatteryState(
            d(Context::class, null, null),
            d(TerminalOperations::class, null, null),
            AppServices.secondaryService,
        )
    }
    getBatteryStateDefinition.j(jq.d_2.Factory)
    a(getBatteryStateDefinition, jq.e_2(false, false))

    val getCardsStateDefinition = jq.b_2<GetCardsState>(null, null, GetCardsState::class)
    getCardsStateDefinition.i {
        GetCardsState(
            d(TerminalOperations::class, null, null),
            AppServices.secondaryService,
        )
    }
    getCardsStateDefinition.j(jq.d_2.Factory)
    a(getCardsStateDefinition, jq.e_2(false, false))

    val extractCpsDataDefinition = jq.b_2<ExtractCpsData>(null, null, ExtractCpsData::class)
    extractCpsDataDefinition.i {
        ExtractCpsData(
            d(TerminalOperations::class, null, null),
            d(G1JsonMapper::class, null, null),
            AppServices.secondaryService,
        )
    }
    extractCpsDataDefinition.j(jq.d_2.Factory)
    a(extractCpsDataDefinition, jq.e_2(false, false))

    val waitForCpsDefinition = jq.b_2<WaitForCpsInsertedInReader>(null, null, WaitForCpsInsertedInReader::class)
    waitForCpsDefinition.i {
        // ReaderTimeoutSource is taken by both card waits, the Ixlerex scan and association, and
        // ActivateSftp. A change to what d returns for it affects all five.
        WaitForCpsInsertedInReader(
            d(TerminalOperations::class, null, null),
            d(ReaderTimeoutSource::class, null, null),
            AppServices.secondaryService,
        )
    }
    waitForCpsDefinition.j(jq.d_2.Factory)
    a(waitForCpsDefinition, jq.e_2(false, false))

    val extractRallenoDataDefinition = jq.b_2<ExtractRallenoData>(null, null, ExtractRallenoData::class)
    extractRallenoDataDefinition.i {
        ExtractRallenoData(
            d(TerminalOperations::class, null, null),
            d(NativeToJsBridge::class, null, null),
            d(G101JsonMapper::class, null, null),
            d(RallenoConverter::class, null, null),
            AppServices.secondaryService,
        )
    }
    extractRallenoDataDefinition.j(jq.d_2.Factory)
    a(extractRallenoDataDefinition, jq.e_2(false, false))

    val patientFinderDefinition = jq.b_2<AlreadyExistingPatientFinder>(null, null, AlreadyExistingPatientFinder::class)
    patientFinderDefinition.i {
        AlreadyExistingPatientFinder(
            d(RealmExecutor::class, null, null),
            d(SlugFormatter::class, null, null),
            DateFormats.formatterFor(),
            AppServices.secondaryService,
        )
    }
    patientFinderDefinition.j(jq.d_2.Factory)
    a(patientFinderDefinition, jq.e_2(false, false))

    val callStatusDefinition = jq.b_2<CallStatusUseCase>(null, null, CallStatusUseCase::class)
    callStatusDefinition.i {
        // The Transform and the com.google.gson object are created inside the block, so each run
        // builds fresh ones. FormatInvoiceForBridge builds its own com.google.gson object instead
        // of sharing this one.
        CallStatusUseCase(
            d(TerminalOperations::class, null, null),
            d(JsonToReaderDataMapper::class, null, null),
            d(GroupTreeMerger::class, null, null),
            TransformFactory.from(Transform.create()),
            com.google.gson.f_2(),
            AppServices.secondaryService,
        )
    }
    callStatusDefinition.j(jq.d_2.Factory)
    a(callStatusDefinition, jq.e_2(false, false))

    val formatInvoiceDefinition = jq.b_2<FormatInvoiceForBridge>(null, null, FormatInvoiceForBridge::class)
    formatInvoiceDefinition.i {
        FormatInvoiceForBridge(
            d(FeatureDecider::class, null, null),
            d(TerminalOperations::class, null, null),
            d(BridgeSession::class, null, null),
            d(JsonToReaderDataMapper::class, null, null),
            d(ExtendedGroupsJsonMapper::class, null, null),
            d(CardTypeMapper::class, null, null),
            com.google.gson.f_2(),
            AppServices.secondaryService,
        )
    }
    formatInvoiceDefinition.j(jq.d_2.Factory)
    a(formatInvoiceDefinition, jq.e_2(false, false))

    val amcDirectoryDefinition = jq.b_2<AmcDirectoryRetriever>(null, null, AmcDirectoryRetriever::class)
    amcDirectoryDefinition.i {
        AmcDirectoryRetriever(
            d(AmcDirectoryApiService::class, null, null),
            d(DateTimeProvider::class, null, null),
            d(ErrorLogger::class, null, null),
            d(SearchResultSanitizer::class, null, null),
            AppServices.secondaryService,
        )
    }
    amcDirectoryDefinition.j(jq.d_2.Factory)
    a(amcDirectoryDefinition, jq.e_2(false, false))

    val versionDeprecationDefinition = jq.b_2<VersionDeprecationUseCase>(null, null, VersionDeprecationUseCase::class)
    versionDeprecationDefinition.i {
        // This is the only block here that passes false to RepositoryModule.repository.
        // ReaderHasCorrectDateTime and UpdateReaderDateTimeIfNeeded call it with the default
        // argument, so editing one of these calls does not change the others.
        VersionDeprecationUseCase(
            d(AppConfig::class, null, null),
            RepositoryModule.repository(false),
            d(FirmwareVersionStateHolder::class, null, null),
            TargetedGroupSelector.create(),
            d(FirmwareVersionFilter::class, null, null),
            AppServices.secondaryService,
        )
    }
    versionDeprecationDefinition.j(jq.d_2.Factory)
    a(versionDeprecationDefinition, jq.e_2(false, false))

    val scanIxlerexDefinition = jq.b_2<ScanForIxlerexDevice>(null, null, ScanForIxlerexDevice::class)
    scanIxlerexDefinition.i {
        ScanForIxlerexDevice(
            d(DeviceScanner::class, null, null),
            d(IxlerexApi::class, null, null),
            d(ReaderTimeoutSource::class, null, null),
            AppServices.secondaryService,
        )
    }
    scanIxlerexDefinition.j(jq.d_2.Factory)
    a(scanIxlerexDefinition, jq.e_2(false, false))

    val associateIxlerexDefinition = jq.b_2<AssociateToIxlerexDevice>(null, null, AssociateToIxlerexDevice::class)
    // This takes the same three collaborators as ScanForIxlerexDevice, but in a different
    // positional order. Follow each constructor's own signature rather than copying the argument
    // list from one block to the other.
    associateIxlerexDefinition.i {
        AssociateToIxlerexDevice(
            d(ReaderTimeoutSource::class, null, null),
            d(IxlerexApi::class, null, null),
            d(DeviceScanner::class, null, null),
            AppServices.secondaryService,
        )
    }
    associateIxlerexDefinition.j(jq.d_2.Factory)
    a(associateIxlerexDefinition, jq.e_2(false, false))

    val readerInfoDefinition = jq.b_2<GetReaderInfo>(null, null, GetReaderInfo::class)
    readerInfoDefinition.i {
        GetReaderInfo(
            d(Resources::class, null, null),
            d(ReaderRepository::class, null, null),
            DateFormats.formatterFor(),
            d(XmlReader::class, null, null),
            AppServices.secondaryService,
        )
    }
    readerInfoDefinition.j(jq.d_2.Factory)
    a(readerInfoDefinition, jq.e_2(false, false))

    val activateSftpDefinition = jq.b_2<ActivateSftp>(null, null, ActivateSftp::class)
    activateSftpDefinition.i {
        ActivateSftp(
            d(IxlerexApi::class, null, null),
            d(ReaderRepository::class, null, null),
            d(ReaderTimeoutSource::class, null, null),
            AppServices.secondaryService,
        )
    }
    activateSftpDefinition.j(jq.d_2.Factory)
    a(activateSftpDefinition, jq.e_2(false, false))

    val activateWifiDefinition = jq.b_2<ActivateWifi>(null, null, ActivateWifi::class)
    activateWifiDefinition.i {
        // ConfigureReaderWifiUseCase is obtained through d, but its definition sits below this one
        // in the module. The order of the blocks here does not follow the order of their
        // dependencies.
        ActivateWifi(
            d(ReaderRepository::class, null, null),
            d(ConfigureReaderWifiUseCase::class, null, null),
            AppServices.secondaryService,
        )
    }
    activateWifiDefinition.j(jq.d_2.Factory)
    a(activateWifiDefinition, jq.e_2(false, false))

    val configureWifiDefinition = jq.b_2<ConfigureReaderWifiUseCase>(null, null, ConfigureReaderWifiUseCase::class)
    configureWifiDefinition.i {
        ConfigureReaderWifiUseCase(
            d(TerminalOperations::class, null, null),
            d(ReaderRepository::class, null, null),
            AppServices.secondaryService,
        )
    }
    configureWifiDefinition.j(jq.d_2.Factory)
    a(configureWifiDefinition, jq.e_2(false, false))

    val bleFirmwareDefinition = jq.b_2<GetFenraTixFirmware>(null, null, GetFenraTixFirmware::class)
    // Unlike the other blocks, the repository and invoicing gateway here are constructed directly
    // instead of fetched through d. Each run of this block therefore creates new
    // LazyReaderRepository and LazyInvoicingGateway instances.
    bleFirmwareDefinition.i {
        GetFenraTixFirmware(
            LazyReaderRepository(),
            LazyInvoicingGateway(),
            PreferencesCache.firmwareCache(),
            AppServices.secondaryService,
        )
    }
    bleFirmwareDefinition.j(jq.d_2.Factory)
    a(bleFirmwareDefinition, jq.e_2(false, false))

    val bleFsvVersionDefinition = jq.b_2<GetFenraTixFsvVersion>(null, null, GetFenraTixFsvVersion::class)
    bleFsvVersionDefinition.i {
        GetFenraTixFsvVersion(
            d(ReaderRepository::class, null, null),
            d(TerminalOperations::class, null, null),
            PreferencesCache.fsvVersionCache(),
            AppServices.secondaryService,
        )
    }
    bleFsvVersionDefinition.j(jq.d_2.Factory)
    a(bleFsvVersionDefinition, jq.e_2(false, false))

    val correctDateTimeDefinition = jq.b_2<ReaderHasCorrectDateTime>(null, null, ReaderHasCorrectDateTime::class)
    correctDateTimeDefinition.i {
        ReaderHasCorrectDateTime(
            d(DateTimeProvider::class, null, null),
            d(AppConfig::class, null, null),
            RepositoryModule.repository(),
            AppServices.secondaryService,
        )
    }
    correctDateTimeDefinition.j(jq.d_2.Factory)
    a(correctDateTimeDefinition, jq.e_2(false, false))

    val updateDateTimeDefinition = jq.b_2<UpdateReaderDateTimeIfNeeded>(null, null, UpdateReaderDateTimeIfNeeded::class)
    updateDateTimeDefinition.i {
        // ReaderHasCorrectDateTime is resolved through d and is registered just above. It and this
        // use case both take DateTimeProvider and RepositoryModule.repository(), so a change to
        // either input reaches both the check and the update.
        UpdateReaderDateTimeIfNeeded(
            d(FeatureDecider::class, null, null),
            d(DateTimeProvider::class, null, null),
            RepositoryModule.repository(),
            LoggerProvider.createReaderLogger(),
            d(ReaderHasCorrectDateTime::class, null, null),
            AppServices.secondaryService,
        )
    }
    updateDateTimeDefinition.j(jq.d_2.Factory)
    a(updateDateTimeDefinition, jq.e_2(false, false))

    val jalreLioDefinition = jq.b_2<JalreLioLoader>(null, null, JalreLioLoader::class)
    jalreLioDefinition.i {
        JalreLioLoader(
            d(UserContext::class, null, null),
            AppServices.secondaryService,
        )
    }
    jalreLioDefinition.j(jq.d_2.Factory)
    a(jalreLioDefinition, jq.e_2(false, false))

    val readerConnectDefinition = jq.b_2<ReaderConnect>(null, null, ReaderConnect::class)
    readerConnectDefinition.i {
        ReaderConnect(
            ReaderModule.reader(),
            AppServices.secondaryService,
        )
    }
    readerConnectDefinition.j(jq.d_2.Factory)
    a(readerConnectDefinition, jq.e_2(false, false))

    val expectedCpsDefinition = jq.b_2<IsExpectedCps>(null, null, IsExpectedCps::class)
    expectedCpsDefinition.i {
        // StorageModule.cachedStore() is called directly in the block, while the other six
        // collaborators come through d. Its position, fourth, must match the IsExpectedCps
        // constructor.
        IsExpectedCps(
            d(TerminalOperations::class, null, null),
            d(UserContext::class, null, null),
            d(DateTimeProvider::class, null, null),
            StorageModule.cachedStore(),
            d(InvoicingNumberMapper::class, null, null),
            d(BundleLoader::class, null, null),
            d(Scanner::class, null, null),
            AppServices.secondaryService,
        )
    }
    expectedCpsDefinition.j(jq.d_2.Factory)
    a(expectedCpsDefinition, jq.e_2(false, false))

    val waitForRallenoDefinition = jq.b_2<WaitForRallenoCard>(null, null, WaitForRallenoCard::class)
    waitForRallenoDefinition.i {
        WaitForRallenoCard(
            d(TerminalOperations::class, null, null),
            d(ReaderTimeoutSource::class, null, null),
            AppServices.secondaryService,
        )
    }
    waitForRallenoDefinition.j(jq.d_2.Factory)
    a(waitForRallenoDefinition, jq.e_2(false, false))

    val hasRallenoDataDefinition = jq.b_2<HasRallenoData>(null, null, HasRallenoData::class)
    hasRallenoDataDefinition.i {
        HasRallenoData(
            d(RallenoRepository::class, null, null),
            AppServices.secondaryService,
        )
    }
    hasRallenoDataDefinition.j(jq.d_2.Factory)
    a(hasRallenoDataDefinition, jq.e_2(false, false))

    val readerTypeDefinition = jq.b_2<GetReaderType>(null, null, GetReaderType::class)
    readerTypeDefinition.i {
        GetReaderType(
            d(ReaderRepository::class, null, null),
            AppServices.secondaryService,
        )
    }
    readerTypeDefinition.j(jq.d_2.Factory)
    a(readerTypeDefinition, jq.e_2(false, false))

    val versionCheckDefinition = jq.b_2<ReaderVersionCheck>(null, null, ReaderVersionCheck::class)
    versionCheckDefinition.i {
        ReaderVersionCheck(
            d(TerminalOperations::class, null, null),
            d(FeatureDecider::class, null, null),
            AppServices.secondaryService,
        )
    }
    versionCheckDefinition.j(jq.d_2.Factory)
    a(versionCheckDefinition, jq.e_2(false, false))
}
