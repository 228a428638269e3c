package app.dump

import app.evranor.GetInfosContent
import app.evlerex.session.LastCndaSessionIdProvider
import app.documents7.ReportDirectoryResolver
import app.documents7.ReportFolderResolver
import app.documents7.ReportSubfolderResolver
import app.files.FolderFileProvider
import app.files.InternalFileProvider
import app.files.NamedDirProvider
import app.support.archive.CabinetAutoDeleteDumpWriter
import app.support.archive.ChangeReportArchiver
import app.support.archive.ChangeReportDumpWriter
import app.support.archive.CndaInvoiceLogDumpWriter
import app.support.archive.CompositeDumpWriter
import app.support.archive.CpsCertificateDumpWriter
import app.support.archive.FileArchiver
import app.support.archive.InfosDumpWriter
import app.support.archive.LogFolderArchiver
import app.support.archive.PreferencesArchiver
import app.support.archive.RealmDatabaseArchiver
import app.support.archive.RejectedReportsArchiver
import app.support.archive.ScanReportDumpWriter
import com.dornebex.albusair.io.cache.FileCache
import dumps.ArchiveContributor
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * Every function returns a new contributor. Koin get() calls resolve when a function runs, not
 * when the object loads, so they fail if Koin has not been started.
 */
object DumpCatalog : KoinComponent {

    /**
     * This combines the lifecycle file, the CNDA_INVOICE typed dump and the invoice log writer.
     */
    fun combinedDump(): ArchiveContributor {
        return CompositeDumpWriter(
            appLifecycle(),
            typedDump(GetInfosContent.DumpType.CNDA_INVOICE),
            CndaInvoiceLogDumpWriter(
                get<FolderFileProvider>(),
                get<LastCndaSessionIdProvider>(),
            ),
        )
    }

    /**
     * fileCountLimit is handed to LogFolderArchiver as given, including null.
     */
    fun curlAmcDirectory(fileCountLimit: Int? = null): ArchiveContributor =
        LogFolderArchiver(
            NamedDirProvider.curlAmcDirectoryFolder(),
            "curl_amcdirectory.zip",
            fileCountLimit,
        )

    private fun analyticsLog(): ArchiveContributor =
        LogFolderArchiver(
            NamedDirProvider.analyticsLogFolder(),
            "analytics_log.zip",
        )

    private fun appLifecycle(): ArchiveContributor =
        FileArchiver(
            InternalFileProvider.appLifecycleFile(),
            "AppLifecycle.txt",
        )

    private fun bridgeLogs(): ArchiveContributor =
        LogFolderArchiver(
            NamedDirProvider.bridgeLogsFolder(),
            "bridge_logs.zip",
        )

    private fun cndaInvoiceLogs(): ArchiveContributor =
        LogFolderArchiver(
            NamedDirProvider.cndaInvoiceLogsFolder(),
            "cndaInvoice_logs.zip",
        )

    private fun crashLog(): ArchiveContributor =
        LogFolderArchiver(
            NamedDirProvider.crashLogFolder(),
            "crash_log.zip",
        )

    /**
     * The first two get() calls take their types from the constructor parameters. Only the third
     * names its type.
     */
    private fun systemInfo(): ArchiveContributor =
        RejectedReportsArchiver(
            get(),
            get(),
            get<ReportFolderResolver>(),
        )

    private fun cvIn(): ArchiveContributor =
        FileArchiver(
            InternalFileProvider.cvInFile(),
            "cv.in",
        )

    /**
     * Like curlAmcDirectory, a null fileCountLimit is passed on unchanged.
     */
    fun curlLogs(
        fileCountLimit: Int? = null,
    ): ArchiveContributor =
        LogFolderArchiver(
            NamedDirProvider.curlLogsFolder(),
            "curl_logs.zip",
            fileCountLimit,
        )

    private fun preferencesDump(): ArchiveContributor =
        PreferencesArchiver(
            get(),
        )

    private fun serviceInfo(): ArchiveContributor =
        CabinetAutoDeleteDumpWriter(
            get(),
            get(),
            get<ReportDirectoryResolver>(),
        )

    fun deviceInfo(): ArchiveContributor =
        ChangeReportArchiver(
            get(),
        )

    fun sessionDump(): ArchiveContributor =
        ChangeReportDumpWriter(
            get(),
        )

    fun readerBattery(): ArchiveContributor =
        LogFolderArchiver(
            NamedDirProvider.readerBatteryFolder(),
            "reader_battery.zip",
        )

    fun readerLogs(): ArchiveContributor =
        LogFolderArchiver(
            NamedDirProvider.readerLogsFolder(),
            "reader_logs.zip",
        )

    fun emptyDump(): ArchiveContributor =
        RealmDatabaseArchiver()

    /**
     * A new FileCache is created on every call.
     */
    fun cpsCertificates(): ArchiveContributor =
        CpsCertificateDumpWriter(
            FileCache.create(),
            "cps_certificates.zip",
        )

    /**
     * This builds a fresh list of 15 contributors on each call, with the typed dump first.
     * curlLogs and curlAmcDirectory keep their default null fileCountLimit. emptyDump,
     * cpsCertificates, sessionDump, scanReportInfo and combinedDump are not included.
     */
    fun allDumps(
        type: GetInfosContent.DumpType,
    ): List<ArchiveContributor> {
        return listOf(
            typedDump(type),
            cndaInvoiceLogs(),
            serviceInfo(),
            systemInfo(),
            appLifecycle(),
            bridgeLogs(),
            curlLogs(),
            curlAmcDirectory(),
            readerLogs(),
            readerBattery(),
            cvIn(),
            analyticsLog(),
            crashLog(),
            preferencesDump(),
            deviceInfo(),
        )
    }

    /**
     * A new collector is created from the given type on every call, so each writer has its own.
     */
    fun typedDump(
        type: GetInfosContent.DumpType,
    ): ArchiveContributor {
        return InfosDumpWriter(
            ReportDependencies.createCollector(type),
        )
    }

    fun scanReportInfo(): ArchiveContributor =
        ScanReportDumpWriter(
            get(),
            get(),
            get<ReportSubfolderResolver>(),
        )
}
