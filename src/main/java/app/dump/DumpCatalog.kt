/*
 * Builds ArchiveContributor objects, each writing its part of a support archive into a
 * ZipOutputStream, from directory and file providers plus dependencies resolved through Koin.
 * Folder sources become LogFolderArchiver entries with a fixed zip name, and single files become
 * FileArchiver entries. Other sources use dedicated writers. allDumps gathers fifteen contributors
 * for a given dump type, while combinedDump wraps three of them in one CompositeDumpWriter. Every
 * function constructs new objects on each call, and the get() calls resolve at that moment, so
 * Koin must already be started.
 */
package app.dump

import app.evranor.GetInfosContent
import app.evlerex.session.LastCndaSessionIdProvider
import app.documents7.ReportDirectoryResolver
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
import dump.ArchiveContributor
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import network.ActiveNetworkCapabilitiesProvider
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

object DumpCatalog : KoinComponent {

    /**
     * Bundles the app lifecycle file, the CNDA_INVOICE typed dump and the CNDA invoice log writer,
     * which takes the folder provider and the last session id provider from Koin. They are passed
     * to CompositeDumpWriter in this order.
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
     * fileCountLimit goes to LogFolderArchiver unchanged; allDumps calls this with the null
     * default.
     */
    fun curlAmcDirectory(fileCountLimit: Int? = null): ArchiveContributor =
        LogFolderArchiver(
            NamedDirProvider.amcDirectoryReportsDir(),
            "curl_amcdirectory.zip",
            fileCountLimit,
        )

    private fun analyticsLog(): ArchiveContributor =
        LogFolderArchiver(
            NamedDirProvider.analyticsDir(),
            "analytics_log.zip",
        )

    private fun appLifecycle(): ArchiveContributor =
        FileArchiver(
            InternalFileProvider.appLifecycleProvider(),
            "AppLifecycle.txt",
        )

    private fun bridgeLogs(): ArchiveContributor =
        LogFolderArchiver(
            NamedDirProvider.bridgeReportsDir(),
            "bridge_logs.zip",
        )

    private fun cndaInvoiceLogs(): ArchiveContributor =
        LogFolderArchiver(
            NamedDirProvider.cndaInvoiceReportsDir(),
            "cndaInvoice_logs.zip",
        )

    private fun crashLog(): ArchiveContributor =
        LogFolderArchiver(
            NamedDirProvider.crashDir(),
            "crash_log.zip",
        )

    /**
     * The untyped get() calls take their types from the RejectedReportsArchiver constructor; only
     * the third is named explicitly.
     */
    private fun systemInfo(): ArchiveContributor =
        RejectedReportsArchiver(
            get(),
            get(),
            get<ReportDirectoryResolver>(),
        )

    private fun cvIn(): ArchiveContributor =
        FileArchiver(
            InternalFileProvider.cvInProvider(),
            "cv.in",
        )

    fun curlLogs(
        fileCountLimit: Int? = null,
    ): ArchiveContributor =
        LogFolderArchiver(
            NamedDirProvider.curlReportsDir(),
            "curl_logs.zip",
            fileCountLimit,
        )

    private fun preferencesDump(): ArchiveContributor =
        PreferencesArchiver(
            get(),
        )

    /**
     * Same three-argument shape as systemInfo, with the third argument again a
     * ReportDirectoryResolver.
     */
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
            NamedDirProvider.readerBatteryReportsDir(),
            "reader_battery.zip",
        )

    fun readerLogs(): ArchiveContributor =
        LogFolderArchiver(
            NamedDirProvider.readerReportsDir(),
            "reader_logs.zip",
        )

    fun emptyDump(): ArchiveContributor =
        RealmDatabaseArchiver()

    /**
     * FileCache.createCertificateCache() runs on every call, so each contributor gets the cache
     * returned at that time.
     */
    fun cpsCertificates(): ArchiveContributor =
        CpsCertificateDumpWriter(
            FileCache.createCertificateCache(),
            "cps_certificates.zip",
        )

    /**
     * typedDump comes first and is the only entry that depends on type. sessionDump, emptyDump,
     * cpsCertificates, networkInfo, scanReportInfo and combinedDump are not in this list, and
     * curlLogs and curlAmcDirectory use their null default limit.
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
     * ReportDependencies picks the collector from type, and InfosDumpWriter receives only that
     * collector.
     */
    fun typedDump(
        type: GetInfosContent.DumpType,
    ): ArchiveContributor {
        return InfosDumpWriter(
            ReportDependencies.createCollector(type),
        )
    }

    /** The active network's capabilities, as text. */
    fun networkInfo(): ArchiveContributor = object : ArchiveContributor {
        // The provider is looked up in Koin when the archive is written, not when networkInfo() is
        // called, so the text reflects the network at writing time.
        override suspend fun writeTo(cacheFolder: File, stream: ZipOutputStream) {
            // cacheFolder is not used; the whole content goes into one entry named
            // network_info.txt.
            stream.putNextEntry(ZipEntry("network_info.txt"))
            // toByteArray() without a charset encodes the text as UTF-8.
            stream.write(get<ActiveNetworkCapabilitiesProvider>().get().toString().toByteArray())
        }
    }

    /**
     * As in systemInfo, the first two dependencies are inferred from the ScanReportDumpWriter
     * constructor, and the third is a ReportSubfolderResolver.
     */
    fun scanReportInfo(): ArchiveContributor =
        ScanReportDumpWriter(
            get(),
            get(),
            get<ReportSubfolderResolver>(),
        )
}
