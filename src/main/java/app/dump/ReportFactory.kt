package app.dump

import android.content.Context
import app.evranor.GetInfosContent
import app.support.archive.AutoDeleteGatedDumpWriter
import dump.archive.SupportReportArchive
import dump.contract.Archive
import dump.contract.ArchiveContributor
import org.koin.core.component.KoinComponent

/**
 * Every function builds a new SupportReportArchive and calls ReportDependencies for new loader
 * instances, so no two archives share a provider. Koin lookups run at call time, and Koin throws
 * if a definition is missing.
 */
object ReportFactory: KoinComponent {

    /**
     * Problem with call to api.
     */
    fun apiError(message: String): Archive = with(getKoin()) {
        // Only functions that take a message set shareDialogMessage. The others leave it at
        // whatever SupportReportArchive uses when it is omitted.
        SupportReportArchive(
            context = get<Context>(),
            sessionLoader = ReportDependencies.sessionLoader(),
            titleLoader = ReportDependencies.titleLoader(),
            shareDialogMessage = message,
            contributors = mutableListOf<ArchiveContributor>().apply {
                // Catalog dumps for the report type come first. Extras are appended after them in
                // the order they are listed.
                addAll(DumpCatalog.allDumps(type = GetInfosContent.DumpType.API))
                // The empty dump is wrapped in AutoDeleteGatedDumpWriter with a tag for this
                // trigger. Every tag in this file is distinct, so reuse one only on purpose. It is
                // added after the catalog dumps, so it is always the last contributor.
                add(AutoDeleteGatedDumpWriter.factory.create(DumpCatalog.emptyDump(), "autoDump_apiError"))
            }
        )
    }

    /*
     * The local data cannot be purged because there are still unsynchronised data
     * accompanied by: backup dumps, session dump
     */
    fun purgeData(): Archive = with(getKoin()) {
        SupportReportArchive(
            context = get(),
            sessionLoader = ReportDependencies.sessionLoader(),
            titleLoader = ReportDependencies.subtitleLoader(),
            contributors = mutableListOf<ArchiveContributor>().apply {
                addAll(DumpCatalog.allDumps(GetInfosContent.DumpType.BACKUP))
                // Backup-based reports (purgeData and the three stuck-data reports) put the
                // session dump right after the backup dumps.
                add(DumpCatalog.sessionDump())
                add(AutoDeleteGatedDumpWriter.factory.create(DumpCatalog.emptyDump(), "autoDump_purgeDataNotSync"))
            }
        )
    }

    /*
     * Can not sync because data is blocked
     */
    fun blockedData(message: String): Archive = with(getKoin()) {
        SupportReportArchive(
            context = get(),
            sessionLoader = ReportDependencies.sessionLoader(),
            titleLoader = ReportDependencies.messageLoader(),
            shareDialogMessage = message,
            contributors = DumpCatalog.allDumps(GetInfosContent.DumpType.BLOCKED_DATA)
        )
    }

    /**
     * Error in the bridge
     */
    fun bridgeError(message: String): Archive = with(getKoin()) {
        SupportReportArchive(
            context = get<Context>(),
            sessionLoader = ReportDependencies.sessionLoader(),
            titleLoader = ReportDependencies.summaryLoader(),
            shareDialogMessage = message,
            contributors = mutableListOf<ArchiveContributor>().apply {
                addAll(DumpCatalog.allDumps(type = GetInfosContent.DumpType.BRIDGE))
                add(AutoDeleteGatedDumpWriter.factory.create(DumpCatalog.emptyDump(), "autoDump_bridgeError"))
            }
        )
    }

    /**
     * Error sending to the bridge of the alert on loss of support
     */
    fun bridgeAmoSupportMissing(): Archive = with(getKoin()) {
        // Same BRIDGE dumps as bridgeError, but this takes no message, so no share dialog message
        // is set.
        SupportReportArchive(
            context = get(),
            sessionLoader = ReportDependencies.sessionLoader(),
            titleLoader = ReportDependencies.detailLoader(),
            contributors =  mutableListOf<ArchiveContributor>().apply {
                addAll(DumpCatalog.allDumps(GetInfosContent.DumpType.BRIDGE))
                add(AutoDeleteGatedDumpWriter.factory.create(DumpCatalog.emptyDump(), "autoDump_bridgeAmoSupportMissing"))
            }
        )
    }

    /**
     * Unsupported performPost sent to the bridge
     */
    fun bridgeUnsupportedPerformPost(message: String): Archive = with(getKoin()) {
        SupportReportArchive(
            context = get<Context>(),
            sessionLoader = ReportDependencies.sessionLoader(),
            titleLoader = ReportDependencies.headerLoader(),
            shareDialogMessage = message,
            contributors = mutableListOf<ArchiveContributor>().apply {
                addAll(DumpCatalog.allDumps(type = GetInfosContent.DumpType.BRIDGE))
                add(AutoDeleteGatedDumpWriter.factory.create(DumpCatalog.emptyDump(), "autoDump_bridgeUnsupportedPerformPost"))
            }
        )
    }

    /**
     * Unsupported showUi sent to the bridge
     */
    fun bridgeUnsupportedShowUi(message: String): Archive = with(getKoin()) {
        SupportReportArchive(
            context = get<Context>(),
            sessionLoader = ReportDependencies.sessionLoader(),
            titleLoader = ReportDependencies.footerLoader(),
            shareDialogMessage = message,
            contributors = mutableListOf<ArchiveContributor>().apply {
                addAll(DumpCatalog.allDumps(type = GetInfosContent.DumpType.BRIDGE))
                add(AutoDeleteGatedDumpWriter.factory.create(DumpCatalog.emptyDump(), "autoDump_bridgeUnsupportedShowUi"))
            }
        )
    }

    /**
     * Report made of the combined dump only
     */
    fun defaultDump(): Archive = SupportReportArchive(
        context = getKoin().get<Context>(),
        sessionLoader = ReportDependencies.sessionLoader(),
        titleLoader = ReportDependencies.fileListLoader(),
        contributors = arrayOf(DumpCatalog.combinedDump())
    )

    /**
     * Data stuck before the drop, single user.
     * accompanied by: backup dumps, session dump
     */
    fun stuckDataBeforeDropSingleUser(): Archive = with(getKoin()) {
        SupportReportArchive(
            context = get(),
            sessionLoader = ReportDependencies.sessionLoader(),
            titleLoader = ReportDependencies.notesLoader(),
            contributors = mutableListOf<ArchiveContributor>().apply {
                addAll(DumpCatalog.allDumps(GetInfosContent.DumpType.BACKUP))
                add(DumpCatalog.sessionDump())
                add(AutoDeleteGatedDumpWriter.factory.create(DumpCatalog.emptyDump(), "autoDump_stuckDataBeforeDrop_SingleUser"))
            }
        )
    }

    /**
     * Data stuck, the drop is skipped, multiple users.
     * accompanied by: backup dumps, session dump
      */
    fun stuckDataSkipDropMultiUser(): Archive = with(getKoin()) {
        // The three stuck-data reports have identical contributors. They differ only in title
        // loader (notesLoader, hintLoader, labelLoader) and auto-dump tag.
        SupportReportArchive(
            context = get(),
            sessionLoader = ReportDependencies.sessionLoader(),
            titleLoader = ReportDependencies.hintLoader(),
            contributors = mutableListOf<ArchiveContributor>().apply {
                addAll(DumpCatalog.allDumps(GetInfosContent.DumpType.BACKUP))
                add(DumpCatalog.sessionDump())
                add(AutoDeleteGatedDumpWriter.factory.create(DumpCatalog.emptyDump(), "autoDump_stuckDataSkipDrop_MultiUser"))
            }
        )
    }

    /**
     * Data stuck before the drop, multiple users.
     * accompanied by: backup dumps, session dump
     */
    fun stuckDataBeforeDropMultiUser(): Archive = with(getKoin()) {
        SupportReportArchive(
            context = get(),
            sessionLoader = ReportDependencies.sessionLoader(),
            titleLoader = ReportDependencies.labelLoader(),
            contributors =  mutableListOf<ArchiveContributor>().apply {
                addAll(DumpCatalog.allDumps(GetInfosContent.DumpType.BACKUP))
                add(DumpCatalog.sessionDump())
                add(AutoDeleteGatedDumpWriter.factory.create(DumpCatalog.emptyDump(), "autoDump_stuckDataBeforeDrop_MultiUser"))
            }
        )
    }

    /**
     * Manual generation of the report
     */
    fun manualReport(): Archive = with(getKoin()) {
        SupportReportArchive(
            context = get(),
            sessionLoader = ReportDependencies.sessionLoader(),
            titleLoader = ReportDependencies.reportFileLoader(),
            contributors = mutableListOf<ArchiveContributor>().apply {
                addAll(DumpCatalog.allDumps(GetInfosContent.DumpType.MANUAL))
                add(DumpCatalog.sessionDump())
                // Full manual and triggered reports add the empty dump directly, not through the
                // gated writer, and carry no autoDump tag.
                add(DumpCatalog.emptyDump())
                add(DumpCatalog.networkInfo())
                add(DumpCatalog.cpsCertificates())
            }
        )
    }

    /**
     * Manual generation of a lightweight report
     */
    fun manualLite(): Archive = with(getKoin()) {
        SupportReportArchive(
            context = get(),
            sessionLoader = ReportDependencies.sessionLoader(),
            titleLoader = ReportDependencies.shareTitleLoader(),
            contributors = mutableListOf<ArchiveContributor>().apply {
                addAll(DumpCatalog.allDumps(GetInfosContent.DumpType.MANUAL))
                // Compared with manualReport, this keeps only the catalog dumps and the
                // certificates, dropping the session dump, empty dump and network info.
                add(DumpCatalog.cpsCertificates())
            }
        )
    }

    /**
     * Report for a prescription error. It uses the same API dumps as apiError, so only the title
     * loader and the auto-dump tag tell the two apart.
     */
    fun prescriptionError(): Archive = with(getKoin()) {
        SupportReportArchive(
            context = get(),
            sessionLoader = ReportDependencies.sessionLoader(),
            titleLoader = ReportDependencies.readerTitleLoader(),
            contributors = mutableListOf<ArchiveContributor>().apply {
                addAll(DumpCatalog.allDumps(GetInfosContent.DumpType.API))
                add(AutoDeleteGatedDumpWriter.factory.create(DumpCatalog.emptyDump(), "autoDump_prescriptionError"))
            }
        )
    }

    /**
     * Secure error of the reader
     */
    fun readerSecureError(message: String): Archive = with(getKoin()) {
        SupportReportArchive(
            context = get(),
            sessionLoader = ReportDependencies.sessionLoader(),
            titleLoader = ReportDependencies.errorLoader(),
            shareDialogMessage = message,
            contributors = mutableListOf<ArchiveContributor>().apply {
                addAll(DumpCatalog.allDumps(GetInfosContent.DumpType.READER_SECURE_ERROR))
                add(AutoDeleteGatedDumpWriter.factory.create(DumpCatalog.emptyDump(), "autoDump_readerSecureError"))
            }
        )
    }

    /**
     * Problem during a scan.
     * accompanied by: scan dumps, network info
     */
    fun scanError(): Archive = with(getKoin()) {
        SupportReportArchive(
            context = get(),
            sessionLoader = ReportDependencies.sessionLoader(),
            titleLoader = ReportDependencies.scanLoader(),
            contributors = mutableListOf<ArchiveContributor>().apply {
                addAll(DumpCatalog.allDumps(type = GetInfosContent.DumpType.SCAN))
                // Network info sits between the scan dumps and the gated auto dump.
                add(DumpCatalog.networkInfo())
                add(AutoDeleteGatedDumpWriter.factory.create(DumpCatalog.emptyDump(), "autoDump_scanError"))
            }
        )
    }

    /**
     * Complete generation of the support report
     */
    fun supportReport(): Archive = with(getKoin()) {
        SupportReportArchive(
            context = get(),
            sessionLoader = ReportDependencies.sessionLoader(),
            titleLoader = ReportDependencies.supportLoader(),
            contributors = mutableListOf<ArchiveContributor>().apply {
                addAll(DumpCatalog.allDumps(GetInfosContent.DumpType.SUPPORT))
                add(AutoDeleteGatedDumpWriter.factory.create(DumpCatalog.emptyDump(), "autoDump_support"))
            }
        )
    }

    /**
     * Complete generation of the triggered report
     */
    fun triggeredReport(): Archive = with(getKoin()) {
        SupportReportArchive(
            context = get(),
            sessionLoader = ReportDependencies.sessionLoader(),
            titleLoader = ReportDependencies.triggerLoader(),
            contributors = mutableListOf<ArchiveContributor>().apply {
                // Same contributor sequence as manualReport. Only the dump type and the title
                // loader differ.
                addAll(DumpCatalog.allDumps(GetInfosContent.DumpType.TRIGGERED))
                add(DumpCatalog.sessionDump())
                add(DumpCatalog.emptyDump())
                add(DumpCatalog.networkInfo())
                add(DumpCatalog.cpsCertificates())
            }
        )
    }

    /**
     * Generation of a light triggered report
     */
    fun triggeredLite(): Archive = with(getKoin()) {
        SupportReportArchive(
            context = get(),
            sessionLoader = ReportDependencies.sessionLoader(),
            titleLoader = ReportDependencies.triggerShareLoader(),
            contributors = mutableListOf<ArchiveContributor>().apply {
                // Light variant of triggeredReport: catalog dumps plus certificates only.
                addAll(DumpCatalog.allDumps(GetInfosContent.DumpType.TRIGGERED))
                add(DumpCatalog.cpsCertificates())
            }
        )
    }
}
