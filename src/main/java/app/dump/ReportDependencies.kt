/*
 * Builds the providers and the collector that the report archives use. Every function constructs a
 * new object on each call and resolves its collaborators from Koin at that moment, so a missing
 * Koin definition fails when the function runs, not when the object is first touched. Most text
 * loaders go through stringLoader, which reads one string resource and pairs it with the same
 * sync-related dependencies. The ConcatStringProvider loaders take two resource ids instead.
 * createCollector gets its dump folder from fileDirLoader, so the collector and the other callers
 * build that folder provider the same way.
 */
package app.dump

import android.content.Context
import app.R
import app.evranor.GetInfosContent
import app.evlerex.session.LastCndaSessionIdProvider
import app.common.provider.Provider
import app.di.DateFormats
import app.di3.SyncRepositoryModule
import app.export.ConcatStringProvider
import app.export.LogFolderNameProvider
import app.export.PendingDumpsFolderProvider
import app.export.SyncStatusSuffixProvider
import app.export.ZipFileNameProvider
import app.media.UseCase
import app.services.AppServices
import java.io.File
import java.util.Locale
import org.koin.core.component.KoinComponent
import sync.rules.TempRejectSyncPredicate
import app.di.retyped
import ble.reader.usecases.GetFenraTixFirmware
import ble.reader.usecases.GetFenraTixFsvVersion
import cabinet.LastSyncLabel
import cabinet.NetworkSyncStatus
import cabinet.PendingSyncSummary
import com.dornebex.albusair.analytics.firebase.GetFirebaseInstallationId
import network.ActiveNetworkCapabilitiesProvider
import network.host.HostUrlProvider
import network.host.ServiceNameProvider

/**
 * Providers and collectors shared by the different reports.
 */
object ReportDependencies: KoinComponent {


    /**
     * Every report in ReportFactory uses this as its archive name provider, built from the session
     * repository, model resolver and date-time provider.
     */
    fun sessionLoader(): Provider<String> = ZipFileNameProvider(
        sessionRepository = getKoin().get(),
        modelResolver = getKoin().get(),
        dateTimeProvider = getKoin().get(),
    )

    /**
     * type defaults to null, so a caller that omits it gets a collector with no dump type. Koin
     * supplies each argument except syncDateRepository, dumpFolderProvider, the formatters,
     * dumpType and dispatcher; syncDateRepository is built directly by SyncRepositoryModule,
     * giving a new remote repository per call. Both formatters use Locale.FRANCE whatever the
     * device locale. The technical pattern writes Z as a quoted literal, so every such timestamp
     * ends in Z whichever time zone the formatter applies.
     */
    fun createCollector(type: GetInfosContent.DumpType? = null): UseCase<Void?, String?> = GetInfosContent(
        resources = getKoin().get(),
        sessionRepository = getKoin().get(),
        modelResolver = getKoin().get(),
        cabinetRepository = getKoin().get(),
        fenraTixRepository  = getKoin().get(),
        fenraTixInterface = getKoin().get(),
        ixlerexVendorProvider = getKoin().get(),
        dateTimeProvider = getKoin().get(),
        deviceRepository = getKoin().get(),
        deviceInspector = getKoin().get(),
        syncStateResolver = getKoin().get(),
        pendingSyncModelRepository = getKoin().get(),
        appDecider = getKoin().get(),
        userStateDecider = getKoin().get(),
        cabinetStateDecider = getKoin().get(),
        syncDateRepository = SyncRepositoryModule.createRemoteSyncRepository(),
        fseHeadingRepository = getKoin().get(),
        realmInspector = getKoin().get(),
        baseUrlProvider = getKoin().get<HostUrlProvider>(),
        dumpFolderProvider = fileDirLoader(),
        serviceNameProvider = getKoin().get<ServiceNameProvider>(),
        networkCapabilitiesProvider = getKoin().get<ActiveNetworkCapabilitiesProvider>().retyped(),
        dateFormatter = DateFormats.formatterFor(format = "dd-MM-yyyy HH:mm", locale = Locale.FRANCE),
        technicalDateFormatter = DateFormats.formatterFor("yyyy-MM-dd'T'HH:mm:ss'Z'", locale = Locale.FRANCE),
        isModelBlocked = getKoin().get<TempRejectSyncPredicate>(),
        getFenraTixFirmware = getKoin().get<GetFenraTixFirmware>(),
        getFenraTixFsvVersion = getKoin().get<GetFenraTixFsvVersion>(),
        getConnectivityTestResult = getKoin().get<NetworkSyncStatus>(),
        getChecklistLastSyncDate = getKoin().get<LastSyncLabel>(),
        getCabinetBlockingInfos = getKoin().get<PendingSyncSummary>().retyped(),
        getFirebaseInstallationId = getKoin().get<GetFirebaseInstallationId>().retyped(),
        dumpType = type,
        dispatcher = AppServices.secondaryService
    )

    /**
     * Description of the apiError report; as with every stringLoader loader, the resource text is
     * read when this function is called, not when the provider is later used.
     */
    fun titleLoader(): Provider<String> = stringLoader(R.string.message_cabinetDatanotSync_title)

    /**
     * Description of the blockedData report.
     */
    fun messageLoader(): Provider<String> = stringLoader(R.string.message_ErrorBlocked_body)

    /**
     * Description of the readerSecureError report.
     */
    fun errorLoader(): Provider<String> = stringLoader(R.string.message_readerError_text)

    /**
     * Description of the bridgeAmoSupportMissing report.
     */
    fun detailLoader(): Provider<String> = stringLoader(R.string.message_bridgeAmoSupportError_details)

    /**
     * Description of the bridgeUnsupportedShowUi report.
     */
    fun footerLoader(): Provider<String> = stringLoader(R.string.message_bridgeAmoUnsupportedError_shoUi_details)

    /**
     * Description of the bridgeUnsupportedPerformPost report.
     */
    fun headerLoader(): Provider<String> = stringLoader(R.string.message_bridgeAmoUnsupportedError_performPost_details)

    /**
     * Description of the bridgeError report.
     */
    fun summaryLoader(): Provider<String> = stringLoader(R.string.message_bridgeError_details)

    /**
     * Description of defaultDump; unlike the string loaders, it is built from the Context and the
     * LastCndaSessionIdProvider binding.
     */
    fun fileListLoader(): Provider<String> = LogFolderNameProvider(
        context = getKoin().get(),
        currentCndaInvoiceLogFolderNameProvider = getKoin().get<LastCndaSessionIdProvider>(),
    )

    /**
     * Description of manualReport. triggerLoader differs only in its first resource id, and
     * shareTitleLoader differs only in its second.
     */
    fun reportFileLoader(): Provider<String> = ConcatStringProvider(
        getKoin().get(),
        R.string.message_triggerManualReportShare_fileName,
        R.string.message_triggerReportShare_emailTitle
    )

    /**
     * Description of the supportReport report.
     */
    fun supportLoader(): Provider<String> = stringLoader(R.string.message_cabinetDataUnsyncable_body)

    /**
     * Description of the purgeData report.
     */
    fun subtitleLoader(): Provider<String> = stringLoader(R.string.message_cabinetDataBackup_body)

    /**
     * prefix is a resource id that is turned into text at once through the Koin Context, so an
     * unknown id throws Resources.NotFoundException here. The other four collaborators are the
     * same for every caller, so the loaders built on this differ only in that text.
     */
    private fun stringLoader(prefix: Int): SyncStatusSuffixProvider = SyncStatusSuffixProvider(
        prefix = getKoin().get<Context>().getString(prefix),
        userRepository = getKoin().get(),
        syncStateResolver = getKoin().get(),
        isModelBlocked = getKoin().get<TempRejectSyncPredicate>(),
        pendingSyncModelRepository = getKoin().get()
    )

    /**
     * Description of triggeredReport; compared with reportFileLoader, the file-name id is the
     * triggered one.
     */
    fun triggerLoader(): Provider<String> = ConcatStringProvider(
        getKoin().get(),
        R.string.message_triggerReportShare_fileName,
        R.string.message_triggerReportShare_emailTitle
    )

    /**
     * Description of the stuckDataBeforeDropMultiUser report.
     */
    fun labelLoader(): Provider<String> = stringLoader(R.string.message_cabinetDatastuck_body_common)

    /**
     * Description of manualLite; it uses the email body string where reportFileLoader uses the
     * title.
     */
    fun shareTitleLoader(): Provider<String> = ConcatStringProvider(
        getKoin().get(),
        R.string.message_triggerManualReportShare_fileName,
        R.string.message_triggerReportShare_emailBody
    )

    /**
     * Description of prescriptionError.
     */
    fun readerTitleLoader(): Provider<String> = stringLoader(R.string.message_prescriptionError_text)

    /**
     * Also passed to createCollector as dumpFolderProvider.
     */
    fun fileDirLoader(): Provider<File> = PendingDumpsFolderProvider(getKoin().get())

    /**
     * Description of the scanError report.
     */
    fun scanLoader(): Provider<String> = stringLoader(R.string.message_scanError_text)

    /**
     * Description of triggeredLite; same resources as shareTitleLoader except for the triggered
     * file-name id.
     */
    fun triggerShareLoader(): Provider<String> = ConcatStringProvider(
        getKoin().get(),
        R.string.message_triggerReportShare_fileName,
        R.string.message_triggerReportShare_emailBody
    )

    /**
     * Description of the stuckDataSkipDropMultiUser report.
     */
    fun hintLoader(): Provider<String> = stringLoader(R.string.message_cabinetDatastuck_body_multiUser)

    /**
     * Description of the stuckDataBeforeDropSingleUser report.
     */
    fun notesLoader(): Provider<String> = stringLoader(R.string.message_cabinetDataStuck_body)
}
